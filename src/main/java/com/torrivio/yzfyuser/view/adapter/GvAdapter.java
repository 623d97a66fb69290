/*
 * Pages through a fixed list of prebuilt views in a ViewPager. Each page adds the view at its
 * index to the container when needed and removes it when destroyed, using the view itself as the
 * page key.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 描述:viewpager的数据适配器
 */

public class GvAdapter extends PagerAdapter {

    private List<View> list;

    public GvAdapter(List<View> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Works because instantiateItem returns the view itself as the key.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(list.get(position));
    }
}
