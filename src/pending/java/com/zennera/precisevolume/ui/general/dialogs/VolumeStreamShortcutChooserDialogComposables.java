/*
 * Two static final fields whose constructors receive a distinct int, the same-numbered
 * VolumeStreamShortcutChooserDialog lambda singleton, and false, built once at class
 * initialization.
 */
package com.zennera.precisevolume.ui.general.dialogs;

public abstract class VolumeStreamShortcutChooserDialogComposables {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(173602246, ComposableSingletons$VolumeStreamShortcutChooserDialogKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1132173595, ComposableSingletons$VolumeStreamShortcutChooserDialogKt$lambda_2$1.INSTANCE, false);
}
