/*
 * Holds two static, final instances of `a` for the long-press dialog, each built once from a
 * distinct int key, its ComposableSingletons INSTANCE and false.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the long-press dialog.
public abstract class EqualizerLongPressDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-2078037366, ComposableSingletons$EqualizerLongPressDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-963521431, ComposableSingletons$EqualizerLongPressDialogKt$lambda_2$1.INSTANCE, false);
}
