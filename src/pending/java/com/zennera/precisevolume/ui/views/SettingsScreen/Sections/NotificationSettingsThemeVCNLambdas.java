/*
 * Keeps four shared androidx.compose.runtime.internal.a objects, One to Four, wrapping the
 * lambda_1 to lambda_4 singletons of ComposableSingletons$NotificationSettingsThemeVCNKt, each
 * with its own key and false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class NotificationSettingsThemeVCNLambdas {
    /**
     * Initialized once, in declaration order, when the class is first initialized; the abstract
     * class is only a holder for these four fields.
     */
    public static final androidx.compose.runtime.internal.a notificationThemeVCNContentOne = new androidx.compose.runtime.internal.a(-1872047634, ComposableSingletons$NotificationSettingsThemeVCNKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationThemeVCNContentTwo = new androidx.compose.runtime.internal.a(-1686573906, ComposableSingletons$NotificationSettingsThemeVCNKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationThemeVCNContentThree = new androidx.compose.runtime.internal.a(837992843, ComposableSingletons$NotificationSettingsThemeVCNKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationThemeVCNContentFour = new androidx.compose.runtime.internal.a(1314446493, ComposableSingletons$NotificationSettingsThemeVCNKt$lambda_4$1.INSTANCE, false);
}
