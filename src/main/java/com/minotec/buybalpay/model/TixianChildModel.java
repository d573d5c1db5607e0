/*
 * Holds a request time, a type code with its text form, an id and a success time, all as Strings
 * with plain getters and setters.
 */
package com.minotec.buybalpay.model;

public class TixianChildModel {
    private String shenqingTime;
    private String type;
    /**
     * The text form typestr is set on its own, and nothing keeps it in step with type.
     */
    private String typestr;
    private String id;

    public String getId() {
        return id;
    }

    /**
     * This field is declared after getId, but it is an ordinary private field. Declaration order
     * has no effect on its behaviour.
     */
    private String sucessTime;

    public String getShenqingTime() {
        return shenqingTime;
    }

    public String getSucessTime() {
        return sucessTime;
    }

    public String getType() {
        return type;
    }

    public String getTypestr() {
        return typestr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShenqingTime(String shenqingTime) {
        this.shenqingTime = shenqingTime;
    }

    public void setSucessTime(String sucessTime) {
        this.sucessTime = sucessTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypestr(String typestr) {
        this.typestr = typestr;
    }
}
