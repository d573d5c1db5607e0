// Stand-in for the QiYu customer-service SDK screen customisation.
package com.qiyukf.unicorn.api;

public class UICustomization {
    /** Centres the title of the customer-service screen. */
    public boolean titleCenter;
}
