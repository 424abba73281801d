/*
 * Creates nine static objects once, in the class's static initializer, and exposes them as public
 * final fields. Each is a new androidx.compose.runtime.internal.a built from an integer constant,
 * the shared INSTANCE of the matching numbered ComposableSingletons lambda class for
 * EditCreatePresetActivityKotlin, and false.
 */
package com.zennera.precisevolume.activities.kotlin;

public abstract class EditCreatePresetComposables {
    /**
     * Fields are public, static and final, so every caller shares the same object for the life of
     * the loaded class.
     */
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda1;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda2;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda3;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda4;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda5;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda6;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda7;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda8;
    public static final androidx.compose.runtime.internal.a editCreatePresetLambda9;

    static {
        // Field numbers follow the lambda class numbers, lambda_1 through lambda_9; each field has
        // its own integer constant, and all pass false.
        editCreatePresetLambda1 = new androidx.compose.runtime.internal.a(1507191264, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_1$1.INSTANCE, false);
        editCreatePresetLambda2 = new androidx.compose.runtime.internal.a(-1934878351, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_2$1.INSTANCE, false);
        editCreatePresetLambda3 = new androidx.compose.runtime.internal.a(-1421750409, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_3$1.INSTANCE, false);
        editCreatePresetLambda4 = new androidx.compose.runtime.internal.a(-1575523464, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_4$1.INSTANCE, false);
        editCreatePresetLambda5 = new androidx.compose.runtime.internal.a(-1729296519, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_5$1.INSTANCE, false);
        editCreatePresetLambda6 = new androidx.compose.runtime.internal.a(-520301279, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_6$1.INSTANCE, false);
        editCreatePresetLambda7 = new androidx.compose.runtime.internal.a(-302049038, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_7$1.INSTANCE, false);
        editCreatePresetLambda8 = new androidx.compose.runtime.internal.a(-1720589122, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_8$1.INSTANCE, false);
        editCreatePresetLambda9 = new androidx.compose.runtime.internal.a(-2036842629, ComposableSingletons$EditCreatePresetActivityKotlinKt$lambda_9$1.INSTANCE, false);
    }
}
