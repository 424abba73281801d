package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity;

/* Cached composable lambda of the sound check step. */
public abstract class SoundCheckComposables {
    /**
     * INSTANCE holds the wrapper around Step4_SoundCheckKt lambda_1, not this class. It is created
     * once and shared.
     */
    public static final androidx.compose.runtime.internal.a INSTANCE = new androidx.compose.runtime.internal.a(1050913947, ComposableSingletons$Step4_SoundCheckKt$lambda_1$1.INSTANCE, false);
}
