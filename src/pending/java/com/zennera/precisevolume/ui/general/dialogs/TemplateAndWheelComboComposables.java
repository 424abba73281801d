/*
 * Two static fields, lambda1 and lambda2, each wrapping the same-numbered TemplateAndWheelCombo
 * singleton with its own int constant and false.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public abstract class TemplateAndWheelComboComposables {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(130538821, ComposableSingletons$TemplateAndWheelComboKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1197294861, ComposableSingletons$TemplateAndWheelComboKt$lambda_2$1.INSTANCE, false);
}
