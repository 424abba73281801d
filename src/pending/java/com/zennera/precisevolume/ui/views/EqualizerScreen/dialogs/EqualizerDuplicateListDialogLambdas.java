/*
 * Stores three instances of `a` for the duplicate-list dialog as static, final fields, so they are
 * built once in declaration order and then shared; each combines its own int key, a
 * ComposableSingletons INSTANCE and false.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the duplicate-list dialog.
public abstract class EqualizerDuplicateListDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(45885796, ComposableSingletons$EqualizerDuplicateListDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-150572001, ComposableSingletons$EqualizerDuplicateListDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(177386941, ComposableSingletons$EqualizerDuplicateListDialogKt$lambda_3$1.INSTANCE, false);
}
