/*
 * CoordinatorLayout behaviour that slides a floating action button below the bottom edge while
 * content scrolls down and brings it back when content scrolls up. The two-argument constructor is
 * the form CoordinatorLayout calls when a behaviour is named in a layout attribute.
 */
package com.zennera.precisevolume;

import android.content.Context;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ScrollAwareFABBehavior extends FloatingActionButton.Behavior {

    public ScrollAwareFABBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
                                       final View directTargetChild, final View target, final int nestedScrollAxes) {
        // Only purely vertical nested scrolls are accepted, so other scrolls do not reach
        // onNestedScroll.
        return nestedScrollAxes == View.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final FloatingActionButton child,
                               final View target, final int dxConsumed, final int dyConsumed,
                               final int dxUnconsumed, final int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        if (dyConsumed > 0) {
            int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
            // Translating by the height plus the bottom margin moves the button fully off screen.
            // For example, a 56 px button with a 16 px margin moves 72 px.
            child.animate().translationY(child.getHeight() + bottomMargin).setInterpolator(new LinearInterpolator()).start();
        } else if (dyConsumed < 0) {
            // A scroll that consumes no vertical distance leaves the button where it is.
            child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
        }
    }
}
