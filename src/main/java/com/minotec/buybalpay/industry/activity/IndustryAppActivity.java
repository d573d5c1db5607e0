/*
 * Builds the list of industry systems a merchant can be opened for and sends a tap on to the
 * merchant screen. initWidgetAciotns fills industryModels with fixed entries and binds them
 * through IndustryAppListAdapter. On an item click it passes that entry's name as "title" and its
 * industryId as an int "systype" to IndustryAppMechntActivity. The back button finishes the
 * screen.
 */
package com.minotec.buybalpay.industry.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.industry.industryadapter.IndustryAppListAdapter;
import com.minotec.buybalpay.industry.industrymodel.IndustryModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 开通系统行业选择界面
 *
 */
public class IndustryAppActivity extends BaseFragmentActivity implements View.OnClickListener {
    private LinearLayout backButton;
    private TextView titleView;
    private ListView industryListView;
    private IndustryAppListAdapter listAdapter;
    /**
     * Shared by the adapter and the click listener, so a list position maps straight to an entry
     * in this list.
     */
    private List<IndustryModel> industryModels;
    @Override
    protected void initData() {
        // nothing
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_industry);
        backButton = findViewById(R.id.action_bar_left);
        titleView = findViewById(com.elmezo.common.R.id.action_bar_title);
        industryListView = findViewById(R.id.industry_lv);
    }

    @Override
    protected void initWidgetAciotns() {
        // Needs initView to have run first, since backButton, titleView and industryListView are
        // null until then.
        backButton.setOnClickListener(this);
        titleView.setText("开通行业应用");
        industryModels = new ArrayList<>();
        IndustryModel industryModel1 = new IndustryModel();
        industryModel1.industryId = 0;
        industryModel1.industryName = "点餐系统";
        industryModel1.drawbleId = R.drawable.head_order;
        IndustryModel industryModel2 = new IndustryModel();
        industryModel2.industryId = 1;
        industryModel2.industryName = "收银系统";
        industryModel2.drawbleId = R.drawable.icon_casedevicemanage;
        IndustryModel industryModel3 = new IndustryModel();
        industryModel3.industryId = 2;
        industryModel3.industryName = "停车缴费";
        industryModel3.drawbleId = R.drawable.icon_qiche;
        IndustryModel industryModel4 = new IndustryModel();
        industryModel4.industryId = 4;
        industryModel4.industryName = "物业缴费";
        industryModel4.drawbleId = R.drawable.icon_wuye;
        // Only the entries added here are shown, in this order, with ids 0, 1 and 4. So position
        // and id differ on the last row: position 2 carries industryId 4.
        industryModels.add(industryModel1);
        industryModels.add(industryModel2);
        industryModels.add(industryModel4);
        listAdapter = new IndustryAppListAdapter(this, industryModels);
        industryListView.setAdapter(listAdapter);
        industryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(IndustryAppActivity.this, IndustryAppMechntActivity.class);
                // Position i indexes industryModels directly, which holds because the adapter was
                // built from the same list. The id goes out as an int, and the next screen reads
                // it with getIntExtra.
                intent.putExtra("title", industryModels.get(i).industryName);
                intent.putExtra("systype", industryModels.get(i).industryId);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_bar_left:
                finish();
                break;
        }
    }
}
