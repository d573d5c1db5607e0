/*
 * A signature item with its dialog sizes, capture switches, title and title style span. The
 * constructor records the index, rule and signer. getWriteObj copies the fields the input layer
 * needs into a BJCAAnySignSignatureObj. customSignature is transient, so Gson leaves it out of
 * serialized signature data.
 */
package cn.org.bjca.anysign.android.api.core;

import cn.org.bjca.anysign.core.domain.BJCAAnySignSignInputType;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.BJCAAnySignSignatureObj;

/** 签名对象信息 */
public class SignatureObj extends Signature {
	/** 手签单页尺寸宽度(默认800) */
	public int single_dialog_width = 800;
	/** 手签单页尺寸高度(默认600) */
	public int single_dialog_height = 600;
	/** 手签单页宽(默认150) */
	public float single_width = 150;
	/** 手签单页高(默认120) */
	public float single_height = 120;
	/** 是否启用签名笔录(默认false) */
	public boolean enableSignatureRecording = false;
	/** 是否打开摄像(默认false) */
	public boolean openCamera = false;
	/** 是否开启人脸识别(默认false) */
	public boolean openFaceDetection = false;
	/** 签名时的弹出框类型 */
	protected BJCAAnySignSignInputType sign_dlg_type = BJCAAnySignSignInputType.Normal;
	/** 设置识别失败标题 */
	public String distinguishErrorText = "识别失败";
	
	/** 手签单页伪自定义样式接口 */
	public transient BJCAAnySignAbsSingleInputApi customSignature;
	/** 标题 */
	public String title ;
	/** 标题样式起始位置 */
	public int titleSpanFromOffset;
	/** 标题样式结束位置 */
	public int titleSpanToOffset;
	/**
	 * 构造函数
	 * @param index 签名项在流程中的顺序号(从0开始) 	
	 * @param rule 签名规则对象
	 * @param signer 签名人对象
	 */
	public SignatureObj(int index, SignRule rule, Signer signer) {
		// The order index in the signing flow is stored as Cid.
		this.Cid = index;
		this.SignRule = rule;
		this.Signer = signer;
	}

	/**
	 * 获取底层签名参数对象
	 * @param currentSign
	 *            当前签名项参数
	 * 
	 * @return 底层签名参数对象
	 */
	public BJCAAnySignSignatureObj getWriteObj(SignatureObj currentSign) {
		// Fields are read from the currentSign argument, not from this object.
		BJCAAnySignSignatureObj writeObj = new BJCAAnySignSignatureObj();
		// Signer must be non-null here, or this line throws.
		writeObj.signName = currentSign.Signer.UName;
		writeObj.enableSignatureRecording = currentSign.enableSignatureRecording;
		writeObj.penColor = currentSign.penColor;
		// The title is copied only when it is non-null and non-empty. Otherwise writeObj keeps its
		// own default.
		if(!"".equals(currentSign.title)){
			if (currentSign.title != null) {
				writeObj.title = currentSign.title;
			}
		}
		// The span is copied only when the end offset is positive. For example, 0..0 is skipped,
		// while 2..5 is copied.
		if (currentSign.titleSpanToOffset > 0) {
			writeObj.titleSpanFromOffset = currentSign.titleSpanFromOffset;
			writeObj.titleSpanToOffset = currentSign.titleSpanToOffset;
		}
		writeObj.penSize = currentSign.penSize;
		writeObj.distinguishErrorText = currentSign.distinguishErrorText;
		writeObj.isdistinguish = currentSign.isdistinguish;
		return writeObj;
	}
}
