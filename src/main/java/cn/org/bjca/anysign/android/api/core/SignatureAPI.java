/*
 * Implements ISignatureAPI by forwarding each call to one AnySignCore built from the given Context
 * and returning the engine's result unchanged. Most methods return an int status code, with
 * SUCCESS (0) as the success value. The constants at the end name these codes in numeric blocks:
 * 310001xx setup, 310002xx channel, 310003xx business id and original content, 310004xx signature
 * configuration, 310005xx evidence, 310006xx request generation, 310007xx cachet, 310008xx photo
 * and 310009xx cache.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;

import cn.org.bjca.anysign.android.api.Interface.ISignatureAPI;
import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.core.BJCAAnySignOCRCapture;

public class SignatureAPI implements ISignatureAPI {

    /**
     * Package-private and created once in the constructor; every method forwards to this instance,
     * so all calls act on the same engine.
     */
    AnySignCore engine;

    public SignatureAPI(Context ctx) {
        engine = new AnySignCore(ctx);
    }

    /**
     * 添加证据数据
     *
     * @param CID 签名对象标识
     * @param PID 证据索引号
     * @param hashAlg 证据内容
     * @param caller 数据类型
     * @return 信息码
     */
    @Override
    public int addEvidence(int CID, int PID, byte[] hashAlg, DataType caller) {
        // The byte array named hashAlg is the evidence content; it goes to the engine with null as
        // the fourth argument and the data type last.
        return engine.setSignatureBiometric(CID, PID, hashAlg, null, caller);
    }

    /**
     * @brief 该方法是向指定signIndex的对象添加证据信息
     * @param signIndex:
     *            添加对象顺序
     * @param PID:
     *            证据索引号
     * @param content:
     *            证据摘要字符串
     * @param dataType
     *            数据类型
     * @return 信息码
     */
    @Override
    public int addEvidenceHash(int signIndex, int PID, String content, DataType dataType) {
        // Evidence given as a digest string is keyed by signIndex here rather than by a signature
        // CID.
        return engine.setSignatureString(signIndex, PID, content, dataType);
    }

    /**
     * 添加图片附件
     *
     * @param index 对象序号
     * @param content 图片数据
     * @param caller 数据类型
     * @return 信息码
     */
    @Override
    public int addPicAttach(int index, byte[] content, DataType caller) {
        return engine.setDataInput(index, content, caller);
    }

    @Override
    public int addSignatureObj(SignatureObj obj) {
        return engine.setSignature(obj);
    }

    @Override
    public int setChannel(String channel) {
        return engine.setSerialNumber(channel);
    }

    @Override
    public int addChachetObj(CachetObj obj) {
        return engine.setCachet(obj);
    }

    @Override
    public int showSignatureDialog(int from) {
        return engine.jumpToSignature(from);
    }

    @Override
    public int addCommentObj(CommentObj obj) {
        return engine.setComment(obj);
    }

    @Override
    public int showCommentDialog(int from) {
        return engine.jumpToComment(from);
    }

    @Override
    public void setOnSignatureResultListener(OnSignatureResultListener listener) {
        engine.setSignatureResultListener(listener);
    }

    @Override
    public Object genSignRequest() {
        return engine.getUploadDataGram();
    }

    @Override
    public int deleteCacheDataWithSubSessionId(String bidHash) {
        // Both cache-deletion methods pass the same bidHash to the same engine call, so the
        // sub-session and session variants act identically here.
        return engine.deleteStoredData(bidHash);
    }

    @Override
    public int deleteCacheDataWithSessionId(String bidHash) {
        return engine.deleteStoredData(bidHash);
    }

    @Override
    public int saveCacheDataWithSessionId(String bidHash, String sessionID) {
        // Saving a cache record maps to the engine's session initialisation with the business hash
        // and session id; reading maps to session restore with the same pair.
        return engine.initUserSession(bidHash, sessionID);
    }

    @Override
    public int readCacheDataWithSessionId(String bidHash, String sessionID) {
        return engine.restoreSession(bidHash, sessionID);
    }

    @Override
    public boolean hasBufferedRecord(String bidHash) {
        // Reports whether the engine finds stored data for bidHash, the key that the save, read
        // and delete methods also use.
        return engine.checkFileExists(bidHash);
    }

    @Override
    public String getAPIVersion() {
        return engine.getVersion();
    }

    @Override
    public void finalizeAPI() {
        // finalizeAPI releases the engine while resetAPI only resets it; both keep the same engine
        // reference, so what later calls do depends on AnySignCore.
        engine.release();
    }

    @Override
    public void resetAPI() {
        engine.reset();
    }

    @Override
    public int setOrigialContent(OriginalContent content) {
        return engine.setOriginalContent(content);
    }

    @Override
    public int startOCR(BJCAAnySignOCRCapture caller) {
        return engine.setOCRCapture2(caller);
    }

    @Override
    public int isReadyToGen() {
        // Returns the engine's check over the configured signatures as an int status code rather
        // than a boolean.
        return engine.checkSignatures();
    }

    /**
     * Shared success value; Signature.addBioEvidence also returns it for every supported data
     * type.
     */
    public static final int SUCCESS = 0;
    /**
     * api未被初始化
     */
    public static final int ERROR_API_NOT_INITED = 31000101;

    /* 设置类错误 */
    /** 无效渠道标识 */
    public static final int ERROR_ILLEGAL_CHANNEL = 31000201;
    /** 空渠道标识 */
    public static final int ERROR_NULL_CHANNEL = 31000202;

    /** 空的业务id */
    public static final int ERROR_NULL_BUSSINESSID = 31000301;
    /** 原文已经设置 */
    public static final int ERROR_ORIGINAL_ALREADY_SET = 31000302;

    /* 签名配置类错误 */
    /** 签名配置信息中没有没有传递签章人信息 */
    public static final int ERROR_SIGNATURE_CONFIG_NULL_SIGNER = 31000401;
    /** 签名配置信息中没有传递签章产生规则 */
    public static final int ERROR_SIGNATURE_CONFIG_NULL_SIGNRULE = 31000402;
    /**
	 * 重复调用对话框
	 */
	public static final int ERROR_DIALOG_IS_REPEAT_CALL = 31000403;
    /**
	 * 内存不足
	 */
	public static final int ERROR_OUT_OF_MEMORY = 31000404;
	/**
	 * 非法序号的签名区域
	 */
	public static final int ERROR_SIGNATURE_CONFIG_WRONG_INDEX = 31000405;
    /**
	 * 签名序号错误
	 */
	public static final int ERROR_WRONG_SIGNINDEX = 31000406;
    /**
	 * 相机权限被拒绝
	 */
	public static final int ERROR_CAMERA_PERMISSIONDENIED = 31000407;

    /**
	 * 签名配置项中kwRule元素为空
	 */
	public static final int ERROR_SIGNATURE_CONFIG_NULL_KWRULE = 31000408;
    /**
	 * 签名配置项中xyz元素为空
	 */
	public static final int ERROR_SIGNATURE_CONFIG_NULL_XYZ = 31000409;
	/**
	 * 签名配置项中签名配置不存在
	 */
	public static final int ERROR_SIGNATURE_CONFIG_NULL_CONFIG = 31000410;
    /**
	 * 签名配置项中签名抬头区间超出范围
	 */
	public static final int ERROR_SIGNATURE_title_WRONG_SPAN = 31000411;
    /**
	 * 签名内存缓存为空
	 */
	public static final int ERROR_SIGNATURE_MemCache_NULL = 31000412;

    /* 添加内容类错误 */
    /** 为已经有内容的Signature添加原文或者不支持的格式 */
    public static final int ERROR_SIGNATURE_HAVE_CONTENT = 31000501;
    /** 为签名域或者批注框添加证据信息或者姓名时原文为空 */
    public static final int ERROR_ADD_EVIDENCE_NULL_CONTENT = 31000502;
    /** 为签名域添加证据信息或者姓名时原文格式为不支持 */
    public static final int ERROR_ADD_EVIDENCE_WRONG_TYPE = 31000503;
    /**
     * 普通文本摘要为空
     */
    public static final int ERROR_ADD_EVIDENCE_HASH_NULL_CONTENT = 31000504;

    /* 印章添加内容 */
    /**
	 * 添加图片时序号错误
	 */
	public static final int ERROR_ADDPHOTO_WRONG_INDEX = 31000801;

	public static final int ERROR_ILLEGAL_CACHET = 31000701;

    /* 生成请求类错误 */
    /** 生成请求时配置错误 */
    public static final int ERROR_GENREQUEST_WRONG_CONFIG = 31000601;
    public static final int ERROR_GENREQUEST_NULL_SIGN = 31000602;

    /** 缓存接口错误返回值 */
    public static final int ERROR_BUFFERRECORD_NULL_PARAMETER = 31000901;
    /**
     * Together with 31000901, these codes cover the general, read, delete and save failures
     * reported by the cache methods above.
     */
    public static final int ERROR_BUFFERRECORD_FAILURE = 31000902;
    public static final int ERROR_READ_CACHEDATA_FAILURE = 31000903;
    public static final int ERROR_DELETE_CACHEDATA_FAILURE = 31000904;
    public static final int ERROR_SAVE_CACHEDATA_FAILURE = 31000905;
}
