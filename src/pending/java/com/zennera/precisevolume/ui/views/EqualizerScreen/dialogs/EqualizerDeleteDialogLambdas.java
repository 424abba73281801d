/*
 * Keeps three static, final instances of `a` for the delete dialog, each made once at class
 * initialization from a distinct int key, its ComposableSingletons INSTANCE and false, then shared
 * by all readers.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the delete dialog.
public abstract class EqualizerDeleteDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(1006443760, ComposableSingletons$EqualizerDeleteDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(1637439931, ComposableSingletons$EqualizerDeleteDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(1641117403, ComposableSingletons$EqualizerDeleteDialogKt$lambda_3$1.INSTANCE, false);
}
