/*
 * Keeps three shared static values for the home screen widget configurator. Each is created once
 * at class load by pairing a distinct integer constant and false with the INSTANCE singleton of
 * one lambda class, so readers get the same objects every time.
 */
package com.zennera.precisevolume.widgets.activities;

public abstract class HomeScreenWidgetConfiguratorLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-115575780, ComposableSingletons$HomeScreenWidgetConfiguratorKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(117577531, ComposableSingletons$HomeScreenWidgetConfiguratorKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(477886307, ComposableSingletons$HomeScreenWidgetConfiguratorKt$lambda_3$1.INSTANCE, false);
}
