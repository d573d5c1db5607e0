/*
 * Carries one merchant's registration, contact, region, bank card, photo and payment-channel
 * details as text, on top of whatever BaseRequestParams contributes. Every field is a String that
 * starts as null. Each field has one getter and one setter that read or replace it directly, with
 * no validation, conversion or link to any other field. A caller sets the values it has and then
 * passes the object on, and the getters return exactly what was stored. The fields sit in two
 * blocks around the accessors, which Java allows, and both blocks form one flat object state.
 */
package com.minotec.buybalpay.bean;

import java.io.Serializable;

/**
 * Serializable lets instances pass through Java object serialization, and because every field
 * declared here is a String, the default mechanism handles them without custom code.
 */
public class RequestParamsMerchntInfo extends BaseRequestParams implements Serializable {
    /**
     * Dates in this class are plain text with no enforced format, so the layout is whatever the
     * caller chose and an empty string is kept as is.
     */
    private String registDt;//注册日期
    private String loginId;//登录名
    private String registAddress;//注册地址
    /**
     * A plain identifier string, and nothing here ties it to loginId or any other field.
     */
    private String promotersId;//推广员
    private String email;//电子邮箱
    /**
     * The lower and maximum amounts for credit and debit cards are four unlinked fields, and
     * nothing checks that a lower amount stays below its maximum, so a lower of '500' with a
     * maximum of '100' is stored unchanged.
     */
    private String unionCreditloweramt;//银联贷记卡最低金额
    private String unionDebitloweramt;//银联借记卡最低金额
    private String storeName;//门头名称
    private String storeAddress;//门头地址
    private String mchntName;//商家名称
    private String busiAddress;//营业地址
    private String contacts;//联系人
    private String contactsID;//联系人身份证号
    private String mobile;//手机号
    /**
     * Paired with bankCdCn further down, but the two setters are independent, so changing the bank
     * code leaves the Chinese name stale unless that is set too.
     */
    private String bankCd;//银行卡所属银行名称
    private String cardNo;//银行卡号
    private String unionCreditmaxamt;//银联贷记卡最大金额
    private String unionDebitmaxamt;//银联借记卡最大金额
    private String shortName;//商家简称
    private String wechatMaxTxnAmt;//微信单日最大成功交易量
    /**
     * Fee rates, including the credit, Alipay and WeChat ones, are text with no parsing, so '0.38'
     * and '0.38%' are both accepted and any numeric meaning belongs to whoever reads them.
     */
    private String unionDebitFeeRate;//银联借记卡费率
    /**
     * nature and natureName are a code-and-name pair like bankCd and bankCdCn, and likewise must
     * be set together to stay consistent.
     */
    private String nature;//商家性质
    private String natureName;//商家性质名称
    private String busType;//商家业务类型
    /**
     * businessDesc, businessDescCn and businessDescName are three independent strings, and filling
     * one does not derive the others.
     */
    private String businessDesc;//经营范围
    private String businessDescCn;//经营范围中文名称
    private String businessDescName;//经营范围名称
    /**
     * Unlabelled like cerNumbers and mcc, it is only stored and returned and never interpreted by
     * this class.
     */
    private String authDesc;
    private String bankCdCn;//银行卡所属银行中文名称
    private String unionCreditFeeRate;//银联贷记卡费率
    private String extraPicture1;//其他证件照片1
    private String extraPicture2;//其他证件照片2
    private String alipayFeeRate;//支付宝费率
    private String alipayStlCycle;//支付宝结算周期
    private String wechatPayFee;//微信费用
    /**
     * provCd, cityCd and countyCd pair with the three Cn fields below, and nothing checks that the
     * city lies in the province or that a code matches its name, so all six should be set
     * together.
     */
    private String provCd;//省份
    private String cityCd;//城市编号
    private String countyCd;//区县编号
    private String provCdCn;//	省份中文名称
    private String cityCdCn;// 	城市中文名称
    private String countyCdCn;//区县中文名称
    private String cerNumbers;
    /**
     * cerType and docType carry the same label yet are distinct fields, so a value set through
     * setCerType is not seen by getDocType and readers must pick the one their caller fills.
     */
    private String cerType;//	证件类型
    private String authorization;//	授权号
    private String alipayDaySumCnt;//	支付宝单日成功交易笔数
    private String alipayMaxTxnAmt;//支付宝单日最大成功交易量
    private String legalPerson;//法人姓名
    private String legalPersonId;//	法人身份证号
    /**
     * No order is enforced between start and end times, so an end earlier than wechatStartTime is
     * kept as given, and the same holds for the Alipay pair in the lower block.
     */
    private String wechatEndTime;//	微信结束时间
    private String docType;//证件类型
    private String certNo;//	证件号
    private String registeredCapital;//注册资金
    /**
     * Kept apart from idCardStart and idCardEnd in the lower block, so setting one expiry field
     * never updates the others.
     */
    private String expireDt;//证件有效期
    private String wechatStartTime;//微信开通时间
    private String wechatFeeRate;//	微信费率
    private String wechatStlCycle;//	微信结算周期
    private String alipayPayFee;//	支付宝单笔费用
    private String cardNature;//	银行卡性质
    private String mcc;
    /**
     * Getters run in character-code order of the property name, uppercase before lowercase, so
     * getBusType comes before getBusiAddress, and each returns the stored reference, which is null
     * until its setter has run.
     */
    public String getAlipayDaySumCnt() {
        return alipayDaySumCnt;
    }

    /**
     * Reads alipayEndTime, which is declared in the lower block, because Java resolves instance
     * fields regardless of where they appear in the class body.
     */
    public String getAlipayEndTime() {
        return alipayEndTime;
    }

    public String getAlipayFeeRate() {
        return alipayFeeRate;
    }

    public String getAlipayMaxTxnAmt() {
        return alipayMaxTxnAmt;
    }

    public String getAlipayPayFee() {
        return alipayPayFee;
    }

    public String getAlipayStartTime() {
        return alipayStartTime;
    }

    public String getAlipayStlCycle() {
        return alipayStlCycle;
    }

    public String getAuthDesc() {
        return authDesc;
    }

    public String getAuthorization() {
        return authorization;
    }

    public String getBankCd() {
        return bankCd;
    }

    public String getBankCdCn() {
        return bankCdCn;
    }

    public String getBusType() {
        return busType;
    }

    public String getBusiAddress() {
        return busiAddress;
    }

    public String getBusinessDesc() {
        return businessDesc;
    }

    public String getBusinessDescCn() {
        return businessDescCn;
    }

    public String getBusinessDescName() {
        return businessDescName;
    }

    public String getCardCorrect() {
        return cardCorrect;
    }

    public String getCardNature() {
        return cardNature;
    }

    /**
     * Returns the stored card number unchanged, since this class applies no masking or formatting.
     */
    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCerNumbers() {
        return cerNumbers;
    }

    public String getCerType() {
        return cerType;
    }

    public String getCertCorrect() {
        return certCorrect;
    }

    public String getCertMeet() {
        return certMeet;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCertOpposite() {
        return certOpposite;
    }

    public String getCityCd() {
        return cityCd;
    }

    public String getCityCdCn() {
        return cityCdCn;
    }

    /**
     * contAddr and contPhone live in the lower block and are separate from busiAddress,
     * storeAddress and mobile, and each getter reads only its own field.
     */
    public String getContAddr() {
        return contAddr;
    }

    public String getContPhone() {
        return contPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public String getContactsID() {
        return contactsID;
    }

    public String getCountyCd() {
        return countyCd;
    }

    public String getCountyCdCn() {
        return countyCdCn;
    }

    public String getDocType() {
        return docType;
    }

    public String getEmail() {
        return email;
    }

    public String getExpireDt() {
        return expireDt;
    }

    public String getExtraPicture1() {
        return extraPicture1;
    }

    public String getExtraPicture2() {
        return extraPicture2;
    }

    public String getIdCardEnd() {
        return idCardEnd;
    }

    public String getIdCardStart() {
        return idCardStart;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonId() {
        return legalPersonId;
    }

    public String getLicense() {
        return license;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMcc() {
        return mcc;
    }

    /**
     * Returns the identifier as stored, with no presence check, so a caller reading it before
     * setMchntId gets null.
     */
    public String getMchntId() {
        return mchntId;
    }

    public String getMchntName() {
        return mchntName;
    }

    public String getMchntSt() {
        return mchntSt;
    }

    public String getMchntType() {
        return mchntType;
    }

    public String getMchntTypeName() {
        return mchntTypeName;
    }

    public String getMerOwnOrgId() {
        return merOwnOrgId;
    }

    public String getMerOwnOrgName() {
        return merOwnOrgName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNature() {
        return nature;
    }

    public String getNatureName() {
        return natureName;
    }

    public String getOtherPhotos() {
        return otherPhotos;
    }

    /**
     * pmsBankNo and bankCd are separate bank fields, each with its own Cn companion, and neither
     * getter consults the other.
     */
    public String getPmsBankNo() {
        return pmsBankNo;
    }

    public String getPmsBankNoCn() {
        return pmsBankNoCn;
    }

    public String getPromotersId() {
        return promotersId;
    }

    public String getProvCd() {
        return provCd;
    }

    public String getProvCdCn() {
        return provCdCn;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegistAddress() {
        return registAddress;
    }

    public String getRegistDt() {
        return registDt;
    }

    public String getRegisteredCapital() {
        return registeredCapital;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * The stl region fields are distinct from provCd and cityCd, so settlement and registration
     * regions can differ and are read independently.
     */
    public String getStlcityCd() {
        return stlcityCd;
    }

    public String getStlcityCdCn() {
        return stlcityCdCn;
    }

    public String getStlprovCd() {
        return stlprovCd;
    }

    public String getStlprovCdCn() {
        return stlprovCdCn;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreName() {
        return storeName;
    }

    /**
     * Photo fields hold only whatever string the caller supplied, and no image data is loaded or
     * checked here.
     */
    public String getStorePhotos() {
        return storePhotos;
    }

    public String getUnionCreditFeeRate() {
        return unionCreditFeeRate;
    }

    public String getUnionCreditloweramt() {
        return unionCreditloweramt;
    }

    public String getUnionCreditmaxamt() {
        return unionCreditmaxamt;
    }

    public String getUnionDebitFeeRate() {
        return unionDebitFeeRate;
    }

    public String getUnionDebitloweramt() {
        return unionDebitloweramt;
    }

    public String getUnionDebitmaxamt() {
        return unionDebitmaxamt;
    }

    public String getWechatDaySumCnt() {
        return wechatDaySumCnt;
    }

    public String getWechatEndTime() {
        return wechatEndTime;
    }

    public String getWechatFeeRate() {
        return wechatFeeRate;
    }

    public String getWechatMaxTxnAmt() {
        return wechatMaxTxnAmt;
    }

    public String getWechatPayFee() {
        return wechatPayFee;
    }

    public String getWechatStartTime() {
        return wechatStartTime;
    }

    public String getWechatStlCycle() {
        return wechatStlCycle;
    }

    /**
     * Setters follow the same order as the getters, and each overwrites exactly one field, accepts
     * null or empty text and leaves every other field untouched.
     */
    public void setAlipayDaySumCnt(String alipayDaySumCnt) {
        this.alipayDaySumCnt = alipayDaySumCnt;
    }

    public void setAlipayEndTime(String alipayEndTime) {
        this.alipayEndTime = alipayEndTime;
    }

    public void setAlipayFeeRate(String alipayFeeRate) {
        this.alipayFeeRate = alipayFeeRate;
    }

    public void setAlipayMaxTxnAmt(String alipayMaxTxnAmt) {
        this.alipayMaxTxnAmt = alipayMaxTxnAmt;
    }

    public void setAlipayPayFee(String alipayPayFee) {
        this.alipayPayFee = alipayPayFee;
    }

    public void setAlipayStartTime(String alipayStartTime) {
        this.alipayStartTime = alipayStartTime;
    }

    public void setAlipayStlCycle(String alipayStlCycle) {
        this.alipayStlCycle = alipayStlCycle;
    }

    public void setAuthDesc(String authDesc) {
        this.authDesc = authDesc;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    /**
     * Updates the code only, so call setBankCdCn as well or getBankCdCn keeps returning the
     * earlier name.
     */
    public void setBankCd(String bankCd) {
        this.bankCd = bankCd;
    }

    public void setBankCdCn(String bankCdCn) {
        this.bankCdCn = bankCdCn;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public void setBusinessDescCn(String businessDescCn) {
        this.businessDescCn = businessDescCn;
    }

    public void setBusinessDescName(String businessDescName) {
        this.businessDescName = businessDescName;
    }

    public void setCardCorrect(String cardCorrect) {
        this.cardCorrect = cardCorrect;
    }

    public void setCardNature(String cardNature) {
        this.cardNature = cardNature;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCerNumbers(String cerNumbers) {
        this.cerNumbers = cerNumbers;
    }

    public void setCerType(String cerType) {
        this.cerType = cerType;
    }

    public void setCertCorrect(String certCorrect) {
        this.certCorrect = certCorrect;
    }

    public void setCertMeet(String certMeet) {
        this.certMeet = certMeet;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setCertOpposite(String certOpposite) {
        this.certOpposite = certOpposite;
    }

    /**
     * Does not touch provCd or countyCd, so changing the city alone can leave a mismatched
     * province or county in the object.
     */
    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public void setCityCdCn(String cityCdCn) {
        this.cityCdCn = cityCdCn;
    }

    public void setContAddr(String contAddr) {
        this.contAddr = contAddr;
    }

    public void setContPhone(String contPhone) {
        this.contPhone = contPhone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setContactsID(String contactsID) {
        this.contactsID = contactsID;
    }

    public void setCountyCd(String countyCd) {
        this.countyCd = countyCd;
    }

    public void setCountyCdCn(String countyCdCn) {
        this.countyCdCn = countyCdCn;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpireDt(String expireDt) {
        this.expireDt = expireDt;
    }

    public void setExtraPicture1(String extraPicture1) {
        this.extraPicture1 = extraPicture1;
    }

    public void setExtraPicture2(String extraPicture2) {
        this.extraPicture2 = extraPicture2;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setMchntId(String mchntId) {
        this.mchntId = mchntId;
    }

    public void setMchntName(String mchntName) {
        this.mchntName = mchntName;
    }

    public void setMchntSt(String mchntSt) {
        this.mchntSt = mchntSt;
    }

    public void setMchntType(String mchntType) {
        this.mchntType = mchntType;
    }

    public void setMchntTypeName(String mchntTypeName) {
        this.mchntTypeName = mchntTypeName;
    }

    public void setMerOwnOrgId(String merOwnOrgId) {
        this.merOwnOrgId = merOwnOrgId;
    }

    public void setMerOwnOrgName(String merOwnOrgName) {
        this.merOwnOrgName = merOwnOrgName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Sets the code only, and natureName keeps its old value until setNatureName is called.
     */
    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setNatureName(String natureName) {
        this.natureName = natureName;
    }

    public void setOtherPhotos(String otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    public void setPmsBankNo(String pmsBankNo) {
        this.pmsBankNo = pmsBankNo;
    }

    public void setPmsBankNoCn(String pmsBankNoCn) {
        this.pmsBankNoCn = pmsBankNoCn;
    }

    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    /**
     * Changing the province leaves provCdCn, cityCd and countyCd as they were, so a caller moving
     * the merchant must reset the whole region set.
     */
    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public void setProvCdCn(String provCdCn) {
        this.provCdCn = provCdCn;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public void setRegistDt(String registDt) {
        this.registDt = registDt;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStlcityCd(String stlcityCd) {
        this.stlcityCd = stlcityCd;
    }

    public void setStlcityCdCn(String stlcityCdCn) {
        this.stlcityCdCn = stlcityCdCn;
    }

    /**
     * Affects only the settlement province, leaves the registration province in provCd as it was,
     * and stlprovCdCn still needs its own setter call.
     */
    public void setStlprovCd(String stlprovCd) {
        this.stlprovCd = stlprovCd;
    }

    public void setStlprovCdCn(String stlprovCdCn) {
        this.stlprovCdCn = stlprovCdCn;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStorePhotos(String storePhotos) {
        this.storePhotos = storePhotos;
    }

    public void setUnionCreditFeeRate(String unionCreditFeeRate) {
        this.unionCreditFeeRate = unionCreditFeeRate;
    }

    public void setUnionCreditloweramt(String unionCreditloweramt) {
        this.unionCreditloweramt = unionCreditloweramt;
    }

    /**
     * Stored as text without any comparison to unionCreditloweramt, so the order of the two setter
     * calls does not matter and neither value is adjusted.
     */
    public void setUnionCreditmaxamt(String unionCreditmaxamt) {
        this.unionCreditmaxamt = unionCreditmaxamt;
    }

    public void setUnionDebitFeeRate(String unionDebitFeeRate) {
        this.unionDebitFeeRate = unionDebitFeeRate;
    }

    public void setUnionDebitloweramt(String unionDebitloweramt) {
        this.unionDebitloweramt = unionDebitloweramt;
    }

    public void setUnionDebitmaxamt(String unionDebitmaxamt) {
        this.unionDebitmaxamt = unionDebitmaxamt;
    }

    public void setWechatDaySumCnt(String wechatDaySumCnt) {
        this.wechatDaySumCnt = wechatDaySumCnt;
    }

    public void setWechatEndTime(String wechatEndTime) {
        this.wechatEndTime = wechatEndTime;
    }

    public void setWechatFeeRate(String wechatFeeRate) {
        this.wechatFeeRate = wechatFeeRate;
    }

    public void setWechatMaxTxnAmt(String wechatMaxTxnAmt) {
        this.wechatMaxTxnAmt = wechatMaxTxnAmt;
    }

    public void setWechatPayFee(String wechatPayFee) {
        this.wechatPayFee = wechatPayFee;
    }

    public void setWechatStartTime(String wechatStartTime) {
        this.wechatStartTime = wechatStartTime;
    }

    /**
     * Last accessor in the class, and every field in both blocks has one getter and one setter
     * above.
     */
    public void setWechatStlCycle(String wechatStlCycle) {
        this.wechatStlCycle = wechatStlCycle;
    }

    /**
     * The lower block of fields, declared after the accessors but ordinary instance fields like
     * those at the top, which the getters and setters above already read and write.
     */
    private String mchntSt;//商家状态
    private String alipayStartTime;//支付宝开通时间
    private String alipayEndTime;//支付宝结束时间
    private String wechatDaySumCnt;//微信单日成功交易笔数
    private String merOwnOrgName;//	运营机构名称
    private String realName;//	真实姓名
    private String mchntTypeName;//	商家类型名称
    private String cardType;//	卡类型
    /**
     * pmsBankNo and pmsBankNoCn are set separately, and no method here fills one from the other.
     */
    private String pmsBankNo;//	开户行全名
    private String pmsBankNoCn;//	开户行中文名称
    /**
     * idCardStart and idCardEnd are unchecked text, so an end before the start, or either one left
     * null, is carried as is.
     */
    private String idCardStart;//	证件开始日期
    private String idCardEnd;//	证件结束日期
    private String storePhotos;//	店面照
    private String otherPhotos;//	其他证件照片
    /**
     * Settlement region fields, and as with provCd each code must be set together with its Cn
     * name.
     */
    private String stlprovCd;//	结算省
    private String stlprovCdCn;//	结算省中文名称
    private String stlcityCd;//	结算市
    private String stlcityCdCn;//	结算市中文名称
    private String contPhone;//	联系电话
    private String contAddr;//	联系地址
    private String certOpposite;//	证件反面
    private String certCorrect;//	证件正面照
    private String certMeet;//	证件合照
    private String cardCorrect;//	银行卡正面照
    /**
     * mchntType and mchntTypeName are another code-and-name pair that only the caller keeps
     * consistent.
     */
    private String mchntType;//	商家类型
    private String license;//	执照
    private String mchntId;//	商家编号
    private String merOwnOrgId;//	运营机构
}
