/*
 * Turns the view's bind, list and delete actions into signed JSON POST requests and routes each
 * reply back to the view. Each action builds a request bean, stamps the fixed platform code,
 * computes the sign over the filled fields, serialises the bean with Gson and hands it to its own
 * OkhttpNetHandler field. The three handlers live as long as the presenter and read the view field
 * only when a reply arrives. Error, failure and start events are left to the base handler. The
 * view hears of success, or of a list reply that cannot be parsed.
 */
package com.minotec.buybalpay.bindfacedevice.presenter;

import android.content.Context;
import android.os.Message;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.bindfacedevice.bean.RequestPramsDeleteFaceDevice;
import com.minotec.buybalpay.bindfacedevice.bean.RequestPramsFaceDevice;
import com.minotec.buybalpay.bindfacedevice.bean.ResponsePramsFaceDevice;
import com.minotec.buybalpay.bindfacedevice.utils.SignatureUtil;
import com.minotec.buybalpay.bindfacedevice.viewinterface.BindFaceDeviceInterface;
import com.minotec.buybalpay.net.okhttputil.OkhttpNetHandler;
import com.minotec.framework.constant.Constant;
import com.google.gson.Gson;

/**
 * 人脸识别设备添加管理Presenter层
 */

public class BindFaceDevicePresenterImpl implements BIndFaceDevicePresenter {

    private Context context;
    private BindFaceDeviceInterface view;
    private BaseApplaction app;
    /**
     * Any bind success is reported to the view as a bound device, without reading the reply body.
     */
    private OkhttpNetHandler bindHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            view.onBindSucess("绑定成功");
        }
    };
    private OkhttpNetHandler searchHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            try {
                // msg.obj is read as JSON text. If it fails to parse, or Gson returns null so that
                // getDeviceList throws, the exception is caught and its message goes to
                // view.onError instead.
                ResponsePramsFaceDevice result = new Gson().fromJson(msg.obj.toString(), ResponsePramsFaceDevice.class);
                view.onDeviceSeachSucess(result.getDeviceList());
            } catch (Exception e) {
                e.printStackTrace();
                view.onError(e.getMessage());
            }
        }
    };
    private OkhttpNetHandler deleteHandler = new OkhttpNetHandler() {
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            // A successful delete passes nothing from the reply to the view.
            view.onDeletDeviceSucess();
        }
    };

    /**
     * View层和Presenter层交互的所有接口构造函数
     *
     * @param app App
     * @param context 当前的Activity
     * @param view 注入的View
     */
    public BindFaceDevicePresenterImpl(BaseApplaction app, Context context, BindFaceDeviceInterface view) {
        // The context is passed to every network call, and app supplies the promoter identity at
        // bind time.
        this.app = app;
        this.context = context;
        this.view = view;
    }

    @Override
    public void onDeleteDevice(String deviceId, String mchntId) {
        RequestPramsDeleteFaceDevice request = new RequestPramsDeleteFaceDevice();
        request.setDeviceId(deviceId);
        request.setMchntId(mchntId);
        // The sign is computed only after every other field is set, because a field changed after
        // setSign would not be covered by it.
        request.setPlatCode("900001");
        request.setSign(SignatureUtil.doSign(request));
        String params = new Gson().toJson(request);
        // The handler is a shared field, so the POST flag is set again on each call before the
        // request starts.
        deleteHandler.setIspost(true);
        deleteHandler.getHttpsResponse(context, Constant.FACE_DEVICE_DELETE, params, false);
    }

    @Override
    public void onDoBindDevice(String mchntId, String mchntName, String orgId, String orgName, String deviceId) {
        // Only null is rejected here. The early return means no request is sent and no handler
        // callback fires when the scan is missing.
        if (deviceId == null) {
            view.onError("请扫描设备的二维码或条码");
            return;
        }
        RequestPramsFaceDevice request = new RequestPramsFaceDevice();
        request.setMchntId(mchntId);
        request.setMchntName(mchntName);
        request.setOrgId(orgId);
        request.setOrgName(orgName);
        request.setDeviceId(deviceId);
        request.setPromoterId(app.getBaseBean().getUserId());
        request.setPromoterName(app.getBaseBean().getUserName());
        request.setPlatCode("900001");
        request.setSign(SignatureUtil.doSign(request));
        String params = new Gson().toJson(request);
        bindHandler.setIspost(true);
        bindHandler.getHttpsResponse(context, Constant.FACE_DEVICE_BIND, params, false);
    }

    @Override
    public void onDoSearchDevice(String mchntId) {
        // Listing reuses the bind request type. The unset fields stay null, so they drop out of
        // both the sign and the JSON.
        RequestPramsFaceDevice request = new RequestPramsFaceDevice();
        request.setMchntId(mchntId);
        request.setPlatCode("900001");
        request.setSign(SignatureUtil.doSign(request));
        String params = new Gson().toJson(request);
        searchHandler.setIspost(true);
        searchHandler.getHttpsResponse(context, Constant.FACE_DEVICE_LIST, params, false);
    }
}
