// Stand-in for the intsig ID-card scanning SDK result (returned under "EXTRA_KEY_RESULT").
package com.intsig.idcardscan.sdk;

import java.io.Serializable;

public class ResultData implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean front;
    private String name;
    private String id;

    /** true for the side with name and ID number. */
    public boolean isFront() {
        return front;
    }

    public String getName() {
        return name;
    }

    /** The ID number. */
    public String getId() {
        return id;
    }
}
