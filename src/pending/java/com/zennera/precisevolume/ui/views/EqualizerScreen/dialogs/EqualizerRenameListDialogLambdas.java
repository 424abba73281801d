/*
 * Keeps three shared instances of `a` for the rename-list dialog; each static, final field is
 * built once, in declaration order, from its own int key, a ComposableSingletons INSTANCE and
 * false, and the abstract class is only read statically.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the rename-list dialog.
public abstract class EqualizerRenameListDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-508098389, ComposableSingletons$EqualizerRenameListDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(942418278, ComposableSingletons$EqualizerRenameListDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-2030344444, ComposableSingletons$EqualizerRenameListDialogKt$lambda_3$1.INSTANCE, false);
}
