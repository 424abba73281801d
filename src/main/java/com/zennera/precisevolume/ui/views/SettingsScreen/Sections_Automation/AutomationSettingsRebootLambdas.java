/*
 * Holds two androidx.compose.runtime.internal.a objects, created once at class initialization from
 * a fixed integer, the matching ComposableSingletons$AutomationSettingsRebootKt lambda INSTANCE,
 * and false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

public abstract class AutomationSettingsRebootLambdas {
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(-1695673111, ComposableSingletons$AutomationSettingsRebootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(-1151446487, ComposableSingletons$AutomationSettingsRebootKt$lambda_2$1.INSTANCE, false);
}
