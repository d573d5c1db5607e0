/*
 * Holds a binding type and binding name as two String properties. It has the same shape as
 * SelectDeviceDao, but nothing converts between the two types.
 */
package com.minotec.buybalpay.model;

public class DeviceDao {
    private String bindType;
    private String bindName;

    public String getBindName() {
        return bindName;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindName(String bindName) {
        this.bindName = bindName;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }
}
