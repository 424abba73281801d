package com.zennera.precisevolume.ui.views.MainAppScreen.parts;

/** Cached composable lambda singletons used by the status dialog. */
public abstract class StatusDialogComposables {
    /**
     * This is the single shared lambda for the status dialog. Keep its key unchanged so the dialog
     * content keeps a stable identity.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl statusDialogLambda1 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1666125317, ComposableSingletons$StatusDialogKt$lambda_1$1.INSTANCE, false);
}
