// Stand-in for the QiYu customer-service SDK options holder.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public UICustomization uiCustomization;
}
