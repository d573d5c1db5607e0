/*
 * Builds an IndustryFragment for one of two list modes, passing the mode, systype and title to it
 * through its arguments Bundle.
 */
package com.minotec.buybalpay.industry.industryutil;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.minotec.buybalpay.industry.industryfragment.IndustryFragment;

public class IndustryFramentUtils {

    public static final int TYPE_UNOPEN = -1;
    public static final int TYPE_OPEND = 1;

    /**
     * @param type    0 为已开通，1 为未开通，其余返回 null
     * @param systype 行业类型
     * @param title   title
     */
    public static Fragment getFragment(int type,String systype,String title) {

        // Any type other than 0 or 1 falls through the switch and returns null, so callers must
        // check the result. The value stored under "type" differs from the input: 0 becomes
        // TYPE_OPEND (1) and 1 becomes TYPE_UNOPEN (-1).
        Fragment fragment = null;
        switch (type){
            case 0:
                 fragment = new IndustryFragment();
                Bundle arguments = new Bundle();
                arguments.putInt("type",TYPE_OPEND);
                arguments.putString("systype",systype);
                arguments.putString("title",title);
                fragment.setArguments(arguments);
                 break;
            case 1:
                 fragment = new IndustryFragment();
                Bundle arguments1 = new Bundle();
                arguments1.putInt("type",TYPE_UNOPEN);
                arguments1.putString("systype",systype);
                arguments1.putString("title",title);
                fragment.setArguments(arguments1);
                 break;
        }


        return fragment;
    }
}
