package com.ixrenix.jiyansdk.utils;

/**
 * Result of an SDK call: either a result with a null error, or a null result with the error.
 */
public interface CompletionCallback {
    <T> void handler(T result, JiYanException e);
}
