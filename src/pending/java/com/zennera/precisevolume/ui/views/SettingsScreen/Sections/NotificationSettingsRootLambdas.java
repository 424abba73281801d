/*
 * Keeps five shared androidx.compose.runtime.internal.a objects, One to Five, each pairing a
 * distinct integer key with the matching lambda_1 to lambda_5 singleton of
 * ComposableSingletons$NotificationSettingsRootKt and the flag false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class NotificationSettingsRootLambdas {
    /**
     * Each field is a static final built once when the class initializes; the singleton is read
     * through its uppercase INSTANCE member, so every reader gets the same object.
     */
    public static final androidx.compose.runtime.internal.a notificationContentOne = new androidx.compose.runtime.internal.a(-1882269459, ComposableSingletons$NotificationSettingsRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationContentTwo = new androidx.compose.runtime.internal.a(1797284781, ComposableSingletons$NotificationSettingsRootKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationContentThree = new androidx.compose.runtime.internal.a(1463784482, ComposableSingletons$NotificationSettingsRootKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationContentFour = new androidx.compose.runtime.internal.a(-1307420192, ComposableSingletons$NotificationSettingsRootKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a notificationContentFive = new androidx.compose.runtime.internal.a(277517438, ComposableSingletons$NotificationSettingsRootKt$lambda_5$1.INSTANCE, false);
}
