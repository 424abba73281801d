/*
 * Keeps four shared androidx.compose.runtime.internal.a objects, rootContentOne to
 * rootContentFour, each pairing a distinct integer key with the matching lambda_1 to lambda_4
 * singleton of ComposableSingletons$SettingsRootKt.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class SettingsRootLambdas {
    /**
     * Static final, so this object is built once at class initialization from the INSTANCE member,
     * and every reader gets that same object.
     */
    public static final androidx.compose.runtime.internal.a rootContentOne = new androidx.compose.runtime.internal.a(1101223908, ComposableSingletons$SettingsRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a rootContentTwo = new androidx.compose.runtime.internal.a(-978151930, ComposableSingletons$SettingsRootKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a rootContentThree = new androidx.compose.runtime.internal.a(-1521594088, ComposableSingletons$SettingsRootKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a rootContentFour = new androidx.compose.runtime.internal.a(-502779965, ComposableSingletons$SettingsRootKt$lambda_4$1.INSTANCE, false);
}
