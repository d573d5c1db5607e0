/*
 * Singleton client for remote handwriting recognition. It keeps one request object, hwrRoot with
 * its nested hwrInfo, first filled from a default BJCAAnySignOCRCapture. Each recognition call
 * refreshes the request from the current capture, adds the strokes, serializes it with Gson, posts
 * it to the capture's IPAddress and maps the reply's errCode to a result string, with "0" meaning
 * the expected text was found. setOCRCapture swaps the capture and Base64-encodes its text, and
 * isNetworkAvailable is a separate check callers run first.
 */
package cn.org.bjca.anysign.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;

import cn.org.bjca.anysign.core.ocr.BJCAAnySignHWRInfo;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignHWRResult;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignHWRRoot;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignHttpUtil;
import cn.org.bjca.anysign.core.ocr.BJCAAnySignUUIDGenerator;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;

/**
 * description: <b>OCR识别单例类</b>
 */
public class BJCAAnySignOCRObj {
	
	/*
	 * 下面是一些ocr需要用到的返回值
	 * */
	public String FORM_ERROR = "10001";// 报文格式错误
	public String INCOMPLETE_DATA_ITEM = "10002";// 报文数据项不完整
	public String DATA_CANNOT_PARSED = "10003";// 数据无法解析
	public String SERVICE_SYSTEM_EXCEPTION = "10011";// service内部系统错误
	public String RECOGNITION_RESULT_EMPTY = "10100";// hwr识别结果为空
	public String CONNECTION_SERVICE_TIMEOUT = "10101";// 连接service超时
	public String CONNECTION_RECOGNITION_EXCEPTION = "10102";// 连接识别服务器异常
	public String RECOGNITION_FALSE = "-1";// 识别失败
	public String SUCCESS = "0";// 识别成功
	public boolean PHONE_DIS = true;
	public boolean PAD_DIS = true;
	
	/** 为确保封装性，手写识别需要用到的手写笔迹数据等信息将统一封装到此对象 */
	private BJCAAnySignOCRCapture ocrCapture;
	/**
	 * Created once and mutated by every recognition call, so all calls share one request object.
	 */
	private BJCAAnySignHWRRoot hwrRoot;
 	private BJCAAnySignHWRInfo hwrInfo;
	
	private volatile static BJCAAnySignOCRObj singleton;
	
	/**
	 * Request defaults come from a fresh BJCAAnySignOCRCapture. Recognition refreshes the
	 * request from the current capture object before sending.
	 */
	private BJCAAnySignOCRObj(){
		if (ocrCapture == null) {
			ocrCapture = new BJCAAnySignOCRCapture();
        }
		hwrRoot = new BJCAAnySignHWRRoot();
		hwrInfo = new BJCAAnySignHWRInfo();
		
		// 生成默认的识别参数
		hwrRoot.version = "1.0";
		// The transaction id is generated only here, so every request from this singleton carries
		// the same transID.
		hwrRoot.transID = BJCAAnySignUUIDGenerator.getUUID();
		hwrRoot.encKey = "enckey";
		
		// set serviceID and appID
		hwrRoot.userID = ocrCapture.appID;
		hwrRoot.serviceID = ocrCapture.serviceID;
		
		// set hwr recognition parameters
		hwrInfo.type = 1;
		// CHS maps to lang "1" and CHT to "2"; any other language leaves lang unchanged.
		if (ocrCapture.language == BJCAAnySignOCRCapture.OcrLanguage.CHS)
            hwrInfo.lang = "1";
        else if (ocrCapture.language == BJCAAnySignOCRCapture.OcrLanguage.CHT)
        	hwrInfo.lang = "2";
		hwrInfo.similar = ocrCapture.resolution;
		hwrInfo.text = ocrCapture.text;
		hwrInfo.hwrNum = ocrCapture.count;
		hwrRoot.hwrInfo = hwrInfo;
		
	}
	
	public static BJCAAnySignOCRObj getSingleton()
	{
		if (singleton == null)
		{
			synchronized (BJCAAnySignOCRObj.class)
			{
				if (singleton == null)
				{
					singleton = new BJCAAnySignOCRObj();
				}
			}
		}

		return singleton;
	}
	
	/**
	 * 网络状态是否可用
	 * 
	 * @param context
	 * @return true 可用 false 不可用
	 */
	@SuppressWarnings("deprecation")
	public boolean isNetworkAvailable(Context context) {
		// Returns true at the first network reported CONNECTED, printing each state and type to
		// stdout on the way; a missing manager, an empty list or no connected network gives false.
		ConnectivityManager manger = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manger != null) {
			NetworkInfo[] networkInfos=manger.getAllNetworkInfo();
			if (networkInfos!=null && networkInfos.length>0) {
				for(int i=0;i<networkInfos.length;i++) {
					System.out.println(i+"===状态==="+networkInfos[i].getState());
					System.out.println(i+"===类型==="+networkInfos[i].getTypeName());
					if(networkInfos[i].getState()==NetworkInfo.State.CONNECTED) {
						return true;
					}
				}
				return false;
			}
			return false;
		} else {
			return false;
		}
	}
	
	/**
	 * 识别笔迹点信息
	 * @param strokes 笔迹点信息
	 * @param text 期望识别出的文字
	 */
	public String recognition(StringBuilder strokes, String text) {
		String result = RECOGNITION_FALSE;
		
		// strokes为空时直接返回提示信息
		if (strokes == null || strokes.toString().equals("")) {
			return "Identification parameter is empty";
		}

		// 原字符串以逗号（,）进行分割
		hwrInfo.strokes = strokes.toString().split(",");

		hwrRoot.userID = ocrCapture.appID;
		hwrRoot.serviceID = ocrCapture.serviceID;
		if (ocrCapture.language == BJCAAnySignOCRCapture.OcrLanguage.CHS)
			hwrInfo.lang = "1";
		else if (ocrCapture.language == BJCAAnySignOCRCapture.OcrLanguage.CHT)
			hwrInfo.lang = "2";
		hwrInfo.similar = ocrCapture.resolution;
		hwrInfo.text = ocrCapture.text;
		hwrInfo.hwrNum = ocrCapture.count;

		hwrRoot.hwrInfo = hwrInfo;

		// 使用gson解析
		Gson gson = new Gson();
		String jsonString = gson.toJson(hwrRoot, BJCAAnySignHWRRoot.class);
		String resultString = (String) BJCAAnySignHttpUtil.post(ocrCapture.IPAddress, jsonString);
        // If the reply parses to null, the final branch leaves the result at RECOGNITION_FALSE.
        BJCAAnySignHWRResult hwrRes = gson.fromJson(resultString, BJCAAnySignHWRResult.class);
        
        boolean success = false;
        if (hwrRes != null)
        {
        	if (hwrRes.errCode.equals(SUCCESS))//识别成功
        	{
        		String recognized = "";
        		// result holds decimal character codes, with "0" closing each candidate:
        		// ["65","66","0","67","0"] builds "AB" then "C", and text "C" matches the second.
        		// A candidate is compared only when its "0" arrives, so trailing codes without one
        		// are never checked.
        		for(int i = 0; i < hwrRes.result.length; i++) {
	   			    
        			if (hwrRes.result[i].equals("0"))
        			{
        				if (text.equals(recognized))
        				{
        					success = true;
        					break;
        				}
        				
        				recognized = "";
        			}
        			else
        			{
        				// A non-numeric entry makes parseInt throw NumberFormatException out of
        				// this method.
        				char c = (char) Integer.parseInt(hwrRes.result[i]);
        				recognized += c;
        			}
	   			}
	   			
	   			if (success)
	   				result = SUCCESS;
	   			else
	   				result = RECOGNITION_FALSE;
        	}
        	else if(hwrRes.errCode.equals(FORM_ERROR))
        	{
        		result = FORM_ERROR;
        	}
        	else if(hwrRes.errCode.equals(INCOMPLETE_DATA_ITEM))
        	{
        		result = INCOMPLETE_DATA_ITEM;
        	}
        	else if(hwrRes.errCode.equals(DATA_CANNOT_PARSED))
        	{
        		result = DATA_CANNOT_PARSED;
        	}
        	else if(hwrRes.errCode.equals(SERVICE_SYSTEM_EXCEPTION))
        	{
        		result = SERVICE_SYSTEM_EXCEPTION;
        	}
        	else if(hwrRes.errCode.equals(RECOGNITION_RESULT_EMPTY))
        	{
        		result = RECOGNITION_RESULT_EMPTY;
        	}
        	else if(hwrRes.errCode.equals(CONNECTION_SERVICE_TIMEOUT))
        	{
        		result = CONNECTION_SERVICE_TIMEOUT;
        	}
        	else if(hwrRes.errCode.equals(CONNECTION_RECOGNITION_EXCEPTION))
        	{
        		// This code is reported as RECOGNITION_FALSE rather than passed through like the
        		// others above.
        		result = RECOGNITION_FALSE;
        	}
        	else
        	{
        		result = RECOGNITION_FALSE;
        	}
        }
        else
        {
        	result = RECOGNITION_FALSE;
        }
		
		return result;
	}
	
	public void setOCRCapture(BJCAAnySignOCRCapture ocrCapture) {
		try
		{
			this.ocrCapture = ocrCapture;
			// The caller's object is changed in place: its text becomes UTF-8 Base64 without line
			// breaks, and a null text throws.
			this.ocrCapture.text = Base64.encodeToString(this.ocrCapture.text.getBytes("UTF-8"), Base64.NO_WRAP);
		}catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
	}
}
