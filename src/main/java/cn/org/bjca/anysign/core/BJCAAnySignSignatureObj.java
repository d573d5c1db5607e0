/*
 * Settings a caller fills for one signature box, extending BJCAAnySignSignature with a title and
 * title span, dialog and box sizes, recognition error text, display type and mass_word size. The
 * input API copies the pen, size and title fields from it in its constructor and writes stroke
 * data back into pointStrackString on confirm.
 */
package cn.org.bjca.anysign.core;

import android.graphics.Color;

import cn.org.bjca.anysign.core.UI.Interface.BJCAAnySignISingleInputApi;
import cn.org.bjca.anysign.core.domain.BJCAAnySignSignInputType;

/**
 * description: <b>用户传参需要设置的对象</b>
 */
public class BJCAAnySignSignatureObj extends BJCAAnySignSignature {
	public String title;
	public int titleSpanFromOffset;
	public int titleSpanToOffset;

	protected int titleSize = -1;
	protected int titleColor = Color.parseColor("#A5A5A5");
	/**
	 * Dialog size in dip, converted to pixels by the input API before it builds the drawing view.
	 */
	protected int single_dialog_width = 800;
	protected int single_dialog_height = 600;
	
	public BJCAAnySignISingleInputApi customSignature;

    public float single_width = 150;

    public float single_height = 120;
    
    /** 是否启用数据留存 */
    public boolean enableSignatureRecording = false;
    
    public String signName;
    
    public String distinguishErrorText = "识别失败";
    /**
     * 可以手动设置签名框的显示类型
     */
    protected BJCAAnySignSignInputType sign_dlg_type = BJCAAnySignSignInputType.Normal;
    protected boolean isShowBgText = true;
    protected boolean isShowDeleteBtn = true;

	protected int mass_word_width = DEFAULT_MASS_WORD_WIDTH;
	protected int mass_word_height = DEFAULT_MASS_WORD_HEIGHT;

	protected static final int DEFAULT_MASS_WORD_WIDTH = 100;
	protected static final int DEFAULT_MASS_WORD_HEIGHT = 150;
}
