/*
 * Builds two androidx.compose.runtime.internal.a objects at class initialization, each from a
 * fixed integer, the INSTANCE of its matching
 * ComposableSingletons$AutomationSettingsHeadphoneJackKt lambda class, and false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

public abstract class AutomationSettingsHeadphoneJackLambdas {
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(1688924901, ComposableSingletons$AutomationSettingsHeadphoneJackKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(-1069088731, ComposableSingletons$AutomationSettingsHeadphoneJackKt$lambda_2$1.INSTANCE, false);
}
