/*
 * Provides three instances of `a` for the rename dialog as static, final fields, created once at
 * class initialization from a distinct int key, the matching ComposableSingletons INSTANCE and
 * false, and shared from then on.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the rename dialog.
public abstract class EqualizerRenameDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-2004457187, ComposableSingletons$EqualizerRenameDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(295207387, ComposableSingletons$EqualizerRenameDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(1617411961, ComposableSingletons$EqualizerRenameDialogKt$lambda_3$1.INSTANCE, false);
}
