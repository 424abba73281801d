/*
 * Holds one shared androidx.compose.runtime.internal.a object, built from the lambda_1 singleton
 * of ComposableSingletons$SettingsCheckboxKt.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Activities;

public abstract class SettingsCheckboxLambdas {
    public static final androidx.compose.runtime.internal.a checkboxContent = new androidx.compose.runtime.internal.a(1663701749, ComposableSingletons$SettingsCheckboxKt$lambda_1$1.instance, false);
}
