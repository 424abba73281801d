/*
 * Holds lambda1, which basicToolbar uses whenever its titleContent argument is omitted.
 */
package com.zennera.precisevolume.ui;

public abstract class ToolbarLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-1486730722,
            ComposableSingletons$BasicToolbarKt$lambda_1$1.c, false);
}
