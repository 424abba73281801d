/*
 * Creates two androidx.compose.runtime.internal.a objects when the class initializes, each from a
 * fixed integer, the INSTANCE of a ComposableSingletons$AutomationSettingsRootKt lambda class, and
 * false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

public abstract class AutomationSettingsRootLambdas {
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(463035712, ComposableSingletons$AutomationSettingsRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(1019640448, ComposableSingletons$AutomationSettingsRootKt$lambda_2$1.INSTANCE, false);
}
