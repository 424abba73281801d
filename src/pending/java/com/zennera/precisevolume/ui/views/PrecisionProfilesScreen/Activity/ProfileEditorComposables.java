/*
 * Builds nine wrappers for the profile editor step, each pairing an int literal with the single
 * INSTANCE of lambda_N and false, where N equals the field's suffix.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity;

/* Cached composable lambdas of the profile editor step. */
public abstract class ProfileEditorComposables {
    /**
     * All nine are created together, in declaration order, on the first read of any field, so code
     * that reads just one wrapper still pays for building the rest.
     */
    public static final androidx.compose.runtime.internal.a profileEditorLambda1 = new androidx.compose.runtime.internal.a(430305879, ComposableSingletons$Step2_ProfileEditorKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profileEditorLambda2 = new androidx.compose.runtime.internal.a(1856699688, ComposableSingletons$Step2_ProfileEditorKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profileEditorLambda3 = new androidx.compose.runtime.internal.a(2141018999, ComposableSingletons$Step2_ProfileEditorKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profileEditorLambda4 = new androidx.compose.runtime.internal.a(515228807, ComposableSingletons$Step2_ProfileEditorKt$lambda_4$1.INSTANCE, false);

    /**
     * These are final object references: callers share one wrapper per field. The JVM makes other
     * threads wait until every initializer here has finished before they can read any of them.
     */
    public static final androidx.compose.runtime.internal.a profileEditorLambda5 = new androidx.compose.runtime.internal.a(363551685, ComposableSingletons$Step2_ProfileEditorKt$lambda_5$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profileEditorLambda6 = new androidx.compose.runtime.internal.a(-1290274488, ComposableSingletons$Step2_ProfileEditorKt$lambda_6$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profileEditorLambda7 = new androidx.compose.runtime.internal.a(-1441951610, ComposableSingletons$Step2_ProfileEditorKt$lambda_7$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a profileEditorLambda8 = new androidx.compose.runtime.internal.a(2096297124, ComposableSingletons$Step2_ProfileEditorKt$lambda_8$1.INSTANCE, false);

    /**
     * A failure initializing any lambda class, this last one included, leaves the whole holder
     * unusable, and later reads of its fields throw NoClassDefFoundError.
     */
    public static final androidx.compose.runtime.internal.a profileEditorLambda9 = new androidx.compose.runtime.internal.a(722765222, ComposableSingletons$Step2_ProfileEditorKt$lambda_9$1.INSTANCE, false);
}
