/*
 * Describes where a signature goes: by keyword, by an XYZ rectangle, or by a server-side template
 * id. getInstance fixes the kind and its RuleType code, "0" for keyword, "1" for XYZ and "2" for
 * server. Each setter then stores its payload only when the kind matches and the payload passes
 * its checks; otherwise it returns and keeps the earlier value. convertToUnit later rewrites an
 * XYZ rule's Right and Bottom from a pixel size.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.android.api.config.ConfigManager;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 签名规则基类
 */
public class SignRule implements Serializable {

	/**
	 * XYZ规则、关键字规则以及服务器端配置规则
	 */
	@Expose
	protected XYZRule XYZRule;

	@Expose
	protected KWRule KWRule;

	@Expose
	protected String Tid;

	@Expose
	protected String RuleType;

	public static class KWRule implements Serializable {

		/**
		 * Declaration order matches the trailing comments, but the second KWRule constructor
		 * stores KWPos as 1 to 4, one above each ordinal.
		 */
		public enum SigAlignMethod {
			/** 叠加在关键字上方 */
			overlap, // 0
			/** 在关键字下方 */
			below_keyword, // 1
			/** 在关键字的绘制区域右边 */
			to_right_of_keyword, // 2
			/** 在关键字的绘制区域右下角 */
			at_right_bottom_corner_of_keyword // 3
		}

		@Expose
		public int KWPos;
		@Expose
		public int YOffset = 0;
		@Expose
		public int KWOffset = 0;
		/** 印章图片在x轴方向上的偏移量 */
		@Expose
		public int XOffset = 0;
		/** 关键字所在的index */
		@Expose
		public int KWIndex = 0;
		/** 印章图片所在页面index */
		@Expose
		public int Pageno = 1;
		@Expose
		public String KW;

		public KWRule(String kw, int xOffset, int yOffset, int pNo, int index) {
			KW = kw;
			XOffset = xOffset;
			YOffset = yOffset;
			Pageno = pNo;
			KWIndex = index;
			if (index <= 0) {
				KWIndex = 1;
			}
		}

		/**
		 * The offset goes to KWOffset while XOffset and YOffset stay 0; the first constructor does
		 * the reverse and leaves KWPos at 0. In both constructors an index of 0 or below becomes
		 * 1, so -3 is stored as 1.
		 */
		public KWRule(String kw, SigAlignMethod method, int offset, int pNo,
				int index) {
			KW = kw;
			KWOffset = offset;
			Pageno = pNo;
			KWIndex = index;
			switch (method) {
			case overlap:
				KWPos = 1;
				break;
			case below_keyword:
				KWPos = 2;
				break;
			case to_right_of_keyword:
				KWPos = 3;
				break;
			case at_right_bottom_corner_of_keyword:
				KWPos = 4;
				break;
			default:
				break;
			}
			if (index <= 0) {
				KWIndex = 1;
			}
		}
	}

	public static class XYZRule implements Serializable {

		/**
		 * <ul>
		 * <li>印章放置区域的左边界坐标，单位见Unit。
		 * <li>这个区域的设计规则为：Left + Width = Right
		 **/
		@Expose
		public float Left = 0f;

		/**
		 * <ul>
		 * <li>印章放置区域的上边界坐标，单位见Unit。
		 * <li>这个区域的设计规则为：Top - Height = Bottom
		 **/
		@Expose
		public float Top = 0f;

		/**
		 * <ul>
		 * <li>印章放置区域的右边界坐标，单位见Unit。
		 * <li>这个区域的设计规则为：Right - Left = Width
		 **/
		@Expose
		public float Right = 0f;

		/**
		 * <ul>
		 * <li>印章放置区域的下边界坐标，单位见Unit。
		 * <li>这个区域的设计规则为：Top - Bottom = Height
		 **/
		@Expose
		public float Bottom = 0f;

		/** 印章图片所在页面index */
		@Expose
		public int Pageno = 1;

		/**
		 * 放置印章图片的坐标单位，可为"dp"或"pt"
		 */
		@Expose
		public String Unit = "dp";

		/**
		 * Unit is taken only when it is exactly "dp" or "pt"; null or "DP" keeps "dp". Coordinates
		 * are not checked here but in setXYZRule.
		 */
		public XYZRule(float X_LeftOfTheLocation,
				float Y_TopOfTheLocation_relative,
				float X_RightOfTheLocation_relative,
				float X_BottomOfTheLocation_relative, int pNo, String unit) {
			Left = X_LeftOfTheLocation;
			Top = Y_TopOfTheLocation_relative;
			Right = X_RightOfTheLocation_relative;
			Bottom = X_BottomOfTheLocation_relative;
			Pageno = pNo;
			if ("dp".equals(unit)
					|| "pt".equals(unit)) {
				Unit = unit;
			}
		}

		/**
		 * Keeps Left and Top and rebuilds the extent with y growing upward: Left 10, Top 200, w
		 * 150 and h 120 give Right 160 and Bottom 80.
		 */
		protected final void updateExtent(int w, int h) {
			Right = Left + w;
			Bottom = Top - h;
		}
	}

	public enum SignRuleType implements Serializable {
		TYPE_KEY_WORD, TYPE_XYZ, TYPE_USE_SERVER_SIDE_CONFIG
	}

	protected SignRuleType mSignRuleType;

	/**
	 * 创建指定类型的签名规则实例
	 * 
	 * @param type
	 *            签名规则类型
	 * @return SignRule类的实例
	 */
	public static SignRule getInstance(SignRuleType type) {
		SignRule rule = new SignRule();
		rule.mSignRuleType = type;
		switch (type) {
		case TYPE_KEY_WORD:
			rule.RuleType = "0";
			break;
		case TYPE_XYZ:
			rule.RuleType = "1";
			break;
		case TYPE_USE_SERVER_SIDE_CONFIG:
			rule.RuleType = "2";
			break;
		default:
			break;
		}
		return rule;
	}

	/**
	 * Acts only on an XYZ-type rule whose XYZRule is set; the ConfigManager converts the pixel
	 * size into the rule's unit before updateExtent, and an unknown unit returns with the rule
	 * unchanged.
	 */
	protected void convertToUnit(final ConfigManager mCm, int pixX, int pixY) {
		XYZRule xyzRule = XYZRule;
		if (SignRuleType.TYPE_XYZ == mSignRuleType && xyzRule != null) {
			int w, h;
			if ("dp".equals(xyzRule.Unit)) {
				w = mCm.pixelToDp(pixX);
				h = mCm.pixelToDp(pixY);
			} else if ("pt".equals(xyzRule.Unit)) {
				w = mCm.pixelToPt(pixX);
				h = mCm.pixelToPt(pixY);
			} else
				return;
			xyzRule.updateExtent(w, h);
		}
	}

	public void setKWRule(KWRule kwRule) {
		if (SignRuleType.TYPE_KEY_WORD != mSignRuleType)
			return;

		// A null rule, or a null or empty keyword, keeps any earlier KWRule.
		if (kwRule != null && kwRule.KW != null && kwRule.KW.length() != 0) {
			KWRule = kwRule;
		}
	}

	public void setServerConfigRule(String sid) {
		if (SignRuleType.TYPE_USE_SERVER_SIDE_CONFIG != mSignRuleType)
			return;

		if (sid != null && sid.length() != 0) {
			Tid = sid;
		}
	}

	/**
	 * Rejects null, any negative edge, or an inverted box, and keeps the previous rule: Top 200
	 * with Bottom 80 passes, while Top 80 with Bottom 200 does not.
	 */
	public void setXYZRule(XYZRule rule) {
		if (SignRuleType.TYPE_XYZ != mSignRuleType)
			return;

		if (rule == null) {
			return;
		} else if (rule.Bottom < 0f || rule.Left < 0f || rule.Top < 0f
				|| rule.Right < 0f) {
			return;
		} else if (rule.Top < rule.Bottom || rule.Right < rule.Left) {
			return;
		}

		XYZRule = rule;
	}

}
