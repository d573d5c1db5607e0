// Stand-in for the QiYu customer-service SDK consultation source (where the user came from).
package com.qiyukf.unicorn.api;

public class ConsultSource {
    /** The values would only be shown to the service agent; nothing keeps them here. */
    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
    }
}
