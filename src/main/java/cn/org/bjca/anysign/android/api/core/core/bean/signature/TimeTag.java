package cn.org.bjca.anysign.android.api.core.core.bean.signature;

/** 签章时间依据 */
public class TimeTag {
}
