/*
 * Builds sixteen androidx.compose.runtime.internal.a objects during class initialization and
 * exposes them as public static final fields. Each field passes a fixed integer, the INSTANCE of
 * ComposableSingletons$UpgradeSettingsRootKt$lambda_N$1, and false; N matches the field's own
 * number from 1 to 16. The wrapped classes carry UpgradeSettingsRoot in their names while this
 * class is UpgradeSettingsLambdas, so a text search for one name does not find the other.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

/**
 * Nothing here depends on an instance; the abstract modifier stops direct construction and all
 * access goes through the class name.
 */
public abstract class UpgradeSettingsLambdas {
    /**
     * The fields are reference types, not compile-time constants, so callers read them from this
     * class at run time; renaming or removing one breaks every caller that names it, with
     * NoSuchFieldError for callers compiled before the change.
     */
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(111267186, ComposableSingletons$UpgradeSettingsRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(1080540848, ComposableSingletons$UpgradeSettingsRootKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable3 = new androidx.compose.runtime.internal.a(-1452637017, ComposableSingletons$UpgradeSettingsRootKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable4 = new androidx.compose.runtime.internal.a(194356299, ComposableSingletons$UpgradeSettingsRootKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable5 = new androidx.compose.runtime.internal.a(-55136473, ComposableSingletons$UpgradeSettingsRootKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable6 = new androidx.compose.runtime.internal.a(-382746825, ComposableSingletons$UpgradeSettingsRootKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable7 = new androidx.compose.runtime.internal.a(-449540312, ComposableSingletons$UpgradeSettingsRootKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable8 = new androidx.compose.runtime.internal.a(-777150664, ComposableSingletons$UpgradeSettingsRootKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable9 = new androidx.compose.runtime.internal.a(1856360331, ComposableSingletons$UpgradeSettingsRootKt$lambda_9$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable10 = new androidx.compose.runtime.internal.a(-1171554503, ComposableSingletons$UpgradeSettingsRootKt$lambda_10$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable11 = new androidx.compose.runtime.internal.a(207316583, ComposableSingletons$UpgradeSettingsRootKt$lambda_11$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable12 = new androidx.compose.runtime.internal.a(1417280030, ComposableSingletons$UpgradeSettingsRootKt$lambda_12$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable13 = new androidx.compose.runtime.internal.a(1067485552, ComposableSingletons$UpgradeSettingsRootKt$lambda_13$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable14 = new androidx.compose.runtime.internal.a(1554559278, ComposableSingletons$UpgradeSettingsRootKt$lambda_14$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable15 = new androidx.compose.runtime.internal.a(-964465204, ComposableSingletons$UpgradeSettingsRootKt$lambda_15$1.INSTANCE, false);
    /**
     * All sixteen integers differ from one another, and each field, this last one included, passes
     * false as its third argument.
     */
    public static final androidx.compose.runtime.internal.a composable16 = new androidx.compose.runtime.internal.a(381443662, ComposableSingletons$UpgradeSettingsRootKt$lambda_16$1.INSTANCE, false);
}
