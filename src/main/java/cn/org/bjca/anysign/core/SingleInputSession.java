/*
 * Holds one lazily created signing session. It takes the first stored signature object, opens that
 * object's custom input API or a default one, and attaches a SignConfirmListener that reads this
 * session's package-visible fields to deliver results. setContext must be called before
 * startSigning, because the default API and the toasts use the stored context. reset drops the
 * singleton reference and this session's state, so the next getInstance builds a new session.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnSignatureResultListener;
import cn.org.bjca.anysign.config.BJCAAnySignConfigManager;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignISingleInputApi;
import cn.org.bjca.anysign.core.domain.BJCAAnySignSignResult;
import cn.org.bjca.anysign.exceptions.BJCAAnySignAnySignLogger;

public class SingleInputSession {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * session.
     */
    private static volatile SingleInputSession instance;
    BJCAAnySignSignatureObj signatureObj;
    BJCAAnySignISingleInputApi singleInputApi;
    BJCAAnySignSignResult signResult;
    BJCAAnySignConfigManager configManager;
    BJCAAnySignOnSignatureResultListener resultListener;
    private Context context;
    private BJCAAnySignAnySignMemcache memcache = BJCAAnySignAnySignMemcache.getInstance();
    private View view;

    private SingleInputSession() {
        this.configManager = BJCAAnySignConfigManager.getInstance(this.context);
        this.configManager.clearBuffer();
        // The result listener is read once here, so a listener set in the memcache later does not
        // reach this session.
        this.resultListener = BJCAAnySignAnySignMemcache.getResultListener();
    }

    public static SingleInputSession getInstance() {
        if (instance == null) {
            synchronized (SingleInputSession.class) {
                if (instance == null) {
                    instance = new SingleInputSession();
                }
            }
        }
        return instance;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    public final int startSigning() {
        // Only the first stored object is used, and an empty list makes get(0) throw.
        this.signatureObj = this.memcache.getSignatureObjs().get(0);
        BJCAAnySignISingleInputApi api = this.signatureObj.customSignature;
        if (api == null) {
            api = new BJCAAnySignBjcaSingleInputApiNew(this.context, this.signatureObj);
        }
        this.singleInputApi = api;
        this.signResult = new BJCAAnySignSignResult();
        try {
            api.showSignatureDialog();
            this.view = api.getMySingleView();
        } catch (Throwable th) {
            String message = th.getMessage();
            if (message != null) {
                BJCAAnySignAnySignLogger.w_full(message);
            }
            if (th instanceof NoClassDefFoundError) {
                Toast toast = Toast.makeText(this.context, "没有检测到拍照签名所用的插件包", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            if ((th instanceof OutOfMemoryError) && this.resultListener != null) {
                this.signResult.resultCode = 31000404;
                this.resultListener.onSignResult(this.signResult);
            }
        }
        // The confirm listener is attached after the dialog is shown, even when showing failed.
        api.setOnConfirmListener(new SignConfirmListener(this));
        return 0;
    }

    public final View getView() {
        return this.view;
    }

    public final void reset() {
        // Clearing instance first makes getInstance create a fresh session, while this object
        // loses its view, memcache, signature object and config manager.
        instance = null;
        this.view = null;
        this.memcache = null;
        this.signatureObj = null;
        this.configManager = null;
    }
}
