/*
 * Static holder of two fields, each built once from a distinct int constant, the matching
 * AboutItems lambda singleton, and false.
 */
package com.zennera.precisevolume.ui.general.status;

public abstract class AboutItemsComposables {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-710267033, ComposableSingletons$AboutItemsKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(2059640420, ComposableSingletons$AboutItemsKt$lambda_2$1.INSTANCE, false);
}
