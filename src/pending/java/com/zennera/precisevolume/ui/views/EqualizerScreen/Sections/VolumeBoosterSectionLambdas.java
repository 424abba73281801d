/*
 * Holds one static androidx.compose.runtime.internal.a built at class initialization from key
 * -28530918, the INSTANCE of ComposableSingletons$VolumeBoosterSectionContentKt$lambda_1$1, and
 * false.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections;

import androidx.compose.runtime.internal.a;

import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ComposableSingletons$VolumeBoosterSectionContentKt$lambda_1$1;

public abstract class VolumeBoosterSectionLambdas {
    public static final a volumeBoosterSectionLambda = new a(-28530918, ComposableSingletons$VolumeBoosterSectionContentKt$lambda_1$1.INSTANCE, false);
}
