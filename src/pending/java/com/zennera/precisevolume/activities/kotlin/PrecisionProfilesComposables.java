/*
 * Creates four public static final objects once, in its static initializer, each a new
 * androidx.compose.runtime.internal.a taking an integer constant, the INSTANCE of a numbered
 * PrecisionProfilesActivityKotlin lambda class, and false.
 */
package com.zennera.precisevolume.activities.kotlin;

public abstract class PrecisionProfilesComposables {
    public static final androidx.compose.runtime.internal.a precisionProfilesLambda1;
    public static final androidx.compose.runtime.internal.a precisionProfilesLambda2;
    public static final androidx.compose.runtime.internal.a precisionProfilesLambda3;
    public static final androidx.compose.runtime.internal.a precisionProfilesLambda4;

    static {
        // Field n pairs with lambda_n, from 1 to 4, and each field has its own constant.
        precisionProfilesLambda1 = new androidx.compose.runtime.internal.a(-119795352, ComposableSingletons$PrecisionProfilesActivityKotlinKt$lambda_1$1.INSTANCE, false);
        precisionProfilesLambda2 = new androidx.compose.runtime.internal.a(2076427942, ComposableSingletons$PrecisionProfilesActivityKotlinKt$lambda_2$1.INSTANCE, false);
        precisionProfilesLambda3 = new androidx.compose.runtime.internal.a(1042688196, ComposableSingletons$PrecisionProfilesActivityKotlinKt$lambda_3$1.INSTANCE, false);
        precisionProfilesLambda4 = new androidx.compose.runtime.internal.a(354540486, ComposableSingletons$PrecisionProfilesActivityKotlinKt$lambda_4$1.INSTANCE, false);
    }
}
