package cn.org.bjca.anysign.core.domain;

import cn.org.bjca.anysign.android.api.core.domain.ContextID;

/** 与 ContextID 相同的编号范围 */
public class BJCAAnySignContextID extends ContextID {
}
