/*
 * Static helpers that build adaptive icons, either from one bitmap or from two drawable layers.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

public abstract class AdaptiveIconHelper {
    public static Icon createAdaptiveBitmapIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * AdaptiveIconDrawable takes the background layer first and the foreground layer second.
     */
    public static Drawable createAdaptiveIcon(Drawable drawable, Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }
}
