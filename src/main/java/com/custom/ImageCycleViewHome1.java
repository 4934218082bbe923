/*
 * Shows a list of maps as a swiping pager of cropped images; the listener passed with the data
 * loads the images and handles taps. Once data is set, a runnable posted on this view moves the
 * pager one page forward every three seconds and reposts itself, wrapping from the last page to
 * the first. It stops when the view leaves its window.
 */
package com.custom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Carousel: one page an entry showing its "image"; a tap reports the entry and its position, and
 * the pages advance by themselves.
 */
public class ImageCycleViewHome1 extends FrameLayout {
    private static final long ADVANCE_MS = 3000;
    private final ViewPager pager;
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
            if (count > 1) {
                // With 3 pages the index runs 0, 1, 2, 0. With one page or none the runnable only
                // reposts itself.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            }
            // Reposting unconditionally keeps the timer running until it is explicitly removed.
            postDelayed(this, ADVANCE_MS);
        }
    };

    public ImageCycleViewHome1(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(final ArrayList<Map<String, String>> infoList, final ImageCycleViewListener listener) {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return infoList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The captured position is the page's own, so a tap reports the entry that page
                // shows.
                imageView.setOnClickListener(v -> listener.onImageClick(infoList.get(position), position, v));
                listener.displayImage(infoList.get(position).get("image"), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Removing the runnable first keeps repeated calls from stacking timers that would advance
        // the pages faster.
        removeCallbacks(advance);
        postDelayed(advance, ADVANCE_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the runnable would keep reposting after the view is gone.
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    public interface ImageCycleViewListener {
        void displayImage(String imageURL, ImageView imageView);

        void onImageClick(Map<String, String> info, int postion, View imageView);
    }
}
