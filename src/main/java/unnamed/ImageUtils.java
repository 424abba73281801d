/*
 * Static helpers that build round colour swatches sized in dp and render a drawable into an
 * ARGB_8888 bitmap at its intrinsic size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/** Colour swatches for the colour choosers, and drawing a drawable into a bitmap. */
public final class ImageUtils {
    private ImageUtils() {
    }

    /** A round swatch of the colour, sizeDp across. */
    public static Drawable createColorSwatch(Context context, int color, int sizeDp) {
        // Converts dp to px with the display density; at density 2.5 a 24 dp swatch is 60 px.
        int size = Math.round(sizeDp * context.getResources().getDisplayMetrics().density);
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(color);
        // The outline is a sixteenth of the size but at least 1 px, drawn in black at 0x33 alpha;
        // a 60 px swatch gets a 3 px stroke.
        swatch.setStroke(Math.max(1, size / 16), 0x33000000);
        swatch.setSize(size, size);
        return swatch;
    }

    public static Bitmap toBitmap(Context context, Drawable drawable) {
        // Drawables without an intrinsic size report -1, so both sides are clamped to 1 px,
        // because createBitmap rejects sizes below 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
