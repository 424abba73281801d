/*
 * Builds thirteen androidx.compose.runtime.internal.a objects once, when the class is initialized,
 * and publishes each in a public static final field read by name. Every field is built the same
 * way: a fixed integer literal, the INSTANCE field of
 * ComposableSingletons$AutomationSettingsAppsKt$lambda_N$1, and false. The N in each wrapped class
 * name matches the number in the field name, running from 1 to 13 without gaps.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

/**
 * Abstract and made only of static fields, so callers never need an instance and read everything
 * through the class name.
 */
public abstract class AutomationSettingsAppsLambdas {
    /**
     * The JVM runs these initializers top to bottom, once, on the class's first active use such as
     * a field read; reading each INSTANCE first initializes that lambda class, and if one throws,
     * this class fails with ExceptionInInitializerError.
     */
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(-1908355360, ComposableSingletons$AutomationSettingsAppsKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(1691287286, ComposableSingletons$AutomationSettingsAppsKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable3 = new androidx.compose.runtime.internal.a(1945330303, ComposableSingletons$AutomationSettingsAppsKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable4 = new androidx.compose.runtime.internal.a(-710828129, ComposableSingletons$AutomationSettingsAppsKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable5 = new androidx.compose.runtime.internal.a(229890518, ComposableSingletons$AutomationSettingsAppsKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable6 = new androidx.compose.runtime.internal.a(225365579, ComposableSingletons$AutomationSettingsAppsKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable7 = new androidx.compose.runtime.internal.a(24658021, ComposableSingletons$AutomationSettingsAppsKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable8 = new androidx.compose.runtime.internal.a(-200569341, ComposableSingletons$AutomationSettingsAppsKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable9 = new androidx.compose.runtime.internal.a(-1439212155, ComposableSingletons$AutomationSettingsAppsKt$lambda_9$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable10 = new androidx.compose.runtime.internal.a(1492451422, ComposableSingletons$AutomationSettingsAppsKt$lambda_10$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable11 = new androidx.compose.runtime.internal.a(-1833242212, ComposableSingletons$AutomationSettingsAppsKt$lambda_11$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable12 = new androidx.compose.runtime.internal.a(766595002, ComposableSingletons$AutomationSettingsAppsKt$lambda_12$1.INSTANCE, false);
    /**
     * No integer repeats among the thirteen fields, and every field passes false as the third
     * argument.
     */
    public static final androidx.compose.runtime.internal.a composable13 = new androidx.compose.runtime.internal.a(136791740, ComposableSingletons$AutomationSettingsAppsKt$lambda_13$1.INSTANCE, false);
}
