/*
 * Chooses a ViewPropertyImpl once at class load: the API 29 variant on API level 29 or higher, the
 * base one otherwise. setBounds delegates to that choice. The class also sets up property objects.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyHelper {
    public static ViewPropertyImpl implementation;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            implementation = new ViewPropertyImplApi29();
        } else {
            implementation = new ViewPropertyImpl();
        }
    }

    public static final PropertyCompat translationAlphaProperty = new PropertyCompat(Float.class, "translationAlpha", 6);

    static {
        new PropertyCompat(Rect.class, "clipBounds", 7);
    }

    /**
     * Passes the four ints through unchanged to whichever implementation was chosen at load time.
     */
    public static void setBounds(View view, int i, int i2, int i3, int i4) {
        implementation.setBounds(view, i, i2, i3, i4);
    }
}
