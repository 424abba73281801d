/*
 * Supplies eleven shared ComposableLambdaImpl objects for the preset management screen, each
 * created once when the class is first initialized and reused by every caller afterwards. Each one
 * wraps the INSTANCE of its own block class under an integer key, and every call passes false as
 * the last argument. The fields hold no mutable state and never refer to each other, so callers
 * may read them in any order.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities;

/** Cached composable lambda singletons used by the Manage Presets screen. */
public abstract class ManagePresetsComposables {

    /**
     * All eleven keys in this class are distinct literals. Give any new entry a key that does not
     * already appear here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda1 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1277232202, ComposableSingletons$ManagePresetsKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda2 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(26134632, ComposableSingletons$ManagePresetsKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda3 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(939898439, ComposableSingletons$ManagePresetsKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda4 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-259529510, ComposableSingletons$ManagePresetsKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda5 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1239727507, ComposableSingletons$ManagePresetsKt$lambda_5$1.INSTANCE, false);
    /**
     * Swapping the INSTANCE argument changes which block runs under this key, while the key itself
     * stays as written.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda6 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(611292089, ComposableSingletons$ManagePresetsKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda7 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(2110549106, ComposableSingletons$ManagePresetsKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda8 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-128251054, ComposableSingletons$ManagePresetsKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda9 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1518550577, ComposableSingletons$ManagePresetsKt$lambda_9$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda10 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(-1313596591, ComposableSingletons$ManagePresetsKt$lambda_10$1.INSTANCE, false);
    /**
     * This last field is set like the others, during class initialization. A failure in any
     * wrapped class's initializer makes every field of this class unreadable, with
     * NoClassDefFoundError on later access.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl managePresetsLambda11 =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(741692403, ComposableSingletons$ManagePresetsKt$lambda_11$1.INSTANCE, false);
}
