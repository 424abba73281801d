/*
 * Creates two public static final objects in its static initializer, each a new
 * androidx.compose.runtime.internal.a from an integer constant, a ManagePresetsActivityKotlin
 * lambda singleton and false.
 */
package com.zennera.precisevolume.activities.kotlin;

public abstract class ManagePresetsComposables {
    public static final androidx.compose.runtime.internal.a managePresetsLambda1;
    public static final androidx.compose.runtime.internal.a managePresetsLambda2;

    static {
        managePresetsLambda1 = new androidx.compose.runtime.internal.a(-1328774244, ComposableSingletons$ManagePresetsActivityKotlinKt$lambda_1$1.INSTANCE, false);
        managePresetsLambda2 = new androidx.compose.runtime.internal.a(-411057379, ComposableSingletons$ManagePresetsActivityKotlinKt$lambda_2$1.INSTANCE, false);
    }
}
