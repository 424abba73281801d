/*
 * Keeps four static, final instances of `a` for the expandable list item dialog, built once in
 * declaration order when the class initializes; each pairs a distinct int key with the matching
 * ComposableSingletons INSTANCE and false.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.dialogs;

// Cached composable lambdas used by the expandable list item dialog.
public abstract class ExpandableListItemDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-1133076409, ComposableSingletons$ExpandableListItemDialogKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(1213004118, ComposableSingletons$ExpandableListItemDialogKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-1413193737, ComposableSingletons$ExpandableListItemDialogKt$lambda_3$1.INSTANCE, false);
    /**
     * Initialized last of the four; every read returns this same object.
     */
    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(-763977500, ComposableSingletons$ExpandableListItemDialogKt$lambda_4$1.INSTANCE, false);
}
