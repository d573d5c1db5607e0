package cn.org.bjca.anysign.core.domain;

import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;

/** 与 AnySignBuild 相同的全局配置项 */
public class BJCAAnySignAnySignBuild extends AnySignBuild {
}
