/*
 * Holds two static final fields created at class load, each combining a distinct int with the
 * matching VolumePresetChooserDialog singleton and false.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public abstract class VolumePresetChooserDialogComposables {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(274063472, ComposableSingletons$VolumePresetChooserDialogKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1865825649, ComposableSingletons$VolumePresetChooserDialogKt$lambda_2$1.INSTANCE, false);
}
