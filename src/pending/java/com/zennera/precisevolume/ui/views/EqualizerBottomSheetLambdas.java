/*
 * Holds two static `a` instances, each built once at class load from a fixed int key, a lambda
 * INSTANCE and false.
 */
package com.zennera.precisevolume.ui.views;

import androidx.compose.runtime.internal.a;

public abstract class EqualizerBottomSheetLambdas {
    public static final a equalizerSheetLambda1 = new a(-2140947441, ComposableSingletons$EqualizerBottomSheetContentKt$lambda_1$1.INSTANCE, false);
    public static final a equalizerSheetLambda2 = new a(-493904852, ComposableSingletons$EqualizerBottomSheetContentKt$lambda_2$1.INSTANCE, false);
}
