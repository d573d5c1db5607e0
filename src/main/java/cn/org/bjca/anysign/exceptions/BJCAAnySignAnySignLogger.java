package cn.org.bjca.anysign.exceptions;

import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;

/** 与 AnySignLogger 相同的日志输出 */
public class BJCAAnySignAnySignLogger extends AnySignLogger {
}
