package cn.org.bjca.anysign.android.api.core.UI.Interface;

import cn.org.bjca.anysign.core.UI.Interface.SignInputCallbacks;

/** 签名框的尺寸调整与释放，与 SignInputCallbacks 相同 */
public interface SignatureDialogApi extends SignInputCallbacks {
}
