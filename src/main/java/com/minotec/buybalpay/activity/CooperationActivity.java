/*
 * Shows a fixed merchant-cooperation screen: it sets the layout, titles the action bar "商户合作", and
 * lets the back button close it.
 */
package com.minotec.buybalpay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minotec.buybalpay.base.BaseFragmentActivity;
import com.minotec.buybalpay.xiaoer.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class CooperationActivity extends BaseFragmentActivity {

    private LinearLayout actionBarLeft;
    private TextView titleView;

    @Override
    protected void initData() {
        ImageLoader.getInstance();
        new DisplayImageOptions.Builder()
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY).build();
    }

    @Override
    protected void initView() {
        // initWidgetAciotns looks up its views with findViewById, so this layout has to be set
        // first.
        setContentView(R.layout.activity_cooperation);
    }

    @Override
    protected void initWidgetAciotns() {
        actionBarLeft = (LinearLayout)findViewById(R.id.action_bar_left);
        // The title view is looked up from the common library's resources, not from this app's R.
        titleView = (TextView)findViewById(com.elmezo.common.R.id.action_bar_title);

        ImageView guangao = (ImageView)findViewById(R.id.guangao_iv);
        titleView.setText("商户合作");
        // The back button's only action is to finish the activity.
        actionBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
