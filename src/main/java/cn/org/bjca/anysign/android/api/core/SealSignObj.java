/*
 * Holds one seal signature: the signer, the drawn image as Base64 PNG, evidence under Points, and
 * a sign type kept as "0" or "1"; the fields without @Expose only configure handwriting input.
 * getWriteObj copies the pen, title and recognition settings into a BJCAAnySignSignatureObj for
 * the input widget. A Bitmap placed in signature is consumed by saveSignatureImage into Content
 * and Format, and getContentBytes decodes it back. addEvidence builds Points and its CertOID on
 * first use before appending evidence.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealCertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealPlainData;
import cn.org.bjca.anysign.android.api.core.domain.AnySignBuild;
import cn.org.bjca.anysign.android.api.core.domain.CommentInputType;
import cn.org.bjca.anysign.android.api.core.domain.Constants;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.core.BJCAAnySignAbsSingleInputApi;
import cn.org.bjca.anysign.core.BJCAAnySignSignatureObj;

import com.google.gson.annotations.Expose;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * @brief 印章信息实体类
 * 
 * 描述印章的所有信息。
 */
public class SealSignObj {

	/** 签署人信息 */
	@Expose
	public Signer Signer;
	/** 签名图片内容(Base64) */
	@Expose
	protected String Content = null;
	/** 内容格式 */
	@Expose
	protected String Format = null;
	/** 点阵坐标信息 */
	@Expose
	protected SealPlainData Points = null;
	/** 备注内容信息 */
	@Expose
	protected ArrayList<SealCommentObj> RemarkArray = null;
	/** 签名类型，"0"为签名，"1"为签名加批注 */
	@Expose
	protected String SignType;
	/** 是否使用时间戳 */
	@Expose
	public boolean IsTSS = false;
	/**
	 * 盖章顺序
	 */
	@Expose
	public int signIndex = 0;
	/** 手写控件的宽度 */
	public int single_dialog_width = 800;
	/** 手写控件的高度 */
	public int single_dialog_height = 600;
	/** 印章的宽度 */
	public float single_width = 150;
	/** 印章的高度 */
	public float single_height = 120;
	/** 批注输入框的行数(批注输入模式下有效) */
	public int lines = 2;
	/** 输入模式 */
	protected CommentInputType mass_dlg_type = CommentInputType.WhiteBoard;

	// ------------------------------------------------------------------------------------
	/** title中需要单独显示的文字区间的结束偏移 */
	public int titleSpanToOffset;
	/** title中需要单独显示的文字区间的起始偏移 */
	public int titleSpanFromOffset;
	/** 标题文字 */
	public String title;
	/** 抗锯齿标识 */
	public boolean antialias = false;
	/** 笔迹颜色 */
	public int penColor = Color.BLACK;
	/** 画笔笔头的大小 */
	public int penSize = 6;
	/** 标记此印章签名是否为必须签名项 */
	public boolean nessesary = true;
	/** 是否需要录制笔迹，true录制，false不录制，默认录制 */
	public boolean enableSignatureRecording = true;
	/** 赋予默认字符串，用来在回调识别失败的时候弹出的提示信息 */
	public String distinguishErrorText = "识别失败";
	/** 是否需要开启自动识别(要与distinguishErrorText配合使用才有效) */
	public boolean isdistinguish = false;
	/** 用户画板上的绘图 **/
	protected Bitmap signature = null;
	/**
	 * 客户自定义签章控件，可代替默认的签章控件
	 */
	public transient BJCAAnySignAbsSingleInputApi customSignature = null;

	/**
	 * Only the order index and signer are set; every other field keeps its declared default.
	 * Signer must be non-null for getWriteObj and addEvidence, which read its fields.
	 */
	public SealSignObj(int signIndex, Signer signer) {
		this.signIndex = signIndex;
		this.Signer = signer;
	}

	/**
	 * @brief 该方法是向指定对象添加证据信息
	 * @param obj
	 *            添加证据的印章对象
	 * @param pid
	 *            证据索引号
	 * @param content
	 *            证据摘要字符串
	 * @param dataType
	 *            数据类型
	 * @param hashAlg
	 *            随证据一起保存的附加参数
	 * @return 是否成功添加的信息码
	 */
	protected int addEvidence(SealSignObj obj, int pid, String content,
			DataType dataType, String hashAlg) {
		// 字段存在性检验
		if (obj.Points == null) {
			obj.Points = new SealPlainData();
		}

		// CertOID is filled only when first created, so its model, version, hash algorithm and
		// signer ID reflect the first call; later changes to Signer or to the build algorithm do
		// not reach it.
		if (obj.Points.CertOID == null) {
			SealCertOID certOID = new SealCertOID();
			obj.Points.CertOID = certOID;
			certOID.PROModel = "MSDS";
			certOID.Version = Constants.SealSign_Point_version;

			// RSA in any letter case selects the SHA1 constant and SM2 selects the SM3 constant;
			// any other algorithm leaves Hashalg unset.
			if (AnySignBuild.SealSign_Default_Cert_EncAlg
					.equalsIgnoreCase("RSA")
					|| AnySignBuild.SealSign_Default_Cert_EncAlg == "RSA") {
				certOID.Hashalg = Constants.SealSign_Default_Point_HashAlg_SHA1;
			} else if (AnySignBuild.SealSign_Default_Cert_EncAlg
					.equalsIgnoreCase("SM2")
					|| AnySignBuild.SealSign_Default_Cert_EncAlg == "SM2") {
				certOID.Hashalg = Constants.SealSign_Default_Point_HashAlg_SM3;
			}
			certOID.IDType = obj.Signer.IDType;
			certOID.IDNumber = obj.Signer.IDNumber;
		}
		// 输入参数检验
		synchronized (this) {
			// The containers are created before this check, so a call with null content still
			// leaves Points and CertOID in place and returns 31010502; a successful add returns 0.
			if (content == null) {
				return 31010502;
			} else {
				obj.Points.CertOID.addEvidence(pid, content, dataType,
						hashAlg);
				return 0;
			}
		}
	}

	/**
	 * "0" maps to SIGN_TYPE_SIGN, "1" to SIGN_TYPE_SIGN_COMMENT and anything else to null;
	 * SignType must already be set, since equals is called on it.
	 */
	protected SignatureType getSignatureType() {
		if (SignType.equals("0")
				|| SignType == "0") {
			return SignatureType.SIGN_TYPE_SIGN;
		}
		if (SignType.equals("1")
				|| SignType == "1") {
			return SignatureType.SIGN_TYPE_SIGN_COMMENT;
		}
		return null;
	}

	/**
	 * Any constant other than the two handled returns early and leaves SignType unchanged.
	 */
	protected void setSignatureType(SignatureType type) {
		String signType = null;
		switch (type) {
		case SIGN_TYPE_SIGN:
			signType = "0";
			break;
		case SIGN_TYPE_SIGN_COMMENT:
			signType = "1";
			break;
		default:
			return;
		}

		SignType = signType;
	}

	/**
	 * 将绘图转换为PNG数据，并以Base64赋值给Content
	 */
	protected void saveSignatureImage() {
		// The bitmap is recycled and cleared below, so a second call returns here and keeps the
		// Content from the first call.
		if (signature == null) {
			return;
		}

		try {
			/* bitmap转换byte数组 */
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			signature.compress(Bitmap.CompressFormat.PNG, 100, baos);
			baos.flush();
			baos.close();
			// The PNG bytes already sit in baos, so recycling the bitmap before toByteArray loses
			// nothing.
			signature.recycle();
			signature = null;
			byte[] imgData = baos.toByteArray();
			/* Image数据转换为base64,并赋值给Content */
			Content = Base64.encodeToString(imgData, Base64.NO_WRAP);
			Format = "image/png";
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reverses the NO_WRAP Base64 produced by saveSignatureImage; returns null while no image has
	 * been saved.
	 */
	protected byte[] getContentBytes() {
		if (Content == null) {
			return null;
		} else {
			return Base64.decode(this.Content, Base64.NO_WRAP);
		}
	}

	/**
	 * Reads from obj rather than this. The title is copied only when it is non-null and non-empty,
	 * and the span only when its end offset is above 0: offsets 2 to 5 are both copied, while an
	 * end of 0 leaves the widget object's own values.
	 */
	public BJCAAnySignSignatureObj getWriteObj(SealSignObj obj) {
		BJCAAnySignSignatureObj signObj = new BJCAAnySignSignatureObj();
		signObj.signName = obj.Signer.UName;
		signObj.enableSignatureRecording = obj.enableSignatureRecording;
		signObj.penColor = obj.penColor;
		/* 签名显示 */
		if (!"".equals(obj.title) && obj.title != null) {
			signObj.title = obj.title;
		}
		/* 结束偏移大于0时才设置文字区间 */
		int signtitleSpanToOffset = obj.titleSpanToOffset;
		if (signtitleSpanToOffset > 0) {
			signObj.titleSpanFromOffset = obj.titleSpanFromOffset;
			signObj.titleSpanToOffset = signtitleSpanToOffset;
		}
		signObj.penSize = obj.penSize;

		signObj.distinguishErrorText = obj.distinguishErrorText;
		signObj.isdistinguish = obj.isdistinguish;
		return signObj;
	}
}
