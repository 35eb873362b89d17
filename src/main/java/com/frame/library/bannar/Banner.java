/*
 * setImages creates one ImageView per URL at once, starts each Glide load right away, and installs
 * a new PagerAdapter over that fixed list. The pager only adds and removes those same views as
 * pages come and go, so each image loads once per call. Each call replaces the adapter and its
 * pages.
 */
package com.frame.library.bannar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** Image pager: one page per URL, loaded with Glide. */
public class Banner extends FrameLayout {

    private final ViewPager pager;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImages(List<String> urls) {
        final List<ImageView> pages = new ArrayList<>();
        // urls must not be null; an empty list gives a pager with no pages.
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(url).into(imageView);
            pages.add(imageView);
        }
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view stays in pages, so it can be added again, image already loaded, when
                // the page returns.
                container.removeView((View) object);
            }
        });
    }
}
