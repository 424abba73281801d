/*
 * Holds thirteen package-private holder classes, each with one static INSTANCE field set from an
 * AutomationSettingsAppsLambda class of the same number, so code in this package can reach each
 * lambda object through a fixed class name. Java class initialization fills each field the first
 * time its holder is actively used, so each lookup runs at most once per holder per class loader.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

// The composable singletons AutomationSettingsAppsLambdas wraps, under the names it gives them: the
// first commit's AutomationSettingsAppsLambda1 to 13.

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_1$1 {
    /**
     * INSTANCE is typed as Object, so any reader must cast it back to the lambda's own type before
     * invoking it.
     */
    static final Object INSTANCE = AutomationSettingsAppsLambda1.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_2$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda2.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_3$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda3.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_4$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda4.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_5$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda5.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_6$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda6.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_7$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda7.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_8$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda8.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_9$1 {
    /**
     * Unlike the other twelve holders, this value comes from a top-level getter rather than a
     * Companion's getInstance.
     */
    static final Object INSTANCE = AutomationSettingsAppsLambda9Kt.getAutomationSettingsAppsLambda9();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_10$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda10.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_11$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda11.Companion.getInstance();
}

final class ComposableSingletons$AutomationSettingsAppsKt$lambda_12$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda12.Companion.getInstance();
}

/**
 * The suffix numbers run without gaps from 1 to 13, each matching its lambda class's number.
 */
final class ComposableSingletons$AutomationSettingsAppsKt$lambda_13$1 {
    static final Object INSTANCE = AutomationSettingsAppsLambda13.Companion.getInstance();
}
