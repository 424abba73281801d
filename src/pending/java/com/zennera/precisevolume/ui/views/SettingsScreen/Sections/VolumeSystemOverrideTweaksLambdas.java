/*
 * Builds two androidx.compose.runtime.internal.a objects at class initialization from fixed
 * integers, the INSTANCE of matching ComposableSingletons$VolumeSystemOverrideTweaksRootKt lambda
 * classes, and false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class VolumeSystemOverrideTweaksLambdas {
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(-1279681555, ComposableSingletons$VolumeSystemOverrideTweaksRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(-1588525395, ComposableSingletons$VolumeSystemOverrideTweaksRootKt$lambda_2$1.INSTANCE, false);
}
