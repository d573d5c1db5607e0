/*
 * Stores one onboarding draft as a greenDAO entity, one instance per row, with a Long key and 86
 * String fields. The fields cover merchant identity, contacts, region codes, the settlement card,
 * per-channel fee and limit settings, and nine image slots. A draft is either built empty and
 * filled through setters, or built all at once through the full constructor. The class checks no
 * value and links no field to another, so callers keep related fields consistent. All values,
 * including amounts, rates and dates, are stored as text.
 */
package com.minotec.buybalpay.dbdao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * Local draft of a merchant being onboarded, kept per promoter (promotersId) until it is
 * submitted. The *path fields hold local image files, the matching fields without "path" hold
 * the uploaded server file names.
 */
@Entity
public class User {
    /**
     * Marks the primary key. Because it is a Long rather than a long it can be null, and on insert
     * greenDAO then lets SQLite assign the row id and writes it back into the entity. A fresh
     * draft should therefore leave it null rather than set 0.
     */
    @Id
    private Long id;
    /**
     * The draft's owner. Nothing here marks it unique or indexed, so a lookup by this value can
     * return several rows unless callers keep one draft per promoter.
     */
    private String promotersId;
    private String merType;
    /**
     * Channel settings come in prefixed groups (ali and alipay, unionCredit, unionDebit, wechat
     * and wx). Each value is a separate String, so a start and end pair is not checked for order
     * here, and any comparison needs parsing first.
     */
    private String aliGreeStarttime;
    private String aliGreeendtime;
    private String aliSigalmaxamt;
    private String aliTrademax;
    /**
     * Rates and fees keep the entered text. Compared as strings, "10" sorts before "9", so parse
     * them before ordering or doing arithmetic.
     */
    private String alipayFeeRate;
    private String alipayPayFee;
    private String alipayStlCycle;
    /**
     * The nine image slots come in pairs: authorization, cardCorrect, certCorrect, certMeet,
     * certOpposite, extraPicture1, extraPicture2, otherPhotos and storePhotos, each with a
     * matching path field. The two halves of a pair are independent columns. Replacing a picture
     * means setting both, or the row pairs a new local file with an old server name.
     */
    private String authorization;
    private String authorizationpath;
    private String bankCd;
    private String busType;
    private String busiAddress;
    private String businessDesc;
    private String businessname;
    private String cardCorrect;
    private String cardCorrectpath;
    private String cardNature;
    /**
     * Kept as a String, so leading zeros survive. A 19-digit value above 9223372036854775807 would
     * also not fit in a long.
     */
    private String cardNo;
    private String cardType;
    /**
     * cerNumbers, cerType and certNo are separate columns, and nothing here copies one into
     * another.
     */
    private String cerNumbers;
    private String cerType;
    private String certCorrect;
    private String certCorrectpath;
    private String certMeet;
    private String certMeetpath;
    private String certNo;
    private String certOpposite;
    private String certOppositepath;
    /**
     * Each region is stored as a code column and a name column (cityCd and cityName, countyCd and
     * countyName, provCd and provName). Picking a new region means setting both, since neither
     * setter touches the other.
     */
    private String cityCd;
    private String cityName;
    private String contAddr;
    private String contPhone;
    private String contacts;
    private String contactsID;
    private String countyCd;
    private String countyName;
    private String docType;
    private String email;
    /**
     * expireDt, idCardStart, idCardEnd and registDt are text with no format enforced. Whether an
     * end date falls after a start date is never checked here.
     */
    private String expireDt;
    private String extraPicture1;
    private String extraPicture1path;
    private String extraPicture2;
    private String extraPicture2path;
    /**
     * After promotersId and merType, the fields run in case-sensitive ASCII order, which the
     * constructor's parameters follow. For example, cerType comes before certCorrect because 'T'
     * sorts before 't'. A new field must go into the same slot in both places.
     */
    private String idCardEnd;
    private String idCardStart;
    private String legalPerson;
    private String legalPersonId;
    private String license;
    private String mcc;
    private String mchntName;
    private String mobile;
    private String nature;
    private String natureName;
    /**
     * opencityCd and openprovCd are separate from cityCd and provCd. Setting one region never
     * fills the other.
     */
    private String opencityCd;
    private String openprovCd;
    private String orgId;
    private String orgName;
    private String otherPhotos;
    private String otherPhotospath;
    /**
     * Kept as text like the other codes, so a number with leading zeros keeps them.
     */
    private String pmsBankNo;
    private String provCd;
    private String provName;
    private String realName;
    private String registAddress;
    private String registDt;
    private String registeredCapital;
    private String shortName;
    private String storeAddress;
    private String storeName;
    private String storePhotos;
    private String storePhotospath;
    /**
     * The lower and max amounts for union credit and union debit are text. As strings "500" >
     * "1000", so parse both before testing a lower limit against its maximum.
     */
    private String unionCreditFeeRate;
    private String unionCreditloweramt;
    private String unionCreditmaxamt;
    private String unionDebitFeeRate;
    private String unionDebitloweramt;
    private String unionDebitmaxamt;
    private String wechatFeeRate;
    private String wechatPayFee;
    private String wechatStlCycle;
    private String wxGreeStarttime;
    private String wxGreeendtime;
    private String wxSigalmaxamt;
    private String wxTrademax;

    /**
     * Takes every column in field order, id first. All 86 other parameters are Strings, so
     * swapping two neighbours such as aliGreeStarttime and aliGreeendtime still compiles and
     * silently stores each in the other's slot. No value is checked: nulls stay null and the given
     * references are kept.
     */
    public User(Long id, String promotersId, String merType, String aliGreeStarttime, String aliGreeendtime, String aliSigalmaxamt, String aliTrademax, String alipayFeeRate, String alipayPayFee, String alipayStlCycle, String authorization, String authorizationpath, String bankCd, String busType, String busiAddress, String businessDesc, String businessname, String cardCorrect, String cardCorrectpath, String cardNature, String cardNo, String cardType, String cerNumbers, String cerType, String certCorrect, String certCorrectpath, String certMeet, String certMeetpath, String certNo, String certOpposite, String certOppositepath, String cityCd, String cityName, String contAddr, String contPhone, String contacts, String contactsID, String countyCd, String countyName, String docType, String email, String expireDt, String extraPicture1, String extraPicture1path, String extraPicture2, String extraPicture2path, String idCardEnd, String idCardStart, String legalPerson, String legalPersonId, String license, String mcc, String mchntName, String mobile, String nature, String natureName, String opencityCd, String openprovCd, String orgId, String orgName, String otherPhotos, String otherPhotospath, String pmsBankNo, String provCd, String provName, String realName, String registAddress, String registDt, String registeredCapital, String shortName, String storeAddress, String storeName, String storePhotos, String storePhotospath, String unionCreditFeeRate, String unionCreditloweramt, String unionCreditmaxamt, String unionDebitFeeRate, String unionDebitloweramt, String unionDebitmaxamt, String wechatFeeRate, String wechatPayFee, String wechatStlCycle, String wxGreeStarttime, String wxGreeendtime, String wxSigalmaxamt, String wxTrademax) {
        // A null id means the row has no key yet. A non-null id names a row, and inserting again
        // with an id already in use conflicts with that row.
        this.id = id;
        this.promotersId = promotersId;
        this.merType = merType;
        this.aliGreeStarttime = aliGreeStarttime;
        this.aliGreeendtime = aliGreeendtime;
        this.aliSigalmaxamt = aliSigalmaxamt;
        this.aliTrademax = aliTrademax;
        this.alipayFeeRate = alipayFeeRate;
        this.alipayPayFee = alipayPayFee;
        this.alipayStlCycle = alipayStlCycle;
        this.authorization = authorization;
        this.authorizationpath = authorizationpath;
        this.bankCd = bankCd;
        this.busType = busType;
        this.busiAddress = busiAddress;
        this.businessDesc = businessDesc;
        this.businessname = businessname;
        this.cardCorrect = cardCorrect;
        this.cardCorrectpath = cardCorrectpath;
        this.cardNature = cardNature;
        this.cardNo = cardNo;
        this.cardType = cardType;
        this.cerNumbers = cerNumbers;
        this.cerType = cerType;
        this.certCorrect = certCorrect;
        this.certCorrectpath = certCorrectpath;
        this.certMeet = certMeet;
        this.certMeetpath = certMeetpath;
        this.certNo = certNo;
        this.certOpposite = certOpposite;
        this.certOppositepath = certOppositepath;
        this.cityCd = cityCd;
        this.cityName = cityName;
        this.contAddr = contAddr;
        this.contPhone = contPhone;
        this.contacts = contacts;
        this.contactsID = contactsID;
        this.countyCd = countyCd;
        this.countyName = countyName;
        this.docType = docType;
        this.email = email;
        this.expireDt = expireDt;
        this.extraPicture1 = extraPicture1;
        this.extraPicture1path = extraPicture1path;
        this.extraPicture2 = extraPicture2;
        this.extraPicture2path = extraPicture2path;
        this.idCardEnd = idCardEnd;
        this.idCardStart = idCardStart;
        this.legalPerson = legalPerson;
        this.legalPersonId = legalPersonId;
        this.license = license;
        this.mcc = mcc;
        this.mchntName = mchntName;
        this.mobile = mobile;
        this.nature = nature;
        this.natureName = natureName;
        this.opencityCd = opencityCd;
        this.openprovCd = openprovCd;
        this.orgId = orgId;
        this.orgName = orgName;
        this.otherPhotos = otherPhotos;
        this.otherPhotospath = otherPhotospath;
        this.pmsBankNo = pmsBankNo;
        this.provCd = provCd;
        this.provName = provName;
        this.realName = realName;
        this.registAddress = registAddress;
        this.registDt = registDt;
        this.registeredCapital = registeredCapital;
        this.shortName = shortName;
        this.storeAddress = storeAddress;
        this.storeName = storeName;
        this.storePhotos = storePhotos;
        this.storePhotospath = storePhotospath;
        this.unionCreditFeeRate = unionCreditFeeRate;
        this.unionCreditloweramt = unionCreditloweramt;
        this.unionCreditmaxamt = unionCreditmaxamt;
        this.unionDebitFeeRate = unionDebitFeeRate;
        this.unionDebitloweramt = unionDebitloweramt;
        this.unionDebitmaxamt = unionDebitmaxamt;
        this.wechatFeeRate = wechatFeeRate;
        this.wechatPayFee = wechatPayFee;
        this.wechatStlCycle = wechatStlCycle;
        this.wxGreeStarttime = wxGreeStarttime;
        this.wxGreeendtime = wxGreeendtime;
        this.wxSigalmaxamt = wxSigalmaxamt;
        this.wxTrademax = wxTrademax;
    }

    /**
     * Leaves id and every column null, so a draft built this way saves as a row of nulls until
     * setters fill it.
     */
    public User() {
    }

    /**
     * Returns null for a draft that has not been inserted and was given no id. After insert it
     * holds the key greenDAO wrote back.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Setting an id on a new draft makes the insert use that key instead of letting SQLite choose
     * one. Reusing the id of an existing row conflicts on insert.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getPromotersId() {
        return this.promotersId;
    }

    /**
     * Changing the owner moves the draft to another promoter the next time the row is saved. No
     * other field refers to it.
     */
    public void setPromotersId(String promotersId) {
        this.promotersId = promotersId;
    }

    public String getMerType() {
        return this.merType;
    }

    public void setMerType(String merType) {
        this.merType = merType;
    }

    public String getAliGreeStarttime() {
        return this.aliGreeStarttime;
    }

    public void setAliGreeStarttime(String aliGreeStarttime) {
        this.aliGreeStarttime = aliGreeStarttime;
    }

    public String getAliGreeendtime() {
        return this.aliGreeendtime;
    }

    public void setAliGreeendtime(String aliGreeendtime) {
        this.aliGreeendtime = aliGreeendtime;
    }

    public String getAliSigalmaxamt() {
        return this.aliSigalmaxamt;
    }

    public void setAliSigalmaxamt(String aliSigalmaxamt) {
        this.aliSigalmaxamt = aliSigalmaxamt;
    }

    public String getAliTrademax() {
        return this.aliTrademax;
    }

    public void setAliTrademax(String aliTrademax) {
        this.aliTrademax = aliTrademax;
    }

    public String getAlipayFeeRate() {
        return this.alipayFeeRate;
    }

    public void setAlipayFeeRate(String alipayFeeRate) {
        this.alipayFeeRate = alipayFeeRate;
    }

    public String getAlipayPayFee() {
        return this.alipayPayFee;
    }

    public void setAlipayPayFee(String alipayPayFee) {
        this.alipayPayFee = alipayPayFee;
    }

    public String getAlipayStlCycle() {
        return this.alipayStlCycle;
    }

    public void setAlipayStlCycle(String alipayStlCycle) {
        this.alipayStlCycle = alipayStlCycle;
    }

    public String getAuthorization() {
        return this.authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public String getAuthorizationpath() {
        return this.authorizationpath;
    }

    /**
     * Updates only the local file of the authorization pair. The server name in authorization
     * keeps its old value until setAuthorization runs.
     */
    public void setAuthorizationpath(String authorizationpath) {
        this.authorizationpath = authorizationpath;
    }

    public String getBankCd() {
        return this.bankCd;
    }

    public void setBankCd(String bankCd) {
        this.bankCd = bankCd;
    }

    public String getBusType() {
        return this.busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public String getBusiAddress() {
        return this.busiAddress;
    }

    public void setBusiAddress(String busiAddress) {
        this.busiAddress = busiAddress;
    }

    public String getBusinessDesc() {
        return this.businessDesc;
    }

    public void setBusinessDesc(String businessDesc) {
        this.businessDesc = businessDesc;
    }

    public String getBusinessname() {
        return this.businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getCardCorrect() {
        return this.cardCorrect;
    }

    public void setCardCorrect(String cardCorrect) {
        this.cardCorrect = cardCorrect;
    }

    public String getCardCorrectpath() {
        return this.cardCorrectpath;
    }

    public void setCardCorrectpath(String cardCorrectpath) {
        this.cardCorrectpath = cardCorrectpath;
    }

    public String getCardNature() {
        return this.cardNature;
    }

    public void setCardNature(String cardNature) {
        this.cardNature = cardNature;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    /**
     * Stored as given, without trimming spaces or removing separators, so "6222 0200" and
     * "62220200" are different values.
     */
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCerNumbers() {
        return this.cerNumbers;
    }

    public void setCerNumbers(String cerNumbers) {
        this.cerNumbers = cerNumbers;
    }

    public String getCerType() {
        return this.cerType;
    }

    public void setCerType(String cerType) {
        this.cerType = cerType;
    }

    public String getCertCorrect() {
        return this.certCorrect;
    }

    public void setCertCorrect(String certCorrect) {
        this.certCorrect = certCorrect;
    }

    public String getCertCorrectpath() {
        return this.certCorrectpath;
    }

    public void setCertCorrectpath(String certCorrectpath) {
        this.certCorrectpath = certCorrectpath;
    }

    public String getCertMeet() {
        return this.certMeet;
    }

    public void setCertMeet(String certMeet) {
        this.certMeet = certMeet;
    }

    public String getCertMeetpath() {
        return this.certMeetpath;
    }

    public void setCertMeetpath(String certMeetpath) {
        this.certMeetpath = certMeetpath;
    }

    public String getCertNo() {
        return this.certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertOpposite() {
        return this.certOpposite;
    }

    public void setCertOpposite(String certOpposite) {
        this.certOpposite = certOpposite;
    }

    public String getCertOppositepath() {
        return this.certOppositepath;
    }

    public void setCertOppositepath(String certOppositepath) {
        this.certOppositepath = certOppositepath;
    }

    public String getCityCd() {
        return this.cityCd;
    }

    public void setCityCd(String cityCd) {
        this.cityCd = cityCd;
    }

    public String getCityName() {
        return this.cityName;
    }

    /**
     * Changes only the display name. cityCd keeps its old code until setCityCd runs, so a row can
     * name one city and carry another city's code.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getContAddr() {
        return this.contAddr;
    }

    public void setContAddr(String contAddr) {
        this.contAddr = contAddr;
    }

    public String getContPhone() {
        return this.contPhone;
    }

    public void setContPhone(String contPhone) {
        this.contPhone = contPhone;
    }

    public String getContacts() {
        return this.contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsID() {
        return this.contactsID;
    }

    public void setContactsID(String contactsID) {
        this.contactsID = contactsID;
    }

    public String getCountyCd() {
        return this.countyCd;
    }

    public void setCountyCd(String countyCd) {
        this.countyCd = countyCd;
    }

    public String getCountyName() {
        return this.countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getDocType() {
        return this.docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExpireDt() {
        return this.expireDt;
    }

    /**
     * Any text is accepted, including an empty string, and nothing compares it with the other date
     * fields.
     */
    public void setExpireDt(String expireDt) {
        this.expireDt = expireDt;
    }

    public String getExtraPicture1() {
        return this.extraPicture1;
    }

    public void setExtraPicture1(String extraPicture1) {
        this.extraPicture1 = extraPicture1;
    }

    public String getExtraPicture1path() {
        return this.extraPicture1path;
    }

    public void setExtraPicture1path(String extraPicture1path) {
        this.extraPicture1path = extraPicture1path;
    }

    public String getExtraPicture2() {
        return this.extraPicture2;
    }

    public void setExtraPicture2(String extraPicture2) {
        this.extraPicture2 = extraPicture2;
    }

    public String getExtraPicture2path() {
        return this.extraPicture2path;
    }

    public void setExtraPicture2path(String extraPicture2path) {
        this.extraPicture2path = extraPicture2path;
    }

    public String getIdCardEnd() {
        return this.idCardEnd;
    }

    public void setIdCardEnd(String idCardEnd) {
        this.idCardEnd = idCardEnd;
    }

    public String getIdCardStart() {
        return this.idCardStart;
    }

    public void setIdCardStart(String idCardStart) {
        this.idCardStart = idCardStart;
    }

    public String getLegalPerson() {
        return this.legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPersonId() {
        return this.legalPersonId;
    }

    public void setLegalPersonId(String legalPersonId) {
        this.legalPersonId = legalPersonId;
    }

    public String getLicense() {
        return this.license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getMcc() {
        return this.mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMchntName() {
        return this.mchntName;
    }

    public void setMchntName(String mchntName) {
        this.mchntName = mchntName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNature() {
        return this.nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getNatureName() {
        return this.natureName;
    }

    public void setNatureName(String natureName) {
        this.natureName = natureName;
    }

    public String getOpencityCd() {
        return this.opencityCd;
    }

    /**
     * Sets the card-opening city only. cityCd, the merchant's region, is unaffected.
     */
    public void setOpencityCd(String opencityCd) {
        this.opencityCd = opencityCd;
    }

    public String getOpenprovCd() {
        return this.openprovCd;
    }

    public void setOpenprovCd(String openprovCd) {
        this.openprovCd = openprovCd;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return this.orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOtherPhotos() {
        return this.otherPhotos;
    }

    public void setOtherPhotos(String otherPhotos) {
        this.otherPhotos = otherPhotos;
    }

    public String getOtherPhotospath() {
        return this.otherPhotospath;
    }

    public void setOtherPhotospath(String otherPhotospath) {
        this.otherPhotospath = otherPhotospath;
    }

    public String getPmsBankNo() {
        return this.pmsBankNo;
    }

    /**
     * Stored as given. Nothing here checks it against bankCd.
     */
    public void setPmsBankNo(String pmsBankNo) {
        this.pmsBankNo = pmsBankNo;
    }

    public String getProvCd() {
        return this.provCd;
    }

    public void setProvCd(String provCd) {
        this.provCd = provCd;
    }

    public String getProvName() {
        return this.provName;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public String getRealName() {
        return this.realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegistAddress() {
        return this.registAddress;
    }

    public void setRegistAddress(String registAddress) {
        this.registAddress = registAddress;
    }

    public String getRegistDt() {
        return this.registDt;
    }

    public void setRegistDt(String registDt) {
        this.registDt = registDt;
    }

    public String getRegisteredCapital() {
        return this.registeredCapital;
    }

    public void setRegisteredCapital(String registeredCapital) {
        this.registeredCapital = registeredCapital;
    }

    public String getShortName() {
        return this.shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getStoreAddress() {
        return this.storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStorePhotos() {
        return this.storePhotos;
    }

    public void setStorePhotos(String storePhotos) {
        this.storePhotos = storePhotos;
    }

    public String getStorePhotospath() {
        return this.storePhotospath;
    }

    public void setStorePhotospath(String storePhotospath) {
        this.storePhotospath = storePhotospath;
    }

    public String getUnionCreditFeeRate() {
        return this.unionCreditFeeRate;
    }

    public void setUnionCreditFeeRate(String unionCreditFeeRate) {
        this.unionCreditFeeRate = unionCreditFeeRate;
    }

    public String getUnionCreditloweramt() {
        return this.unionCreditloweramt;
    }

    /**
     * Nothing checks this against unionCreditmaxamt, so a lower value larger than the max is
     * stored without complaint.
     */
    public void setUnionCreditloweramt(String unionCreditloweramt) {
        this.unionCreditloweramt = unionCreditloweramt;
    }

    public String getUnionCreditmaxamt() {
        return this.unionCreditmaxamt;
    }

    public void setUnionCreditmaxamt(String unionCreditmaxamt) {
        this.unionCreditmaxamt = unionCreditmaxamt;
    }

    public String getUnionDebitFeeRate() {
        return this.unionDebitFeeRate;
    }

    public void setUnionDebitFeeRate(String unionDebitFeeRate) {
        this.unionDebitFeeRate = unionDebitFeeRate;
    }

    public String getUnionDebitloweramt() {
        return this.unionDebitloweramt;
    }

    public void setUnionDebitloweramt(String unionDebitloweramt) {
        this.unionDebitloweramt = unionDebitloweramt;
    }

    public String getUnionDebitmaxamt() {
        return this.unionDebitmaxamt;
    }

    public void setUnionDebitmaxamt(String unionDebitmaxamt) {
        this.unionDebitmaxamt = unionDebitmaxamt;
    }

    public String getWechatFeeRate() {
        return this.wechatFeeRate;
    }

    /**
     * The rate is kept as entered, so "0.6" and "0.60" are different strings even though they
     * denote the same number.
     */
    public void setWechatFeeRate(String wechatFeeRate) {
        this.wechatFeeRate = wechatFeeRate;
    }

    public String getWechatPayFee() {
        return this.wechatPayFee;
    }

    public void setWechatPayFee(String wechatPayFee) {
        this.wechatPayFee = wechatPayFee;
    }

    public String getWechatStlCycle() {
        return this.wechatStlCycle;
    }

    public void setWechatStlCycle(String wechatStlCycle) {
        this.wechatStlCycle = wechatStlCycle;
    }

    public String getWxGreeStarttime() {
        return this.wxGreeStarttime;
    }

    /**
     * Start and end times are set separately, so setting only one leaves the other at its old
     * value or null.
     */
    public void setWxGreeStarttime(String wxGreeStarttime) {
        this.wxGreeStarttime = wxGreeStarttime;
    }

    public String getWxGreeendtime() {
        return this.wxGreeendtime;
    }

    public void setWxGreeendtime(String wxGreeendtime) {
        this.wxGreeendtime = wxGreeendtime;
    }

    public String getWxSigalmaxamt() {
        return this.wxSigalmaxamt;
    }

    public void setWxSigalmaxamt(String wxSigalmaxamt) {
        this.wxSigalmaxamt = wxSigalmaxamt;
    }

    public String getWxTrademax() {
        return this.wxTrademax;
    }

    /**
     * The last column in the constructor's order. A field added after wxTrademax in ASCII order
     * goes after this one in both the field list and the parameter list.
     */
    public void setWxTrademax(String wxTrademax) {
        this.wxTrademax = wxTrademax;
    }

}
