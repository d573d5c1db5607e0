package cn.org.bjca.anysign.android.api.core.core.bean.signature;

/** 表单扩展信息（当前为空） */
public class ExtInfo {
}
