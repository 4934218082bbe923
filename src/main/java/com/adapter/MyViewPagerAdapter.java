/*
 * Serves the given list's fragments as pager pages, in list order, and keeps the list by
 * reference.
 */
package com.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.base.BaseCompanyFragment;

import java.util.List;

/**
 * A page per fragment of the list.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private final List<BaseCompanyFragment> fragments;

    public MyViewPagerAdapter(FragmentManager fm, List<BaseCompanyFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public BaseCompanyFragment getItem(int position) {
        // Returns the same instance each time; FragmentPagerAdapter asks only for pages it has not
        // yet added to the FragmentManager.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
