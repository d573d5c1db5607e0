/*
 * Maps merchant application states between a numeric code, a string key and a display description.
 * The static lookups scan all values linearly.
 */
package com.minotec.buybalpay.util;

/**
 * 商户进件申请状态
 */
public enum ApplymentState {
    NOT_SUBMITTED(0,"APPLYMENT_STATE_NOT_SUBMITTED","未提交"),
    WAITTING_FOR_AUDIT(1,"APPLYMENT_STATE_WAITTING_FOR_AUDIT","已提交，待审核"),
    WAITTING_FOR_CONFIRM_CONTACT(2,"APPLYMENT_STATE_WAITTING_FOR_CONFIRM_CONTACT","待确认联系信息"),
    WAITTING_FOR_CONFIRM_LEGALPERSON(3,"APPLYMENT_STATE_WAITTING_FOR_CONFIRM_LEGALPERSON","待账户验证"),
    PASSED(4,"APPLYMENT_STATE_PASSED","审核通过,待授权"),
    REJECTED(5,"APPLYMENT_STATE_REJECTED","审核驳回"),
    FREEZED(6,"APPLYMENT_STATE_FREEZED","已冻结"),
    CANCELED(7,"APPLYMENT_STATE_CANCELED","已撤销"),
    AUTHORIZED(8,"APPLYMENT_STATE_AUTHORIZED","已授权");
    private int state;
    private String content;
    private String desc;
    private ApplymentState(int state,String content,String desc){
        this.state=state;
        this.content=content;
        this.desc=desc;
    }
    public static String getContent(int state){
        for(ApplymentState applymentState:ApplymentState.values()){
            if(applymentState.getState()==state){
                return applymentState.getContent();
            }
        }
        // This is returned for a code outside 0 to 8; getDesc behaves the same way.
        return null;
    }
    public static String getDesc(int state){
        for(ApplymentState applymentState:ApplymentState.values()){
            if(applymentState.getState()==state){
                return applymentState.getDesc();
            }
        }
        return null;
    }
   public static int getState(String content){
        // The method returns -1 when no key matches, including for null input. For example,
        // "APPLYMENT_STATE_PASSED" gives 4.
        int state=-1;
        // The loop does not break, so if keys repeated, the last match would win.
        for(ApplymentState s:ApplymentState.values()){
            if(s.getContent().equals(content)){
            state=s.getState();
            }
        }
        return state;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getState() {
        return  state;
    }
}
