/*
 * Feeds a fragment pager from one list: addPage appends, and getItem, getCount and getPageTitle
 * all read that list by position, so a position at or past the number of added pages throws
 * IndexOutOfBoundsException.
 */
package com.valvatec.newfor.picsart.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages in the order they are added. A page's title is its toString().
 */
public class MyFragPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> pages = new ArrayList<>();

    public MyFragPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding a page after the pager has read the count needs notifyDataSetChanged, or ViewPager
     * throws IllegalStateException.
     */
    public void addPage(Fragment page) {
        pages.add(page);
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).toString();
    }
}
