/*
 * Shared color constants and stateless helpers that format a color as six hex digits, parse a
 * color string without throwing, and pick a contrast color from a dark-mode flag and a source
 * color. Every constant is built once, in the static block, when the class loads.
 */
package unnamed;

import android.graphics.Color;

import java.util.Arrays;

import unnamed.j.ColorValue;

public final class ColorPalette {
    public static final int index = 0;
    public static final long white;
    public static final long black;
    public static final long gray;
    public static final long darkGray;
    public static final long lightBlue;
    public static final long blue;
    public static final long navy;

    /**
     * The int from b.u is masked to its low 24 bits, so the top byte is dropped, and %06X pads the
     * result to six uppercase digits. For example, an int 0xFF0000AB prints as #0000AB.
     */
    public static final String toHexString(long color) {
        String format = String.format("#%06X", Arrays.copyOf(new Object[]{Integer.valueOf(androidx.compose.ui.graphics.b.u(color) & 0xffffff)}, 1));
        Verify.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Any exception from Color.parseColor or from the conversion returns null, so callers must
     * handle null rather than catch an exception.
     */
    public static final ColorValue parseColorOrNull(String color) {
        Verify.checkNotNullParameter(color, "$this$colorNullable");
        try {
            return new ColorValue(androidx.compose.ui.graphics.b.c(Color.parseColor(color)));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Picks a copy of black or white by thresholds on b.q of the source. Dark mode splits at 0.5.
     * Light mode uses 0.33 and 0.66, with the band between them falling to black with 0.33f. For
     * example, light mode with 0.5 returns the final black copy.
     */
    public static final long getContrastColor(boolean isDarkMode, long primarySource) {
        if (isDarkMode) {
            if (androidx.compose.ui.graphics.b.q(primarySource) > 0.5f) {
                return ColorValue.copy(ColorValue.BLACK, 0.33f, 0.0f, 0.0f, 0.0f, 14);
            }
            return ColorValue.copy(ColorValue.WHITE, 0.66f, 0.0f, 0.0f, 0.0f, 14);
        } else if (androidx.compose.ui.graphics.b.q(primarySource) < 0.33f) {
            return ColorValue.copy(ColorValue.WHITE, 0.5f, 0.0f, 0.0f, 0.0f, 14);
        } else {
            if (androidx.compose.ui.graphics.b.q(primarySource) > 0.66f) {
                return ColorValue.copy(ColorValue.BLACK, 0.5f, 0.0f, 0.0f, 0.0f, 14);
            }
            return ColorValue.copy(ColorValue.BLACK, 0.33f, 0.0f, 0.0f, 0.0f, 14);
        }
    }

    static {
        // These run once, at class load. If a literal string here failed Color.parseColor, class
        // initialization would fail and every later use of the class would fail with it.
        white = ColorValue.copy(ColorValue.WHITE, 0.80f, 0.0F, 0.0F, 0.0F, 14);
        black = ColorValue.copy(androidx.compose.ui.graphics.b.c(Color.parseColor("#FF090D10")), 0.80f, 0.0F, 0.0F, 0.0F, 14);
        gray = ColorValue.copy(androidx.compose.ui.graphics.b.c(Color.parseColor("#FF090D10")), 0.78f, 0.0F, 0.0F, 0.0F, 14);
        darkGray = ColorValue.copy(androidx.compose.ui.graphics.b.c(Color.parseColor("#FF090D10")), 0.78f, 0.0F, 0.0F, 0.0F, 14);
        lightBlue = androidx.compose.ui.graphics.b.c(Color.parseColor("#A9CCDE"));
        blue = androidx.compose.ui.graphics.b.c(Color.parseColor("#81B5FF"));
        navy = androidx.compose.ui.graphics.b.c(Color.parseColor("#24303D"));
    }
}
