/*
 * Builds the JSON request bodies the app sends to its server, with one static method per call and
 * each returning a string. Each builder that takes a BaseApplaction first calls
 * fillCommonRequestParams, which stamps the app, device, sequence and account fields and a
 * function code onto a fresh request bean. The builder then sets its own fields, passing sensitive
 * ones through getEncryptDES. It then asks SignUtil for a signature over the finished bean, giving
 * a list of field names, stores the result with setSign and serializes the bean with a new Gson.
 * The two device-check builders skip the shared filler and call signDeviceNature instead. No state
 * is kept between calls; every value comes from the arguments, the application's BaseBean or
 * EncryptManager.
 */
package com.minotec.buybalpay.util;

import android.text.TextUtils;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.bean.BaseRequestParams;
import com.minotec.buybalpay.bean.DeviceVerifyParams;
import com.minotec.buybalpay.bean.OtherDao;
import com.minotec.buybalpay.bean.RequestChildMchntinfo;
import com.minotec.buybalpay.bean.RequestDevicesManagerParams;
import com.minotec.buybalpay.bean.RequestParamZhihang;
import com.minotec.buybalpay.bean.RequestParams4Update;
import com.minotec.buybalpay.bean.RequestParamsBianjiMsg;
import com.minotec.buybalpay.bean.RequestParamsBillCenter;
import com.minotec.buybalpay.bean.RequestParamsBindSmsDevice;
import com.minotec.buybalpay.bean.RequestParamsBusinessType;
import com.minotec.buybalpay.bean.RequestParamsCity;
import com.minotec.buybalpay.bean.RequestParamsCountry;
import com.minotec.buybalpay.bean.RequestParamsFee;
import com.minotec.buybalpay.bean.RequestParamsGetCredit;
import com.minotec.buybalpay.bean.RequestParamsGetImaData;
import com.minotec.buybalpay.bean.RequestParamsGetLimit;
import com.minotec.buybalpay.bean.RequestParamsGetMsg;
import com.minotec.buybalpay.bean.RequestParamsGetMsgDetail;
import com.minotec.buybalpay.bean.RequestParamsLogin;
import com.minotec.buybalpay.bean.RequestParamsMerchntInfo;
import com.minotec.buybalpay.bean.RequestParamsMonthProfit;
import com.minotec.buybalpay.bean.RequestParamsMymechenInfo;
import com.minotec.buybalpay.bean.RequestParamsReciveAmt;
import com.minotec.buybalpay.bean.RequestParamsRecord;
import com.minotec.buybalpay.bean.RequestParamsRenZhengstate;
import com.minotec.buybalpay.bean.RequestParamsRigster;
import com.minotec.buybalpay.bean.RequestParamsTixian;
import com.minotec.buybalpay.bean.RequestParamsTixianRecord;
import com.minotec.buybalpay.bean.RequestParamsUnBindDevice;
import com.minotec.buybalpay.bean.RequestParamsmerchntBind;
import com.minotec.buybalpay.bean.RequestParmasNewHomeMenu;
import com.minotec.buybalpay.bean.RequestParmsSms;
import com.minotec.buybalpay.bean.RequestparamsExpandUer;
import com.minotec.buybalpay.bean.RequestparamsForgetPwd;
import com.minotec.buybalpay.bean.RequestparamsGetQRCode;
import com.minotec.buybalpay.bean.RequestparamsGuanggao;
import com.minotec.buybalpay.bean.RequestparamsModyPwd;
import com.minotec.buybalpay.bean.RequestparamsPerfect;
import com.minotec.buybalpay.bean.RequestparamsYzMsgCode;
import com.minotec.buybalpay.bean.ResponseParamsSms;
import com.minotec.buybalpay.bean.ResquestParamsUserDetail;
import com.minotec.buybalpay.industry.industrybean.IndustryRequestParamsApplyMealSys;
import com.minotec.buybalpay.industry.industrybean.IndustryRequestParamsMechntInfo;
import com.minotec.buybalpay.industry.industrybean.IndustryRequestParamsSearchMechnt;
import com.minotec.buybalpay.industry.industrybean.RequestParamsAddCashDevice;
import com.minotec.buybalpay.industry.industrybean.RequestParamsStoreAdddevice;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.bean.BaseBean;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.minotec.framework.utils.InterfaceUtil;
import com.minotec.framework.utils.MD5Util;
import com.minotec.framework.utils.StringUtil;
import com.google.gson.Gson;

/**
 * 网络请求封包
 */
public class RequestUtils {
	/**
	 * 
	 * 请求参数 填充
	 * 
	 */
	private static void fillCommonRequestParams(BaseApplaction baseApplaction, BaseRequestParams params, EncryptManager manager, String funcode) {
		// Every shared value is read from the application's BaseBean at call time, so a body
		// reflects whatever the bean holds at that moment. Builders that need a different orgId or
		// appType overwrite it after this method returns, as getMsgCode, getForgetPwd and
		// versionUpgrade do; doing it before the fill would be undone.
		BaseBean baseBean = baseApplaction.getBaseBean();
		params.setAppType(baseBean.getAppType());
		params.setAppVersion(baseBean.getAppVersion());
		params.setAppOs(baseBean.getAppOs());
		params.setDeviceSN(baseBean.getDeviceSN());
		params.setIMEI(baseBean.getImei());
		params.setIMSI(baseBean.getImsi());
		params.setDeviceSN(baseBean.getDeviceSN());
		params.setDeviceType(baseBean.getDeviceType());
		params.setMAC(baseBean.getMac());
		params.setIP(baseBean.getIp());
		params.setOrgId(baseBean.getOrgId());
		// The sequence value is fetched from InterfaceUtil.getSeq() on every fill rather than
		// cached in this class.
		params.setSeq(InterfaceUtil.getSeq());
		// TextUtils.isEmpty is true for both null and "", so without an account id the taccountId
		// field keeps the new bean's initial value instead of carrying an encrypted blank.
		if (!TextUtils.isEmpty(baseApplaction.getBaseBean().getTaccountId())) {
			params.setTaccountId(manager.getEncryptDES(baseApplaction.getBaseBean().getTaccountId()));
		}
		// mobKey comes from the EncryptManager passed in, the same instance each builder later
		// uses for getEncryptDES and for signing.
		params.setMobKey(manager.getMobKey());
		// The function code is the only per-call value set here. Every public builder except
		// getJyDevice and getJyDeviceNew reaches this line, passing either a literal code or one
		// supplied by its own caller.
		params.setFunCode(funcode);
	}

	// 获取 上送接口的数据
	public static String getPeFect(BaseApplaction applaction, EncryptManager encryptManager, String bankCard, String bankId, String bankCity,
			String bankProv, String cardBranchBank, String idCard, String userName, String positive, String opposite, String itemGroupPhoto,
			String cardIcon, String cardBranchName, String cardOpposite, String merName, String bankMobile) {
		// The bank card, the ID card and the stored phone number go through getEncryptDES. The
		// bank codes, the names, the photo fields and bankMobile are sent as given.
		RequestparamsPerfect params = new RequestparamsPerfect();
		fillCommonRequestParams(applaction, params, encryptManager, "3001");
		params.setBankCard(encryptManager.getEncryptDES(bankCard));
		params.setBankId(bankId);
		params.setBank_city_code(bankCity);
		params.setBank_prov_code(bankProv);
		params.setCard_branch_bank(cardBranchBank);
		params.setIdCard(encryptManager.getEncryptDES(idCard));
		params.setUserName(userName);
		params.setPositive(positive);
		params.setOpposite(opposite);
		params.setGroupPhoto(itemGroupPhoto);
		params.setCardIcon(cardIcon);
		params.setBankMobile(bankMobile);
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setCard_branch_name(cardBranchName);
		params.setCard_opposite(cardOpposite);
		params.setMerName(merName);
		// Seven fields are named for signing: the account, bank and location codes, the ID card
		// and the phone. The photo, name, merName and bankMobile fields travel unsigned. The names
		// are plain strings, so renaming a bean field does not update this array.
		String Sign = SignUtil.signNature(encryptManager, params, new String[] { "bankCard", "bankId", "bank_city_code", "bank_prov_code",
				"card_branch_bank", "idCard", "phoneNum" });
		params.setSign(Sign);
		// A new Gson is built for every call; with default settings Gson leaves null fields out of
		// the JSON it writes.
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取完善信息
	 */
	public static String getPerfectInfo(BaseApplaction applaction, EncryptManager encryptManager, String phoneNum) {
		// Reuses the QR-code request bean. phoneNum is the only field added, it is encrypted, and
		// it is the only name in the signature list.
		RequestparamsGetQRCode params = new RequestparamsGetQRCode();
		fillCommonRequestParams(applaction, params, encryptManager, "3009");
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	public static String getTixain(BaseApplaction applaction, EncryptManager encryptManager, String amount) {
		// The amount and the stored phone number are both encrypted and both signed. The amount is
		// a string, so its formatting, for example how many decimal places it has, is entirely the
		// caller's.
		RequestParamsTixian paramsTixian = new RequestParamsTixian();
		fillCommonRequestParams(applaction, paramsTixian, encryptManager, "9003");
		paramsTixian.setCashAmt(encryptManager.getEncryptDES(amount));
		paramsTixian.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, paramsTixian, new String[] { "cashAmt", "phoneNum" });
		paramsTixian.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(paramsTixian);
	}

	public static String getImgData(BaseApplaction applaction, EncryptManager encryptManager, String basedata,String imgType) {
		RequestParamsGetImaData data = new RequestParamsGetImaData();
		fillCommonRequestParams(applaction, data, encryptManager, "3007");
		// The promoter id is taken from the BaseBean user id, not from an argument, and basedata
		// goes into fileName unencrypted and unsigned.
		data.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		data.setMchntId(encryptManager.getEncryptDES(imgType));
		data.setFileName(basedata);
		// Only the two encrypted id fields are named for signing. Function code "3007" is also
		// used by getLeveNum, which sends a different bean.
		String sign = SignUtil.signNature(encryptManager, data, new String[] { "promotersId", "mchntId" });
		data.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(data);
	}

	/*
	 * 获取 获取二维码图片 的数据 参数:手机号
	 */
	public static String getLaterFen(BaseApplaction applaction,
			EncryptManager encryptManager, String phoneNum) {
		// Builds the same body as getPerfectInfo with a different function code, so the two
		// requests differ only in funCode, seq and sign.
		RequestparamsGetQRCode params = new RequestparamsGetQRCode();
		fillCommonRequestParams(applaction, params, encryptManager, "4004");
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		String Sign = SignUtil.signNature(encryptManager, params,new String[] { "phoneNum" });
		params.setSign(Sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取二维码图片
	 *
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getMyPayCode(BaseApplaction applaction, EncryptManager encryptManager, String phoneNum) {
		// Unlike getPerfectInfo and getLaterFen, which use the same bean, this builder sets the
		// phone number as passed, without getEncryptDES, and gives signNature null for the field
		// list.
		RequestparamsGetQRCode params = new RequestparamsGetQRCode();
		fillCommonRequestParams(applaction, params, encryptManager, "3008");
		params.setPhoneNum(phoneNum);
		String Sign = SignUtil.signNature(encryptManager, params, null);
		params.setSign(Sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	public static String getDowloadCode(BaseApplaction applaction,EncryptManager encryptManager) {
		// Only the shared fields are sent, and signNature gets null where other builders pass
		// field names. getCountryInfo uses the same function code "1009" but adds cityId.
		BaseRequestParams params = new BaseRequestParams();
		fillCommonRequestParams(applaction, params, encryptManager, "1009");
		String Sign = SignUtil.signNature(encryptManager, params, null);
		params.setSign(Sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 上传大数据
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getUpload(BaseApplaction applaction, EncryptManager encryptManager) {
		// RequestParamsLogin serves here only to carry the encrypted promoter id from the BaseBean
		// user id; none of its login fields are set.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "3002");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		String Sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(Sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取省信息
	 * 
	 * @param encryptManager
	 * @return
	 */
	public static String getProvinceInfo(BaseApplaction applaction, EncryptManager encryptManager, String funcode) {
		// The function code comes from the caller, so this one builder can produce several bodies
		// that differ only in funCode.
		BaseRequestParams params = new BaseRequestParams();
		fillCommonRequestParams(applaction, params, encryptManager, funcode);
		String sign = SignUtil.signNature(encryptManager, params, null);
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取市信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getCityInfo(BaseApplaction applaction, EncryptManager encryptManager, String provinceId, String funcode) {
		// The province id is sent unencrypted but is still signed; the function code again comes
		// from the caller.
		RequestParamsCity params = new RequestParamsCity();
		fillCommonRequestParams(applaction, params, encryptManager, funcode);
		params.setProvId(provinceId);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "provId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}


	/**
	 * 获取区县信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getCountryInfo(BaseApplaction applaction, EncryptManager encryptManager, String cityId) {
		// Unlike getCityInfo and getProvinceInfo, the function code here is fixed at "1009", and
		// cityId is sent unencrypted and signed.
		RequestParamsCountry params = new RequestParamsCountry();
		fillCommonRequestParams(applaction, params, encryptManager, "1009");
		params.setCityId(cityId);
		String signStr = SignUtil.signNature(encryptManager, params, new String[] { "cityId" });
		params.setSign(signStr);
		Gson gson = new Gson();
		return gson.toJson(params);
	}


	/**
	 * 获取支行信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getBankInfo(BaseApplaction applaction, EncryptManager encryptManager, String bankId, String cityId) {
		// Both lookup keys are sent unencrypted and both are in the signature list.
		RequestParamZhihang params = new RequestParamZhihang();
		fillCommonRequestParams(applaction, params, encryptManager, "1008");
		params.setCityId(cityId);
		params.setBankId(bankId);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "bankId", "cityId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);

	}

	/**
	 * 获取卡信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getAllBankInfo(BaseApplaction applaction, EncryptManager encryptManager) {
		// Only the shared fields are sent, signed with a null field list, as in getDowloadCode.
		BaseRequestParams params = new BaseRequestParams();
		fillCommonRequestParams(applaction, params, encryptManager, "1007");
		String sign = SignUtil.signNature(encryptManager, params, null);
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	public static String getBinjiMsg(BaseApplaction applaction, EncryptManager encryptManager, String item, String type) {
		// idlist and type are sent as given but signed together with the encrypted stored phone
		// number.
		RequestParamsBianjiMsg params = new RequestParamsBianjiMsg();
		fillCommonRequestParams(applaction, params, encryptManager, "1004");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setIdlist(item);
		params.setType(type);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "idlist", "type", "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 首页配置信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getHomeInfo(BaseApplaction applaction, EncryptManager encryptManager) {
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "8001");
		// With no stored phone number the field is set to null instead of an encrypted empty
		// string. For example, a BaseBean phone of "" gives a body with no phoneNum key under
		// Gson's defaults, while the signature list still names phoneNum.
		params.setPhoneNum(TextUtils.isEmpty(applaction.getBaseBean().getPhoneNum()) ? null : encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 账单列表
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getBillcenterList(BaseApplaction applaction, EncryptManager encryptManager, String dataStr, String state, String pageSize,
			String currentPage, String orderId) {
		// Only phoneNum is in the signature list. The date, state, page size, current page and
		// orderId filters travel unsigned.
		RequestParamsBillCenter params = new RequestParamsBillCenter();
		fillCommonRequestParams(applaction, params, encryptManager, "8002");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setCurrentPage(currentPage);
		params.setDate(dataStr);
		params.setState(state);
		params.setPageSize(pageSize);
		params.setOrderId(orderId);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 注册
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getRigster(BaseApplaction applaction, EncryptManager encryptManager, String codesingup, String phoneNum, String password, String phoneNum1,String openId) {
		// Function code "0001" is also used by getYzLoginNum, which sends a RequestParamsLogin
		// instead of this bean.
		RequestParamsRigster params = new RequestParamsRigster();
		fillCommonRequestParams(applaction, params, encryptManager, "0001");
		// The verification code is sent as given and is not in the signature list.
		params.setCode(codesingup);
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		// phoneNum1 goes into tjUserPhone, encrypted and signed alongside the user's own number.
		params.setTjUserPhone(encryptManager.getEncryptDES(phoneNum1));
		// The password is first passed through encryptByMd5AndBASE64 and the result through
		// getEncryptDES. getLogin uses encryptByMd5 instead, so changing the digest step in one
		// path does not change the other.
		params.setPwd(encryptManager.getEncryptDES(encryptManager.encryptByMd5AndBASE64(password)));
		params.setOpenId(openId);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum", "pwd", "tjUserPhone" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取验证码
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @param phoneNum
	 * @param type
	 * @return
	 */
	public static String getMsgCode(BaseApplaction applaction, EncryptManager encryptManager, String phoneNum, String type) {
		RequestParamsGetMsg params = new RequestParamsGetMsg();
		fillCommonRequestParams(applaction, params, encryptManager, "1001");
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		// orgId is overwritten after the filler set it from the BaseBean. An empty string is not
		// null, so Gson writes orgId as "" rather than leaving it out.
		params.setOrgId("");
		params.setType(type);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 登录
	 * @param applaction
	 * @param encryptManager
	 * @param phoneNum
	 * @param pwd
	 * @param loginTyep
	 * @param code
	 * @return
	 */
	public static String getLogin(BaseApplaction applaction, EncryptManager encryptManager, String phoneNum, String pwd, String loginTyep, String code) {
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "0002");
		// Phone and password are set only when StringUtil.isEmpty says they are non-empty, so a
		// login by code can leave them unset. The signature list names both fields either way.
		if(!StringUtil.isEmpty(phoneNum))
			params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		if(!StringUtil.isEmpty(pwd))
			params.setPassword(encryptManager.getEncryptDES(encryptManager.encryptByMd5(pwd)));
		params.setOrgId("");
		params.setLoginType(loginTyep);
		params.setCode(code);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "password", "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/** 获取签名凭证 */
	public static String getCredentials(BaseApplaction applaction, EncryptManager encryptManager, String account, String orderAmt, String mchrt, String chls) {
		// account goes into levelId and mchrt into phoneNum. orderAmt and phoneNum are encrypted
		// while levelId is not, yet all three are signed; chls goes into type unsigned.
		RequestParamsGetCredit params=new RequestParamsGetCredit();
		fillCommonRequestParams(applaction,params,encryptManager,"6002");
		params.setLevelId(account);
		params.setOrderAmt(encryptManager.getEncryptDES(orderAmt));
		params.setPhoneNum(encryptManager.getEncryptDES(mchrt));
		params.setType(chls);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"levelId","orderAmt","phoneNum"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}
	public static String getMsgCodeLogin(BaseApplaction applaction, EncryptManager encryptManager, String phoneNum, String pwd, String loginTyep, String code, String randomCode) {
		// Builds the same body as getLogin plus randomCode, under function code "0004". randomCode
		// is sent as given and is not in the signature list.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "0004");
		if(!StringUtil.isEmpty(phoneNum))
			params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		if(!StringUtil.isEmpty(pwd))
			params.setPassword(encryptManager.getEncryptDES(encryptManager.encryptByMd5(pwd)));
		params.setOrgId("");
		params.setLoginType(loginTyep);
		params.setCode(code);
		params.setRandomCode(randomCode);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "password", "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取费率
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getFee(BaseApplaction applaction, EncryptManager encryptManager, String levelId) {
		// levelId is sent unencrypted and signed. Function code "3003" is also used by
		// getBanddeviceInfo, which sends a different bean.
		RequestParamsFee params = new RequestParamsFee();
		fillCommonRequestParams(applaction, params, encryptManager, "3003");
		params.setLevelId(levelId);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "levelId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 等级
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getLeveNum(BaseApplaction applaction, EncryptManager encryptManager) {
		// Same shape as getProfitInfo under "3007", the code getImgData also uses with a different
		// bean and different fields.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "3007");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 收益数据
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getProfitInfo(BaseApplaction applaction, EncryptManager encryptManager) {
		// getProfitInfo, getFenrun, getTixianFengkong, getMessageList, getMymerchant,
		// getMYmerchantDetail, getUpgradeMsg and getUpProfiInfo all send the shared fields plus
		// the encrypted stored phone, signed on phoneNum alone. Only the function code tells their
		// bodies apart.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "9001");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 信息详情 msgid 消息id
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @param msgid
	 * @return
	 */
	public static String getMsgDetail(BaseApplaction applaction, EncryptManager encryptManager, String msgid) {
		// The message id is the only signed field; the encrypted stored phone number is sent but
		// is not in the list.
		RequestParamsGetMsgDetail params = new RequestParamsGetMsgDetail();
		fillCommonRequestParams(applaction, params, encryptManager, "1003");
		params.setId(msgid);
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "id" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 商家分润数据
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getFenrun(BaseApplaction applaction, EncryptManager encryptManager) {
		// Phone-only body under function code "7002", otherwise the same as getProfitInfo.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "7002");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取认证进度
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getRenzhengMerInfo(BaseApplaction applaction, EncryptManager encryptManager, String type,String currentPager,String pageSize) {
		// type goes into authType and the paging values are sent as given; only promotersId is
		// signed. Function code "8001" is also used by getHomeInfo with a different bean.
		RequestParamsRenZhengstate params = new RequestParamsRenZhengstate();
		fillCommonRequestParams(applaction, params, encryptManager, "8001");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setAuthType(type);
		params.setCurrentPage(currentPager);
		params.setPageSize(pageSize);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取网点信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getWangdianInfo(BaseApplaction applaction, EncryptManager encryptManager) {
		// Function code "3005" is shared with getMYmerchantDetail, which sends the encrypted phone
		// instead of promotersId.
		RequestParamsMymechenInfo params = new RequestParamsMymechenInfo();
		fillCommonRequestParams(applaction, params, encryptManager, "3005");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取收益分成记录 个人收益
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getMonthprofit(BaseApplaction applaction, EncryptManager encryptManager, String channel, String dateType, String pageSize, String currentPage) {
		// The same phone-only base, extended with a filter and paging.
		RequestParamsMonthProfit params = new RequestParamsMonthProfit();
		fillCommonRequestParams(applaction, params, encryptManager, "9007");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		// channel goes into shareType and dateType into directType. directType is signed with
		// phoneNum, while shareType and the paging values are not.
		params.setShareType(channel);
		params.setDirectType(dateType);
		params.setCurrentPage(currentPage);
		params.setPageSize(pageSize);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum", "directType" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}


	/**
	 * 获取 扩展用户记录
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getexpanUser(BaseApplaction applaction, EncryptManager encryptManager, String type, String pageSize, String currentPage) {
		// type is signed together with phoneNum; the page size and current page travel unsigned.
		RequestparamsExpandUer params = new RequestparamsExpandUer();
		fillCommonRequestParams(applaction, params, encryptManager, "9005");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setPageSize(pageSize);
		params.setCurrentPage(currentPage);
		params.setType(type);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum", "type" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 提现风控
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getTixianFengkong(BaseApplaction applaction, EncryptManager encryptManager) {
		// Phone-only body under function code "9002".
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "9002");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}



	/**
	 * 获取 消息列表
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getMessageList(BaseApplaction applaction, EncryptManager encryptManager) {
		// Phone-only body under function code "1002".
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "1002");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}



	/**
	 * 编辑/添加商户信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getInputFileNetInfo(BaseApplaction applaction, EncryptManager encryptManager, RequestParamsMerchntInfo params) {
		// Copies the caller's bean field by field into a new RequestParamsMerchntInfo, so the
		// caller's object is only read. Any field not copied below is not sent, even if the caller
		// set it, apart from what the filler adds.
		RequestParamsMerchntInfo info = new RequestParamsMerchntInfo();

		fillCommonRequestParams(applaction, info, encryptManager, "3008");

		// An empty merchant id becomes "", so Gson writes mchntId as an empty string instead of
		// dropping it. A non-empty id is sent unencrypted and unsigned.
		info.setMchntId(StringUtil.isEmpty(params.getMchntId()) ? "":params.getMchntId());
		info.setMcc(params.getMcc());
		info.setMchntName(params.getMchntName());
		info.setMchntType(params.getMchntType());
		info.setShortName(params.getShortName());
		info.setStoreName(params.getStoreName());
		info.setStoreAddress(params.getStoreAddress());
		info.setBusinessDesc(params.getBusinessDesc());
		info.setProvCd(params.getProvCd());
		info.setCityCd(params.getCityCd());
		info.setCountyCd(params.getCountyCd());

		info.setBusiAddress(params.getBusiAddress());
		info.setLegalPerson(params.getLegalPerson());
		info.setRegisteredCapital(params.getRegisteredCapital());
		info.setRegistDt(params.getRegistDt());
		info.setExpireDt(params.getExpireDt());
		info.setRegistAddress(params.getRegistAddress());
		info.setCardType(params.getCardType());
		info.setRealName(params.getRealName());
		info.setStlprovCd(params.getStlprovCd());
		info.setStlcityCd(params.getStlcityCd());

		info.setBankCd(params.getBankCd());
		info.setAuthorization(params.getAuthorization());
		info.setCertCorrect(params.getCertCorrect());
		info.setCertOpposite(params.getCertOpposite());
		info.setCertMeet(params.getCertMeet());
		info.setCardCorrect(params.getCardCorrect());
		info.setOtherPhotos(params.getOtherPhotos());
		info.setStorePhotos(params.getStorePhotos());
		info.setExtraPicture1(params.getExtraPicture1());
		info.setExtraPicture2(params.getExtraPicture2());

		info.setAlipayStlCycle(params.getAlipayStlCycle());
		info.setAlipayPayFee(params.getAlipayPayFee());
		info.setAlipayFeeRate(params.getAlipayFeeRate());
		info.setAlipayMaxTxnAmt(params.getAlipayMaxTxnAmt());
		info.setAlipayDaySumCnt(params.getAlipayDaySumCnt());
		info.setAlipayStartTime(params.getAlipayStartTime());
		info.setAlipayEndTime(params.getAlipayEndTime());

		info.setWechatStlCycle(params.getWechatStlCycle());
		info.setWechatFeeRate(params.getWechatFeeRate());
		info.setWechatPayFee(params.getWechatPayFee());
		info.setWechatMaxTxnAmt(params.getWechatMaxTxnAmt());
		info.setWechatDaySumCnt(params.getWechatDaySumCnt());
		info.setWechatStartTime(params.getWechatStartTime());
		info.setWechatEndTime(params.getWechatEndTime());

		// The six union fee and amount values are encrypted unconditionally, while the alipay and
		// wechat values above are copied as given.
		info.setUnionDebitFeeRate(encryptManager.getEncryptDES(params.getUnionDebitFeeRate()));
		info.setUnionDebitmaxamt(encryptManager.getEncryptDES(params.getUnionDebitmaxamt()));
		info.setUnionDebitloweramt(encryptManager.getEncryptDES(params.getUnionDebitloweramt()));
		info.setUnionCreditFeeRate(encryptManager.getEncryptDES(params.getUnionCreditFeeRate()));
		info.setUnionCreditmaxamt(encryptManager.getEncryptDES(params.getUnionCreditmaxamt()));
		info.setUnionCreditloweramt(encryptManager.getEncryptDES(params.getUnionCreditloweramt()));

		// The promoter id comes from the BaseBean user id, not from the caller's bean.
		info.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		info.setContPhone(encryptManager.getEncryptDES(params.getContPhone()));
		info.setCardNo(encryptManager.getEncryptDES(params.getCardNo()));
		info.setPmsBankNo(encryptManager.getEncryptDES(params.getPmsBankNo()));
		info.setContacts(params.getContacts());
		info.setNature(params.getNature());

		info.setCardNature(params.getCardNature());
		info.setMerOwnOrgId(params.getMerOwnOrgId());
		info.setContAddr(params.getContAddr());

		// These four fields are encrypted only when StringUtil.isEmpty says they hold a value.
		// When empty they keep the new bean's initial value, so a blank from the caller is not
		// copied.
		if(!StringUtil.isEmpty(params.getLegalPersonId()))
			info.setLegalPersonId(encryptManager.getEncryptDES(params.getLegalPersonId()));

		if(!StringUtil.isEmpty(params.getLicense()))
			info.setLicense(encryptManager.getEncryptDES(params.getLicense()));

		if(!StringUtil.isEmpty(params.getCertNo()))
			info.setCertNo(encryptManager.getEncryptDES(params.getCertNo()));

		if(!StringUtil.isEmpty(params.getMobile()))
			info.setMobile(encryptManager.getEncryptDES(params.getMobile()));

		// docType is fixed here whatever the caller's bean holds.
		info.setDocType("00");
		info.setContactsID(params.getContactsID());

		info.setEmail(params.getEmail());
		info.setIdCardStart(params.getIdCardStart());
		info.setIdCardEnd(params.getIdCardEnd());
		info.setBusType(params.getBusType());
		info.setCerType(params.getCerType());
		info.setCerNumbers(params.getCerNumbers());

		// Eight encrypted fields are named for signing, including the four optional ones that can
		// be absent from the body.
		String sign = SignUtil.signNature(encryptManager, info, new String[] { "promotersId", "contPhone", "legalPersonId", "license"
				, "cardNo", "pmsBankNo", "certNo", "mobile" });
		info.setSign(sign);

		Gson gson = new Gson();
		return gson.toJson(info);
	}

	/**
	 * 获取自己的商户信息
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getMymerchant(BaseApplaction applaction, EncryptManager encryptManager) {
		// Phone-only body under function code "3004", the code getModifyPwd also uses with a
		// different bean.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "3004");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取个人详细
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */

	public static String getMYmerchantDetail(BaseApplaction applaction, EncryptManager encryptManager) {
		// Phone-only body under "3005", the code getWangdianInfo sends with promotersId instead.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "3005");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取要升级的种类
	 * message
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getUpgradeMsg(BaseApplaction applaction, EncryptManager encryptManager) {
		// Phone-only body under function code "3010".
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "3010");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取个人收益
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getUpProfiInfo(BaseApplaction applaction, EncryptManager encryptManager) {
		// Phone-only body under function code "9010".
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "9010");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 局部刷新
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getUserLeveNum(BaseApplaction applaction, EncryptManager encryptManager, String laterPhone) {
		// Two numbers are encrypted and signed: the stored user's phone and laterPhone, which goes
		// into lowPhoneNum.
		ResquestParamsUserDetail params = new ResquestParamsUserDetail();
		fillCommonRequestParams(applaction, params, encryptManager, "9008");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setLowPhoneNum(encryptManager.getEncryptDES(laterPhone));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum", "lowPhoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 版本升级
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String versionUpgrade(BaseApplaction applaction, EncryptManager encryptManager) {
		RequestParams4Update params = new RequestParams4Update();
		fillCommonRequestParams(applaction, params, encryptManager, "2001");
		// osType, userType, orgId and appType are forced after the filler, so this body replaces
		// the BaseBean's orgId and appType. appName is read from the R.string.appname resource.
		params.setOsType("0");
		params.setUserType("0");
		params.setAppName(applaction.getResources().getString(R.string.appname));
		params.setOrgId("999999");
		params.setAppType("2");
		// appVersion is set by the filler from the BaseBean and is signed here with the two fixed
		// type fields; appName, orgId and appType are not signed.
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "appVersion", "osType", "userType" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取供应商最新 服务费.
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getServerRateData(BaseApplaction applaction, EncryptManager encryptManager) {
		// Only the encrypted promoter id is added and signed.
		RequestParamsmerchntBind params = new RequestParamsmerchntBind();
		fillCommonRequestParams(applaction, params, encryptManager, "6010");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取 商户信息底下的设备信息device_list
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getDeviceListInfo(BaseApplaction applaction, EncryptManager encryptManager, String maichn_id) {
		// The merchant id is encrypted and signed with promotersId. Function code "6006" is also
		// used by getDevicesManagerParams.
		RequestParamsmerchntBind params = new RequestParamsmerchntBind();
		fillCommonRequestParams(applaction, params, encryptManager, "6006");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(maichn_id));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	public static String getTest(BaseApplaction applaction,EncryptManager encryptManager,String phoneNum,String password){
		// Uses function code "0002", as getLogin and getjiyanLogin do, but sends an OtherDao bean.
		OtherDao params=new OtherDao();
		fillCommonRequestParams(applaction, params, encryptManager, "0002");
		// userType is the encrypted form of the literal "1", not a caller value.
		params.setUserType(encryptManager.getEncryptDES("1"));
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		// The password is digested with encryptByMd5AndBASE64, as in getRigster, not with the
		// encryptByMd5 step getLogin uses under the same function code.
		params.setPassword(encryptManager.getEncryptDES(encryptManager.encryptByMd5AndBASE64(password)));
		String sigtn = SignUtil.signNature(encryptManager, params, null);
		params.setSign(sigtn);
		String sign = SignUtil.signNature(encryptManager, params,new String[]{"phoneNum","password","userType" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取设备供应商
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getDevicesManagerParams(BaseApplaction applaction, EncryptManager encryptManager, String manageCode,String maichantCode) {
		// The bean is constructed with an empty string followed by the two codes, and those codes
		// are never encrypted or signed here; only promotersId is signed.
		RequestDevicesManagerParams params = new RequestDevicesManagerParams("", manageCode,maichantCode);
		fillCommonRequestParams(applaction, params, encryptManager, "6006");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 绑定设备
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getBanddeviceInfo(BaseApplaction applaction, EncryptManager encryptManager, String maichantid, String deviceId,String bindType) {
		// deviceId goes into code. The device id, the merchant id and the promoter id are
		// encrypted and all three signed; bindType is sent as given.
		RequestParamsmerchntBind params = new RequestParamsmerchntBind();
		fillCommonRequestParams(applaction, params, encryptManager, "3003");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setCode(encryptManager.getEncryptDES(deviceId));
		params.setMchntId(encryptManager.getEncryptDES(maichantid));
		params.setBindType(bindType);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId", "code" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);

	}

	/**
	 * 解绑定
	 */
	public static String getUnbindDevice(BaseApplaction applaction, EncryptManager encryptManager, String maichantid,String bindType,
			String applyDeviceType) {
		// maichantid goes into deviceId unencrypted, and promotersName is the BaseBean user name.
		// Only promotersId is signed.
		RequestParamsUnBindDevice params = new RequestParamsUnBindDevice();
		fillCommonRequestParams(applaction, params, encryptManager, "6009");
		params.setDeviceId(maichantid);
		params.setPromotersName(applaction.getBaseBean().getUserName());
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setBindType(bindType);
		params.setApplyDeviceType(applyDeviceType);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 自己的绑定
	 */
	public static String getmechntBanddeviceInfo(BaseApplaction applaction, EncryptManager encryptManager, String maichantid,String bindType) {
		// The same body as getBanddeviceInfo without the device code, under function code "6003".
		RequestParamsmerchntBind params = new RequestParamsmerchntBind();
		fillCommonRequestParams(applaction, params, encryptManager, "6003");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(maichantid));
		params.setBindType(bindType);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 自己的绑定
	 */
	public static String getBindDevices(BaseApplaction applaction, EncryptManager encryptManager, String applyDeviceType,String bindType,String maichantid,String storeid) {
		// Shares function code "6003" with getmechntBanddeviceInfo and adds applyDeviceType and an
		// optional store id.
		RequestParamsmerchntBind params = new RequestParamsmerchntBind();
		fillCommonRequestParams(applaction, params, encryptManager, "6003");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setBindType(bindType);
		// TextUtils.isEmpty covers null and "", so for example a storeid of "" leaves storeId at
		// the bean's initial value instead of sending an empty string.
		if(!TextUtils.isEmpty(storeid))
		params.setStoreId(storeid);
		params.setMchntId(encryptManager.getEncryptDES(maichantid));
		params.setApplyDeviceType(applyDeviceType);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取业务员信息
	 */
	public static String getmyInfo(BaseApplaction applaction, EncryptManager encryptManager, String promersId) {
		// The promoter id is the argument, encrypted, not the BaseBean user id that most other
		// builders use.
		RequestParamsMymechenInfo params = new RequestParamsMymechenInfo();
		fillCommonRequestParams(applaction, params, encryptManager, "0003");
		params.setPromotersId(encryptManager.getEncryptDES(promersId));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 我的商户列表
	 */
	public static String getMymechntInfo(BaseApplaction applaction, EncryptManager encryptManager, String type, String currentPage, String pageSize) {
		// type is signed with promotersId; the paging values are not.
		RequestParamsMymechenInfo params = new RequestParamsMymechenInfo();
		fillCommonRequestParams(applaction, params, encryptManager, "6014");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setType(type);
		params.setPageSize(pageSize);
		params.setCurrentPage(currentPage);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "type" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 搜索商户request
	 */
	public static String getsearchMymechntInfo(BaseApplaction applaction, EncryptManager encryptManager, String name, String currentPage, String pageSize,String funcode) {
		// The search text goes into str unsigned, and the function code comes from the caller, so
		// one builder serves more than one search call.
		RequestParamsMymechenInfo params = new RequestParamsMymechenInfo();
		fillCommonRequestParams(applaction, params, encryptManager, funcode);
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setStr(name);
		params.setCurrentPage(currentPage);
		params.setPageSize(pageSize);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 搜索认证商户request
	 */
	public static String getsearchRenzhengMymechntInfo(BaseApplaction applaction, EncryptManager encryptManager, String name, String currentPage, String pageSize) {
		// A fixed-code version of getsearchMymechntInfo under "8002", the code getBillcenterList
		// also uses with a different bean.
		RequestParamsMymechenInfo params = new RequestParamsMymechenInfo();
		fillCommonRequestParams(applaction, params, encryptManager, "8002");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setStr(name);
		params.setCurrentPage(currentPage);
		params.setPageSize(pageSize);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 确认认证商户信息
	 */
	public static String getconfirmRenzhengMymechntInfo(BaseApplaction applaction, EncryptManager encryptManager, String mchntId) {
		// Reuses the cash-device bean to carry the two encrypted ids, both signed. Function code
		// "8003" is also used by getGuangaoInfo.
		RequestParamsAddCashDevice params = new RequestParamsAddCashDevice();
		fillCommonRequestParams(applaction, params, encryptManager, "8003");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(mchntId));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 添加商户list
	 */
	public static String getNewaddmechnt(BaseApplaction applaction, EncryptManager encryptManager, String funcode, String currentPage, String pageSize) {
		// The function code comes from the caller; only promotersId is signed.
		RequestParamsMymechenInfo params = new RequestParamsMymechenInfo();
		fillCommonRequestParams(applaction, params, encryptManager, funcode);
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setCurrentPage(currentPage);
		params.setPageSize(pageSize);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 提现记录
	 */
	public static String getTixianRecord(BaseApplaction applaction, EncryptManager encryptManager, String type, String state, String pageSize, String currentPage) {
		// type goes into dateType. The date type, the state and the paging values are unsigned;
		// only phoneNum is signed.
		RequestParamsTixianRecord params = new RequestParamsTixianRecord();
		fillCommonRequestParams(applaction, params, encryptManager, "9004");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setPageSize(pageSize);
		params.setCurrentPage(currentPage);
		params.setDateType(type);
		params.setState(state);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 设备校验
	 */
	public static String getJyDevice(BaseApplaction applaction, EncryptManager encryptManager, String diviceId, String iccid, String deviceType) {
		// Built without fillCommonRequestParams, so the body has no funCode, seq, app, device or
		// account fields. It carries only mobKey and the four encrypted values, with platCode
		// taken from Constant.TMS_PLATCODE.
		RequestParmsSms params = new RequestParmsSms();
		params.setMobKey(encryptManager.getMobKey());
		params.setDiviceId(encryptManager.getEncryptDES(diviceId));
		params.setIccid(encryptManager.getEncryptDES(iccid));
		params.setDeviceType(encryptManager.getEncryptDES(deviceType));
		params.setPlatCode(encryptManager.getEncryptDES(Constant.TMS_PLATCODE));
		// Signed with signDeviceNature over all four encrypted fields rather than with signNature.
		String sign = SignUtil.signDeviceNature(encryptManager, params, new String[] { "diviceId", "iccid" , "deviceType", "platCode"});
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 设备校验（新传参方式）
	 */
	public static String getJyDeviceNew(EncryptManager encryptManager, String deviceId, String iccid, String deviceType,String bindType) {
		// Takes no BaseApplaction at all. It differs from getJyDevice in its bean, in naming the
		// id field deviceId rather than diviceId, and in adding bindType, which is plain and not
		// signed.
		DeviceVerifyParams params = new DeviceVerifyParams();
		params.setMobKey(encryptManager.getMobKey());
		params.setDeviceId(encryptManager.getEncryptDES(deviceId));
		params.setIccid(encryptManager.getEncryptDES(iccid));
		params.setDeviceType(encryptManager.getEncryptDES(deviceType));
		params.setBindType(bindType);
		params.setPlatCode(encryptManager.getEncryptDES(Constant.TMS_PLATCODE));
		String sign = SignUtil.signDeviceNature(encryptManager, params, new String[] { "deviceId", "iccid" , "deviceType", "platCode"});
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 绑定短信设备
	 */
	public static String getSmsDeviceBind(BaseApplaction applaction, EncryptManager encryptManager, String maichantid, ResponseParamsSms responseParamsSms) {
		// The SIM and device details are copied from the response bean as given and unsigned.
		// Unlike getNewSmsDeviceBind, bindType here is that response's device type.
		RequestParamsBindSmsDevice params = new RequestParamsBindSmsDevice();
		fillCommonRequestParams(applaction, params, encryptManager, "6008");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(maichantid));
		params.setSimBrandType(responseParamsSms.getSimBrandType());
		params.setSimServiceType(responseParamsSms.getSimServiceType());
		params.setSimNum(responseParamsSms.getSimNum());
		params.setSimId(responseParamsSms.getSimId());
		params.setBrandType(responseParamsSms.getBrandType());
		params.setDeviceId(responseParamsSms.getDeviceId());
		params.setModel(responseParamsSms.getModel());
		params.setBindType(responseParamsSms.getDeviceType());
		params.setTopic(responseParamsSms.getTopic());
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * Builds the same body as getSmsDeviceBind, except that bindType comes from the argument and
	 * storeId and applyDeviceType are added, all unsigned.
	 */
	public static String getNewSmsDeviceBind(BaseApplaction applaction, EncryptManager encryptManager, String maichantid, ResponseParamsSms responseParamsSms,String store_id,String bindType,String applyDeviceType) {
		RequestParamsBindSmsDevice params = new RequestParamsBindSmsDevice();
		fillCommonRequestParams(applaction, params, encryptManager, "6008");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(maichantid));
		params.setSimBrandType(responseParamsSms.getSimBrandType());
		params.setSimServiceType(responseParamsSms.getSimServiceType());
		params.setSimNum(responseParamsSms.getSimNum());
		params.setSimId(responseParamsSms.getSimId());
		params.setBrandType(responseParamsSms.getBrandType());
		params.setDeviceId(responseParamsSms.getDeviceId());
		params.setModel(responseParamsSms.getModel());
		params.setBindType(bindType);
		params.setTopic(responseParamsSms.getTopic());
		params.setStoreId(store_id);
		params.setApplyDeviceType(applyDeviceType);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 校验登录手机号
	 */
	public static String getYzLoginNum(BaseApplaction applaction, EncryptManager encryptManager, String phoneNum, String way) {
		// way is sent as given and only the encrypted phone number is signed.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "0001");
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		params.setWay(way);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * The verification code is plain but signed with the phone number, and orgId is blanked to ""
	 * as in getMsgCode.
	 */
	public static String getYzMsgCode(BaseApplaction applaction, EncryptManager encryptManager, String phoneNum, String code) {
		RequestparamsYzMsgCode params = new RequestparamsYzMsgCode();
		fillCommonRequestParams(applaction, params, encryptManager, "1011");
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		params.setCode(code);
		params.setOrgId("");
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "code", "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取一级行业编码
	 * 
	 * @param applaction
	 * @param encryptManager
	 * @return
	 */
	public static String getbigBUsinessType(BaseApplaction applaction, EncryptManager encryptManager, String level, String parentId) {
		// level and parentId are both sent unencrypted and both signed.
		RequestParamsBusinessType params = new RequestParamsBusinessType();
		fillCommonRequestParams(applaction, params, encryptManager, "1010");
		params.setLevel(level);
		params.setParentId(parentId);
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "level", "parentId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 获取商户信息
	 */
	public static String getMerInfo(BaseApplaction applaction, EncryptManager encryptManager, String mchntId) {
		// Builds the same two-id body as getconfirmRenzhengMymechntInfo under function code
		// "6013".
		RequestParamsAddCashDevice params = new RequestParamsAddCashDevice();
		fillCommonRequestParams(applaction, params, encryptManager, "6013");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(mchntId));
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "mchntId" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 极验登录
	 */
	public static String getjiyanLogin(BaseApplaction applaction, EncryptManager encryptManager, String jyToken, String jyAuthCode, String jyCarrier, String phoneNum ,String way) {
		// Uses function code "0002", as getLogin does. The three token fields and way are sent as
		// given and are not in the signature list.
		RequestParamsLogin params = new RequestParamsLogin();
		fillCommonRequestParams(applaction, params, encryptManager, "0002");
		if(!StringUtil.isEmpty(phoneNum))
			params.setPhoneNum(encryptManager.getEncryptDES(phoneNum));
		params.setJyAuthCode(jyAuthCode);
		params.setJyToken(jyToken);
		params.setJyCarrier(jyCarrier);
		params.setWay(way);
		params.setOrgId("");
		String sign = SignUtil.signNature(encryptManager, params, new String[] { "password", "phoneNum" });
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/**
	 * 直接登录拉取通道
	 */
	public static String getPayChannel(BaseApplaction applaction, EncryptManager encryptManager) {
		// The stored phone number is set without getEncryptDES, and signNature gets a null field
		// list. Function code "1010" is also used by getbigBUsinessType.
		RequestParamsReciveAmt params = new RequestParamsReciveAmt();
		fillCommonRequestParams(applaction, params, encryptManager, "1010");
		params.setPhoneNum(applaction.getBaseBean().getPhoneNum());
		String sign = SignUtil.signNature(encryptManager, params, null);
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 扫码
	 */
	public static String getReciveAmt(BaseApplaction applaction, EncryptManager encryptManager, String amt, String payChannel) {
		// payChannel goes into source. The source, the amount and the phone are all encrypted and
		// all three signed.
		RequestParamsReciveAmt params = new RequestParamsReciveAmt();
		fillCommonRequestParams(applaction, params, encryptManager, "5001");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setSource(encryptManager.getEncryptDES(payChannel));
		params.setAmt(encryptManager.getEncryptDES(amt));
		String sign = SignUtil.signNature(encryptManager, params, new String[]{"source","amt","phoneNum"});
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 刷卡
	 */
	public static String getScanReciveAmt(BaseApplaction applaction, EncryptManager encryptManager, String amt, String secure_code, String payChannel) {
		// secure_code goes into authCode, encrypted and signed with the source, amount and phone.
		RequestParamsReciveAmt params = new RequestParamsReciveAmt();
		fillCommonRequestParams(applaction, params, encryptManager, "5002");
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		params.setAmt(encryptManager.getEncryptDES(amt));
		params.setAuthCode(encryptManager.getEncryptDES(secure_code));
		params.setSource(encryptManager.getEncryptDES(payChannel));
		String sign = SignUtil.signNature(encryptManager, params, new String[]{"source" ,"amt","phoneNum", "authCode"});
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	/**
	 * 获取单子的
	 */
	public static String getRecord(BaseApplaction applaction, EncryptManager encryptManager, String signState, String funCode) {
		RequestParamsRecord params = new RequestParamsRecord();
		fillCommonRequestParams(applaction, params, encryptManager, funCode);
		params.setType(signState);
		params.setPhoneNum(encryptManager.getEncryptDES(applaction.getBaseBean().getPhoneNum()));
		// TextUtils.equals compares the two strings by content. For example, a funCode of "4001"
		// signs only phoneNum, while any other code, such as "4002", also signs type.
		if(TextUtils.equals("4001", funCode)){
			String sign = SignUtil.signNature(encryptManager, params,new String[]{"phoneNum"});
			params.setSign(sign);
			Gson gson = new Gson();
			return gson.toJson(params);
		}else{
		String sign = SignUtil.signNature(encryptManager, params,new String[]{"phoneNum","type"});
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);}
	}
	
	public static String  getLimit(BaseApplaction applaction,EncryptManager encryptManager,String payChannel){
		// Only the shared fields and the argument-derived phoneNum are sent, with a null field
		// list for signing.
		RequestParamsGetLimit params=new RequestParamsGetLimit ();
		fillCommonRequestParams(applaction, params, encryptManager, "7003");
		params.setPhoneNum(payChannel);
		String sign = SignUtil.signNature(encryptManager, params, null);
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	
	//门店分发接口
	public static String getChildMchntInfo(BaseApplaction applaction,EncryptManager encryptManager,String mchntId){
		// Unlike getMerInfo, the merchant id is sent unencrypted here and only promotersId is
		// signed.
		RequestChildMchntinfo params=new RequestChildMchntinfo();
		fillCommonRequestParams(applaction, params, encryptManager, "6017");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(mchntId);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}
	
	/** 修改密码 */
	
	public static String getModifyPwd(BaseApplaction applaction, EncryptManager encryptManager, String oldPassword, String newPassword) {
		RequestparamsModyPwd params = new RequestparamsModyPwd();
		fillCommonRequestParams(applaction,params, encryptManager, "3004");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		// Both passwords are digested with MD5Util.MD5String before getEncryptDES. This step
		// differs from the EncryptManager digests used by the login, registration and
		// password-recovery builders.
		params.setOldPassWord(encryptManager.getEncryptDES(MD5Util.MD5String(oldPassword)));
		params.setNewPassWord(encryptManager.getEncryptDES(MD5Util.MD5String(newPassword)));
		// The promoter id and both digested passwords are signed together.
		String Sign = SignUtil.signNature(encryptManager, params, new String[] { "promotersId", "oldPassWord", "newPassWord" });
		params.setSign(Sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	
	/** 广告 */
	
	public static String getGuangaoInfo(BaseApplaction applaction, EncryptManager encryptManager,String bannerType) {
		// bannerType goes into type unencrypted, and signNature gets a null field list.
		RequestparamsGuanggao params = new RequestparamsGuanggao();
		fillCommonRequestParams(applaction, params, encryptManager, "8003");
		params.setType(bannerType);
		String signStr = SignUtil.signNature(encryptManager, params, null);
		params.setSign(signStr);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	
	/** 密码找回（不用忘记密码）接口 */
	
	public static String getForgetPwd(BaseApplaction applaction, EncryptManager encryptManager, String vercode, String pwd, String phoneNumber) {
		RequestparamsForgetPwd params = new RequestparamsForgetPwd();
		fillCommonRequestParams(applaction, params, encryptManager, "3006");
		// orgId is set to null after the filler filled it, so with Gson's defaults the key is left
		// out of the body, unlike the "" that getMsgCode and getYzMsgCode send.
		params.setOrgId(null);
		params.setCode(vercode);
		// The new password uses the same encryptByMd5AndBASE64 then getEncryptDES chain as
		// getRigster; the code, the new password and the phone are all signed.
		params.setNewPwd(encryptManager.getEncryptDES(encryptManager.encryptByMd5AndBASE64(pwd)));
		params.setPhoneNum(encryptManager.getEncryptDES(phoneNumber));
		String signStr = SignUtil.signNature(encryptManager, params,new String[]{"code","newPwd" ,"phoneNum"});
		params.setSign(signStr);
		Gson gson = new Gson();
		return gson.toJson(params);
	}
	
	/** 首页菜单 */
	
	public static String getHomeMenu(BaseApplaction applaction,EncryptManager encryptManager) {
		// Only the encrypted promoter id is added and signed. getNewHomeMenu adds a parentId under
		// a different function code.
		RequestParamsmerchntBind params=new RequestParamsmerchntBind();
		fillCommonRequestParams(applaction, params, encryptManager, "0005");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}

	/**
	 * 门店添加收银设备
	 */
	public static String getAddStoreCashDevice(BaseApplaction applaction, EncryptManager encryptManager, String mchntId, String deviceName ,String shopId) {
		// The device name is encrypted and signed with the two ids, while shopId is sent as given.
		RequestParamsAddCashDevice params = new RequestParamsAddCashDevice();
		fillCommonRequestParams(applaction, params, encryptManager, "7006");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(mchntId));
		params.setDeviceName(encryptManager.getEncryptDES(deviceName));
		params.setShopId(shopId) ;
		String sign = SignUtil.signNature(encryptManager, params, new String[]{"promotersId", "mchntId", "deviceName"});
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}


	public static String getSearchStoreCashDevice(BaseApplaction applaction, EncryptManager encryptManager, String mchntIdString
			, String shopId, String currentPage, String pageSize) {
		// The merchant id is encrypted and signed; shopId and the paging values are not.
		RequestParamsStoreAdddevice params = new RequestParamsStoreAdddevice();
		fillCommonRequestParams(applaction, params, encryptManager, "7005");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(mchntIdString));
		params.setShopId(shopId);
		params.setCurrentPage(currentPage);
		params.setPageSize(pageSize);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId","mchntId"});
		params.setSign(sign);
		Gson gson = new Gson();
		return gson.toJson(params);
	}

	/** 搜索商户接口 */
	public static String getIndustrySearchMechntInfo(BaseApplaction applaction,EncryptManager encryptManager,String type,String str,String currentPage,String pageSize) {
		// str is the unsigned search text and type is signed with promotersId.
		// getIndustrySearchMechntshopInfo builds the same body under "7112".
		IndustryRequestParamsSearchMechnt params=new IndustryRequestParamsSearchMechnt();
		fillCommonRequestParams(applaction, params, encryptManager, "7102");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setStr(str);
		params.setType(type);
		params.setCurrentPage(currentPage);
		params.setPageSize(pageSize);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId","type"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}
	/** 搜索门店接口 */
	public static String getIndustrySearchMechntshopInfo(BaseApplaction applaction,EncryptManager encryptManager,String type,String str,String currentPage,String pageSize) {
		// Identical to getIndustrySearchMechntInfo except for function code "7112".
		IndustryRequestParamsSearchMechnt params=new IndustryRequestParamsSearchMechnt();
		fillCommonRequestParams(applaction, params, encryptManager, "7112");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setStr(str);
		params.setType(type);
		params.setCurrentPage(currentPage);
		params.setPageSize(pageSize);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId","type"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}
	
	/** 商户信息接口 */
	public static String getIndustryMymechntInfo(BaseApplaction applaction,EncryptManager encryptManager,String type,String state,String currentPage,String pageSize) {
		// type is signed with promotersId, while state and the paging values are not.
		IndustryRequestParamsMechntInfo params=new IndustryRequestParamsMechntInfo();
		fillCommonRequestParams(applaction, params, encryptManager, "7101");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setType(type);
		params.setState(state);
		params.setPageSize(pageSize);
		params.setCurrentPage(currentPage);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId","type"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}
	/** 门店信息接口 */
	public static String getIndustryMymechntShop(BaseApplaction applaction,EncryptManager encryptManager,String mchntId,String type,String state,String currentPage,String pageSize) {
		// Adds an unencrypted, unsigned mchntId to the same bean and fields used by
		// getIndustryMymechntInfo, under "7111".
		IndustryRequestParamsMechntInfo params=new IndustryRequestParamsMechntInfo();
		fillCommonRequestParams(applaction, params, encryptManager, "7111");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(mchntId);
		params.setType(type);
		params.setState(state);
		params.setPageSize(pageSize);
		params.setCurrentPage(currentPage);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId","type"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}
	/** 进件接口 */
	public static String getApplymealSysInfo(BaseApplaction applaction,EncryptManager encryptManager,String mchntId,String mchntName,String type,String plat_code,String store_id) {
		// The merchant id is encrypted and signed with promotersId and type. mchntName, plat_code
		// (sent as platCode) and store_id (sent as shopId) are plain and unsigned.
		IndustryRequestParamsApplyMealSys params=new IndustryRequestParamsApplyMealSys();
		fillCommonRequestParams(applaction, params, encryptManager, "7103");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setMchntId(encryptManager.getEncryptDES(mchntId));
		params.setMchntName(mchntName);
		params.setPlatCode(plat_code);
		params.setType(type);
		params.setShopId(store_id);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId","mchntId","type"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}


	public static String getNewHomeMenu(BaseApplaction applaction,EncryptManager encryptManager, String parentId) {
		// parentId is sent as given and only promotersId is signed.
		RequestParmasNewHomeMenu params=new RequestParmasNewHomeMenu();
		fillCommonRequestParams(applaction, params, encryptManager, "7104");
		params.setPromotersId(encryptManager.getEncryptDES(applaction.getBaseBean().getUserId()));
		params.setParentId(parentId);
		String sign=SignUtil.signNature(encryptManager, params, new String[]{"promotersId"});
		params.setSign(sign);
		Gson gson=new Gson();
		return gson.toJson(params);
	}




}
