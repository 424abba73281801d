package com.zennera.precisevolume.data;

import unnamed.u62;

public abstract class CustomColorsPalette {
    /**
     * Built once at class load, and the getter always returns this same instance.
     */
    public static final u62 localCustomColorsPalette = new u62(CustomColorsPaletteKt$LocalCustomColorsPalette$1.INSTANCE);

    public static final u62 getLocalCustomColorsPalette() {
        return localCustomColorsPalette;
    }
}
