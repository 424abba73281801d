/*
 * Keeps four static, final instances of `a` for the create-from-sheet dialog, each pairing a
 * distinct int key with the INSTANCE of its matching ComposableSingletons class and the flag
 * false.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the create-from-sheet dialog.
public abstract class EqualizerCreateFromSheetDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-168562675, ComposableSingletons$EqualizerCreateFromSheetDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(952445305, ComposableSingletons$EqualizerCreateFromSheetDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-1295301007, ComposableSingletons$EqualizerCreateFromSheetDialogKt$lambda_3$1.INSTANCE, false);
    /**
     * Built last, after lambda1 to lambda3, because static fields are initialized in declaration
     * order; readers get the same object on every access.
     */
    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(-39852638, ComposableSingletons$EqualizerCreateFromSheetDialogKt$lambda_4$1.INSTANCE, false);
}
