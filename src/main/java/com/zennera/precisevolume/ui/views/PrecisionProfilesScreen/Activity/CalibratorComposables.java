/*
 * Holds nine shared wrapper objects for the calibrator step, each built once from an int literal,
 * the single INSTANCE of one lambda class, and false. The class is abstract and declares only
 * static fields, so it serves as a constant holder and is not instantiated itself. Reading any one
 * field runs the static initializer, which builds every wrapper in declaration order, from
 * calibratorLambda1 to calibratorLambda9.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity;

/* Cached composable lambdas of the calibrator step. */
public abstract class CalibratorComposables {
    /**
     * The suffix N of each field here matches lambda_N of the class it wraps, so a field's name
     * tells which lambda it holds; keep that pairing when adding or reordering fields.
     */
    public static final androidx.compose.runtime.internal.a calibratorLambda1 = new androidx.compose.runtime.internal.a(2004944859, ComposableSingletons$Step6_CalibratorKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibratorLambda2 = new androidx.compose.runtime.internal.a(383752398, ComposableSingletons$Step6_CalibratorKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibratorLambda3 = new androidx.compose.runtime.internal.a(326285445, ComposableSingletons$Step6_CalibratorKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibratorLambda4 = new androidx.compose.runtime.internal.a(1074966580, ComposableSingletons$Step6_CalibratorKt$lambda_4$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibratorLambda5 = new androidx.compose.runtime.internal.a(-41001546, ComposableSingletons$Step6_CalibratorKt$lambda_5$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibratorLambda6 = new androidx.compose.runtime.internal.a(1042894779, ComposableSingletons$Step6_CalibratorKt$lambda_6$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibratorLambda7 = new androidx.compose.runtime.internal.a(-1714953735, ComposableSingletons$Step6_CalibratorKt$lambda_7$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibratorLambda8 = new androidx.compose.runtime.internal.a(811917663, ComposableSingletons$Step6_CalibratorKt$lambda_8$1.INSTANCE, false);

    /**
     * Evaluating each INSTANCE reference loads that lambda class first. If any of them fails to
     * initialize, this holder fails too, and later reads of any of its fields throw
     * NoClassDefFoundError.
     */
    public static final androidx.compose.runtime.internal.a calibratorLambda9 = new androidx.compose.runtime.internal.a(-1240766940, ComposableSingletons$Step6_CalibratorKt$lambda_9$1.INSTANCE, false);
}
