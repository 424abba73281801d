package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

// The composable singletons AboutSettingsRootLambdas wraps, under the names it gives them: the
// first commit's AboutSettingsRootLambda1 and 2.

final class ComposableSingletons$AboutSettingsRootKt$lambda_1$1 {
    static final Object instance = AboutSettingsRootLambda1.INSTANCE;
}

final class ComposableSingletons$AboutSettingsRootKt$lambda_2$1 {
    static final Object instance = AboutSettingsRootLambda2.INSTANCE;
}
