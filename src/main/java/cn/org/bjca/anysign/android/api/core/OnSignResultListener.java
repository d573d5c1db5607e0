/*
 * Callback through which callers receive the signing result as a Base64 string.
 */
package cn.org.bjca.anysign.android.api.core;

public interface OnSignResultListener {

    public void onSignResult(final String fileBase64);
}
