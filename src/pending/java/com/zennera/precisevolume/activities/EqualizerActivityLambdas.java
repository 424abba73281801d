/*
 * Holds two composable lambda singletons for the equalizer screen, each wrapping a shared INSTANCE
 * under a fixed key.
 */
package com.zennera.precisevolume.activities;

public abstract class EqualizerActivityLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-1013080531, ComposableSingletons$EqualizerActivityKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1718967041, ComposableSingletons$EqualizerActivityKt$lambda_2$1.INSTANCE, false);
}
