package cn.org.bjca.anysign.android.api.core.core.bean.signature;

/** 证书请求数据（当前为空） */
public class P10Data {
}
