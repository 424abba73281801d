package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen;

/** Cached composable lambda singletons used by the profile type selection list category item. */
public abstract class ProfileTypeSelectionListCategoryItemComposables {
    /**
     * This is the one shared instance for the category item. Keep its key fixed so the lambda's
     * identity stays stable across compositions.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl profileTypeSelectionLambda1 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-5073277, ComposableSingletons$ProfileTypeSelectionListCategoryItemKt$lambda_1$1.INSTANCE, false);
}
