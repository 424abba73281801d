/*
 * Keeps three shared androidx.compose.runtime.internal.a objects, numbered One to Three, each
 * pairing a distinct integer key with the matching lambda_1 to lambda_3 singleton of
 * ComposableSingletons$SettingsEqualizerPresetChooserKt and the flag false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities;

public abstract class SettingsEqualizerPresetChooserLambdas {
    /**
     * Java creates each static final once, when the class initializes, so every reader gets the
     * same object.
     */
    public static final androidx.compose.runtime.internal.a equalizerPresetContentOne = new androidx.compose.runtime.internal.a(1360502450, ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_1$1.instance, false);
    public static final androidx.compose.runtime.internal.a equalizerPresetContentTwo = new androidx.compose.runtime.internal.a(-730268399, ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_2$1.instance, false);
    public static final androidx.compose.runtime.internal.a equalizerPresetContentThree = new androidx.compose.runtime.internal.a(-145795114, ComposableSingletons$SettingsEqualizerPresetChooserKt$lambda_3$1.instance, false);
}
