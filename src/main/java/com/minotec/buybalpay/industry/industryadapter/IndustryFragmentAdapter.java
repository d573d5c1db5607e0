/*
 * Pager adapter with exactly two pages. Each page's fragment comes from
 * IndustryFramentUtils.getFragment, using the page position and the two keys passed in.
 */
package com.minotec.buybalpay.industry.industryadapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.minotec.buybalpay.industry.industryutil.IndustryFramentUtils;

public class IndustryFragmentAdapter extends FragmentPagerAdapter {
    private String firstKey ,secondKey ;
    public IndustryFragmentAdapter(FragmentManager fm,String first,String second) {
        super(fm);
        firstKey = first;
        secondKey = second;
    }

    @Override
    public int getCount() {
        // Fixed at two, so getItem is only asked for positions 0 and 1.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the page's fragment is not already held by the
        // FragmentManager.
        return IndustryFramentUtils.getFragment(position,firstKey,secondKey);
    }
}
