/*
 * Pairs an event type with an event value. Both are given to the constructor but stay public and
 * mutable afterwards.
 */
package com.minotec.buybalpay.model;

public class EventbusDao {
    public EventbusDao(String eventtype, String eventvalue) {
        this.eventtype = eventtype;
        this.eventvalue = eventvalue;
    }

    public String eventtype;
    public String eventvalue;

}
