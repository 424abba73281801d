/*
 * Eight package-private holders, each with one static field named instance that is set when its
 * class is first initialized, so every read of a holder returns the same object. The holders do
 * not create their values: lambdas 1 to 4 come from a static INSTANCE field, and lambdas 5 to 8
 * come from their Companion's getInstance.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

// The composable singletons AutomationSectionComposables wraps, under the names it gives them: the
// first commit's ButtonOverrideThemeLambda1 to 8 (1 the toolbar's icon, 2 an empty content, 3 to 8
// the reset labels).

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_1$1 {
    /**
     * The field is typed as Object, so nothing here ties the holder to the lambda's own type. It
     * is read once, when the class initializes.
     */
    static final Object instance = ButtonOverrideThemeLambda1.INSTANCE;
}

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_2$1 {
    static final Object instance = ButtonOverrideThemeLambda2.INSTANCE;
}

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_3$1 {
    static final Object instance = ButtonOverrideThemeLambda3.INSTANCE;
}

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_4$1 {
    static final Object instance = ButtonOverrideThemeLambda4.INSTANCE;
}

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_5$1 {
    static final Object instance = ButtonOverrideThemeLambda5.Companion.getInstance();
}

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_6$1 {
    static final Object instance = ButtonOverrideThemeLambda6.Companion.getInstance();
}

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_7$1 {
    static final Object instance = ButtonOverrideThemeLambda7.Companion.getInstance();
}

final class ComposableSingletons$ButtonOverrideThemeKt$lambda_8$1 {
    static final Object instance = ButtonOverrideThemeLambda8.Companion.getInstance();
}
