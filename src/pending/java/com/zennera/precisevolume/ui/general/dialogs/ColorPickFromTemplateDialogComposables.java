/*
 * Five static fields, lambda1 through lambda5, each created once at class initialization from a
 * distinct int constant, the INSTANCE of the ColorPickFromTemplateDialog lambda class with the
 * matching suffix, and false.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public abstract class ColorPickFromTemplateDialogComposables {
    /**
     * Field numbering follows the singleton suffix, so lambda3 wraps lambda_3$1.INSTANCE; keep
     * that match when adding a field.
     */
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(1951645352, ComposableSingletons$ColorPickFromTemplateDialogKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1380794962, ComposableSingletons$ColorPickFromTemplateDialogKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-1652162703, ComposableSingletons$ColorPickFromTemplateDialogKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(560201007, ComposableSingletons$ColorPickFromTemplateDialogKt$lambda_4$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(1495709862, ComposableSingletons$ColorPickFromTemplateDialogKt$lambda_5$1.INSTANCE, false);
}
