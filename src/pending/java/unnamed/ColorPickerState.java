/*
 * Keeps the observable state of a color picker and turns touches and brightness changes into
 * colors. onTouch moves the selector: in polar mode it clamps the point to the circle inscribed in
 * the view and derives hue and saturation from the geometry; otherwise it adjusts the point and
 * samples the bitmap pixel under it through the inverse of the matrix state. A valid color is
 * stored as selectedColor. Its HSV form, with brightness optionally locked to the value state,
 * becomes pureColor. emitColor then publishes pureColor with a hex string to colorFlow.
 * onBrightnessChanged rebuilds pureColor from selectedColor, the new brightness and the alpha
 * state, without changing the selector.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.github.skydoves.colorpicker.compose.PaletteContentScale;

import java.util.Locale;

public final class ColorPickerState {

    public final ObservableState selectorPosition;

    public final ObservableState lastSelectorPosition;

    public final ObservableState pureColor;

    public final ObservableState selectedColor;

    public final ObservableState alpha;

    public final ObservableState value;

    public final float handleRadius;

    public final GraphicsPaint paletteImage;

    public final ObservableState isVisible;

    public final PaletteContentScale contentScale;

    public final ObservableState size;

    public final ObservableState matrix;

    public final ObservableState pressCount;

    /**
     * When true, onTouch replaces the brightness of the picked color with the current value state.
     */
    public boolean lockBrightness;

    /**
     * Chooses circle clamping and a geometric hue/saturation color instead of adjustPosition and
     * pixel sampling.
     */
    public boolean polarMode;

    /**
     * Starts as null and receives a ColorSelection on every emitColor call.
     */
    public final kotlinx.coroutines.flow.o colorFlow;

    /**
     * While null, every touch yields UNSPECIFIED and leaves the state untouched.
     */
    public BitmapImage bitmapHolder;

    public PickerController controller;

    public ColorPickerState() {
        selectorPosition = StateFactory.newState(new PointF(0.0f, 0.0f), EqualityPolicy.INSTANCE);
        // Both fields refer to one state object, so a write through either is seen through the
        // other.
        lastSelectorPosition = selectorPosition;
        long emptyColor = ColorValue.UNSPECIFIED;
        pureColor = StateFactory.newState(new ColorValue(emptyColor), EqualityPolicy.INSTANCE);
        selectedColor = StateFactory.newState(new ColorValue(emptyColor), EqualityPolicy.INSTANCE);
        alpha = StateFactory.newState(1.0f, EqualityPolicy.INSTANCE);
        value = StateFactory.newState(1.0f, EqualityPolicy.INSTANCE);
        handleRadius = 12;

        GraphicsPaint paletteImage = androidx.compose.ui.graphics.b.h();
        paletteImage.setColor(ColorValue.DEFAULT);
        this.paletteImage = paletteImage;
        isVisible = StateFactory.newState(true, EqualityPolicy.INSTANCE);
        contentScale = PaletteContentScale.FIT;
        // Width sits in the high 32 bits and height in the low 32 bits, as onTouch decodes them.
        size = StateFactory.newState(new PackedSize(SizePacking.pack(0, 0)), EqualityPolicy.INSTANCE);
        matrix = StateFactory.newState((new Matrix()), EqualityPolicy.INSTANCE);
        pressCount = StateFactory.newState(0, EqualityPolicy.INSTANCE);
        colorFlow = Flows.newStateFlow(null);
        new Handler(Looper.getMainLooper());
    }

    /**
     * Maps a view point back into the bitmap and returns its pixel color, or
     * {@link ColorValue#UNSPECIFIED} when the point lies outside of it.
     */
    public final long pickColorAt(float x, float y) {
        // If the matrix cannot be inverted, invert leaves this fresh identity matrix, so the point
        // is used unmapped.
        Matrix inverse = new Matrix();
        ((Matrix) matrix.getValue()).invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        BitmapImage bitmapHolder = this.bitmapHolder;
        if (bitmapHolder != null) {
            float mappedX = point[0];
            if (mappedX >= 0.0f && point[1] >= 0.0f) {
                Bitmap bitmap = bitmapHolder.bitmap;
                // The half-open bounds keep the truncated coordinates valid pixel indices; for
                // example, x = 99.7 on a width of 100 reads column 99.
                if (mappedX < bitmap.getWidth() && point[1] < bitmap.getHeight()) {
                    float pixelX = point[0] / bitmap.getWidth() * bitmap.getWidth();
                    float pixelY = point[1] / bitmap.getHeight() * bitmap.getHeight();
                    return androidx.compose.ui.graphics.b.c(androidx.compose.ui.graphics.b.l(bitmapHolder)
                            .getPixel((int) pixelX, (int) pixelY));
                }
            }
        }
        return ColorValue.UNSPECIFIED;
    }

    public final void emitColor(boolean fromUser) {
        long pureColor = ((ColorValue) this.pureColor.getValue()).value;
        kotlinx.coroutines.flow.o colorFlow = this.colorFlow;
        Locale locale = Locale.getDefault();
        // Channels are fractions scaled to 0..255 and truncated, so 0.5 becomes 127; the hex order
        // is red, green, blue, alpha, giving FF0000FF for opaque red.
        float scale = 255;
        int r = (int) (ColorValue.red(pureColor) * scale);
        int g = (int) (ColorValue.green(pureColor) * scale);
        int b = (int) (ColorValue.blue(pureColor) * scale);
        int a = (int) (ColorValue.alpha(pureColor) * scale);
        String hex = String.format(locale, "%02X%02X%02X%02X", new Object[] {
                Integer.valueOf(r), Integer.valueOf(g), Integer.valueOf(b), Integer.valueOf(a)
        });
        ColorPickerKt.checkNotNullValue(hex, "format(...)");
        colorFlow.h(new ColorSelection(pureColor, hex, fromUser));
    }

    public final void onTouch(float x, float y, boolean fromUser) {
        // While hidden, touches change nothing and emit nothing.
        if (!((Boolean) isVisible.getValue()).booleanValue()) return;

        PointF motionPoint = new PointF(x, y);
        long s = ((PackedSize) size.getValue()).packed;
        // For a 400x300 size, the center is (200, 150).
        PointF center = new PointF((int) (s >> 32) / 2.0f, (int) (s & 0xffffffffL) / 2.0f);

        PointF position;
        if (polarMode) {
            // Keep the point inside the circle inscribed in the view.
            long bounds = ((PackedSize) size.getValue()).packed;
            float centerX = (int) (bounds >> 32) * 0.5f;
            float centerY = (int) (bounds & 0xffffffffL) * 0.5f;
            float dx = motionPoint.x - centerX;
            float dy = motionPoint.y - centerY;
            // A point beyond the radius is scaled back onto the circle: with center (200, 150),
            // radius 150 and a touch at (400, 150), dx = 200 and factor 0.75 give (350, 150).
            float radius = MathUtil.min(centerX, centerY);
            double distance = Math.sqrt(dy * dy + dx * dx);
            double limit = radius;
            if (distance > limit) {
                float factor = (float) (limit / distance);
                dx *= factor;
                dy *= factor;
            }
            position = new PointF(dx + centerX, dy + centerY);
        } else {
            position = ColorPickerKt.adjustPosition(this, motionPoint, center);
        }

        long selectedColor;
        if (polarMode) {
            float px = position.x;
            float py = position.y;
            // Polar mode still requires the point to map inside the bitmap, but the color comes
            // from geometry rather than from the pixel.
            Matrix inverse = new Matrix();
            ((Matrix) matrix.getValue()).invert(inverse);
            float[] point = {px, py};
            inverse.mapPoints(point);
            BitmapImage bitmapHolder = this.bitmapHolder;
            if (bitmapHolder != null) {
                float mappedX = point[0];
                if (mappedX >= 0.0f && point[1] >= 0.0f) {
                    Bitmap bitmap = bitmapHolder.bitmap;
                    if (mappedX < bitmap.getWidth() && point[1] < bitmap.getHeight()) {
                        // The offsets use the unmapped position, measured from half the bitmap's
                        // width and height.
                        float dx = px - bitmap.getWidth() * 0.5f;
                        float dy = py - bitmap.getHeight() * 0.5f;
                        long bounds = ((PackedSize) size.getValue()).packed;
                        double distance = Math.sqrt(dy * dy + dx * dx);
                        int width = (int) (bounds >> 32);
                        int height = (int) (0xffffffffL & bounds);
                        float radius = (width > height ? height : width) * 0.5f;
                        // Hue from the angle around the center, saturation from the distance to it.
                        float[] wheelHsv = {0.0f, 0.0f, 1.0f};
                        // atan2 lies in (-π, π], so the hue lies in (0, 360]; a point straight
                        // left of center gives atan2(0, positive) = 0, hence hue 180.
                        wheelHsv[0] = (float) (Math.atan2(dy, -(double) dx) / 3.141592653589793 * 180.0f) + 180;
                        // Saturation rises linearly from 0 at the center to 1 at the radius and
                        // stays clamped beyond it; with V fixed at 1, the center is white.
                        wheelHsv[1] = MathUtil.max(0.0f, MathUtil.min(1.0f, (float) (distance / radius)));
                        selectedColor = androidx.compose.ui.graphics.b.c(Color.HSVToColor(wheelHsv));
                    } else {
                        selectedColor = ColorValue.UNSPECIFIED;
                    }
                } else {
                    selectedColor = ColorValue.UNSPECIFIED;
                }
            } else {
                selectedColor = ColorValue.UNSPECIFIED;
            }
        } else {
            selectedColor = pickColorAt(position.x, position.y);
        }

        // UNSPECIFIED means no color was found, so the selector and colors keep their previous
        // values.
        if (ColorValue.valueEquals(selectedColor, ColorValue.UNSPECIFIED)) return;
        this.selectedColor.setValue(new ColorValue(selectedColor));
        selectorPosition.setValue((new PointF(position.x, position.y)));

        float[] hsv = new float[3];
        Color.colorToHSV(androidx.compose.ui.graphics.b.u(selectedColor), hsv);
        // Without the lock, the sampled pixel's own brightness is kept.
        if (lockBrightness) hsv[2] = ((Number) value.getValue()).floatValue();

        // HSVToColor returns an opaque color, so pureColor from a touch always has full alpha.
        pureColor.setValue(new ColorValue(androidx.compose.ui.graphics.b.c(Color.HSVToColor(hsv))));
        emitColor(fromUser);
    }

    public final void onBrightnessChanged(float brightness, boolean fromUser) {
        // Stored so that later touches with lockBrightness set reuse this brightness.
        value.setValue(brightness);

        // Hue and saturation come from selectedColor, which is left unchanged, so repeated
        // brightness changes do not compound.
        float[] hsv = new float[3];
        Color.colorToHSV(androidx.compose.ui.graphics.b.u(
                ((ColorValue) this.selectedColor.getValue()).value), hsv);
        hsv[2] = brightness;

        // Alpha is the alpha state scaled to 0..255 and truncated, for example 0.5 gives 127.
        long newColor = androidx.compose.ui.graphics.b
                .c(Color.HSVToColor((int) (((Number) this.alpha.getValue()).floatValue() * 255), hsv));
        this.pureColor.setValue(new ColorValue(newColor));

        emitColor(fromUser);
    }
}
