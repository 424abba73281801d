/*
 * Holds two static instances of androidx.compose.runtime.internal.a, each built once at class
 * initialization from a fixed integer key, the INSTANCE of one
 * ComposableSingletons$EditCreatePresetOverwriteDialogKt lambda class, and false.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen;

import androidx.compose.runtime.internal.a;

import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.ComposableSingletons$EditCreatePresetOverwriteDialogKt$lambda_1$1;
import com.zennera.precisevolume.ui.views.EditCreatePresetScreen.ComposableSingletons$EditCreatePresetOverwriteDialogKt$lambda_2$1;

public abstract class EditCreatePresetOverwriteDialogLambdas {
    public static final a overwriteDialogLambda1 = new a(-1435730200, ComposableSingletons$EditCreatePresetOverwriteDialogKt$lambda_1$1.INSTANCE, false);
    public static final a overwriteDialogLambda2 = new a(1655870689, ComposableSingletons$EditCreatePresetOverwriteDialogKt$lambda_2$1.INSTANCE, false);
}
