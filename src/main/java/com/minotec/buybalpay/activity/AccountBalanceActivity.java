/*
 * Screen showing the account balance with a custom balance chart view. The action bar title is set
 * to "账户余额", and the left bar button closes the activity.
 */
package com.minotec.buybalpay.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.weight.AccountBalanceCakeview;
import com.minotec.buybalpay.xiaoer.R;

public class AccountBalanceActivity extends BaseFragmentActivity implements View.OnClickListener {
    private TextView titleView;
    private LinearLayout leftButton;
    @Override
    protected void initData() {
        
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_accoubtbalance);
        final AccountBalanceCakeview profitCakeview = (AccountBalanceCakeview) findViewById(R.id.profit_cakeview);
        // The title view id comes from the shared common library's R class, not this app's R.
        titleView= (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);
        leftButton= (LinearLayout)findViewById(R.id.action_bar_left);
    }

    @Override
    protected void initWidgetAciotns() {
        titleView.setText("账户余额");
        leftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.action_bar_left){
            finish();
        }
    }
}
