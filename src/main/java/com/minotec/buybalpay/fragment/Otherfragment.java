/*
 * Shares a bitmap to WeChat, and sends a signed test request whose reply is checked for a valid
 * signature. initData must run before shareinit, because it creates and registers the WeChat API
 * object that shareinit sends through. testNet stores its EncryptManager in a field, and the
 * response handler reads that same field to verify the reply.
 */
package com.minotec.buybalpay.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.OtherResonseParams;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.ImageUtils;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class Otherfragment extends BaseViewPagerFragment {

    private EncryptManager encryptManager;

    private IWXAPI wxApi;

    @Override

    protected void initData() {
        // The API object is created with the activity and Constant.APP_ID, then registered under
        // that same id before any share request is sent.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), Constant.APP_ID, false);
        wxApi.registerApp(Constant.APP_ID);
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_other,container,false);

        return view;
    }

    @Override
    protected void initWidgetActions() {
        ViewUtil.takeScreenShot(getActivity());
    }


    @Override
    protected void refreshData() {

    }

    /**
     * Parameter i picks the target: 0 sends to a chat session and any other value to the timeline.
     * The bitmap passed in is recycled here, so the caller must not draw or reuse it afterwards.
     */
    public void shareinit(int i, Bitmap bitmap) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        // The 100x100 thumbnail must be scaled before the recycle below, because a recycled bitmap
        // can no longer be read.
        Bitmap thum = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();
        msg.thumbData = ImageUtils.bmpToByteArray(thum);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "imgcode";
        req.message = msg;
        if (i == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        wxApi.sendReq(req);
    }





    public void testNet(){


        // If initEncrypt throws, the trace is printed and no request goes out, so the handler is
        // never called for this attempt.
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        String params = RequestUtils.getTest(app,encryptManager,"13800000000","PASSWORD_PLACEHOLDER");


        netHandler.getHttpsResponse(getActivity(),"https://api.example/pptMobileFront/qjFrontBusiness.do?reqJson=",params,false);


    }


    private NetHandler netHandler =new NetHandler() {
        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // The reply can arrive after the fragment is detached, and without an activity there
            // is no context for the Toast.
            if (getActivity() == null) {
                return;
            }
            Gson gson = new Gson();
            OtherResonseParams otherResonseParams =gson.fromJson(msg.obj.toString(),OtherResonseParams.class);
            // The parsed reply is verified with the testNet manager over its userId and phoneNum
            // fields; a pass shows the login-success toast and a failure shows the
            // signature-failure toast.
            if(SignUtil.verfyParams(encryptManager,otherResonseParams,new String[]{"userId","phoneNum"})){
                Toast.makeText(getActivity(),"登陆成功",Toast.LENGTH_LONG).show();
            }else{
                Toast.makeText(getActivity(),"验签失败",Toast.LENGTH_LONG).show();
            }

        }
    };





}
