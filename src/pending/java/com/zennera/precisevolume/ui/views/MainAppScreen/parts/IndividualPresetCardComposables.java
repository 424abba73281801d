/*
 * Provides nine shared ComposableLambdaImpl objects for the preset card, built once when the class
 * is first initialized and then read through the class name by any caller. Each wraps the INSTANCE
 * of a separate block class under its own integer key, and all nine pass false as the last
 * argument. The fields do not depend on each other, so adding, removing or reordering one touches
 * no other.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts;

/** Cached composable lambda singletons used by the individual preset card. */
public abstract class IndividualPresetCardComposables {
    /**
     * Keys are fixed literals, so the same field yields the same key on every run, and all nine
     * keys in this class differ from one another.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda1 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-658847239, ComposableSingletons$IndividualPresetCardKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda2 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-2026469456, ComposableSingletons$IndividualPresetCardKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda3 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1166932721, ComposableSingletons$IndividualPresetCardKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda4 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-125954962, ComposableSingletons$IndividualPresetCardKt$lambda_4$1.INSTANCE, false);
    /**
     * Reading this field returns the same object every time, so callers get no fresh wrapper per
     * use.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda5 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-572781731, ComposableSingletons$IndividualPresetCardKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda6 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(762185302, ComposableSingletons$IndividualPresetCardKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda7 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1090379062, ComposableSingletons$IndividualPresetCardKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda8 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(235851974, ComposableSingletons$IndividualPresetCardKt$lambda_8$1.INSTANCE, false);
    /**
     * If initializing any wrapped INSTANCE class throws, initialization of this holder fails, and
     * every later field read throws NoClassDefFoundError.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl individualPresetCardLambda9 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1056050817, ComposableSingletons$IndividualPresetCardKt$lambda_9$1.INSTANCE, false);
}
