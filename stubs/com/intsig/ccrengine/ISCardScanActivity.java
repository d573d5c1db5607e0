// Stand-in for the intsig bank-card scanning screen (camera + OCR device SDK): returns RESULT_CANCELED.
package com.intsig.ccrengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * There is no card recognition engine here, so the screen closes at once with RESULT_CANCELED and
 * an error code under "EXTRA_KEY_RESULT_ERROR_CODE" that CommonUtil.commentMsg explains.
 */
public class ISCardScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        data.putExtra("EXTRA_KEY_RESULT_ERROR_CODE", CommonUtil.ERROR_NO_RECOGNIZER);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
