/*
 * Holds nine shared lambda objects for the preset popups, each built once at class load from a key
 * number and the matching ComposableSingletons INSTANCE, so every caller reuses the same object.
 */
package com.zennera.precisevolume.activities.kotlin;

public abstract class ActivatePresetDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(706939773, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(1036960771, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-335941597, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(-107410260, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(-1172015988, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_5$1.INSTANCE, false);
    /**
     * Default item builder of VolumeActivatePresetPopupComposable when defaultMask bit 0x200 is
     * set; lambda7 is its default header.
     */
    public static final androidx.compose.runtime.internal.a lambda6 = new androidx.compose.runtime.internal.a(1535189282, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda7 = new androidx.compose.runtime.internal.a(1862875539, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_7$1.INSTANCE, false);
    /**
     * Default item builder of EqualizerActivatePresetPopupComposable when bit 0x200 is set;
     * lambda9 is its default header for bit 0x400.
     */
    public static final androidx.compose.runtime.internal.a lambda8 = new androidx.compose.runtime.internal.a(-1181907114, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda9 = new androidx.compose.runtime.internal.a(-1541288635, ComposableSingletons$ActivatePresetDialogKotlinKt$lambda_9$1.INSTANCE, false);
    /** The volume sheet's button row (ActivatePresetDialogContent) names its two button labels so: lambda1 and lambda2. */
    public static final androidx.compose.runtime.internal.a actionButtonContent = lambda1;
    public static final androidx.compose.runtime.internal.a dismissButtonContent = lambda2;
}
