/*
 * Supplies an endless banner carousel for a ViewPager. It reports Integer.MAX_VALUE pages and maps
 * each page position onto the image list by remainder, so paging wraps around the list. Each page
 * is a new ImageView loaded through Glide, sized from the screen width, and removed again in
 * destroyItem.
 */
package com.torrivio.yzfyuser.view.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import appframe.utils.DisplayHelperUtils;

import com.bumptech.glide.Glide;
import com.torrivio.yzfyuser.R;

import java.util.List;

public class PublicInformationPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Drawable resource ids that are handed to Glide's load.
     */
    private List<Integer> mData;
    public PublicInformationPagerAdapter(Context context, List<Integer> data){
        this.mContext = context;
        this.mData = data;
    }
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        if (mData.size() != 0) {
            // Wraps the position into the list: with three images, position 7 shows index 1.
            int countPosition = position % mData.size();
            if (countPosition < 0) {
                countPosition = mData.size() + countPosition;
            }
            if (mData.size() != 0) {
                Glide.with(mContext)
                        .load(mData.get(countPosition))
                        .dontAnimate()//去除动画
                        .placeholder(R.drawable.banner1)
                        .into(imageView);
            }
        }else{
            // An empty list shows the static banner drawable on every page.
            imageView.setImageResource(R.drawable.banner1);
        }

        ViewParent vp =imageView.getParent();
        if (vp!=null){
            ViewGroup parent = (ViewGroup)vp;
            parent.removeView(imageView);
        }
        int width = DisplayHelperUtils.getScreenWidth();
        // Height keeps a 289:720 ratio to the screen width; for a 1080-pixel screen, 1080 * 289 /
        // 720 truncates to 433.
        int height = width * 289 / 720;
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)(object));
    }
}
