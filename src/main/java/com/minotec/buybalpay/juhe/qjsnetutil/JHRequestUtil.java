/*
 * Builds signed JSON request bodies for three kinds of payment call: an activation-code request, a
 * scan-to-pay request and an order-state query. Each public method creates its own request object,
 * fills the shared terminal, organisation and merchant fields through fillBaseParams, then sets
 * its own fields. The signature is computed last, and the object is turned into a JSON string with
 * Gson. No state is kept between calls.
 */
package com.minotec.buybalpay.juhe.qjsnetutil;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.juhe.bean.ActiveRequestarams;
import com.minotec.buybalpay.juhe.bean.JuBaseRequestParams;
import com.minotec.buybalpay.juhe.bean.ScanderPayREquestParams;
import com.minotec.buybalpay.juhe.bean.SearchStateRequestparams;
import com.minotec.buybalpay.juhe.qjsencryutil.SignatureUtil;
import com.minotec.framework.utils.AmountUtils;
import com.minotec.framework.utils.InterfaceUtil;
import com.google.gson.Gson;

public class JHRequestUtil {
    /**
     * Copies the device serial number, org id and account id from the application's base bean into
     * the request, and gives it a fresh order id.
     */
    private static void fillBaseParams(BaseApplaction application, JuBaseRequestParams requestarams) {
        requestarams.setTemId(application.getBaseBean().getDeviceSN());
        requestarams.setSndMbrCd(application.getBaseBean().getOrgId());
        requestarams.setMerId(application.getBaseBean().getTaccountId());
        String orderId = InterfaceUtil.getSeq();
        // The order id is the device serial number followed by the sequence from
        // InterfaceUtil.getSeq(). For example, serial "ABC" and sequence "123" give "ABC123".
        // Callers may overwrite it after this call.
        requestarams.setOrderId(application.getBaseBean().getDeviceSN()+orderId);
    }

    public static String getActiveCode(BaseApplaction application, String orderAmt, String oriOrderId, String goodsName) {

        ActiveRequestarams requestarams = new ActiveRequestarams();
        fillBaseParams(application, requestarams);
        // The caller's amount is passed through AmountUtils.changeY2F, and only the result is sent
        // as amt.
        orderAmt = AmountUtils.changeY2F(orderAmt);
        requestarams.setAmt(orderAmt);
        requestarams.setPayNb(oriOrderId);
        requestarams.setGoodsDesc(goodsName);
        requestarams.setOrgId(application.getBaseBean().getOrgId());
        // Signing comes after every other field is set, so whatever SignatureUtil.sign reads from
        // the object holds its final values. Any field set after this line would not be reflected
        // in the signature.
        requestarams.setSignature(SignatureUtil.sign(requestarams));
        String json = new Gson().toJson(requestarams);
        return json;
    }

    public static String getScannerParams(BaseApplaction application, String orderNb, String amount, String
            goodsDetail, String code) {

        ScanderPayREquestParams scanderPayREquestParams = new ScanderPayREquestParams();
        fillBaseParams(application, scanderPayREquestParams);
        amount = AmountUtils.changeY2F(amount);
        scanderPayREquestParams.setAmt(amount);
        scanderPayREquestParams.setPayNb(orderNb);
        scanderPayREquestParams.setGoodsDesc(goodsDetail);
        // The code argument goes into PyrAcctNb. It is the only field this request adds beyond
        // amount, payNb and goods description.
        scanderPayREquestParams.setPyrAcctNb(code);
        scanderPayREquestParams.setSignature(SignatureUtil.sign(scanderPayREquestParams));
        String scanderPayRequestJson = new Gson().toJson(scanderPayREquestParams);
        return scanderPayRequestJson;
    }

    public static String getSearchState(BaseApplaction application, String egId) {
        JuBaseRequestParams juBaseRequestParams=new SearchStateRequestparams();
        fillBaseParams(application,juBaseRequestParams);
        // This replaces the device-serial-plus-sequence id from fillBaseParams with the caller's
        // egId. It must run after fillBaseParams and before signing, or the generated id would be
        // sent or signed instead.
        juBaseRequestParams.setOrderId(egId);
        juBaseRequestParams.setSignature(SignatureUtil.sign(juBaseRequestParams));
        return new Gson().toJson(juBaseRequestParams);
    }


}
