/*
 * Checked exception that carries the underlying cipher or key failure as its cause.
 */
package com.minotec.framework.utils;

/**
 * 3DES 加解密失败时抛出
 */
public class EncException extends Exception {

	public EncException(String message, Throwable cause) {
		super(message, cause);
	}
}
