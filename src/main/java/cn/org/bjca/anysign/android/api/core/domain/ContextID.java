/*
 * Range checks on context ids. The template range is inclusive, and the others are half-open, so
 * 299 is a single input while 300 is a mass input.
 */
package cn.org.bjca.anysign.android.api.core.domain;

/**
 * 上下文编号的取值范围：原文模板 10~13（xml/html/pdf/json），单签 200~299，批注 300~399，数据 500~599。
 */
public class ContextID {
	public static boolean isTemplateTypeID(int cid) {
		return cid >= 10 && cid <= 13;
	}

	public static boolean isSingleInput(int cid) {
		return cid >= 200 && cid < 300;
	}

	public static boolean isMassInput(int cid) {
		return cid >= 300 && cid < 400;
	}

	public static boolean isDataInput(int cid) {
		return cid >= 500 && cid < 600;
	}
}
