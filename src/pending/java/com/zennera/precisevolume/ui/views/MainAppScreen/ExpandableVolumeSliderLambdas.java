/*
 * Holds two static fields, each built once at class load from a ComposableSingletons lambda
 * instance, its own integer key and false.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen;

public abstract class ExpandableVolumeSliderLambdas {
    public static final androidx.compose.runtime.internal.a volumeSliderLambda1 = new androidx.compose.runtime.internal.a(-1197495780, ComposableSingletons$ExpandableVolumeSliderKt$lambda_1$1.instance, false);
    public static final androidx.compose.runtime.internal.a volumeSliderLambda2 = new androidx.compose.runtime.internal.a(-1929190381, ComposableSingletons$ExpandableVolumeSliderKt$lambda_2$1.instance, false);
}
