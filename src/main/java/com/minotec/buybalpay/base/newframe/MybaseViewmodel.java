/*
 * Base view model over Apiservice that packs a request JSON string into a one-entry parameter map,
 * reads response codes, and opens a loading prompt with a default text. isSucessce is true only
 * for "0000". Code "2000" goes to resetLoging with a fixed re-login message. Every other code
 * passes msg to gofiledialog, and both failure paths return false.
 */
package com.minotec.buybalpay.base.newframe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minotec.buybalpay.apiservice.Apiservice;
import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.framework.utils.EncryptManager;
import com.elmezo.common.base.baseview.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"rawtypes"})
public class MybaseViewmodel extends BaseViewModel<Apiservice> {
    //加解密管理器
    public EncryptManager encryManager = BaseApplaction.instance.getAdapter(EncryptManager.class);

    //构建网络请求参数
    public Map<String, String> initrequestMap(String reqJson) {
        Map<String, String> requstMap = new HashMap<>();
        // The single key is "reqJson". A null reqJson is stored as a null value, because HashMap
        // allows it.
        requstMap.put("reqJson", reqJson);
        return requstMap;
    }

    public boolean isSucessce(String code, String msg) {
        // TextUtils.equals is null-safe, so a null code is simply not a match and falls through to
        // gofiledialog. For example, "2000" returns false after resetLoging, and "1001" returns
        // false after gofiledialog(msg).
        if (TextUtils.equals("0000", code)) {
            return true;
        } else {
            //2000表示超时，需要重新登录
            if (TextUtils.equals("2000", code)) {
                resetLoging("超时，请重新登录");
                return false;
            }
            gofiledialog(msg);
            return false;
        }
    }

    public void showLoadind(@Nullable String tips) {
        // TextUtils.isEmpty is true for both null and "", and either one gets the default text.
        showProgressdialog(TextUtils.isEmpty(tips) ? "正在加载..." : tips);
    }
}
