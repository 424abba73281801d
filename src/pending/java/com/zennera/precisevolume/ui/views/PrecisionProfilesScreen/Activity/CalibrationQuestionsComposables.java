/*
 * Builds two wrapper objects for the calibration questions step, once, when the class is first
 * initialized.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity;

/* Cached composable lambdas of the calibration questions step. */
public abstract class CalibrationQuestionsComposables {
    /**
     * This field holds a wrapper around lambda_1, not an instance of this abstract class;
     * calibrationQuestionsLambda2 below wraps lambda_2.
     */
    public static final androidx.compose.runtime.internal.a INSTANCE = new androidx.compose.runtime.internal.a(-1956938501, ComposableSingletons$Step3_CalibrationQuestionsKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a calibrationQuestionsLambda2 = new androidx.compose.runtime.internal.a(902917290, ComposableSingletons$Step3_CalibrationQuestionsKt$lambda_2$1.INSTANCE, false);
}
