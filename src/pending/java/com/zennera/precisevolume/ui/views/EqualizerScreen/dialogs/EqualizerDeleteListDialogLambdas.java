/*
 * Exposes three shared instances of `a` for the delete-list dialog; each is built once, in
 * declaration order, from its own int key, the INSTANCE of the matching ComposableSingletons class
 * and false, and cannot be reassigned.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the delete-list dialog.
public abstract class EqualizerDeleteListDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-497512693, ComposableSingletons$EqualizerDeleteListDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(953003974, ComposableSingletons$EqualizerDeleteListDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-2019758748, ComposableSingletons$EqualizerDeleteListDialogKt$lambda_3$1.INSTANCE, false);
}
