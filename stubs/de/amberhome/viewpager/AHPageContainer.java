// Stand-in for B4A's AHViewPager library (de.amberhome.viewpager, written from this app's callers): the pages and titles
// that an AHViewPager shows, as an androidx PagerAdapter.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
    private ArrayList<View> pages;
    private ArrayList<String> titles;
    /** The pager showing these pages (set before its adapter is this one's); its <event>_pagecreated /
     *  _pagedestroyed(position, page) subs are raised. */
    AHViewPager pager;

    final PagerAdapter adapter = new PagerAdapter() {
        @Override public int getCount() { return pages.size(); }
        @Override public boolean isViewFromObject(View v, Object o) { return v == o; }
        @Override public CharSequence getPageTitle(int position) { return titles.get(position); }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            pager.raise("_pagecreated", position, page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object page) {
            container.removeView((View) page);
            pager.raise("_pagedestroyed", position, page);
        }
    };

    public void Initialize(BA ba) {
        pages = new ArrayList<>();
        titles = new ArrayList<>();
    }

    public void AddPageAt(View page, String title, int position) {
        pages.add(position, page);
        titles.add(position, title);
        adapter.notifyDataSetChanged();
    }
}
