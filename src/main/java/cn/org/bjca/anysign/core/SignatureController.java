/*
 * Registers signature objects in the shared memcache and launches the signing activity.
 * addSignature checks the title span and records a bad span in spanValid, which later makes
 * startSignatureActivity return 31000405 without starting anything. It stores single-input objects
 * with their Cid shifted by 200, replacing any entry with the same shifted Cid. Only the Context
 * constructor sets initialized, so an instance built with no arguments rejects every addSignature
 * with 31000101.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.domain.BJCAAnySignContextID;

import java.util.ArrayList;

public class SignatureController {
    private Context context;
    private boolean initialized;
    private BJCAAnySignAnySignMemcache memcache;
    private BJCAAnySignConfigManager configManager;
    /**
     * Only the constructor sets this to true, so one bad title blocks every later launch from this
     * controller.
     */
    private boolean spanValid;

    public SignatureController() {}

    protected SignatureController(Context context) {
        this.initialized = false;
        this.spanValid = true;
        new SparseArray<>();
        this.context = context;
        this.memcache = BJCAAnySignAnySignMemcache.getInstance();
        this.configManager = BJCAAnySignConfigManager.getInstance(context);
        this.configManager.clearBuffer();
        this.initialized = true;
    }

    /**
     * Stores the capture in the OCR singleton, which all controllers share, and always returns 0.
     */
    public static int setCapture(BJCAAnySignOCRCapture capture) {
        BJCAAnySignOCRObj.getSingleton().setOCRCapture(capture);
        return 0;
    }

    protected final int startSignatureActivity() {
    	if (!this.spanValid) {
    		return 31000405;
    	}

        Intent intent = new Intent(this.context, BJCAAnySignSignatureActivity.class);
        this.context.startActivity(intent);
        return 0;
    }

    protected final int addSignature(BJCAAnySignSignatureObj obj) {
        if (!this.initialized) {
            return 31000101;
        }
    	String title = obj.title;
    	if (title != null) {
    		int span_begin = obj.titleSpanFromOffset;
    		if (span_begin >= 0) {
    			int span_end = obj.titleSpanToOffset;
    			// A valid span needs 0 <= from <= to < title length; for the title "abc", to may
    			// be 2 but not 3. A null title skips the check entirely.
    			if (span_begin > span_end || span_end >= title.length()) {
    				this.spanValid = false;
    			}
    		} else {
    			this.spanValid = false;
    		}
    		
    	}

        // single-input context ids are stored offset by 200
        if (BJCAAnySignContextID.isSingleInput(obj.Cid+200)) {
            ArrayList<BJCAAnySignSignatureObj> objs = memcache.getSignatureObjs();
            obj.Cid += 200;

        	for(int size = objs.size(), objIdx=0; objIdx<size; objIdx++) {
        		if(objs.get(objIdx).Cid == obj.Cid) {
        			objs.set(objIdx, obj);
        			return 0;
        		}
        	}
            objs.add(obj);
			return 0;
        }
        // Objects whose shifted Cid is not single-input are not stored.
        return 31000405;
    }

    protected final void setResultListener(BJCAAnySignOnSignatureResultListener onSignatureResultListener) {
        BJCAAnySignAnySignMemcache.setResultListener(onSignatureResultListener);
    }
}
