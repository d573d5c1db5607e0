/*
 * A pager over a fixed list of prebuilt page views, each with an isup_tv label that opens
 * UpgradeActivity for the model at the same position. pageViews and models are matched by index,
 * so models needs at least as many entries as pageViews.
 */
package com.minotec.buybalpay.adapter;

import android.app.Activity;
import android.content.Intent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.minotec.buybalpay.activity.UpgradeActivity;
import com.minotec.buybalpay.model.UpprofitModel;
import com.minotec.buybalpay.xiaoer.R;

import java.util.List;

public class UpprofitViewpageAfdapter  extends PagerAdapter {
    private List<View> pageViews;
    private Activity activity;
    private List<UpprofitModel> models;
    public UpprofitViewpageAfdapter(List<View> pageViews, Activity activity,List<UpprofitModel> models ) {
        this.pageViews = pageViews;
        this.activity=activity;
        this.models=models;
    }

    @Override
    public void destroyItem(View view, int position, Object object) {
        ((ViewPager) view).removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(View view, final int position) {
        ((ViewPager) view).addView(pageViews.get(position));
        // A new click listener is set each time the page is instantiated, replacing the earlier
        // one.
        TextView textView=(TextView)pageViews.get(position).findViewById(R.id.isup_tv);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(activity, UpgradeActivity.class);
                intent.putExtra("levelId",models.get(position).getLevelId());
                intent.putExtra("levelName",models.get(position).getLevelName());
                // The amount comes from getUnAmt; request code 1 returns the result to the host
                // activity's onActivityResult.
                intent.putExtra("orderAmt",models.get(position).getUnAmt());
                activity.startActivityForResult(intent, 1);
            }
        });
        return pageViews.get(position);
    }
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is its view, which is why instantiateItem returns the view itself.
        return (view == o);
    }
}
