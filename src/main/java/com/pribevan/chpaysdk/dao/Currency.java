/*
 * Four currency constants, each holding a code string that equals its name and that value()
 * returns.
 */
package com.pribevan.chpaysdk.dao;

public enum Currency {
    CNY("CNY"),
    USD("USD"),
    EUR("EUR"),
    HKD("HKD");


    private String _value;

    private Currency(String value) {
        this._value = value;
    }

    public String value() {
        return _value;
    }
}
