/*
 * Defines ResponseUtil with one instance method, formateResult, which takes a CompositeDisposable,
 * a String, and consumers for String results and Throwables.
 */
package com.elmezo.wlknetworklb;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class ResponseUtil {

    public void formateResult(CompositeDisposable cacheDisposable,
                              String desAes, Consumer<String> returnParse0,
                              Consumer<Throwable> returnFailed0) {
    }
}
