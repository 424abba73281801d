/*
 * Draws a filled disc centered in the drawable's bounds. The disc is colored with a hue sweep
 * around its center, then covered by a white radial fade that is opaque at the center and
 * transparent at the rim. Both paints are kept as fields and given new shaders on every draw, and
 * only the ring paint takes alpha and color filter changes.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

public final class RingGlowDrawable extends BitmapDrawable {

    public final Paint ringPaint;
    public final Paint glowPaint;

    public RingGlowDrawable(Resources resources, Bitmap bitmap) {
        super(resources, bitmap);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle edges.
        this.ringPaint = new Paint(1);
        this.glowPaint = new Paint(1);
    }

    @Override
    public final void draw(Canvas canvas) {
        int width = getBounds().width();
        int height = getBounds().height();

        float width_center = (float) width * 0.5f;
        float height_center = (float) height * 0.5f;
        // Half the shorter side keeps the circle inside the bounds; for example, 200x100 bounds
        // give center (100, 50) and radius 50.
        float radius = Math.min(width, height) * 0.5F;

        // The stops start and end on red, so the sweep closes without a visible seam where the
        // angle wraps.
        SweepGradient ringGradient = new SweepGradient(
                width_center, height_center,
                new int[]{Color.RED, Color.MAGENTA, Color.BLUE, Color.CYAN, Color.GREEN, Color.YELLOW, Color.RED},
                new float[]{0f, 0.166f, 0.333f, 0.499f, 0.666f, 0.833f, 0.999f}
        );
        Paint paint = this.ringPaint;
        paint.setShader(ringGradient);

        RadialGradient glowGradient = new RadialGradient(
                width_center, height_center, radius,
                Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP
        );
        Paint paint2 = this.glowPaint;
        paint2.setShader(glowGradient);

        canvas.drawCircle(width_center, height_center, radius, paint);
        // This is drawn second so the glow sits over the hue sweep and whitens it toward the
        // center.
        canvas.drawCircle(width_center, height_center, radius, paint2);
    }

    @Override
    public final int getOpacity() {
        // The result is translucent because the glow fades out and the corners outside the circle
        // are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setAlpha(int i) {
        this.ringPaint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.ringPaint.setColorFilter(colorFilter);
    }
}
