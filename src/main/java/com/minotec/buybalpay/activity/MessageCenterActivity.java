/*
 * Lists the user's messages and lets them open one, or select several in edit mode and mark them
 * read or delete them on the server. onResume calls getMessage, and its response handler replaces
 * messages and builds a new MessageAdapter. Selection lives in the static map
 * MessageAdapter.getIsSelected(), keyed by list position, and edit mode lives in the static flag
 * MessageAdapter.isvisable together with isbianji here. A batch action first runs getSelevtItem to
 * collect ids, the unread count and positions. binajiMsg then sends the request, and
 * operateHandler applies the same change to the local list, lowers the unread badge and resets the
 * selection.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.minotec.buybalpay.adapter.MessageAdapter;
import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResponseParamsMsgList;
import com.minotec.buybalpay.model.MessageCenter;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.MessageUtil;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @文件名称: MessageCenterActivity.java
 * @类路径: com.minotec.buybalpay.activity
 * @描述: 消息通知
 */
public class MessageCenterActivity extends BaseFragmentActivity implements View.OnClickListener {
    private TextView titleTv;
    private TextView rightBtn;
    private LinearLayout backLayout;
    private LinearLayout editBar;
    private TextView markReadTv,deleteTv;
    private PullToRefreshListView listView;
    /**
     * Edit-mode flag read by the list's item click handler: true toggles a row's checkbox, false
     * opens the message detail. The right button and both exit paths keep it in step with
     * MessageAdapter.isvisable.
     */
    public boolean isbianji = false;
    /**
     * Null until the first list response arrives, which is why the click handlers test it before
     * use.
     */
    ArrayList <MessageCenter> messages;
    private MessageAdapter adapter;
    private EncryptManager encryptManager;
    /**
     * Set by binajiMsg from the request code and read when the response arrives, to choose between
     * marking the stored positions read and removing rows.
     */
    private boolean isMarkReadMode = false;
    private List<Integer> selectedPositions;


    private NetHandler messageListHandler = new NetHandler() {//获取消息列表

        @Override
        public void onHttpStart(Message msg) {

            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {

            super.onHttpSuccess(msg);

            ResponseParamsMsgList responseParamsMsgList = new Gson().fromJson(msg.obj.toString(),ResponseParamsMsgList.class);
            messages = (ArrayList<MessageCenter>) responseParamsMsgList.getList();
            if(messages == null || messages.size() == 0){
                app.showPullListViewEmpty(MessageCenterActivity.this,listView,"暂无消息");
                app.getBaseBean().setUnReadNum(0);
                MessageUtil.refreshMsgCount(MessageCenterActivity.this, 0);
            }else{
                // The unread total is read from the first entry of the list; e.g. a first entry
                // with unreadMsgCount "3" sets both the stored unread number and the badge to 3.
                app.getBaseBean().setUnReadNum(Integer.parseInt((responseParamsMsgList.getList().get(0).getUnreadMsgCount())));
                MessageUtil.refreshMsgCount(MessageCenterActivity.this, Integer.parseInt(responseParamsMsgList.getList().get(0).getUnreadMsgCount()));
                // A fresh adapter is built on each successful load, and onResume triggers a load,
                // so every return to this screen replaces both the list and the adapter.
                adapter = new MessageAdapter(messages,MessageCenterActivity.this, false);
                listView.setAdapter(adapter);
                rightBtn.setVisibility(View.VISIBLE);
            }
        }

    };

    private NetHandler operateHandler = new NetHandler() {//批量操作消息(删除或标记已读)

        @Override
        public void onHttpStart(Message msg) {

            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {

            super.onHttpSuccess(msg);

            // selectedUnreadCount was counted in getSelevtItem before the request, so the badge
            // drops by the number of unread messages among those selected, whether they were
            // marked read or deleted.
            MessageUtil.minusMsgCount(MessageCenterActivity.this,selectedUnreadCount);
            // Rebuilds the selection as positions, e.g. "0|2|". String.split drops the trailing
            // empty string, giving ["0","2"].
            String selectedStr = getLocalSelevtItem();
           String []array= selectedStr.split("\\|");
            if(isMarkReadMode){
                for (int i = 0; i <selectedPositions.size(); i++) {
                    messages.get(selectedPositions.get(i).intValue()).setIsRead("1");
                }
            }else{
                // 从后往前删除, 避免删除后下标错位
                for (int i = array.length - 1; i >= 0; i--) {
                    // For ["0","2"] this removes index 2 first, then index 0.
                    messages.remove(Integer.parseInt(array[i]));
                }
            }

            // Selection is cleared but edit mode stays on, so the user can pick further rows
            // straight away.
            clearSelection();
            adapter.notifyDataSetChanged();
            Toast.makeText(MessageCenterActivity.this,"操作成功",Toast.LENGTH_SHORT).show();
        }

    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_message_center);
    }

    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout)findViewById(R.id.action_bar_left);
        titleTv = (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        titleTv.setText("消息通知");
        listView = (PullToRefreshListView) findViewById(R.id.listview);

        backLayout.setOnClickListener(this);
        rightBtn = (TextView)findViewById(R.id.action_bar_right);
        // Starts hidden and is shown only once a non-empty list has loaded.
        rightBtn.setText("编辑");
        rightBtn.setVisibility(View.GONE);
        rightBtn.setTextColor(Color.parseColor("#ffffff"));
        rightBtn.setOnClickListener(this);

        editBar = (LinearLayout)findViewById(R.id.bianji_ll);
        markReadTv = (TextView)findViewById(R.id.redered_tv);
        deleteTv = (TextView)findViewById(R.id.delete_tv);
        markReadTv.setOnClickListener(this);
        deleteTv.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View view,
                                    int position, long arg3) {
                // The pull-to-refresh list counts its header row; rows of messages start after it.
                position -= listView.getRefreshableView().getHeaderViewsCount();
                if (isbianji) {
                    MessageAdapter.ViewHolder holder = (MessageAdapter.ViewHolder) view.getTag();
                    holder.check_ck.toggle();
                    // Stores the checkbox state under the header-adjusted position, the same index
                    // used for messages, so getSelevtItem can map each key straight back to a
                    // message.
                    MessageAdapter.getIsSelected().put(position,
                            holder.check_ck.isChecked());

                } else {
                    String markRead = messages.get(position).getIsRead();
                    Intent intent = new Intent(MessageCenterActivity.this,
                            MessageDetailActivity.class);
                    intent.putExtra("id", messages.get(position).getId());
                    intent.putExtra("isRead", markRead);
                    startActivity(intent);
                }
            }

        });
    }

    @Override
    public void onClick(View view) {
        String messageId = "";
        switch (view.getId()){
            case R.id.action_bar_left:
                // Edit state and selection hang off MessageAdapter statically, so they outlive
                // this activity. They are reset here before finishing, or the next opening of this
                // screen would start in edit mode.
                clearSelection();
                MessageAdapter.isvisable = false;
                isbianji = false;
                if(messages !=null && messages.size()!=0){
                    if(adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
                finish();
                break;
            case R.id.action_bar_right:
                // Edit mode toggles only once a list has loaded. Entering it clears any earlier
                // selection; leaving it keeps the checks until the next entry clears them.
                if(messages !=null && messages.size()!=0){
                    if (MessageAdapter.isvisable) {
                        isbianji = false;
                        rightBtn.setText("编辑");
                        MessageAdapter.isvisable = false;
                        editBar.setVisibility(View.GONE);
                    } else {
                        rightBtn.setText("取消");
                        isbianji = true;
                        clearSelection();
                        MessageAdapter.isvisable = true;
                        editBar.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }

                break;
            case R.id.redered_tv://标记已读
                if(messages !=null && messages.size()!=0){
                    // "2" asks the server to mark the selected messages read, and "1" asks it to
                    // delete them. getSelevtItem must run first because it also sets
                    // selectedUnreadCount and selectedPositions, which operateHandler uses.
                    messageId = getSelevtItem();
                    binajiMsg(messageId,"2");
                }

                break;
            case R.id.delete_tv://删除消息
                if(messages !=null && messages.size()!=0){
                    messageId = getSelevtItem();
                    binajiMsg(messageId,"1");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Number of unread messages (isRead "0") among the last selection, as counted by
     * getSelevtItem.
     */
    int selectedUnreadCount = 0;

    /**
     * 得到选中的Item
     */
    public String getSelevtItem() {
        // Walks keys 0 to size-1 of the selection map, which clearSelection fills contiguously. It
        // joins the ids of checked rows, each followed by "|": e.g. checks at 0 and 2 with ids "a"
        // and "c" give "a|c|". It also rebuilds selectedPositions and recounts
        // selectedUnreadCount.
        StringBuffer buffer = new StringBuffer();
        selectedUnreadCount = 0;
        selectedPositions = new ArrayList<>();
        for (int i = 0; i < MessageAdapter.getIsSelected().size(); i++) {
            if (MessageAdapter.getIsSelected().get(i)) {
                selectedPositions.add(i);
                buffer.append( messages.get(i).getId());
                buffer.append("|");
                if ("0".equals(messages.get(i).getIsRead())){
                    selectedUnreadCount++;
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Same walk as getSelevtItem, but it yields positions instead of ids, e.g. "0|2|", and reads
     * the selection as it is when called.
     */
    public String getLocalSelevtItem() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < MessageAdapter.getIsSelected().size(); i++) {
            if (MessageAdapter.getIsSelected().get(i)) {
                buffer.append(i);
                buffer.append("|");
            }
        }
        return buffer.toString();
    }


    /**
     * Sends the request only when messages is non-empty and at least one id was selected. An empty
     * id string means nothing was checked, so no request goes out and only isMarkReadMode changes.
     * A failure in initEncrypt is printed, and the request is still built.
     */
    public void binajiMsg(String id,String markRead) {//标记已读或删除消息
        if(TextUtils.equals("2",markRead)){
            isMarkReadMode = true;
        }else{
            isMarkReadMode = false;
        }
        if (messages.size() >= 1 && !TextUtils.isEmpty(id)) {
            encryptManager = app.getAdapter(EncryptManager.class);
            try {
                encryptManager.initEncrypt();
            } catch (Exception e) {
                e.printStackTrace();
            }
            String msg = RequestUtils.getBinjiMsg(app, encryptManager, id,markRead);
            operateHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, msg,
                    true);
        }
    }

    private void clearSelection() {
        if(messages !=null && messages.size()!=0){
            // Drops the keys of a longer list from before a deletion, then resets every position
            // of the current list to unselected.
            MessageAdapter.getIsSelected().clear();
            for (int i = 0; i < messages.size(); i++) {
                MessageAdapter.getIsSelected().put(i, false);
            }
        }
    }

    /**
     * Initialises the encryptor, builds the list request and sends it; the result arrives in
     * messageListHandler. A failing initEncrypt is only printed.
     */
    public void getMessage(){
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String msg = RequestUtils.getMessageList(app, encryptManager);
        messageListHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, msg,
                true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessage();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // The hardware back key performs the same reset of the static edit state as the action bar
        // back button.
        clearSelection();
        MessageAdapter.isvisable = false;
        isbianji = false;
        if(messages !=null && messages.size()!=0){
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
