/*
 * Holds four prebuilt ComposableLambdaImpl objects for the first-start message. Each pairs a fixed
 * integer key with the INSTANCE of its own block class, and each is created once when the class is
 * initialized and then shared by every caller.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts;

/** Cached composable lambda singletons used by the first-start message. */
public abstract class FirstStartMessageComposables {
    /**
     * The four keys here all differ and the last argument is false for each, so the fields differ
     * only in key and wrapped block.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstStartMessageLambda1 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1041048836, ComposableSingletons$FirstStartMessageKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstStartMessageLambda2 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1746943333, ComposableSingletons$FirstStartMessageKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstStartMessageLambda3 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(596453152, ComposableSingletons$FirstStartMessageKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstStartMessageLambda4 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(436435038, ComposableSingletons$FirstStartMessageKt$lambda_4$1.INSTANCE, false);
}
