/*
 * Six static fields built at class load, each pairing a distinct int constant with the INSTANCE of
 * the ColorPickerDialog lambda class of the same number and the flag false.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public abstract class ColorPickerDialogComposables {
    /**
     * All six share one constructor form; only the int constant and the singleton differ, and
     * every call passes false as its last argument.
     */
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-275452719, ComposableSingletons$ColorPickerDialogKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1921647705, ComposableSingletons$ColorPickerDialogKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(55964422, ComposableSingletons$ColorPickerDialogKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(28144637, ComposableSingletons$ColorPickerDialogKt$lambda_4$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(1183338307, ComposableSingletons$ColorPickerDialogKt$lambda_5$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda6 = new androidx.compose.runtime.internal.a(-1011890559, ComposableSingletons$ColorPickerDialogKt$lambda_6$1.INSTANCE, false);
}
