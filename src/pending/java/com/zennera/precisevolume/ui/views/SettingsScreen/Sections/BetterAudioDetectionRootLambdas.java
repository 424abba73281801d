/*
 * Exposes two shared androidx.compose.runtime.internal.a objects built from the INSTANCE members
 * of the lambda_1 and lambda_2 singletons of ComposableSingletons$BetterAudioDetectionRootKt, each
 * with its own key.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class BetterAudioDetectionRootLambdas {
    public static final androidx.compose.runtime.internal.a betterAudioContentOne = new androidx.compose.runtime.internal.a(1720634908, ComposableSingletons$BetterAudioDetectionRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a betterAudioContentTwo = new androidx.compose.runtime.internal.a(-1859815204, ComposableSingletons$BetterAudioDetectionRootKt$lambda_2$1.INSTANCE, false);
}
