/*
 * Holds one signature field: the signer, the Base64 PNG image with its target size and format, the
 * placement rule, the time tag and evidence under Points; the fields without @Expose configure
 * handwriting input. addBioEvidence routes photo, sound and video evidence into
 * Points.CertOID.BioFeature and creates each level on first use. encodeSignatureImage consumes a
 * drawn Bitmap into Image and ImageFMT.
 */
package cn.org.bjca.anysign.android.api.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Base64;

import cn.org.bjca.anysign.android.api.core.core.bean.signature.BioFeature;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.CertOID;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.PlainData;
import cn.org.bjca.anysign.android.api.core.core.bean.signature.TimeTag;
import cn.org.bjca.anysign.android.api.core.domain.BioType;
import cn.org.bjca.anysign.android.api.core.domain.DataType;

import com.google.gson.annotations.Expose;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * @brief 签名实体类 
 * 
 * 描述签名的所有信息。
 */
public class Signature {
	/** 签名域对应签名人信息 */
	@Expose
	public Signer Signer;

	/** 签名图片内容(Base64) */
	@Expose
	protected String Image = null;

	/** 需要放置的签名图片的尺寸 */
	@Expose
	protected ImageSize ImageSize = new ImageSize(
			150, 120);
	
	/** 签名图片格式 */
	@Expose
	protected String ImageFMT;
	
	@Expose
	protected int Cid;

	/** 是否使用时间戳，默认false */
	@Expose
	public boolean IsTSS = false;

	/** 点阵坐标信息 */
	@Expose
	protected PlainData Points = null;

	/** 签章规则说明信息 */
	@Expose
	public SignRule SignRule;

	/** 签章时间依据 */
	@Expose
	public TimeTag TimeTag;

	// ---------------------------------------------------------------------------------------------------
	/** 用户画板上的绘图 **/
	protected Bitmap signature = null;

	protected String pointStrackString = null;

	/** 标记此印章签名是否为必须签名项. Default:<code>true</code>*/
	public boolean nessesary = true;

	/** 抗锯齿标识. Defaul:<code>false</code>. */
	public boolean antialias = false;

	/** 颜色值. Default:<code>Color.BLACK</code>. */
	public int penColor = Color.BLACK;

	/** 笔头的尺寸 */
	public int penSize = 6;

	/** 是否需要开启自动识别 */
	public boolean isdistinguish = false;

	// ---------------------------------------------------------------------------------------------------
	/**
	 * @brief 向指定对象中添加生物特征证据
	 * @param target 添加证据的签名对象
	 * @param cid 证据索引号
	 * @param content
	 *            生物特征字符串
	 * @param bioType
	 *            生物特征类型（当前实现中按数据类型选用固定的类型）
	 * @param mimetype
	 *            数据类型，决定按图片、音频或视频证据添加
	 * @return 是否成功添加的信息码
	 */
	protected int addBioEvidence(Signature target, int cid, String content,
			BioType bioType, DataType mimetype) {
		// 字段存在性检验
		if (target.Points == null) {
			// Each container level starts null and is created only when missing, so repeated calls
			// on the same target share one PlainData, CertOID and BioFeature.
			target.Points = new PlainData();
		}

		if (target.Points.CertOID == null) {
			target.Points.CertOID = new CertOID();
		}

		if (target.Points.CertOID.BioFeature == null) {
			target.Points.CertOID.BioFeature = new BioFeature();
		}

		// The lock is taken on this while the data is written to target, so it orders only calls
		// made through the same receiver.
		synchronized (this) {
			String imgFormat;
			// Each supported data type selects one evidence method, one fixed BioType and the
			// format string shown, which is stored with the evidence.
			switch (mimetype) {
			// The three image types add photo evidence tagged as the signer's identity card front.
			case IMAGE_PNG:
				imgFormat = "image/png";
				target.Points.CertOID.BioFeature.addPhotoEvidence(cid, content,
						BioType.PHOTO_SIGNER_IDENTITY_CARD_FRONT, imgFormat);
				return SignatureAPI.SUCCESS;
			case IMAGE_JPEG:
				imgFormat = "image/jpeg";
				target.Points.CertOID.BioFeature.addPhotoEvidence(cid, content,
						BioType.PHOTO_SIGNER_IDENTITY_CARD_FRONT, imgFormat);
				return SignatureAPI.SUCCESS;
			case IMAGE_GIF:
				imgFormat = "image/gif";
				target.Points.CertOID.BioFeature.addPhotoEvidence(cid, content,
						BioType.PHOTO_SIGNER_IDENTITY_CARD_FRONT, imgFormat);
				return SignatureAPI.SUCCESS;
			// The four audio types add sound evidence tagged SOUND_SIGNER_OTHER.
			case MEDIA_AU:
				imgFormat = "media/au";
				target.Points.CertOID.BioFeature.addSoundEvidence(cid, content,
						BioType.SOUND_SIGNER_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_AIFF:
				imgFormat = "media/aiff";
				target.Points.CertOID.BioFeature.addSoundEvidence(cid, content,
						BioType.SOUND_SIGNER_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_WAVE:
				imgFormat = "media/wave";
				target.Points.CertOID.BioFeature.addSoundEvidence(cid, content,
						BioType.SOUND_SIGNER_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_MIDI:
				imgFormat = "media/midi";
				target.Points.CertOID.BioFeature.addSoundEvidence(cid, content,
						BioType.SOUND_SIGNER_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			// The six video types add video evidence tagged VIDEO_SIGNER_ACTIVE_OTHER.
			case MEDIA_MP4:
				imgFormat = "media/mp4";
				target.Points.CertOID.BioFeature.addVideoEvidence(cid, content,
						BioType.VIDEO_SIGNER_ACTIVE_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_M4V:
				imgFormat = "media/m4v";
				target.Points.CertOID.BioFeature.addVideoEvidence(cid, content,
						BioType.VIDEO_SIGNER_ACTIVE_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_3G2:
				imgFormat = "media/3g2";
				target.Points.CertOID.BioFeature.addVideoEvidence(cid, content,
						BioType.VIDEO_SIGNER_ACTIVE_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_3GP2:
				imgFormat = "media/3gp2";
				target.Points.CertOID.BioFeature.addVideoEvidence(cid, content,
						BioType.VIDEO_SIGNER_ACTIVE_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_3GP:
				imgFormat = "media/3gp";
				target.Points.CertOID.BioFeature.addVideoEvidence(cid, content,
						BioType.VIDEO_SIGNER_ACTIVE_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			case MEDIA_3GPP:
				imgFormat = "media/3gpp";
				target.Points.CertOID.BioFeature.addVideoEvidence(cid, content,
						BioType.VIDEO_SIGNER_ACTIVE_OTHER, imgFormat);
				return SignatureAPI.SUCCESS;
			// Any other data type returns ERROR_ADD_EVIDENCE_WRONG_TYPE, and the containers
			// created above stay in place.
			default:
				return SignatureAPI.ERROR_ADD_EVIDENCE_WRONG_TYPE;
			}
		}
	}

	/**
	 * Follows the same steps as saveSignatureImage in SealSignObj: it compresses to PNG, recycles
	 * and clears the bitmap, then stores NO_WRAP Base64 in Image with format image/png. Because
	 * the bitmap is cleared, a second call returns early and keeps the first Image; on an
	 * IOException, Image and ImageFMT keep their previous values.
	 */
	protected void encodeSignatureImage() {
		if (signature == null) {
			return;
		}

		try {
			/* bitmap转换byte数组 */
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			signature.compress(Bitmap.CompressFormat.PNG, 100, baos);
			baos.flush();
			baos.close();
			signature.recycle();
			signature = null;
			byte[] imgData = baos.toByteArray();
			/* Image数据转换为base64,并赋值给Image */
			Image = Base64.encodeToString(imgData, Base64.NO_WRAP);
			ImageFMT = "image/png";
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
