/*
 * Exposes two shared androidx.compose.runtime.internal.a objects, wrapping the lambda_1 and
 * lambda_2 singletons of ComposableSingletons$AboutSettingsRootKt, each with a distinct key and
 * false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

public abstract class AboutSettingsRootLambdas {
    public static final androidx.compose.runtime.internal.a aboutContentOne = new androidx.compose.runtime.internal.a(1976058783, ComposableSingletons$AboutSettingsRootKt$lambda_1$1.instance, false);
    public static final androidx.compose.runtime.internal.a aboutContentTwo = new androidx.compose.runtime.internal.a(-1183867297, ComposableSingletons$AboutSettingsRootKt$lambda_2$1.instance, false);
}
