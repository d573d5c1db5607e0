/*
 * Builds a detail screen. initView inflates the layout, and initWidgetAciotns finds the action-bar
 * and body views, sets their texts and attaches ExpandUserItemAdapter, which sizes the list from
 * the items field filled in initData. The back control is the one view with a click case, and it
 * closes the screen.
 */
package com.minotec.buybalpay.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.util.ViewUtil;
import com.minotec.buybalpay.xiaoer.R;

import java.util.ArrayList;
import java.util.List;

public class ExpandUserDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backLayout;
    private TextView titleView;
    private TextView rightTextView;
    private TextView analysisView;
    private ListView listView;
    private List<String> items;



    @Override
    protected void initData() {
        // Adds ten equal entries, so the list shows ten rows; only the count matters, because
        // getView never reads an item.
        items = new ArrayList<>();
        for (int i = 0;i<10;i++){
            items.add("1");
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_expanduserdetail);
    }

    @Override
    protected void initWidgetAciotns() {
        backLayout = (LinearLayout) findViewById(R.id.action_bar_left);
        titleView = (TextView) findViewById(com.elmezo.common.R.id.action_bar_title);
        rightTextView = (TextView) findViewById(R.id.action_bar_right_tv);

        analysisView = (TextView) findViewById(R.id.fenxi_tv);
        listView = (ListView) findViewById(R.id.expadfdetail_lv);

        titleView.setText("交易金额");
        // The value 15 is read as sp, the unit TextView.setTextSize(float) uses.
        rightTextView.setTextSize(15);
        rightTextView.setText("升级");
        analysisView.setText(ViewUtil.transport("根据示例公司数据分析,您无法参与当前用户13800000000分润交易额70.00的原因是该用户下级中有等于/高于您的级别，建议您升级到代理级别，参与更多分润"));

        listView.setAdapter(new ExpandUserItemAdapter());

        backLayout.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.action_bar_left:
                finish();
                break;
        }
    }

    /**
     * Declared as an inner class so it can read the activity's items field; getItemId returns the
     * position itself.
     */
    class ExpandUserItemAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates the row layout only when no recycled row is offered, then returns the row
            // unchanged, so every row shows the layout's own content; with a null root, the row's
            // layout params from the XML are not applied against the list.
            if (convertView == null){
                convertView = LayoutInflater.from(ExpandUserDetailActivity.this).inflate(R.layout.expaduser_detail_listview_item,null);

            }
            return convertView;
        }
    }

}
