package cn.org.bjca.anysign.android.api.Interface;

import cn.org.bjca.anysign.Interface.BJCAAnySignOnConfirmListener;

/** 与 BJCAAnySignOnConfirmListener 相同的四个回调 */
public interface OnConfirmListener extends BJCAAnySignOnConfirmListener {
}
