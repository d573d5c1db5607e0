// Stand-in for the intsig bank-card recognition engine; only its result type is used.
package com.intsig.ccrengine;

import java.io.Serializable;

public class CCREngine {
    private CCREngine() {
    }

    /** Bank-card scan result (returned under "EXTRA_KEY_RESULT"). */
    public static class ResultData implements Serializable {
        private static final long serialVersionUID = 1L;

        private String cardNumber;

        /** The card number, grouped with spaces. */
        public String getCardNumber() {
            return cardNumber;
        }
    }
}
