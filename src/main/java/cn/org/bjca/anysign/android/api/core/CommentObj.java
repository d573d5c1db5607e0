/*
 * Carries one comment entry's settings on top of Signature's fields. It starts with the Normal
 * dialog type, 50×75 dip cells, 25 cells per line and default edit-bar styling. Of these fields
 * only commitment is marked @Expose, so only it appears in Gson output that excludes fields
 * without that annotation.
 */
package cn.org.bjca.anysign.android.api.core;


import com.google.gson.annotations.Expose;

import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;

/** 批注对象：在签名属性之外，含批注内容、输入框类型、字格与编辑栏样式 */
public class CommentObj extends Signature {
	/** 批注输入框类型 */
	public CommentInputType mass_dlg_type = CommentInputType.Normal;
	/** 需抄写的批注内容 */
	@Expose
	public String commitment;
	/** 单字宽、高（dip）及每行字数 */
	public int mass_word_width = 50;
	public int mass_word_height = 75;
	public int mass_words_in_single_line = 25;
	/** 识别失败的提示 */
	public String distinguishErrorText = "识别失败";
	/** 编辑栏文字大小与颜色；-1 表示使用默认值 */
	public float editBarTextSize = -1;
	public float currentEditBarTextSize = -1;
	public int editBarTextColor = -1;
	public int currentEditBarTextColor = -1;
	/** 是否显示背景提示字 */
	public boolean isShowBgText = true;

	/**
	 * @param index 批注项在流程中的顺序号(从0开始)
	 * @param rule 签名规则对象
	 * @param signer 签名人对象
	 */
	public CommentObj(int index, SignRule rule, Signer signer) {
		// Only the inherited Cid, SignRule and Signer are set here; commitment stays null until
		// assigned.
		this.Cid = index;
		this.SignRule = rule;
		this.Signer = signer;
	}
}
