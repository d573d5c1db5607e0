/*
 * Pairs a merchant type id with a display title. Both are set only through the constructor and
 * there are no setters, so an instance cannot change after creation.
 */
package com.minotec.buybalpay.model;

/**
 * @Description: 选择输入类型的实体类
 */

public class InputTypeModel {
    private String merTypeId;
    private String typeTitle;

    public InputTypeModel(String merTypeId, String typeTitle) {
        this.merTypeId = merTypeId;
        this.typeTitle = typeTitle;
    }

    public String getMerTypeId() {
        return merTypeId;
    }

    public String getTypeTitle() {
        return typeTitle;
    }
}
