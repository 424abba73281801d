/*
 * Provides three static, final instances of `a` for the duplicate dialog, created once when the
 * class initializes; each takes a distinct int key, the matching ComposableSingletons INSTANCE and
 * false, and all callers read the same objects.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the duplicate dialog.
public abstract class EqualizerDuplicateDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-482002309, ComposableSingletons$EqualizerDuplicateDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1354412871, ComposableSingletons$EqualizerDuplicateDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-385131561, ComposableSingletons$EqualizerDuplicateDialogKt$lambda_3$1.INSTANCE, false);
}
