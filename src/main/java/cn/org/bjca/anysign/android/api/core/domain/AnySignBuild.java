package cn.org.bjca.anysign.android.api.core.domain;

/** 编译期/全局配置项 */
public class AnySignBuild {
	/** 签名请求中加密主密钥所用的服务器公钥算法（"RSA" 或 "SM2"） */
	public static String Default_Cert_EncAlg = "RSA";
	/** 印章签名所用的证书算法（"RSA" 或 "SM2"） */
	public static String SealSign_Default_Cert_EncAlg = "RSA";
	/** 低密度屏幕上签名图片的压缩比例 */
	public static float SIG_SCALE_RATIO = 0.5f;
	/** 拍照证据的 JPEG 质量 */
	public static int DEFAULT_IMG_QUALITY = 80;
}
