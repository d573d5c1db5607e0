/*
 * Holds the state of one signing session and checks every caller input before it goes into the
 * shared AnySignMemcache: signatures, comments, cachets, data inputs, a serial number and the
 * original content. The constructor sets up ConfigManager and logs missing permissions. Every
 * protected entry point then returns 31000101 until construction has finished. Signatures,
 * comments and data inputs are stored under caller ids shifted by 200, 300 and 500.
 * checkSignatures needs setSerialNumber and setOriginalContent to have succeeded first. Sessions
 * can be encrypted into CloudStore under a user id and read back from it, and the jump methods
 * open the capture activities for a stored entry.
 */
package cn.org.bjca.anysign.android.api.core;

import android.content.Context;
import android.util.Base64;
import android.util.SparseArray;

import cn.org.bjca.anysign.android.api.Interface.OnSignatureResultListener;
import cn.org.bjca.anysign.android.api.cloud.CloudStore;
import cn.org.bjca.anysign.android.api.config.ConfigManager;
import cn.org.bjca.anysign.android.api.config.PermissionList;
import cn.org.bjca.anysign.android.api.core.UI.ElementGroup;
import cn.org.bjca.anysign.android.api.core.coding.ClassIdCodec;
import cn.org.bjca.anysign.android.api.core.coding.digest.Base64Encoder;
import cn.org.bjca.anysign.android.api.core.core.bean.DataObjDescripter;
import cn.org.bjca.anysign.android.api.core.domain.BioType;
import cn.org.bjca.anysign.android.api.core.domain.ContextID;
import cn.org.bjca.anysign.android.api.core.domain.DataType;
import cn.org.bjca.anysign.android.api.exceptions.AnySignLogger;
import cn.org.bjca.anysign.core.BJCAAnySignOCRCapture;
import cn.org.bjca.anysign.core.BJCAAnySignOCRObj;

import com.fenvavia.xinshoushu.utils.EncryptEngine;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * ANYSIGN核心类
 * 
 */
public class AnySignCore {

	/**
	 * Checked only by jumpToComment, which returns 31000403 while it is true.
	 */
	private boolean commentDisabled = false;
	
	/**
	 * Set by setOriginalContent so a second content is refused. reset and release clear it, and
	 * checkSignatures needs it to be true.
	 */
	private boolean contentSubmitted = false;
	
	/**
	 * Becomes true only after setSerialNumber accepts a value. checkSignatures returns 31000202
	 * until then.
	 */
	private boolean serialValid = false;
	
	/**
	 * Result of the title span check in jumpToSignature. release sets it back to true.
	 */
	private boolean titleRangeValid = true;
	
	/**
	 * Cleared together with the ConfigManager bitmap and hint buffers whenever a session is reset,
	 * released or restored.
	 */
	private SparseArray<ElementGroup[]> bufferCache = new SparseArray<ElementGroup[]>();
	
	private Context context;
	
	private ConfigManager configManager;
	
	/**
	 * The shared singleton that holds all signature, comment, cachet and data objects. reset and
	 * release empty it.
	 */
	private AnySignMemcache memcache;
	
	/**
	 * userId and encryptKey are set only by initUserSession or restoreSession. saveEncryptedData
	 * reads both fields.
	 */
	private String userId;
	
	private String encryptKey;
	
	
	/**
	 * Clears ConfigManager's buffer before the permission check, so no buffered state carries over
	 * from an earlier instance.
	 */
	protected AnySignCore(Context context)
	{
		this.context = context;
		this.memcache = AnySignMemcache.getInstance();
		configManager=ConfigManager.getInstance(context);
		configManager.clearBuffer();
		// Each missing permission is padded to 55 columns so the logged lines form a boxed table.
		// The list is also saved to the debug log.
		ArrayList<String> notSupported = configManager.getUnsupportedPermissions();
		if(notSupported!=null){
			if(notSupported.size()!=0){
				AnySignLogger.w("--------------------------------------------------------");
				AnySignLogger.w(String.format("%-55s|\n", "| AnySign requires permissions:"));
				AnySignLogger.w(String.format("%-55s|\n", "| (lack of any one of those may cause function loss)"));
				AnySignLogger.w("--------------------------------------------------------");
				String notSupportedStr = "";
				for(String s:notSupported){
					notSupportedStr+=String.format("%-55s|\n", "| "+s);
				}
				AnySignLogger.w(notSupportedStr);
				AnySignLogger.w("--------------------------------------------------------");
				AnySignLogger.saveLogIfDebug(notSupportedStr, true);
			}
		}
		// Passed on even when null or empty, so PermissionList always reflects the latest check.
		PermissionList.setUnsupportedList(notSupported);
		initialized=true;
		
	}
	
	/**
	 * The field initializer runs before the constructor body, so the constructor's assignment of
	 * true is not overwritten by this false.
	 */
	private boolean initialized  =false;
	
	
	/**
	 * Any DataType without a case here, including the default PNG type, falls back to "image/png".
	 */
	private String getMimeType(DataType datatype)
	{
		String mimeType="image/png";
		switch (datatype)
		{
			case IMAGE_JPEG:
				mimeType="image/jpeg";
				break;
			case IMAGE_GIF:
				mimeType="image/gif";
				break;
			case MEDIA_AU:
				mimeType="media/au";
				break;
			case MEDIA_AIFF:
				mimeType="media/aiff";
				break;
			case MEDIA_WAVE:
				mimeType="media/wave";
				break;
			case MEDIA_MIDI:
				mimeType="media/midi";
				break;
			case MEDIA_MP4:
				mimeType="media/mp4";
				break;
			case MEDIA_M4V:
				mimeType="media/m4v";
				break;
			case MEDIA_3G2:
				mimeType="media/3g2";
				break;
			case MEDIA_3GP2:
				mimeType="media/3gp2";
				break;
			case MEDIA_3GP:
				mimeType="media/3gp";
				break;
			case MEDIA_3GPP:
				mimeType="media/3gpp";
				break;
			
		}
		return mimeType;
	}
	
	/**
	 * Replaces the data object that has the same Cid in place, keeping its position in the list,
	 * and appends the content only when no entry matches.
	 */
	private void storeContent(OriginalContent originalContent)
	{
		ArrayList<DataObj> mas=memcache.getDataObjs();
		int len=mas.size();
		for(int i=0;i<len;i++)
		{
			if(mas.get(i).Cid==originalContent.Cid)
				{
				mas.set(i, originalContent);
				return;
				}
				
		}
		mas.add(originalContent);
	}
	
	protected String getVersion()
	{
		return "AnySign_V1.3.3_MSPS_2.4.0.2948";
	}
	
	/**
	 * A null context is ignored, so the ConfigManager and this class keep using the same context.
	 */
	protected void setContext(Context context)
	{
		if(context!=null)
		{
			this.context=context;
			configManager.setContext(context);
		}
	}
	
	protected int initUserSession(String userId,String encryptKey)
	{
		if(!initialized)
			return 31000101;
		// Both values must be non-null and non-empty. Only then are they stored, because
		// saveEncryptedData reads them from the fields.
		if(userId==null||encryptKey==null||userId.equals("")||encryptKey.equals(""))
			return 31000901;

		this.userId = userId;
		this.encryptKey = encryptKey;
		// Saving fails, and the method returns 31000902, when no signature or comment has an image
		// yet.
		boolean flag=saveEncryptedData();
		
		return flag? 0:31000902;
	} 
	
	/**
	 * Reads the encrypted pairs stored under userId, decrypts them with encryptKey, and merges the
	 * signatures and comments back into the memcache. Any exception is logged and reported as
	 * 31000903.
	 */
	protected int restoreSession(String userId,String encryptKey){
		if(!initialized)
			return 31000101;
		if(userId==null||encryptKey==null)
			return 31000903;

		CloudStore store;
		try
		{
			store = CloudStore.getInstance(context);

			Gson gson=new Gson();
			byte[][] dataList = store.readData(userId);
			if(dataList == null)
				return 31000903;

			byte[] enKey = encryptKey.getBytes();
			// Image buffers from the current session are dropped before the restored objects
			// replace the cached ones.
			bufferCache.clear();
			configManager.setBitmapBuffer(null);
			configManager.setHintSerial(null);
			
			SignCommentList sList=new SignCommentList();

			// entries are stored as pairs: class identifier, then encrypted JSON
			for(int i=0;i<dataList.length-1;i+=2){
				int objIdentifier = ClassIdCodec.decode(dataList[i]);
				byte[] data=EncryptEngine.bjcaDecrypt(dataList[i+1], enKey);
				String decrypt = new String(data);
				sList=(SignCommentList)gson.fromJson(decrypt, DataObjDescripter.getClassFromDescription(objIdentifier));
			}

			// Merges by position: restored item i overwrites memcache item i, and extra items are
			// appended. For example, with one cached signature and three restored ones, index 0 is
			// replaced and indexes 1 and 2 are added.
			if(!sList.getSignatures().isEmpty()){
				ArrayList<SignatureObj> signatureObjs=sList.getSignatures();
				for(int i=0;i<signatureObjs.size();i++){
					if(i<memcache.getSignatureObjs().size())
						((ArrayList<SignatureObj>)memcache.getSignatureObjs()).set(i,signatureObjs.get(i));
					else
						((ArrayList<SignatureObj>)memcache.getSignatureObjs()).add(signatureObjs.get(i));
				}
			}

			if(!sList.getComments().isEmpty()){
				ArrayList<CommentObj> commentObjs=sList.getComments();
				for(int i=0;i<commentObjs.size();i++){
					if(i<memcache.getCommentObjs().size())
						((ArrayList<CommentObj>)memcache.getCommentObjs()).set(i,commentObjs.get(i));
					else
						((ArrayList<CommentObj>)memcache.getCommentObjs()).add(commentObjs.get(i));
				}
			}

			this.userId = userId;
			this.encryptKey = encryptKey;

			initialized = true;

		}catch(Exception e){
			e.printStackTrace();
			return 31000903;
		}
		
		return 0;
	}
	
	/**
	 * Returns false without writing anything when every signature and comment has a null Image,
	 * which includes the case where both lists are empty. Otherwise all signatures and comments
	 * are packed into one SignCommentList. It is written as JSON, encrypted with encryptKey and
	 * stored under userId, labeled with the class descriptor that restoreSession uses to decode
	 * it.
	 */
	private boolean saveEncryptedData(){

		CloudStore store = CloudStore.getInstance(context);

		AnySignMemcache cache = memcache;
		ArrayList<SignatureObj> signatureArray = cache.getSignatureObjs();

		ArrayList<CommentObj> commentArray = cache.getCommentObjs();

		boolean testNullOnly = true;

		for(int i=0;i<signatureArray.size();i++){
			if(signatureArray.get(i).Image != null){
				testNullOnly = false;
				break;
			}
		}

		if(testNullOnly){

			testNullOnly = true;

			for(int i=0;i<commentArray.size();i++){
				if(commentArray.get(i).Image != null){
					testNullOnly = false;
					break;
				}
			}

			if(testNullOnly){
				return false;
			}

		}

		SignCommentList sList;

		try{

			Gson gson=new Gson();
			String userid = userId;

			sList=new SignCommentList();

			if(!signatureArray.isEmpty()){
				for(int i=0;i<signatureArray.size();i++){
					sList.addSignature((SignatureObj)signatureArray.get(i));
				}
			}

			if(!commentArray.isEmpty()){
				for(int i=0;i<commentArray.size();i++){
					sList.addComment((CommentObj)commentArray.get(i));
				}
			}

			String className = DataObjDescripter.getDescriptionFromClass(sList.getClass());
			
			store.saveStore(userid, true, false);

			byte[] encData = EncryptEngine.bjcaEncrypt(gson.toJson(sList).getBytes(), encryptKey.getBytes());
			store.writeData(userid, className, encData, false, false);

			return true;

		}catch(Exception e){
			e.printStackTrace();
		}

		// Reached only after an exception. The user's store is cleared before false is returned.
		store.clearStore(userId, false, true, true);

		return false;

	}

	/**
	 * Checks run in a fixed order: the signer, then the rule, then fields that depend on the rule
	 * type. Only then is the offset id checked with isSingleInput.
	 */
	protected int setSignature(SignatureObj signature) {
		if(!initialized) return 31000101;

		
		if(signature.Signer == null) return 31000401;
		
		SignRule rule = signature.SignRule;

		
		if(rule == null) return 31000402;
		
		switch(rule.mSignRuleType){
		case TYPE_USE_SERVER_SIDE_CONFIG:

			if(signature.SignRule.Tid==null||signature.SignRule.Tid.length()==0){
				return 31000410;
			}
			break;
		case TYPE_KEY_WORD:
			if(signature.SignRule.KWRule==null||
			signature.SignRule.KWRule.KW==null||
			signature.SignRule.KWRule.KW.length()==0)
			{
				return 31000408;
			}
			break;
		case TYPE_XYZ:
			SignRule.XYZRule xyzRule = signature.SignRule.XYZRule;
			// All four edges must be non-negative, with Top at least Bottom and Right at least
			// Left. For example, Left 10, Right 100, Bottom 50 and Top 200 pass, but Top 40 with
			// Bottom 50 returns 31000409.
			if(xyzRule==null||xyzRule.Bottom<0||xyzRule.Left<0||xyzRule.Top<0||xyzRule.Right<0
				||xyzRule.Top<xyzRule.Bottom||xyzRule.Right<xyzRule.Left){
				return 31000409;
			}
			break;
		}
		
		if(ContextID.isSingleInput(signature.Cid + 200)) {
			ArrayList<SignatureObj> signatureObjs = memcache.getSignatureObjs();

			// The object itself keeps the shifted id. A caller id of 1 is stored as 201, and later
			// lookups add 200 again to find it.
			signature.Cid += 200;

			int i;
			int len = signatureObjs.size();
			for (i = 0; i < len; i++) {
				if (signatureObjs.get(i).Cid == signature.Cid) {
					signatureObjs.set(i, signature);
					return 0;
				}
			}

			signatureObjs.add(signature);
			
			return 0;
		}
		
		return 31000405;
	}
	
	
	protected int setComment(CommentObj comment) {

		if(!initialized) return 31000101;
		if(comment.Signer == null) return 31000401;
		
		SignRule rule = comment.SignRule;
		
		if(rule == null) return 31000402;
		
		switch(rule.mSignRuleType){
		case TYPE_USE_SERVER_SIDE_CONFIG:
			if(comment.SignRule.Tid==null||comment.SignRule.Tid.length()==0){
				return 31000410;
			}
			break;
		case TYPE_KEY_WORD:
			if(comment.SignRule.KWRule==null||
					comment.SignRule.KWRule.KW==null||
					comment.SignRule.KWRule.KW.length()==0)
			{
				return 31000408;
			}
			break;
		case TYPE_XYZ:
			SignRule.XYZRule xyzRule = comment.SignRule.XYZRule;
			if(xyzRule==null||xyzRule.Bottom<0||xyzRule.Left<0||xyzRule.Top<0||xyzRule.Right<0
			||xyzRule.Top<xyzRule.Bottom||xyzRule.Right<xyzRule.Left){
				return 31000409;
			}
			break;
		
		}
		
		// Same flow as setSignature, but the id is shifted by 300 and checked with isMassInput.
		if(ContextID.isMassInput(comment.Cid + 300)) {
			ArrayList<CommentObj> commentObjs = (ArrayList<CommentObj>)memcache.getCommentObjs();

			comment.Cid += 300;

			int i;
			int len = commentObjs.size();
			for (i = 0; i < len; i++) {
				if (commentObjs.get(i).Cid == comment.Cid) {
					commentObjs.set(i, comment);
					return 0;
				}
			}

			commentObjs.add(comment);
			return 0;
		}
		
		return 31000405;
	}
	
	protected int setSerialNumber(String serialNumber)
	{
		
		if(!initialized) return 31000101;
		if(serialNumber == null||serialNumber.equals("")) return 31000202;
		// The serial number may have at most 20 characters and no ASCII letters of either case.
		// "12345678" is accepted, while "AB12" or a 21-digit string returns 31000201.
		if(serialNumber.length()>20||Pattern.compile("(?i)[a-z]").matcher(serialNumber).find())
			return 31000201;
		
		memcache.setSessionId(serialNumber);
		serialValid  = true;
		
		return 0;
	}

	
	protected int setSignatureString(int cid, int position, String stringData , DataType datatype) {
		
		if(!initialized) return 31000101;
		ArrayList<SignatureObj> signatureObjs = memcache.getSignatureObjs();
		
		cid+=200;
		
		SignatureObj signatureObj = null;
		for(SignatureObj signatureObj1:signatureObjs)
		{
			if(signatureObj1.Cid == cid)
			{
				signatureObj = signatureObj1;
				break;
			}
			
		}
		if(signatureObj == null) return 31000406;

		// Evidence can no longer be added once the signature has an image.
		if(signatureObj.Image != null)return 31000501;
		//additionally, return to caller if input data is empty
		if(stringData == null || stringData.length() <= 0)return 31000504;
		return signatureObj.addBioEvidence(signatureObj, position, stringData,null,datatype);
	}
	
	/**
	 * Works like setSignatureString, but the raw bytes are Base64 encoded before they go to
	 * addBioEvidence. A null or empty array returns 31000502.
	 */
	protected int setSignatureBiometric(int cid, int position,	byte[] biometrics, BioType biotype, DataType datatype) {
		
		if(!initialized) return 31000101;
		
		ArrayList<SignatureObj> signatureObjs = memcache.getSignatureObjs();
		
		cid+=200;

		SignatureObj signatureObj = null;
		for(SignatureObj signatureObj1:signatureObjs)
		{
			if(signatureObj1.Cid == cid)
			{
				signatureObj = signatureObj1;
				break;
			}
		}
		if(signatureObj == null) return 31000406;
		
		if(signatureObj.Image != null)return 31000501;

		if(biometrics == null || biometrics.length <= 0 )return 31000502;
		return signatureObj.addBioEvidence(signatureObj, position,
				Base64Encoder.encode(biometrics), biotype, datatype);
		
	}
	
	/**
	 * Cachets are matched by AppName, so a second cachet with the same AppName replaces the first
	 * instead of being added.
	 */
	protected int setCachet(CachetObj cachet) {
		
		if(!initialized) return 31000101;
		if(cachet == null) return 31000701;
		ArrayList<CachetObj>  cachetObjs = memcache.getCachetObjs();
		
		int length = cachetObjs.size();
		for(int i=0;i<length;i++){
			CachetObj  cachetObj = (CachetObj) cachetObjs.get(i);
			if(cachetObj.AppName.equals(cachet.AppName)){
				cachetObjs.set(i,cachet);
				return 0;
			}
		}
		
		memcache.getCachetObjs().add(cachet);
		
		return 0;
	}
	
	protected int setDataInput(int cid, byte[] bytes, DataType dataType) {
		if(!initialized) return 31000101;
		
		cid += 500;

		String mimeType = getMimeType(dataType);
		
		if(ContextID.isDataInput(cid)) {
			ArrayList<DataObj> dataObjs = memcache.getDataObjs();
			int len = dataObjs.size(), i;
			
			for(i = 0; i < len; i++){
				if(dataObjs.get(i).Cid == cid){
					
					
					// Base64.DEFAULT is zero, so the flags amount to NO_WRAP and the encoded text
					// has no line breaks.
					dataObjs.get(i).Data = Base64.encodeToString(bytes, Base64.DEFAULT | Base64.NO_WRAP);

					
					dataObjs.get(i).Format = mimeType;
					
					return 0;
				}
			}
			
			DataObj dataObj = new DataObj();
			dataObj.Cid = cid;
			dataObj.Format = mimeType;
			// Only entries created here are marked as necessary. Updating an existing entry
			// changes just its Data and Format.
			dataObj.nessesary = true;
			dataObj.Data =  Base64.encodeToString(bytes, Base64.DEFAULT | Base64.NO_WRAP);


			dataObjs.add(dataObj);

		}
		else{
			return 31000801;
		}
		
		return 0;
	}
	
	protected int setOriginalContent(OriginalContent originalContent) {
		
		if(!initialized) return 31000101;
		
		// Only one original content is accepted per session, until reset or release clears the
		// flag.
		if(contentSubmitted) return 31000302;
		
		if(originalContent != null){
			// The content's business id becomes the session token before the content is stored.
			memcache.setSessionToken(originalContent.getBizId());
			storeContent(originalContent);
			contentSubmitted = true;
			return 0;
		}else{
			return 31000301;
		}
	}
	
	protected void setSignatureResultListener(OnSignatureResultListener listener) {
		memcache.setResultListener(listener);
	}
	
	
	
	/**
	 * Unlike release, this keeps initialized, the context and titleRangeValid, so a new session
	 * can begin without building the core again.
	 */
	protected void reset() {
		contentSubmitted = false;
		serialValid =false;
		memcache.clearAll();
		bufferCache.clear();
		configManager.setBitmapBuffer(null);
		configManager.setHintSerial(null);
	}
	
	
	/**
	 * After this, every method that checks initialized returns 31000101.
	 */
	protected void release() {
		initialized = false;
		contentSubmitted = false;
		serialValid =false;
		titleRangeValid = true;
		memcache.clearAll();
		bufferCache.clear();
		configManager.setBitmapBuffer(null);
		configManager.setHintSerial(null);
		context = null;
		if(configManager != null)
		{
			configManager.recycle();
		}
		
	}
	
	/**
	 * Returns 31000601 for the first necessary signature that has no image. Otherwise at least one
	 * signature with an image must pass isSingleInput on its stored id, or 31000602 is returned.
	 */
	protected int checkSignatures() {
		if(!initialized) return 31000101;
		if(!serialValid) return 31000202;
		if(!contentSubmitted) return 31000301;
		
		ArrayList<SignatureObj> signatureObjs = memcache.getSignatureObjs();
		
		int len = signatureObjs.size();
		boolean found = false;
		for(int i = 0; i < len; i++) {			
			SignatureObj signatureObj = (SignatureObj)signatureObjs.get(i);
			if(signatureObj.Image == null && signatureObj.nessesary)return 31000601;
			if(signatureObj.Image != null){
				if(ContextID.isSingleInput(signatureObj.Cid))
					found = true;
			}
		}
		
		if(!found){
			return 31000602;
		}
		else{
			return 0;
		}
		
	}
	
	
	protected Object getUploadDataGram(){


		// Any non-zero result from checkSignatures makes this return null, so callers must check
		// for null before using the datagram.
		if(checkSignatures() != 0){
			return null;
		}
		
		Object result = GenUtil.getMSPSUploadDataGram(context,configManager,memcache);
		
		return result;
	}
	
	protected int jumpToSignature(int cid) {
		if(!initialized) return 31000101;

		cid += 200;

		boolean sign_key_word_found = false;

		ArrayList<SignatureObj> signatureObjs = memcache.getSignatureObjs();

		for(SignatureObj obj:signatureObjs)
		{
			if(obj.Cid == cid)
			{
				sign_key_word_found = true;
				titleRangeValid = true;

				String titleText = obj.title;
				int startIndex = obj.titleSpanFromOffset;
				int endIndex = obj.titleSpanToOffset;
				//validation, only when a title is present
				if(titleText != null){
					// The span must lie inside the title, and endIndex counts as inclusive. With a
					// title of length 6, a start of 2 and an end of 5 pass, but an end of 6 fails.
					if(startIndex<0||endIndex<startIndex||endIndex>=titleText.length()){
						titleRangeValid = false;
					}else{
						titleRangeValid = true;
					}
				}
				break;
			}
		}

		if(!sign_key_word_found)
		{
			return 31000406;
		}

		// titleRangeValid is set to true for each found signature, so a null title is always
		// accepted; release() resets it to true.
		if(!titleRangeValid)
		{
			return 31000411;
		}

		if(memcache == null) return 31000412;


		// The activity receives the shifted id, the same value that is stored in the signature's
		// Cid.
		SignatureActivity.JumpActivity(context, cid, memcache);

		return 0;
	}
	
	protected int jumpToComment(int cid) {
		if(!initialized) return 31000101;
		if(commentDisabled) return 31000403;

		cid += 300;

		boolean comment_found = false;

		ArrayList<CommentObj> commentObjs = memcache.getCommentObjs();

		for(CommentObj obj:commentObjs)
		{
			if(obj.Cid == cid)
			{
				comment_found = true;
				break;
			}
		}


	  if(!comment_found)
	  {
		   return 31000406;
	  }

      if(memcache == null) return 31000412;


      // Like jumpToSignature, but the id is shifted by 300 and no title range is checked.
      CommentActivity.JumpActivity(context, cid, memcache);
		
		return 0;
	}
	
	/**
	 * These storage calls check only initialized. The user id and the result code are passed
	 * straight through to CloudStore.
	 */
	protected int saveStoredData(String userId){
		if(!initialized) return 31000101;
		CloudStore store = CloudStore.getInstance(context);
		return store.saveStore(userId, true, true);
	}
	
	protected int deleteStoredData(String userId){
		if(!initialized) return 31000101;
		CloudStore store = CloudStore.getInstance(context);
		return store.delete(userId);
	}
	
	/**
	 * Unlike the other storage calls, this does not check initialized. It uses whatever context
	 * the core holds at the time of the call.
	 */
	protected boolean checkFileExists(String key){
		boolean result = CloudStore.getInstance(context).exists(key);
		return result;
	}

	/**
	 * Puts the capture into the OCR singleton and always returns 0.
	 */
	public int setOCRCapture2(BJCAAnySignOCRCapture ocrCapture){
		BJCAAnySignOCRObj.getSingleton().setOCRCapture(ocrCapture);

		return 0;
	}

}
