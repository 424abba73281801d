/*
 * Exposes one static composition local whose default value comes from a factory singleton; the
 * first field, the second field and the getter all return that same object.
 */
package com.zennera.precisevolume.data;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class CustomColorsPalette {
    public static final ProvidableCompositionLocal localCustomColorsPalette = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(CustomColorsPaletteKt$LocalCustomColorsPalette$1.INSTANCE);

    /** The same local under the name the calibrator's top bar reads. */
    public static final ProvidableCompositionLocal LocalCustomColorsPalette = localCustomColorsPalette;

    public static final ProvidableCompositionLocal getLocalCustomColorsPalette() {
        return localCustomColorsPalette;
    }
}
