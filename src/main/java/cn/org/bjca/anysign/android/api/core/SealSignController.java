package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.util.SparseArray;

import cn.org.bjca.anysign.android.api.Interface.OnSealSignResultListener;
import cn.org.bjca.anysign.android.api.cloud.CloudStore;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.config.PermissionList;
import cn.org.bjca.anysign.android.api.core.UI.ElementGroup;
import cn.org.bjca.anysign.android.api.core.core.bean.DataObjDescripter;
import cn.org.bjca.anysign.android.api.core.core.bean.seal.SealOriginal;
import cn.org.bjca.anysign.android.api.core.coding.ClassIdCodec;
import cn.org.bjca.anysign.android.api.core.coding.digest.DigestUtil;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.core.domain.SealSignResult;
import cn.org.bjca.anysign.android.api.core.domain.SignatureType;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.core.BJCAAnySignOCRCapture;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

import com.fenvavia.xinshoushu.utils.EncryptEngine;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Holds one seal-signing session. It validates input, stores it in AnySignSealMemcache, opens
 * signing dialogs, and persists or restores data through CloudStore. Methods return int codes,
 * with 0 meaning success.
 */
public class SealSignController {
	
	// context & manager
	private Context context;
	private AnySignSealMemcache memcache;
	private ConfigManager configManager;
	// flexible pixel sizes passed to the signing dialog
	private int widthPx;
	private int heightPx;
	// signing dialog
	SignCommentDialog signDialog;
	OnSealSignResultListener resultListener;
	SealSignResult lastResult;
	// user id & encrypt key
	private String userId;
	private String encryptKey;
	// session initialized flag
	private boolean initialized = false;
	// content & serial set flag
	private boolean contentSet = false;
	private boolean signatureSet = false;
	private boolean titleValid = true;
	// signing
	boolean signing = false;
	SealSignObj currentSign = null;
	SealCommentObj currentComment = null;
	// temp result view
	private SparseArray<ElementGroup[]> resultViewStates = new SparseArray<ElementGroup[]>();
	/**
	 * constructor
	 * 
	 * @param context
	 *            Context
	 */
	protected SealSignController(Context context) {
		this.context = context;
		memcache = AnySignSealMemcache.getInstance();
		configManager = ConfigManager.getInstance(context);
		configManager.clearBuffer();
		// Base sizes 164 and 41 are scaled by getFlexablePxSize, and the results go to every
		// SignCommentDialog.
		widthPx = configManager.getFlexablePxSize(164);
		heightPx = configManager.getFlexablePxSize(41);
		ArrayList<String> list = configManager.getUnsupportedPermissions();
		if (list != null && list.size() != 0) {
			AnySignLogger
					.w("--------------------------------------------------------");
			// Each log row is left-padded to 55 characters and closed with "|" to form a box.
			AnySignLogger.w(String.format("%-55s|\n",
					"| AnySign requires permissions:"));
			AnySignLogger.w(String
					.format("%-55s|\n",
							"| (lack of any one of those may cause function loss)"));
			AnySignLogger
					.w("--------------------------------------------------------");
			String debug = "";
			Iterator<String> iterator = list.iterator();
			while (iterator.hasNext()) {
				debug += String.format("%-55s|\n", "| " + iterator.next());
			}
			AnySignLogger.w(debug);
			AnySignLogger
					.w("--------------------------------------------------------");
			AnySignLogger.saveLogIfDebug(debug, true);
		}
		// The list is passed on even when it is null or empty.
		PermissionList.setUnsupportedList(list);
		// Set only at the end of construction and cleared by destroy. After that, each entry point
		// returns its not-initialized code.
		initialized = true;
	}

	/**
	 * get version info
	 * 
	 * @return info
	 */
	protected String getVersion() {
		return "AnySign_V1.3.1_MSDS_3.1.1.28399";
	}

	/**
	 * 恢复关联印章id
	 * 
	 * @return 0 成功
	 */
	protected int restoreSession(String _userId, String _encryptKey) {
		if (!initialized) {
			return 31000101;
		}
		if (_userId == null || _encryptKey == null) {
			return 31000903;
		}
		try {
			CloudStore store = CloudStore.getInstance(context);
			Gson gson = new Gson();
			// Entries come in pairs: a class id, then encrypted JSON. The i < length - 1 bound
			// skips an unpaired last element. Each pair replaces signList, so only the last pair
			// is used.
			byte[][] content = store.readData(_userId);
			if (content == null) {
				return 31000903;
			}
			SealSignList signList = new SealSignList();
			byte[] _key = _encryptKey.getBytes();
			// process resume data
			int classId = 0;
			// clear any current data before resume
			resultViewStates.clear();
			configManager.setBitmapBuffer(null);
			configManager.setHintSerial(null);
			
			int i = 0;
			while (i < content.length - 1) {
				classId = ClassIdCodec.decode(content[i]);

				signList = (SealSignList) gson.fromJson(
					new String(EncryptEngine.bjcaDecrypt(content[i+1], _key)),
					DataObjDescripter.getClassFromDescription(classId));
				
				i+=2;
			}

			// Restored items overwrite memcache entries by position; items beyond memcache's size
			// are appended.
			if (!signList.getItems().isEmpty()) {
				ArrayList<SealSignObj> sign = signList.getItems();
				for (int k = 0; k < sign.size(); k++) {
					if (k < memcache.getSealSignObjs().size())
						memcache.getSealSignObjs().set(k, sign.get(k));
					else
						memcache.getSealSignObjs().add(sign.get(k));
				}
			}
			userId = _userId;
			encryptKey = _encryptKey;
			initialized = true;
			return 0;
		} catch (Exception e) {
			e.printStackTrace();
			return 31000903;
		}
	}

	/**
	 * reset session
	 */
	protected void reset() {
		// Unlike destroy, this keeps initialized, configManager and the user credentials, so the
		// controller stays usable.
		contentSet = false;
		signatureSet = false;
		memcache.clearAll();
		resultViewStates.clear();
		configManager.setBitmapBuffer(null);
		configManager.setHintSerial(null);
		currentSign = null;
		currentComment = null;
		resultListener = null;
	}

	/**
	 * destory session
	 */
	protected void destroy() {
		initialized = false;
		contentSet = false;
		signatureSet = false;
		titleValid = true;
		memcache.clearAll();
		resultViewStates.clear();
		configManager.setBitmapBuffer(null);
		configManager.setHintSerial(null);
		currentSign = null;
		currentComment = null;
		resultListener = null;
		context = null;
		if (configManager != null) {
			configManager.recycle(); 
		}
	}

	/**
	 * set Context
	 * 
	 * @param context
	 *            Context
	 */
	protected void setContext(Context context) {
		// A null context is ignored and the previous one is kept.
		if (context != null) {
			this.context = context;
			configManager.setContext(context);
		}
	}

	/**
	 * initialize session
	 * 
	 * @param userId
	 *            user id
	 * @return 0 if success
	 */
	protected int initSession(String userId, String encryptKey) {
		if (!initialized) {
			return 31000101;
		}
		// Empty strings are rejected here, but restoreSession accepts them.
		if (userId == null || encryptKey == null || userId.equals("") || encryptKey.equals("")) {
			return 31000901;
		}
		this.userId = userId;
		this.encryptKey = encryptKey;
		// Returns 31000902 when no sign has Content yet, or when storing fails.
		if (uploadSeal()) {
			return 0;
		} else {
			return 31000902;
		}
	}

	/**
	 * set project to sign
	 * 
	 * @param original
	 *            original seal content
	 * @return 0 if success
	 */
	protected int setOriginalSeal(byte[] original) {
		if (!initialized) {
			return 31010101;
		}
		// The original seal can be set once per session. reset and destroy clear contentSet.
		if (contentSet) {
			return 31010302;
		}
		if (original == null || original.length == 0) {
			return 31010301;
		}
		memcache.setSealOriginal(new SealOriginal(original, null));
		contentSet = true;
		return 0;
	}

	/**
	 * set signature serial
	 * 
	 * <P>
	 * serial must not be empty and less than 21 letter, and must not contain
	 * latin letters
	 * </P>
	 * 
	 * @param serial
	 *            serial
	 * 
	 * @return 0 if success
	 */
	protected int setSerial(String serial) {
		if (!initialized) {
			return 31010101;
		}
		// The case-insensitive pattern rejects any a–z letter. A serial must be 1–20 characters:
		// "12345" passes, "A1" gives 31010201, and null or "" gives 31010202.
		String regex = "(?i)[a-z]";
		if (serial == null || serial.equals("")) {
			return 31010202;
		} else if (serial.length() > 20 || Pattern.compile(regex).matcher(serial).find()) {
			return 31010201;
		} else {
			memcache.setSealId(serial);
			signatureSet = true;
			return 0;
		}
	}

    /**
     * set ocr big picture
     * @param ocrCapture
     * @return 0 if success
     */
     public int setOcrCapture(BJCAAnySignOCRCapture ocrCapture){
         // Always returns 0. The capture is handed to the object from
         // BJCAAnySignOCRObj.getSingleton().
         int result = 0;
         BJCAAnySignOCRObj.getSingleton().setOCRCapture(ocrCapture);
         return result;
     }
     
	/**
	 * build the upload datagram of the sign data
	 * 
	 * @return datagram if sign data is complete, null otherwise
	 */
	protected Object getUploadDatagram() {
		// Returns null when verification fails, and the error code is not returned.
		int result = verifySignData();
		if (0 == result) {
			return GenUtil.getMSDSUploadDataGram(context, configManager, memcache);
		}
		return null;
	}

	/**
	 * set OnSignResultListener
	 * 
	 * @param listener
	 *            OnSignResultListener
	 */
	protected void setResultListener(
			OnSealSignResultListener listener) {
		// Stored in memcache rather than in the field. startComment and the sign-comment branch of
		// startSign copy it into resultListener.
		memcache.setResultListener(listener);
	}

	/**
	 * set a new sign
	 * 
	 * @param signObj
	 *            sign to set
	 * @return 0 if success
	 */
	protected int setSign(SealSignObj signObj, SignatureType signType) {
		if (!initialized) {
			return 31010101;
		}
		if (signObj == null) {
			return 31010405;
		}
		if (signObj.Signer == null) {
			return 31010401;
		}
		signObj.setSignatureType(signType);
		// signIndex is the key. A sign with an existing index replaces that entry in place,
		// otherwise it is appended. A negative index gives the same code as a null object.
		if (signObj.signIndex >= 0) {
			ArrayList<SealSignObj> list = memcache.getSealSignObjs();
			for (int i = 0, size = list.size(); i < size; i++) {
				if (list.get(i).signIndex == signObj.signIndex) {
					list.set(i, signObj);
					return 0;
				}
			}
			list.add(signObj);
			return 0;
		} else {
			return 31010405;
		}
	}

	/**
	 * set a new comment to a signature
	 * 
	 * @param commentObj
	 *            comment to set
	 * @return 0 if success
	 */
	protected int setComment(SealCommentObj commentObj) {
		if (!initialized) {
			return 31010101;
		}
		if (commentObj == null)
			return 31010405;

		// A comment attaches only to an existing sign with the same signIndex. It replaces the
		// comment with the same commentIndex or is appended. With no match, 31010405 is returned.
		if (commentObj.signIndex >= 0 && commentObj.commentIndex >= 0) {
			ArrayList<SealSignObj> list = memcache.getSealSignObjs();
			for (int i = 0, size = list.size(); i < size; i++) {
				if (list.get(i).signIndex == commentObj.signIndex) {
					if (list.get(i).RemarkArray == null) {
						list.get(i).RemarkArray = new ArrayList<SealCommentObj>();
					}
					ArrayList<SealCommentObj> comments = list.get(i).RemarkArray;
					for (int j = 0; j < comments.size(); j++) {
						if (comments.get(j).commentIndex == commentObj.commentIndex) {
							comments.set(j, commentObj);
							return 0;
						}
					}
					comments.add(commentObj);
					return 0;
				}
			}
		}
		return 31010405;
	}

	/**
	 * add evidence to signature(lock)
	 * 
	 * @param signIndex
	 *            sign to lock
	 * @param layerNum
	 * @return 0 if success
	 */
	protected int addEvidence(int signIndex, int layerNum, byte[] cnt, DataType type) {
		if (!initialized) {
			return 31010101;
		}
		ArrayList<SealSignObj> signList = memcache.getSealSignObjs();
		SealSignObj cur = null;
		for (int i = 0, size = signList.size(); i < size; i++) {
			if (signList.get(i).signIndex == signIndex) {
				cur = signList.get(i);
				break;
			}
		}
		if (cur == null) {
			return 31010406;
		}
		// Evidence can be added only while the sign has no Content.
		if (cur.Content != null) {
			return 31010501;
		}
		if (cnt == null || cnt.length <= 0) {
			return 31010502;
		}
		// The layer is offset by 600, so layerNum 2 becomes 602. Only the digest of cnt is passed
		// on, not the raw bytes.
		return cur.addEvidence(cur, layerNum + 600, DigestUtil.digest(cnt), type, "hash/evidence");
	}

	/**
	 * start comment on an existing signature(lock)
	 * 
	 * @param signIndex
	 *            sign target
	 * @param commentIndex
	 *            comment to set
	 * @return 0 if success
	 */
	protected int startComment(int signIndex, int commentIndex) {
		if (!initialized) {
			return 31010101;
		}
		// signing is set once a dialog is opened. While it is true, new start calls get 31010403.
		if (signing) {
			return 31010403;
		}
		resultListener = memcache.getResultListener();
		currentComment = null;
		currentSign = null;
		ArrayList<SealSignObj> list = memcache.getSealSignObjs();
		for (SealSignObj signObj : list) {
			if (signObj.signIndex == signIndex) {
				if (signObj.RemarkArray == null) {
					signObj.RemarkArray = new ArrayList<SealCommentObj>();
				}
				// This break leaves only the comment loop, and the outer loop keeps scanning
				// signs.
				for (SealCommentObj commentObj : signObj.RemarkArray) {
					if (commentObj.commentIndex == commentIndex) {
						currentSign = signObj;
						currentComment = commentObj;
						break;
					}
				}
			}
		}
		if (currentComment == null) {
			return 31010406;
		}
		// resultViewStates is looked up by commentIndex here and by signIndex in startSign.
		signDialog = new SignCommentDialog(currentComment.mass_dlg_type, context, currentComment, configManager,
				resultViewStates.get(commentIndex), widthPx, heightPx);
		// Failures from show are logged and not rethrown. Only OutOfMemoryError is reported to the
		// listener, as 31010404. Any failure returns 31010404 without attaching the listener or
		// setting signing.
		try {
			signDialog.show();
		} catch (Throwable throwable) {
			String message = throwable.getMessage();
			if (message != null) {
				AnySignLogger.w_full(message);
			}
			if (throwable instanceof OutOfMemoryError) {
				if (resultListener != null) {
					lastResult = new SealSignResult();
					lastResult.signIndex = signIndex;
					lastResult.commentIndex = commentIndex;
					lastResult.signType = SignatureType.SIGN_TYPE_COMMENT;
					lastResult.resultCode = 31010404;
					resultListener.onSignResult(lastResult);
				}
			}
			return 31010404;
		}
		signDialog
				.setOnConfirmListener(new CommentConfirmListener(this, commentIndex, signIndex));
		signing = true;
		return 0;
	}

	/**
	 * start sign a signature
	 * 
	 * @param signIndex
	 *            signature to sign
	 * @return 0 if success
	 */
	protected int startSign(int signIndex) {
		if (!initialized) {
			return 31010101;
		}
		if (signing) {
			return 31010403;
		}
		currentSign = null;
		ArrayList<SealSignObj> list = memcache.getSealSignObjs();
		for (SealSignObj signObj : list) {
			if (signObj.signIndex == signIndex) {
				currentSign = signObj;
				String title = signObj.title;
				titleValid = true;
				
				// A span is valid when 0 <= from <= to < title length. For "ABCDE", to may be at
				// most 4. A null title skips this check.
				if (title != null) {
					if (signObj.titleSpanFromOffset >= 0
							&& signObj.titleSpanFromOffset <= signObj.titleSpanToOffset
							&& signObj.titleSpanToOffset < title.length()) {
						titleValid = true;
					} else {
						titleValid = false;
					}
				}
				break;
			}
		}
		if (currentSign == null)
			return 31010406;
		// title span
		if (!titleValid)
			return 31000405;
		SignatureType signType = currentSign.getSignatureType();
		// Sign-comment opens the dialog in place, sign launches SignatureActivity, and any other
		// type does nothing and returns 0. Only the dialog path sets signing.
		switch (signType) {
		case SIGN_TYPE_SIGN_COMMENT:
			
			resultListener = memcache.getResultListener();
			signDialog = new SignCommentDialog(currentSign.mass_dlg_type, context, currentSign, configManager,
					resultViewStates.get(signIndex), widthPx, heightPx);
			
			try {
	
				signDialog.show();

			} catch (Throwable throwable) {
				String message = throwable.getMessage();
				if (message != null) {
					AnySignLogger.w_full(message);
				}
				if (throwable instanceof OutOfMemoryError) {
					if (resultListener != null) {
						lastResult = new SealSignResult();
						lastResult.signIndex = signIndex;
						lastResult.signType = SignatureType.SIGN_TYPE_SIGN_COMMENT;
						lastResult.resultCode = 31010404;
						resultListener.onSignResult(lastResult);
					}
				}
				return 31010404;
			
			}
			signDialog.setOnConfirmListener(new SealSignConfirmListener(this, signIndex));
		
			signing = true;

			break;

		case SIGN_TYPE_SIGN:
			if (memcache == null) {
				return 31000412;
			}
		
			// memcache is an AnySignSealMemcache, so this uses the seal overload with type "sds".
			SignatureActivity.JumpActivity(context, signIndex, memcache);
			break;

		default:
			break;
		}
		return 0;
	}

	/**
	 * verify that a project is ready to upload
	 * 
	 * @return 0 if success
	 */
	protected int verifySignData() {
		if (!initialized) {
			return 31010101;
		}
		// Checks run in order: content, then serial, then signs. The first failure decides the
		// code.
		if (!contentSet) {
			return 31010301;
		}
		if (!signatureSet) {
			return 31010202;
		}
		ArrayList<SealSignObj> list = memcache.getSealSignObjs();
		boolean signExist = false;
		for (int i = 0; i < list.size(); i++) {
			SealSignObj signObj = list.get(i);
			// A required sign or comment without Content gives 31010601. At least one sign must
			// have Content, otherwise the result is 31010602, which also covers an empty list.
			if (signObj.Content == null) {
				if (signObj.nessesary) {
					return 31010601;
				}
			} else {
				// at least one sign
				signExist = true;
			}
			// As a side effect, a null RemarkArray is replaced with an empty list.
			if (signObj.RemarkArray == null) {
				signObj.RemarkArray = new ArrayList<SealCommentObj>();
			}
			ArrayList<SealCommentObj> comments = signObj.RemarkArray;
			for (int j = 0; j < comments.size(); j++) {
				SealCommentObj comment = comments.get(j);
				if (comment.Content == null && comment.nessesary) {
					return 31010601;
				}
			}
		}
		if (!signExist) {
			return 31010602;
		}
		return 0;
	}

	/**
	 * remove previous cache
	 * 
	 * @param serial
	 *            id of previous sign project
	 * 
	 * @return 0 if success, respective error code otherwise
	 */
	protected int removeSeal(String serial) {
		if (!initialized) {
			return 31000101;
		}
		return CloudStore.getInstance(context).delete(serial);
	}

	/**
	 * check if cache already exists on cloud
	 * 
	 * @param serial
	 *            id of previous sign project
	 * 
	 * @return true if exists, false otherwise
	 */
	protected boolean isCached(String serial) {
		// No initialized check, unlike removeSeal and uploadCached.
		return CloudStore.getInstance(context).exists(serial);
	}

	/**
	 * force upload cache to cloud
	 * 
	 * @param serial
	 *            id of previous project when sign
	 * 
	 * @return 0 if success
	 */
	protected int uploadCached(String serial) {
		if (!initialized) {
			return 31000101;
		}
		return CloudStore.getInstance(context).saveStore(serial, true, true);
	}

	/**
	 * upload seal data to cloud
	 * 
	 * @return true if success, false otherwise
	 */
	private boolean uploadSeal() {
		CloudStore store = CloudStore.getInstance(context);
		ArrayList<SealSignObj> list = memcache.getSealSignObjs();
		// b ends false only if some sign has Content. An empty list also stops the upload.
		boolean b = list.isEmpty();
		if (!b) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).Content != null) {
					b = false;
					break;
				}
				b = true;
			}
		}
		if (b) {
			return false;
		}

		try {
			Gson gson = new Gson();
			String digest = userId;
			// Copies into a SealSignList so that the stored class description matches what
			// restoreSession resolves.
			SealSignList list2 = new SealSignList();
			b = list.isEmpty();
			if (!b) {
				for (int i = 0; i < list.size(); i++) {
					list2.addItem(list.get(i));
				}
			}
			store.saveStore(digest, true, false);

			String description = DataObjDescripter.getDescriptionFromClass(list2.getClass());
			byte[] cnt = EncryptEngine.bjcaEncrypt(gson.toJson(list2).getBytes(), encryptKey.getBytes());

			// Stored under userId as class description plus JSON encrypted with encryptKey. This
			// is the pair that restoreSession reads back.
			store.writeData(digest, description, cnt, false, false);

			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reached only after an exception.
		store.clearStore(userId, false, true, true);
		return false;
	}

}
