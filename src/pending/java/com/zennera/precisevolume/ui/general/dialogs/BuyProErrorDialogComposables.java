/*
 * Three static fields, each built at class load from a distinct int constant, the INSTANCE of its
 * own nested lambda class, and false; lambda1 to lambda3 map to lambda_1 to lambda_3 in order.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public abstract class BuyProErrorDialogComposables {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-962849720, ComposableSingletons$BuyProErrorDialogKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(1983984006, ComposableSingletons$BuyProErrorDialogKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-1004307548, ComposableSingletons$BuyProErrorDialogKt$lambda_3$1.INSTANCE, false);
}
