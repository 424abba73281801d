/*
 * Defines Compose color constants parsed from hex strings and groups them into lists of
 * PaletteColor, one list per palette variant. paletteFor builds a new list for variant 1, 2 or 3,
 * and any other number gives the default list. randomColor draws one entry from the variant 3
 * list. Every constant is built once during class initialization: Color.parseColor turns an
 * #AARRGGBB or #RRGGBB string into an ARGB int, and ColorKt.Color turns that int into Compose's
 * packed long color.
 */
package unnamed;

import android.graphics.Color;

import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

public abstract class MaterialColors {

    // ═════════════════════ Shades of the default and variant 3 palettes ═════════════════════

    public static final long Red600      = ColorKt.Color(Color.parseColor("#FFE53935"));
    public static final long Pink600     = ColorKt.Color(Color.parseColor("#FFD81B60"));
    public static final long Purple600   = ColorKt.Color(Color.parseColor("#FF8E24AA"));
    public static final long DeepPurple600 = ColorKt.Color(Color.parseColor("#FF5E35B1"));
    public static final long Indigo600   = ColorKt.Color(Color.parseColor("#FF3949AB"));
    public static final long Blue600     = ColorKt.Color(Color.parseColor("#FF1E88E5"));
    public static final long LightBlue600= ColorKt.Color(Color.parseColor("#FF039BE5"));
    public static final long Cyan600     = ColorKt.Color(Color.parseColor("#FF00ACC1"));
    public static final long Teal600     = ColorKt.Color(Color.parseColor("#FF00897B"));
    public static final long Green600    = ColorKt.Color(Color.parseColor("#FF43A047"));
    public static final long LightGreen600 = ColorKt.Color(Color.parseColor("#FF7CB342"));
    public static final long Lime600     = ColorKt.Color(Color.parseColor("#FFC0CA33"));
    public static final long Yellow600   = ColorKt.Color(Color.parseColor("#FFFDD835"));
    /**
     * Six-digit strings like this one, and Orange600 below, parse as RRGGBB with full opacity, the
     * same as writing FF in front of the six digits.
     */
    public static final long Amber600    = ColorKt.Color(Color.parseColor("#FFB300"));
    public static final long Orange600   = ColorKt.Color(Color.parseColor("#FB8C00"));
    public static final long DeepOrange600 = ColorKt.Color(Color.parseColor("#FFF4511E"));
    public static final long Brown600    = ColorKt.Color(Color.parseColor("#FF6D4C41"));
    public static final long Grey600     = ColorKt.Color(Color.parseColor("#FF757575"));
    public static final long BlueGrey600 = ColorKt.Color(Color.parseColor("#FF546E7A"));

    // ═════════════════════ Shades of the variant 1 palette ═════════════════════

    public static final long Red400        = ColorKt.Color(Color.parseColor("#FFEF5350"));
    /**
     * Pink600Alt and Purple600Alt parse the same strings as Pink600 and Purple600, so they hold
     * equal values; variants 1 and 2 refer to these names.
     */
    public static final long Pink600Alt    = ColorKt.Color(Color.parseColor("#FFD81B60"));
    public static final long Purple600Alt  = ColorKt.Color(Color.parseColor("#FF8E24AA"));
    public static final long DeepPurple400 = ColorKt.Color(Color.parseColor("#FF7E57C2"));
    public static final long Indigo400     = ColorKt.Color(Color.parseColor("#FF5C6BC0"));
    public static final long Blue400       = ColorKt.Color(Color.parseColor("#FF42A5F5"));
    public static final long LightBlue400  = ColorKt.Color(Color.parseColor("#FF29B6F6"));
    public static final long Cyan400       = ColorKt.Color(Color.parseColor("#FF26C6DA"));
    public static final long Teal400       = ColorKt.Color(Color.parseColor("#FF26A69A"));
    public static final long Green400      = ColorKt.Color(Color.parseColor("#FF66BB6A"));
    public static final long LightGreen400 = ColorKt.Color(Color.parseColor("#FF9CCC65"));
    public static final long Lime400       = ColorKt.Color(Color.parseColor("#FFD4E157"));
    public static final long Yellow400     = ColorKt.Color(Color.parseColor("#FFFFEE58"));
    public static final long Amber400      = ColorKt.Color(Color.parseColor("#FFFFCA28"));
    public static final long Orange400     = ColorKt.Color(Color.parseColor("#FFFFA726"));
    public static final long DeepOrange400 = ColorKt.Color(Color.parseColor("#FFFF7043"));
    public static final long Brown400      = ColorKt.Color(Color.parseColor("#FF8D6E63"));
    public static final long BlueGrey400   = ColorKt.Color(Color.parseColor("#FF78909C"));
    public static final long Grey400       = ColorKt.Color(Color.parseColor("#FFBDBDBD"));

    // ═════════════════════ Palette for a variant (1, 2, 3 or the default) ═════════════════════

    public static List<PaletteColor> paletteFor(int variant) {
        // The default list is built on every call, even when a case below returns its own list.
        // Arrays.asList gives fixed-size lists, so callers that add or remove entries get
        // UnsupportedOperationException. Slot 0 is a PaletteColor.NONE entry followed by 19
        // colors, 20 entries in total.
        List<PaletteColor> base = java.util.Arrays.asList(
                new PaletteColor(PaletteColor.NONE),
                new PaletteColor(Red600),
                new PaletteColor(Pink600),
                new PaletteColor(Purple600),
                new PaletteColor(DeepPurple600),
                new PaletteColor(Indigo600),
                new PaletteColor(Blue600),
                new PaletteColor(LightBlue600),
                new PaletteColor(Cyan600),
                new PaletteColor(Teal600),
                new PaletteColor(Green600),
                new PaletteColor(LightGreen600),
                new PaletteColor(Lime600),
                new PaletteColor(Yellow600),
                new PaletteColor(Amber600),
                new PaletteColor(Orange600),
                new PaletteColor(DeepOrange600),
                new PaletteColor(Brown600),
                new PaletteColor(Grey600),
                new PaletteColor(BlueGrey600)
        );

        // Variants 1 and 2 keep the 20-slot layout with NONE first. Variant 3 drops NONE and the
        // last three hues, leaving 16 colors. Any other value, such as 0, 4 or -1, falls through
        // to the default list.
        switch (variant) {
            case 1:
                // Uses the 400 shades except in the pink and purple slots, which reuse the 600
                // values. BlueGrey comes before Grey here, the reverse of the default order.
                return java.util.Arrays.asList(new PaletteColor(PaletteColor.NONE), new PaletteColor(Red400), new PaletteColor(Pink600Alt),
                        new PaletteColor(Purple600Alt), new PaletteColor(DeepPurple400), new PaletteColor(Indigo400),
                        new PaletteColor(Blue400), new PaletteColor(LightBlue400), new PaletteColor(Cyan400),
                        new PaletteColor(Teal400), new PaletteColor(Green400), new PaletteColor(LightGreen400),
                        new PaletteColor(Lime400), new PaletteColor(Yellow400), new PaletteColor(Amber400),
                        new PaletteColor(Orange400), new PaletteColor(DeepOrange400), new PaletteColor(Brown400),
                        new PaletteColor(BlueGrey400), new PaletteColor(Grey400));
            case 2:
                // Uses the 500 shades declared further down. Class initialization sets them before
                // any call can reach this method, because no initializer here calls paletteFor.
                // The purple slot reuses Purple600Alt.
                return java.util.Arrays.asList(new PaletteColor(PaletteColor.NONE), new PaletteColor(Red500), new PaletteColor(Pink500),
                        new PaletteColor(Purple600Alt), new PaletteColor(DeepPurple500), new PaletteColor(Indigo500),
                        new PaletteColor(Blue500), new PaletteColor(LightBlue500), new PaletteColor(Cyan500),
                        new PaletteColor(Teal500), new PaletteColor(Green500), new PaletteColor(LightGreen500),
                        new PaletteColor(Lime500), new PaletteColor(Yellow500), new PaletteColor(Amber500),
                        new PaletteColor(Orange500), new PaletteColor(DeepOrange500), new PaletteColor(Brown500),
                        new PaletteColor(Grey500), new PaletteColor(BlueGrey500));
            case 3:
                // With no NONE entry and no Brown, Grey or BlueGrey, index 0 is Red600 and index
                // 15 is DeepOrange600.
                return java.util.Arrays.asList(new PaletteColor(Red600), new PaletteColor(Pink600), new PaletteColor(Purple600),
                        new PaletteColor(DeepPurple600), new PaletteColor(Indigo600), new PaletteColor(Blue600),
                        new PaletteColor(LightBlue600), new PaletteColor(Cyan600), new PaletteColor(Teal600),
                        new PaletteColor(Green600), new PaletteColor(LightGreen600), new PaletteColor(Lime600),
                        new PaletteColor(Yellow600), new PaletteColor(Amber600), new PaletteColor(Orange600),
                        new PaletteColor(DeepOrange600));
        }
        return base;
    }

    // Picks a random color from palette variant 3.
    public static long randomColor() {
        // Builds a new 16-entry list on each call.
        List<PaletteColor> palette = paletteFor(3);
        // nextInt(16) returns 0 to 15 inclusive, so each variant 3 color is equally likely; for
        // example, index 3 picks DeepPurple600.
        int index = kotlin.random.Random.Default.nextInt(palette.size());
        PaletteColor randomColor = index < palette.size() ? palette.get(index) : null;
        return randomColor != null ? randomColor.value : PaletteColor.FALLBACK;
    }

    /**
     * Static fields initialize top to bottom, so Red500 and Pink500 are set before the static
     * block below and the remaining 500 shades after it.
     */
    public static final long Red500        = ColorKt.Color(Color.parseColor("#FFF44336"));
    public static final long Pink500       = ColorKt.Color(Color.parseColor("#FFE91E63"));

    static {
        // Parsed, but the result is not kept.
        ColorKt.Color(Color.parseColor("#FF9C27B0"));
    }

    public static final long DeepPurple500 = ColorKt.Color(Color.parseColor("#FF673AB7"));
    public static final long Indigo500     = ColorKt.Color(Color.parseColor("#FF3F51B5"));
    public static final long Blue500       = ColorKt.Color(Color.parseColor("#FF2196F3"));
    public static final long LightBlue500  = ColorKt.Color(Color.parseColor("#FF03A9F4"));
    public static final long Cyan500       = ColorKt.Color(Color.parseColor("#FF00BCD4"));
    public static final long Teal500       = ColorKt.Color(Color.parseColor("#FF009688"));
    public static final long Green500      = ColorKt.Color(Color.parseColor("#FF4CAF50"));
    public static final long LightGreen500 = ColorKt.Color(Color.parseColor("#FF8BC34A"));
    public static final long Lime500       = ColorKt.Color(Color.parseColor("#FFCDDC39"));
    public static final long Yellow500     = ColorKt.Color(Color.parseColor("#FFFFEB3B"));
    public static final long Amber500      = ColorKt.Color(Color.parseColor("#FFFFC107"));
    public static final long Orange500     = ColorKt.Color(Color.parseColor("#FFFF9800"));
    public static final long DeepOrange500 = ColorKt.Color(Color.parseColor("#FFFF5722"));
    public static final long Brown500      = ColorKt.Color(Color.parseColor("#FF795548"));
    public static final long Grey500       = ColorKt.Color(Color.parseColor("#FF9E9E9E"));
    public static final long BlueGrey500   = ColorKt.Color(Color.parseColor("#FF607D8B"));

}
