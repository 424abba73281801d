package com.zennera.precisevolume.ui.views.MainAppScreen.parts;

/** Cached composable lambda singletons used by the between-presets options. */
public abstract class BetweenPresetsOptionsComposables {
    /**
     * This is the only shared lambda for these options. Its key must stay fixed so the lambda
     * keeps the same identity in every composition.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl betweenPresetsOptionsLambda1 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-293122014, ComposableSingletons$BetweenPresetsOptionsKt$lambda_1$1.INSTANCE, false);
}
