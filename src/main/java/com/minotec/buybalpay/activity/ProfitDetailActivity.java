/*
 * Shows a profit breakdown for the phone number passed in the "lowPhoneNum" intent extra.
 * initWidgetAciotns sets up the click handlers and then calls getuserDtail, which sends an
 * encrypted request answered in userDetailHandler. On success the JSON reply is parsed, its amount
 * list is stored in detailList, and ProfitDetailAdapter binds that list in reverse order. A
 * vertical line image is then sized to the measured height of all rows plus 60dp, so it runs
 * alongside the whole list. The upper button opens SearchActivity with three summary strings from
 * the app's base bean.
 */
package com.minotec.buybalpay.activity;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.bean.ResPonseParamsuserdetai;
import com.minotec.buybalpay.model.DetailDao;
import com.minotec.buybalpay.net.NetHandler;
import com.minotec.buybalpay.util.RequestUtils;
import com.minotec.buybalpay.weight.CakeView;
import com.minotec.buybalpay.xiaoer.R;
import com.minotec.framework.constant.Constant;
import com.minotec.framework.utils.EncryptManager;
import com.pribevan.chpaysdk.encryutil.StringUtil;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.List;

public class ProfitDetailActivity extends BaseFragmentActivity {
    private TextView titleText;
    private LinearLayout leftBarLayout;
    private ListView listView;
    private ImageView lineView;
    private Button upButton;
    private RelativeLayout rootLayout;
    private String lowPhoneNum;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    private EncryptManager encryptManager;

    /**
     * Inflates and measures every row with no size constraint, then adds one divider between each
     * pair of rows. Example: three rows of 80px with a 2px divider give 240 + 2*2 = 244. An empty
     * adapter gives 0 because Math.max keeps the divider count from going to -1, and a list with
     * no adapter also gives 0.
     */
    public int getTotalHeightofListView(ListView listView) {
        ListAdapter mAdapter = listView.getAdapter();
        if (mAdapter == null) {
            return 0;
        }
        int totalHeight = 0;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row each time, so the total does
            // not depend on which rows the list currently shows.
            View mView = mAdapter.getView(i, null, listView);
            mView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            totalHeight += mView.getMeasuredHeight();
        }
        totalHeight += listView.getDividerHeight() * Math.max(0, mAdapter.getCount() - 1);
        return totalHeight;
    }

    private NetHandler userDetailHandler = new NetHandler() {
        @Override
        public void onHttpError(Message msg) {
            super.onHttpError(msg);
        }

        @Override
        public void onHttpFailure(Message msg) {
            super.onHttpFailure(msg);
        }

        @Override
        public void onHttpStart(Message msg) {
            super.onHttpStart(msg);
        }

        @Override
        public void onHttpSuccess(Message msg) {
            super.onHttpSuccess(msg);
            ResPonseParamsuserdetai responseBean = new Gson().fromJson(msg.obj.toString(), ResPonseParamsuserdetai.class);
            // detailList must be assigned before the adapter is set, because ProfitDetailAdapter
            // reads detailList for its count and its rows.
            detailList = responseBean.getAmtList();
            listView.setAdapter(new ProfitDetailAdapter());
            // Posted to the root layout's queue so the resize runs after this callback returns and
            // the list already has its new adapter. The line follows the list's full content
            // height, not its on-screen height.
            rootLayout.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = lineView.getLayoutParams();
                    layoutParams.width = CakeView.dip2px(ProfitDetailActivity.this, 1.5f);
                    layoutParams.height = getTotalHeightofListView(listView) + CakeView.dip2px(ProfitDetailActivity.this, 60f);
                    lineView.setLayoutParams(layoutParams);
                }
            });
        }
    };

    /**
     * Initialises the encryption manager, builds the request for lowPhoneNum with
     * RequestUtils.getUserLeveNum and sends it to Constant.MOBILE_FRONT; the reply arrives in
     * userDetailHandler. An exception from initEncrypt is only printed, and the request is still
     * built and sent.
     */
    public void getuserDtail() {
        encryptManager = app.getAdapter(EncryptManager.class);
        try {
            encryptManager.initEncrypt();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String request = RequestUtils.getUserLeveNum(app, encryptManager, lowPhoneNum);
        userDetailHandler.getHttpsResponse(this, Constant.MOBILE_FRONT, request, true);
    }

    @Override
    protected void initData() {
        // lowPhoneNum is null when the launching intent has no "lowPhoneNum" extra, and it is
        // passed to the request as is.
        lowPhoneNum = getIntent().getStringExtra("lowPhoneNum");
        imageLoader = ImageLoader.getInstance();
        // Options for the row avatars: cached in memory and on disk, the head drawable for an
        // empty or failed URI, and drawn rounded with a radius of 360.
        displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .showImageForEmptyUri(R.drawable.head)
                .showImageOnFail(R.drawable.head)
                .displayer(new RoundedBitmapDisplayer(360))
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();

    }

    @Override
    protected void initView() {
        setContentView(R.layout.activty_profitdetail);
        rootLayout = (RelativeLayout) findViewById(R.id.all_rl);
        lineView = (ImageView) findViewById(R.id.line_tv);
        listView = (ListView) findViewById(R.id.profitdetail_lv);
        leftBarLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleText = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        upButton = (Button) findViewById(R.id.ihaveup_tv);
    }

    @Override
    protected void initWidgetAciotns() {
        leftBarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProfitDetailActivity.this, SearchActivity.class);
                // The three base-bean strings and typeclass 3 are passed to SearchActivity as
                // intent extras.
                intent.putExtra("monthProfiStr", app.getBaseBean().getMonthProfiStr());
                intent.putExtra("expanduserStr", app.getBaseBean().getExpanduserStr());
                intent.putExtra("upProfitStr", app.getBaseBean().getUpProfitStr());
                intent.putExtra("typeclass", 3);
                startActivity(intent);
            }
        });
        titleText.setText("收益分析");

        // The request is sent only after initView has found the views, because the success handler
        // writes into listView, rootLayout and lineView.
        getuserDtail();
    }

    /**
     * Stays null until the first successful reply, and the adapter is created only after it has
     * been set.
     */
    private List<DetailDao> detailList;

    // Shows detailList in reverse order
    class ProfitDetailAdapter extends BaseAdapter {
        /**
         * One holder field is shared by every getView call. It is reassigned from the row's tag
         * before each use, so it always refers to the row being bound.
         */
        private ViewHolder holder;

        class ViewHolder {
            ImageView quanIv, headIv;
            TextView phoneNumTv, tradeAmtTv, levelTv;
        }

        @Override
        public int getCount() {
            return detailList.size();
        }

        @Override
        public Object getItem(int position) {
            // Maps a list position to the reversed index: with five items, position 0 reads index
            // 4 and position 4 reads index 0.
            return detailList.get(detailList.size() - position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(ProfitDetailActivity.this).inflate(R.layout.profitdetail_listview_item, null);
                holder = new ViewHolder();
                holder.quanIv = (ImageView) convertView.findViewById(R.id.quan_iv);
                holder.headIv = (ImageView) convertView.findViewById(R.id.head_iv);
                holder.phoneNumTv = (TextView) convertView.findViewById(R.id.phone_num_tv);
                holder.tradeAmtTv = (TextView) convertView.findViewById(R.id.trade_amt_tv);
                holder.levelTv = (TextView) convertView.findViewById(R.id.leve_str_tv);
                convertView.setTag(holder);
            }
            holder = (ViewHolder) convertView.getTag();
            // The ring image cycles red, yellow, green by position. Example: position 4 gives 4 %
            // 3 = 1, which is yellow.
            int type = position % 3;
            if (type == 0) {
                holder.quanIv.setImageResource(R.drawable.red_quan);
            } else if (type == 1) {
                holder.quanIv.setImageResource(R.drawable.yellow_quan);
            } else if (type == 2) {
                holder.quanIv.setImageResource(R.drawable.green_quan);
            }
            imageLoader.displayImage(detailList.get(detailList.size() - position - 1).getImg(), holder.headIv, displayOptions);
            // A row whose phone number equals the base bean's number is labelled "我" instead of
            // the number. TextUtils.equals is used, so two nulls also count as equal.
            if (TextUtils.equals(app.getBaseBean().getPhoneNum(), detailList.get(detailList.size() - position - 1).getPhoneNum())) {
                holder.phoneNumTv.setText("我");
            } else {
                holder.phoneNumTv.setText(position == 1 ? detailList.get(detailList.size() - position - 1).getPhoneNum() : StringUtil.encryPhone(detailList.get(detailList.size() - position - 1).getPhoneNum()));

            }
            // The amount is appended to a fixed label exactly as returned, with no formatting.
            holder.tradeAmtTv.setText("交易金额" + detailList.get(detailList.size() - position - 1).getAmt());
            holder.levelTv.setText(detailList.get(detailList.size() - position - 1).getLevel());
            return convertView;
        }
    }
}
