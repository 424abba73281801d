/*
 * Holds three static, final instances of `a` for the reorder dialog, each made once when the class
 * initializes from a distinct int key, the INSTANCE of its ComposableSingletons class and false,
 * and then shared.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the reorder dialog.
public abstract class EqualizerReorderDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-758245508, ComposableSingletons$EqualizerReorderDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-544628422, ComposableSingletons$EqualizerReorderDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-1826299944, ComposableSingletons$EqualizerReorderDialogKt$lambda_3$1.INSTANCE, false);
}
