/*
 * Holds thirty androidx.compose.runtime.internal.a objects, the most of any class here, each
 * created once when the class is initialized and published through a public static final field.
 * Every field is built the same way: a fixed integer literal, the INSTANCE field of
 * ComposableSingletons$AutomationSettingsDateTimeKt$lambda_N$1, and false. The N in each wrapped
 * class name equals the number in the field name, running from 1 to 30 with no gaps or reordering,
 * so composableN always wraps lambda_N$1.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

/**
 * Abstract with only static members; callers go through the class name, and no instance is ever
 * needed for a field to hold its object.
 */
public abstract class AutomationSettingsDateTimeLambdas {
    /**
     * On first active use of the class, the JVM evaluates all thirty initializers top to bottom;
     * each INSTANCE read first initializes its own lambda class, and an exception there leaves
     * this class unusable, with later reads throwing NoClassDefFoundError.
     */
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(2127434743, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(503578452, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable3 = new androidx.compose.runtime.internal.a(-85852915, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable4 = new androidx.compose.runtime.internal.a(740683912, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable5 = new androidx.compose.runtime.internal.a(2118899647, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable6 = new androidx.compose.runtime.internal.a(-596465430, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable7 = new androidx.compose.runtime.internal.a(-1469411707, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable8 = new androidx.compose.runtime.internal.a(1381307455, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable9 = new androidx.compose.runtime.internal.a(-1298265674, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_9$1.INSTANCE, false);
    /**
     * The integers do not follow the field order: composable9 is -1298265674, composable10 is
     * -2145750496 and composable11 is 576011297. Nothing can be inferred from a field's position.
     */
    public static final androidx.compose.runtime.internal.a composable10 = new androidx.compose.runtime.internal.a(-2145750496, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_10$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable11 = new androidx.compose.runtime.internal.a(576011297, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_11$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable12 = new androidx.compose.runtime.internal.a(706165331, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_12$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable13 = new androidx.compose.runtime.internal.a(882493588, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_13$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable14 = new androidx.compose.runtime.internal.a(1058821845, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_14$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable15 = new androidx.compose.runtime.internal.a(1516100311, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_15$1.INSTANCE, false);
    /**
     * final fixes only which object a field refers to; reassigning a field fails to compile, but
     * the referenced object's own state is not covered by final.
     */
    public static final androidx.compose.runtime.internal.a composable16 = new androidx.compose.runtime.internal.a(-1573887301, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_16$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable17 = new androidx.compose.runtime.internal.a(1235150102, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_17$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable18 = new androidx.compose.runtime.internal.a(1347340928, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_18$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable19 = new androidx.compose.runtime.internal.a(404254821, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_19$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable20 = new androidx.compose.runtime.internal.a(-460679777, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_20$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable21 = new androidx.compose.runtime.internal.a(-1607179690, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_21$1.INSTANCE, false);
    /**
     * Each new expression makes a distinct object, so == between any two fields is false even
     * where the arguments look alike.
     */
    public static final androidx.compose.runtime.internal.a composable22 = new androidx.compose.runtime.internal.a(-1397559044, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_22$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable23 = new androidx.compose.runtime.internal.a(1411478359, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_23$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable24 = new androidx.compose.runtime.internal.a(1868756825, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_24$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable25 = new androidx.compose.runtime.internal.a(-754016053, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_25$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable26 = new androidx.compose.runtime.internal.a(-1607072201, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_26$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable27 = new androidx.compose.runtime.internal.a(-205746331, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_27$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable28 = new androidx.compose.runtime.internal.a(-732884442, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_28$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable29 = new androidx.compose.runtime.internal.a(1417115809, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_29$1.INSTANCE, false);
    /**
     * All thirty integers are distinct within the class, and every field, including this last one,
     * passes false as the third argument.
     */
    public static final androidx.compose.runtime.internal.a composable30 = new androidx.compose.runtime.internal.a(249445848, ComposableSingletons$AutomationSettingsDateTimeKt$lambda_30$1.INSTANCE, false);
}
