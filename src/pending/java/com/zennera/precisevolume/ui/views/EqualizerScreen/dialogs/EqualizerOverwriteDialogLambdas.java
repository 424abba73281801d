/*
 * Keeps three shared instances of `a` for the overwrite dialog in static, final fields initialized
 * once, from top to bottom; each is made from a distinct int key, the matching
 * ComposableSingletons INSTANCE and false.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the overwrite dialog.
public abstract class EqualizerOverwriteDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-1871434707, ComposableSingletons$EqualizerOverwriteDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-108763976, ComposableSingletons$EqualizerOverwriteDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-1590023720, ComposableSingletons$EqualizerOverwriteDialogKt$lambda_3$1.INSTANCE, false);
}
