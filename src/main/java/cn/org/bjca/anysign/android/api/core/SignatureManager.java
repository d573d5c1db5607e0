/*
 * A process-wide singleton that opens a handwriting dialog for either an ordinary signature or a
 * seal sign, chosen by selectedIndex. getInstance stores the given cache statically, creates the
 * instance on first use and refreshes the matching result listener. setSignIndex must come before
 * showSignature or showSealSign. These look up the object in the cache, build a
 * BJCAAnySignSignatureObj from its settings unless it supplies its own input API, show the dialog
 * and attach a confirm listener holding this manager. getSignatureView returns the dialog's view,
 * and reset clears the singleton so the next getInstance starts fresh.
 */
package cn.org.bjca.anysign.android.api.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import cn.org.bjca.anysign.android.api.Interface.OnSealSignResultListener;
import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.core.BJCAAnySignBjcaSingleInputApiNew;
import cn.org.bjca.anysign.core.BJCAAnySignSignatureObj;
import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignISingleInputApi;

public class SignatureManager
{
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SignatureManager instance=null;

    /**
     * Static caches, replaced on every call to the matching getInstance overload, including with
     * null.
     */
    private static AnySignMemcache memcache;
    private static AnySignSealMemcache sealMemcache;
    Context context;
    ConfigManager configManager;
    SignatureObj signatureObj;
    SealSignObj sealSignObj;
    BJCAAnySignSignatureObj bjcaSignatureObj;
    BJCAAnySignISingleInputApi singleInputApi;
    SignResult signResult;
    SealSignResult sealSignResult;
    OnSignatureResultListener signResultListener;
    OnSealSignResultListener sealSignResultListener;

    private View signatureView;

    /**
     * Static and shared by every instance; -1 means no object is selected.
     */
    static int selectedIndex = -1;

    /**
     * Listeners are first read here, from whichever cache was set before the first getInstance.
     * Later getInstance calls refresh the listener of the cache they are given. Exceptions are
     * swallowed and logged only when they carry a message.
     */
    private SignatureManager(Context mContext){
        try{
            context = mContext;

            configManager = ConfigManager.getInstance(context);
            // The configuration buffer is cleared only here, when the singleton is first built.
            configManager.clearBuffer();
            if(memcache!=null) signResultListener = memcache.getResultListener();
            if(sealMemcache!=null) sealSignResultListener = sealMemcache.getResultListener();
        }catch (Exception e){
            if (e.getMessage() != null) {
                AnySignLogger.w_full(e.getMessage());
            }
        }

    }

    public static SignatureManager getInstance(Context mContext, AnySignMemcache mMemcache)
    {
        memcache = mMemcache;
        // Double-checked locking: the unlocked test skips synchronization once the instance
        // exists, and the locked test stops two threads from both constructing it.
        if (instance == null)
        {
            synchronized(SignatureManager.class)
            {
                if (instance == null)
                {
                    instance = new SignatureManager(mContext);
                }
            }
        }
        // Refreshes the listener on an existing instance, because the constructor only reads it on
        // first creation.
        if(mMemcache!=null) instance.signResultListener = mMemcache.getResultListener();
        return instance;
    }

    public static SignatureManager getInstance(Context mContext, AnySignSealMemcache mMemcache)
    {
        sealMemcache = mMemcache;
        if (instance == null)
        {
            synchronized(SignatureManager.class)
            {
                if (instance == null)
                {
                    instance = new SignatureManager(mContext);
                }
            }
        }
        if(mMemcache!=null) instance.sealSignResultListener = mMemcache.getResultListener();
        return instance;
    }

    public int showSignature()
    {
        // Signature objects are matched by Cid; when nothing matches, signatureObj keeps whatever
        // an earlier call left in it.
        for (Signature listener : memcache.getSignatureObjs()) {
            if(listener.Cid == selectedIndex){
                signatureObj = (SignatureObj)listener;
                break;
            }
        }
        // A caller-supplied customSignature replaces the built-in dialog, and none of the settings
        // below are copied for it.
        if(signatureObj.customSignature == null){
            bjcaSignatureObj = new BJCAAnySignSignatureObj();
            bjcaSignatureObj.signName=signatureObj.Signer.UName;
            bjcaSignatureObj.enableSignatureRecording=signatureObj.enableSignatureRecording;
            bjcaSignatureObj.penColor=signatureObj.penColor;
            // Both an empty title and a null title leave the dialog's own default title.
            if(!"".equals(signatureObj.title)){
                String title = signatureObj.title;
                if(title!=null) bjcaSignatureObj.title = title;
            }
            // Span offsets are copied only when the end offset is positive; an end offset of 0
            // keeps the dialog's defaults.
            if(signatureObj.titleSpanToOffset>0){
                bjcaSignatureObj.titleSpanFromOffset = signatureObj.titleSpanFromOffset;
                bjcaSignatureObj.titleSpanToOffset = signatureObj.titleSpanToOffset;
            }
            bjcaSignatureObj.penSize = signatureObj.penSize;
            bjcaSignatureObj.distinguishErrorText = signatureObj.distinguishErrorText;
            bjcaSignatureObj.isdistinguish = signatureObj.isdistinguish;
            bjcaSignatureObj.single_height = signatureObj.single_height;
            bjcaSignatureObj.single_width = signatureObj.single_width;

            singleInputApi = new BJCAAnySignBjcaSingleInputApiNew(context, bjcaSignatureObj);
        }else{
            singleInputApi = signatureObj.customSignature;
        }

        final BJCAAnySignISingleInputApi mySingleInputApi = singleInputApi;
        signResult = new SignResult();
        try {


            // Errors raised while showing the dialog are caught, so execution continues and the
            // confirm listener is still attached.
            mySingleInputApi.showSignatureDialog();
            signatureView=mySingleInputApi.getMySingleView();
        }catch(Throwable e){

            String msg = e.getMessage();
            if (msg != null) {
                AnySignLogger.w_full(msg);
            }
            // A NoClassDefFoundError shows a centered short toast telling the user the plugin
            // package for photo signing was not detected.
            if (e instanceof NoClassDefFoundError) {
                Toast toast = Toast.makeText(context, "没有检测到拍照签名所用的插件包", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
            // Out of memory is reported as code 31000404 with signIndex equal to selectedIndex
            // minus 200, e.g. a selected 201 reports 1. This happens only when a listener is set.
            if (e instanceof OutOfMemoryError) {
                if(signResultListener!=null){
                    signResult.signIndex = selectedIndex-200;
                    signResult.signType = SignatureType.SIGN_TYPE_SIGN;
                    signResult.resultCode = 31000404;
                    signResultListener.onSignResult(signResult);
                }
            }
        }

        // Attached after the dialog is shown, even if showing it failed above.
        mySingleInputApi.setOnConfirmListener(new SignConfirmListener(this));



        return 0;
    }

    public void setSignIndex(int mSignIndex){
        selectedIndex = mSignIndex;
    }

    public void setContext(Context mContext){
        context = mContext;
    }

    public int showSealSign()
    {
        // Seal signs are matched by signIndex rather than Cid; with no match, the previous
        // sealSignObj stays.
        for (SealSignObj listener : sealMemcache.getSealSignObjs()) {
            if(listener.signIndex == selectedIndex){
                sealSignObj = listener;
                break;
            }
        }
        if(sealSignObj.customSignature == null){
            bjcaSignatureObj = new BJCAAnySignSignatureObj();
            bjcaSignatureObj.signName=sealSignObj.Signer.UName;

            bjcaSignatureObj.enableSignatureRecording=sealSignObj.enableSignatureRecording;
            bjcaSignatureObj.penColor=sealSignObj.penColor;
            bjcaSignatureObj.penSize = sealSignObj.penSize;
            bjcaSignatureObj.distinguishErrorText = sealSignObj.distinguishErrorText;
            bjcaSignatureObj.isdistinguish = sealSignObj.isdistinguish;
            if(!"".equals(sealSignObj.title)){
                String title = sealSignObj.title;
                if(title!=null) bjcaSignatureObj.title = title;
            }
            if(sealSignObj.titleSpanToOffset>0){
                bjcaSignatureObj.titleSpanFromOffset = sealSignObj.titleSpanFromOffset;
                bjcaSignatureObj.titleSpanToOffset = sealSignObj.titleSpanToOffset;
            }

            singleInputApi = new BJCAAnySignBjcaSingleInputApiNew(context, bjcaSignatureObj);
        }else{
            singleInputApi = sealSignObj.customSignature;
        }


        final BJCAAnySignISingleInputApi mySingleInputApi = singleInputApi;
        try{
            mySingleInputApi.showSignatureDialog();
            signatureView=mySingleInputApi.getMySingleView();
        }catch(Throwable e){

            String msg = e.getMessage();
            if (msg != null) {
                AnySignLogger.w_full(msg);
            }
            // Seal out-of-memory reports code 31010404 with selectedIndex unchanged, unlike
            // showSignature, which subtracts 200.
            if (e instanceof OutOfMemoryError) {
                if(sealSignResultListener!=null){
                    sealSignResult = new SealSignResult();
                    sealSignResult.signIndex = selectedIndex;
                    sealSignResult.signType = SignatureType.SIGN_TYPE_SIGN;
                    sealSignResult.resultCode = 31010404;
                    sealSignResultListener.onSignResult(sealSignResult);
                }
            }
        }

        // The seal path attaches SealConfirmListener, which receives this manager just as
        // SignConfirmListener does.
        mySingleInputApi.setOnConfirmListener(new SealConfirmListener(this));



        return 0;
    }

    public View getSignatureView() {
        // The activity is registered only when a view was produced; context must then be an
        // Activity, or the cast throws.
        if(signatureView!=null){
            BJCAAnySignBjcaSingleInputApiNew.setMyActivity((Activity)context);
        }
        return signatureView;
    }

    /**
     * Clears the static instance and both caches and sets selectedIndex back to -1. The listeners
     * and context stay on this object, but the next getInstance builds a new one.
     */
    public void reset(){
        instance=null;
        signatureView=null;
        memcache=null;
        sealMemcache=null;
        signatureObj=null;
        sealSignObj=null;
        selectedIndex=-1;
        configManager=null;
    }
}
