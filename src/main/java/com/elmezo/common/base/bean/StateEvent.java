/*
 * Mutable pair of an integer state code and a message string. The constructor sets both, and the
 * setters can replace either one later.
 */
package com.elmezo.common.base.bean;

/**
 * base中的事件类
 */
public class StateEvent {

    private String message;

    private int statecode;

    public StateEvent(int statecode,String message){
        this.statecode=statecode;
        this.message=message;
    }

    public String getMessage() {
        return message;
    }

    public int getStatecode() {
        return statecode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatecode(int statecode) {
        this.statecode = statecode;
    }
}
