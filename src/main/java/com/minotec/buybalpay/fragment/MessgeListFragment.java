/*
 * A single message is shown in detail. initData reads the message id and read flag from the
 * arguments. initViews inflates the layout and requests the detail, and detailHandler fills the
 * three text views once the response passes its signature check. For an unread message, the
 * success path lowers the unread count by one and marks the message read, so a later response does
 * not lower it again.
 */
package com.minotec.buybalpay.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseViewPagerFragment;
import com.minotec.buybalpay.bean.ResponseParamsMsgDetail;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.MessageUtil;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.util.SignUtil;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;

public class MessgeListFragment extends BaseViewPagerFragment {

    private String messageId;
    private TextView titleView;
    private TextView timeView;
    private TextView detailView;
    private EncryptManager encryptManager;
    /**
     * "0" means unread and any other value means read; it becomes "1" once the count has been
     * lowered.
     */
    private String unreadFlag;



    /**
     * Builds an encrypted detail request for msgId and sends it; the reply is handled by
     * detailHandler. An initEncrypt failure is only printed.
     */
    public void getmsgDetail(String msgId){

        encryptManager=app.getAdapter(EncryptManager.class);

        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String context= RequestUtils.getMsgDetail(app,encryptManager,msgId);
        detailHandler.getHttpsResponse(getActivity(), Constant.MOBILE_FRONT,context,true);

    }

    private NetHandler detailHandler=new NetHandler(){
        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResponseParamsMsgDetail msgDetailBean=new Gson().fromJson(msg.obj.toString(),ResponseParamsMsgDetail.class);
            // Views and the unread count change only when SignUtil.verfyParams accepts the
            // response; otherwise nothing is shown.
            if (SignUtil.verfyParams(encryptManager,msgDetailBean,null)){
                titleView.setText(msgDetailBean.getTitle());
                timeView.setText(msgDetailBean.getDateTime());
                detailView.setText(msgDetailBean.getContent());
                if ("0".equals(unreadFlag)){
                    MessageUtil.minusMsgCount(getActivity(),1);
                    unreadFlag="1";
                }
            }
        }
    };

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup parentView, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_message_detail,parentView,false);
        titleView= (TextView) view.findViewById(R.id.detail_tv);
        timeView= (TextView) view.findViewById(R.id.time_tv);
        detailView= (TextView) view.findViewById(R.id.real_detail_tv);

        // The request is sent only after the views are found, because the handler writes into
        // them. It uses messageId, which is null unless initData has already run.
        getmsgDetail(messageId);

        return view;

    }

    @Override
    protected void initWidgetActions() {

    }

    @Override
    protected void initData() {
        messageId=getArguments().getString("id");
        // "0" (or no "isRead" argument) marks the message as unread, which makes the success handler
        // decrement the count once.
        if (unreadFlag == null){
            unreadFlag=getArguments().getString("isRead","0");
        }

    }

    @Override
    protected void refreshData() {

    }
}
