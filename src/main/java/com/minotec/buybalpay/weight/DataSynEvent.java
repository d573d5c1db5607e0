package com.minotec.buybalpay.weight;

/**
 * EventBus 同步事件，msg 说明要同步的数据（如 "amt" 收款金额、"bill" 账单）。
 */
public class DataSynEvent {

    private final String msg;

    public DataSynEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
