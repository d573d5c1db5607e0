/*
 * Runs the comment-signature flow through a shared singleton. getInstance stores the memcache.
 * startSignature finds the CommentObj whose Cid matches the value given to setCid, builds its
 * CommentView, keeps the layout for getView, and attaches a confirm listener. setCid and
 * setContext must be called before startSignature. reset drops the singleton so the next
 * getInstance builds a fresh one.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.UI.ElementGroup;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;

public class SignProcess {

    private static volatile SignProcess instance = null;
    private static AnySignMemcache memcache = null;

    OnSignatureResultListener resultListener;

    SignResult signResult;

    private View view;

    private Context context;


    private SignProcess() {

        configManager = ConfigManager.getInstance(context);
        configManager.clearBuffer();
        // The listener is read once, at construction, and later memcache changes do not reach it
        // until reset. The context field is still null at this point.
        resultListener = memcache.getResultListener();

    }

    static public SignProcess getInstance(AnySignMemcache mMemcache) {
        // Replaced on every call, even when the existing instance is returned.
        memcache = mMemcache;

        if (null == instance) {
            synchronized (SignProcess.class) {
                if (null == instance) {
                    instance = new SignProcess();
                }
            }
        }
        return instance;
    }

    public int startSignature() {
        int sdkerr = 0;

        // If no Cid matches, commentObj keeps its previous value (null after reset), and building
        // the view then throws NullPointerException.
        for (Signature signObj : memcache.getCommentObjs()) {
            if (signObj.Cid == commentCid) {
                commentObj = (CommentObj) signObj;
                break;
            }
        }

        // 弹出批注签名界面
        commentDialog = new CommentView(commentObj.mass_dlg_type, context, commentObj, null);
        signResult = new SignResult();
        try {
            commentDialog.build();
            view = CommentView.getLayout(commentObj.mass_dlg_type);
        } catch (Throwable e) {
            String error = e.getMessage();
            if (error != null) {
                AnySignLogger.w_full(error);
            }
            // 内存不足时通知签名结果监听者
            if(e instanceof OutOfMemoryError){
                if (resultListener != null){
                    // The comment index comes from the cid minus 300; for example, cid 301 gives
                    // index 1.
                    signResult.signIndex = commentCid - 300;
                    signResult.signType = SignatureType.SIGN_TYPE_COMMENT;
                    //内部错误码
                    signResult.resultCode = 31000404;

                    resultListener.onSignResult(signResult);
                }

            }
        }
        commentDialog.setOnConfirmListener(new CommentSignListener(SignProcess.this));

        return sdkerr;
    }

    public void setCid(int cid) {
        this.commentCid = cid;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public View getView() {
        return view;
    }

    public void reset() {

        // Clearing the static reference makes the next getInstance construct a new object and
        // re-read the listener.
        instance = null;
        view = null;
        memcache = null;
        commentObj = null;
        commentCid = -1;
        configManager = null;
        dialogGroups.clear();
    }

    CommentObj commentObj;
    CommentView commentDialog;
    int commentCid = -1;
    /**
     * Only reset clears this map.
     */
    SparseArray<ElementGroup[]> dialogGroups = new SparseArray<ElementGroup[]>();
    ConfigManager configManager;
}
