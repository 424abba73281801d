/*
 * One static field, created at class load, wrapping the AnimatedFabDialog lambda_1 singleton with
 * false.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public abstract class AnimatedFabDialogComposables {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(1988882403, ComposableSingletons$AnimatedFabDialogKt$lambda_1$1.INSTANCE, false);
}
