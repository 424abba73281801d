/*
 * Holds three static, final instances of `a` for the overwrite-list dialog; on first class
 * initialization each is built in order from its own int key, the matching ComposableSingletons
 * INSTANCE and false, then reused by every reader.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the overwrite-list dialog.
public abstract class EqualizerOverwriteListDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(1491886512, ComposableSingletons$EqualizerOverwriteListDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-680477013, ComposableSingletons$EqualizerOverwriteListDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-494529847, ComposableSingletons$EqualizerOverwriteListDialogKt$lambda_3$1.INSTANCE, false);
}
