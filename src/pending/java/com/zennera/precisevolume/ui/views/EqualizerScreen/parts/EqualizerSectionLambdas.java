package com.zennera.precisevolume.ui.views.EqualizerScreen.parts;

// Cached composable lambda used by the equalizer section.
public abstract class EqualizerSectionLambdas {
    /**
     * The one shared field, built once, wrapping the lambda_1 singleton.
     */
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(755597033, ComposableSingletons$EqualizerSectionKt$lambda_1$1.INSTANCE, false);
}
