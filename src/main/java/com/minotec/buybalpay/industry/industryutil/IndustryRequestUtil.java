/*
 * Turns table add, modify, delete and query inputs into signed JSON request strings. Each of the
 * four static methods runs the same steps: create the request bean, set a distinct funCode,
 * DES-encrypt selected fields through the EncryptManager, attach its mobKey, pass the filled bean
 * with a list of field names to SignUtil.signIndustryNature and store the result as sign, then
 * serialize the bean with Gson. The sign is assigned after every other field, so a new field that
 * must be signed has to be set before that call and added to the name list.
 */
package com.minotec.buybalpay.industry.industryutil;

import com.minotec.buybalpay.base.BaseApplaction;
import com.minotec.buybalpay.industry.industrybean.IndustryRequestPamrasDeleteTableCode;
import com.minotec.buybalpay.industry.industrybean.IndustryRequestParamsAddtable;
import com.minotec.buybalpay.industry.industrybean.IndustryRequestParamsSearchTableCode;
import com.minotec.buybalpay.industry.industrybean.IndustryResquestParmasModifyTable;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

/**
 * @Function 行业属性管理 网络请求
 */
public class IndustryRequestUtil{

    /**
     * 获取添加桌台信息
     * @param tcForeignId //别名编号
     * @param name //桌台名称
     * @param tcNo //桌台编号
     * @param mchnId //商户ID
     * @param platCode //平台码
     * @param merMobile //商户手机号
     */
    public static String getAddTableInfo(BaseApplaction mBaseApplaction, EncryptManager encryptManager, String tcForeignId,
                                         String name,String tcNo, String mchnId, String platCode,String merMobile) {
        // Only tcForeignId and merMobile are encrypted here; name, tcNo, platCode and merId go out
        // as given.
        IndustryRequestParamsAddtable mIndustryRequestParamsAddtable = new IndustryRequestParamsAddtable();
        mIndustryRequestParamsAddtable.setFunCode("000001");
        mIndustryRequestParamsAddtable.setTcForeignId(encryptManager.getEncryptDES(tcForeignId));
        mIndustryRequestParamsAddtable.setName(name);
        mIndustryRequestParamsAddtable.setTcNo(tcNo);
        mIndustryRequestParamsAddtable.setPlatCode(platCode);
        mIndustryRequestParamsAddtable.setMerId(mchnId);
        mIndustryRequestParamsAddtable.setMerMobile(encryptManager.getEncryptDES(merMobile));
        // mobKey comes from the same EncryptManager used for the DES calls above; it is not in the
        // name list handed to the signer, and neither are tcNo or funCode.
        mIndustryRequestParamsAddtable.setMobKey(encryptManager.getMobKey());

      //获取签名
        mIndustryRequestParamsAddtable.setSign(
                SignUtil.signIndustryNature(encryptManager, mIndustryRequestParamsAddtable,
                        new String[]{"tcForeignId","name", "platCode", "merId","merMobile"}));
        // A new Gson instance per call turns the bean's fields into the returned request body.
        Gson gson = new Gson();
        return gson.toJson(mIndustryRequestParamsAddtable);
    }

    /**
     * 获取修改桌台信息
     * @param id //行业表id
     * @param tcForeignId //别名编号
     * @param name //桌台名称
     * @param tcNo //桌台编号
     * @param mchnId //商户ID
     * @param platCode //平台码
     */
    public static String getModifyTableInfo(BaseApplaction mBaseApplaction, EncryptManager encryptManager, String id,
                                            String tcForeignId,String name,  String tcNo,String mchnId, String platCode) {

            // Same steps as the add request, but with an encrypted id and no merMobile;
            // tcForeignId and id are DES-encrypted while name, tcNo, platCode and merId stay
            // plain.
            IndustryResquestParmasModifyTable mIndustryRequestParamsAddtable = new IndustryResquestParmasModifyTable();
            mIndustryRequestParamsAddtable.setFunCode("000002");
            mIndustryRequestParamsAddtable.setTcForeignId(
                    encryptManager.getEncryptDES(tcForeignId)
            );
            mIndustryRequestParamsAddtable.setName(name);
            mIndustryRequestParamsAddtable.setTcNo(tcNo);
            mIndustryRequestParamsAddtable.setPlatCode(platCode);
            mIndustryRequestParamsAddtable.setMerId(mchnId);
            // id joins the signed name list below, placed first, ahead of tcForeignId, name,
            // platCode and merId; tcNo is set but left out of that list.
            mIndustryRequestParamsAddtable.setId(encryptManager.getEncryptDES(id));
            mIndustryRequestParamsAddtable.setMobKey(encryptManager.getMobKey());

           //获取签名 id, tcForeignId, name, platCode, merId
            mIndustryRequestParamsAddtable.setSign(
                    SignUtil.signIndustryNature(encryptManager, mIndustryRequestParamsAddtable,
                            new String[]{"id","tcForeignId","name", "platCode", "merId" }));
            Gson gson = new Gson();
            return gson.toJson(mIndustryRequestParamsAddtable);
    }

    /**
     * 获取删除桌台信息
     * @param id //行业表id
     * @param merId //商户ID
     * @param platCode //平台码
     */
    public static String getDeleteTableInfo(BaseApplaction mBaseApplaction, EncryptManager encryptManager, String id,String merId, String platCode) {
        // Delete needs only platCode, merId and the encrypted id; no table name, number or alias
        // fields are set.
        IndustryRequestPamrasDeleteTableCode mIndustryRequestParamsAddtable = new IndustryRequestPamrasDeleteTableCode();
        mIndustryRequestParamsAddtable.setFunCode("000003");
        mIndustryRequestParamsAddtable.setPlatCode(platCode);
        mIndustryRequestParamsAddtable.setMerId(merId);
        mIndustryRequestParamsAddtable.setId(encryptManager.getEncryptDES(id));
        mIndustryRequestParamsAddtable.setMobKey(encryptManager.getMobKey());

        // Names platCode, merId and id for signing, in that order, which differs from the order
        // used by the modify request.
        mIndustryRequestParamsAddtable.setSign(
                SignUtil.signIndustryNature(encryptManager, mIndustryRequestParamsAddtable, new String[]{"platCode", "merId", "id"}));
        Gson gson = new Gson();
        return gson.toJson(mIndustryRequestParamsAddtable);
    }



    /**
     * 获取查询桌台信息
     * @param merId //商户ID
     * @param platCode //平台码
     */
    public static String getSearchTableInfo(BaseApplaction mBaseApplaction, EncryptManager encryptManager, String merId, String platCode) {
        // The query carries no encrypted field: only funCode, platCode, merId and mobKey are set.
        IndustryRequestParamsSearchTableCode mIndustryRequestParamsAddtable = new IndustryRequestParamsSearchTableCode();
        mIndustryRequestParamsAddtable.setFunCode("000004");
        mIndustryRequestParamsAddtable.setPlatCode(platCode);
        mIndustryRequestParamsAddtable.setMerId(merId);
        mIndustryRequestParamsAddtable.setMobKey(encryptManager.getMobKey());

        // Only platCode and merId are named for signing.
        mIndustryRequestParamsAddtable.setSign(
                SignUtil.signIndustryNature(encryptManager,mIndustryRequestParamsAddtable, new String[]{"platCode", "merId"}));
        Gson gson = new Gson();
        return gson.toJson(mIndustryRequestParamsAddtable);
    }

}
