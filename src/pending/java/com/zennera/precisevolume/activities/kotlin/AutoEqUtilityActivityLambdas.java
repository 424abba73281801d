/*
 * Holds six lambda objects for the AutoEq utility screen, each built once at class load from a key
 * number and the matching ComposableSingletons$AutoEqUtilityActivityKotlinKt INSTANCE, so every
 * reference shares one object.
 */
package com.zennera.precisevolume.activities.kotlin;

public abstract class AutoEqUtilityActivityLambdas {
    /**
     * As in ActivatePresetDialogLambdas, each entry pairs a distinct key number with its own
     * singleton and passes false as the third argument.
     */
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(1137202520, ComposableSingletons$AutoEqUtilityActivityKotlinKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(2054919385, ComposableSingletons$AutoEqUtilityActivityKotlinKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-266580778, ComposableSingletons$AutoEqUtilityActivityKotlinKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(-369876972, ComposableSingletons$AutoEqUtilityActivityKotlinKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(-1347321806, ComposableSingletons$AutoEqUtilityActivityKotlinKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda6 = new androidx.compose.runtime.internal.a(1959351604, ComposableSingletons$AutoEqUtilityActivityKotlinKt$lambda_6$1.INSTANCE, false);
}
