/*
 * Exposes two shared androidx.compose.runtime.internal.a objects built from the INSTANCE members
 * of the lambda_1 and lambda_2 singletons of ComposableSingletons$NotificationSettingsThemePNKt,
 * each with a distinct key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class NotificationSettingsThemePNLambdas {
    public static final androidx.compose.runtime.internal.a notificationThemePNContentOne = new androidx.compose.runtime.internal.a(289962352, ComposableSingletons$NotificationSettingsThemePNKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationThemePNContentTwo = new androidx.compose.runtime.internal.a(446579760, ComposableSingletons$NotificationSettingsThemePNKt$lambda_2$1.INSTANCE, false);
}
