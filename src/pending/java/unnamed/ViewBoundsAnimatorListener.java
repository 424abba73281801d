/*
 * An animator listener that only holds a ViewBounds; it overrides no callbacks, so every animation
 * event does nothing.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends AnimatorListenerAdapter {
    private ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
