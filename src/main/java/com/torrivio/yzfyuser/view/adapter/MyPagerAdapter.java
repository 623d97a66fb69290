/*
 * Runs an endless banner carousel over three drawable images. getCount reports Integer.MAX_VALUE
 * and each page shows imgIds[position % 3], so positions wrap around the images, and next() moves
 * the bound ViewPager forward one page. Pages made in instantiateItem are kept in mViews by
 * position so destroyItem can remove the same ImageView. isViewFromObject compares identity
 * because instantiateItem returns the view itself as the page key.
 */
package com.torrivio.yzfyuser.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import appframe.utils.LogUtils;

import com.torrivio.yzfyuser.R;

import java.util.HashMap;
import java.util.Map;

public class MyPagerAdapter extends PagerAdapter {

    private Context mContext;
    private ViewPager mVp;
    /**
     * Holds only the pages the ViewPager currently keeps, keyed by adapter position, not by image
     * index.
     */
    private Map<Integer, ImageView> mViews;

    public MyPagerAdapter(Context context, ViewPager vp) {
        mContext = context;
        mVp = vp;
        mViews = new HashMap<>();
    }
    /*
     我的图片id
  */
    int[] imgIds = new int[]{
            R.drawable.banner1,
            R.drawable.banner2,
            R.drawable.banner3,
    };

/*
     用来外部调用，切换到viewpager的下一页
  */
    public void next() {
        int currentItem = mVp.getCurrentItem();
        // No wraparound is needed here because the reported count is Integer.MAX_VALUE.
        mVp.setCurrentItem(currentItem + 1);
    }

    /*
      因为要图片要无限轮播，所以在这个方法里面去除了虚假的，也就是MAX_VALUE的图片数量
      返回值为真实的图片数量
   */
    public int getActualCount() {
        // Returns 3 here, the number of distinct images behind the Integer.MAX_VALUE pages.
        return imgIds.length;
    }

    /*
        初始化每一个item，添加需要展示的view
     */
    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        ImageView view = new ImageView(mContext);
        // Stored under the page position so destroyItem can find it; position 4, for example,
        // shows imgIds[4 % 3], which is banner2.
        mViews.put(position, view);
        //选择对应图片id，位置对图片数量取模
        view.setImageResource(imgIds[position % imgIds.length]);

        view.setLayoutParams(new ViewPager.LayoutParams());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.d( "instantiateItem:" + position % imgIds.length);
            }
        });

        //最后，记得添加
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the stored view rather than object, which is the same instance because
        // instantiateItem returned it.
        container.removeView(mViews.get(position));
        mViews.remove(position);
    }

    /*
         不返回imgid的数量，而是返回Max_VALUE，
         模拟是无限轮播的视觉效果
     */
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the ImageView itself as the key object.
        return view == object;
    }
}
