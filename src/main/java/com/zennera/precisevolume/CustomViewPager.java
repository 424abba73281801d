/*
 * Lets a caller switch horizontal paging on and off at run time. While swipeLocked is true, the
 * pager neither intercepts nor consumes touch events, so they stay with its children, and it
 * reports that it cannot scroll horizontally.
 */
package com.zennera.precisevolume;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

//ViewPager that ignores swipes and touches while the swipe is locked
public class CustomViewPager extends ViewPager {
    boolean swipeLocked;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Reporting false while locked also stops parent or nested views from treating the pager
        // as horizontally scrollable.
        if(!swipeLocked) { return super.canScrollHorizontally(direction); }
        else { return false; }
    }
    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }
    public boolean getSwipeLocked() {
        return swipeLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeLocked) { return super.onInterceptTouchEvent(event); }
        else { return false; }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeLocked) { return super.onTouchEvent(event); }
        else { return false; }
    }
}
