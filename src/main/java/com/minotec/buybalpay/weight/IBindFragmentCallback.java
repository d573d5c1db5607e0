/*
 * Passes a single string back to whoever implements this callback.
 */
package com.minotec.buybalpay.weight;

public interface IBindFragmentCallback {
	public void invalldate(String str);
}
