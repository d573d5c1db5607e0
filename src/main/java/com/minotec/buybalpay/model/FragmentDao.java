/*
 * Pairs an androidx Fragment with an int option. If setOption is never called, option stays at 0.
 */
package com.minotec.buybalpay.model;

import androidx.fragment.app.Fragment;

public class FragmentDao {
    private Fragment fragment;
    private int option;

    public Fragment getFragment() {
        return fragment;
    }

    public int getOption() {
        return option;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setOption(int option) {
        this.option = option;
    }
}
