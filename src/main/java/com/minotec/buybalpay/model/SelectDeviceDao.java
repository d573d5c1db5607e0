/*
 * Holds a binding name and type as String properties. The fields have the same names as in
 * DeviceDao, but this is a separate type.
 */
package com.minotec.buybalpay.model;

public class SelectDeviceDao {

        private String bindName;
        private String bindType;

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
