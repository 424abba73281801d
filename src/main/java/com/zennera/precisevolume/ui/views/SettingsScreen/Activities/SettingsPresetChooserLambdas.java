/*
 * Keeps three shared androidx.compose.runtime.internal.a objects, One to Three, each built from
 * the matching lambda_1 to lambda_3 singleton of ComposableSingletons$SettingsPresetChooserKt with
 * its own integer key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities;

public abstract class SettingsPresetChooserLambdas {
    /**
     * The class is abstract and has only these static fields, so callers read them by class name
     * and never construct it directly.
     */
    public static final androidx.compose.runtime.internal.a presetContentOne = new androidx.compose.runtime.internal.a(1506400467, ComposableSingletons$SettingsPresetChooserKt$lambda_1$1.instance, false);
    public static final androidx.compose.runtime.internal.a presetContentTwo = new androidx.compose.runtime.internal.a(783531988, ComposableSingletons$SettingsPresetChooserKt$lambda_2$1.instance, false);
    public static final androidx.compose.runtime.internal.a presetContentThree = new androidx.compose.runtime.internal.a(-794137041, ComposableSingletons$SettingsPresetChooserKt$lambda_3$1.instance, false);
}
