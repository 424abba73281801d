/*
 * Creates nineteen androidx.compose.runtime.internal.a objects once, during class initialization,
 * and exposes each as a public static final field read by name. Each field is built from a fixed
 * integer literal, the INSTANCE of ComposableSingletons$AutomationSettingsUSBKt$lambda_N$1, and
 * false, where N matches the field's number from 1 to 19. The wrapped classes spell USB in
 * capitals while this class uses Usb, so a case-sensitive search for one spelling misses the
 * other.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

/**
 * Static members only; abstract blocks direct construction, and callers reach every field through
 * the class name.
 */
public abstract class AutomationSettingsUsbLambdas {
    /**
     * Field types are references, not compile-time constants, so callers read them from this class
     * at run time. Renaming or dropping a field breaks any caller that names it, with
     * NoSuchFieldError for callers compiled earlier.
     */
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(-836627346, ComposableSingletons$AutomationSettingsUSBKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(304153610, ComposableSingletons$AutomationSettingsUSBKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable3 = new androidx.compose.runtime.internal.a(379316782, ComposableSingletons$AutomationSettingsUSBKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable4 = new androidx.compose.runtime.internal.a(-363952953, ComposableSingletons$AutomationSettingsUSBKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable5 = new androidx.compose.runtime.internal.a(-1880793045, ComposableSingletons$AutomationSettingsUSBKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable6 = new androidx.compose.runtime.internal.a(-2106748951, ComposableSingletons$AutomationSettingsUSBKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable7 = new androidx.compose.runtime.internal.a(295797680, ComposableSingletons$AutomationSettingsUSBKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable8 = new androidx.compose.runtime.internal.a(1919457101, ComposableSingletons$AutomationSettingsUSBKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable9 = new androidx.compose.runtime.internal.a(-210477361, ComposableSingletons$AutomationSettingsUSBKt$lambda_9$1.INSTANCE, false);
    /**
     * Initialization runs once under the JVM's class-initialization lock, in declaration order, so
     * a thread reading this or any later field sees every earlier field already assigned.
     */
    public static final androidx.compose.runtime.internal.a composable10 = new androidx.compose.runtime.internal.a(-1010118188, ComposableSingletons$AutomationSettingsUSBKt$lambda_10$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable11 = new androidx.compose.runtime.internal.a(889588242, ComposableSingletons$AutomationSettingsUSBKt$lambda_11$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable12 = new androidx.compose.runtime.internal.a(-1308206193, ComposableSingletons$AutomationSettingsUSBKt$lambda_12$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable13 = new androidx.compose.runtime.internal.a(856826641, ComposableSingletons$AutomationSettingsUSBKt$lambda_13$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable14 = new androidx.compose.runtime.internal.a(-1814481234, ComposableSingletons$AutomationSettingsUSBKt$lambda_14$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable15 = new androidx.compose.runtime.internal.a(1680845235, ComposableSingletons$AutomationSettingsUSBKt$lambda_15$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable16 = new androidx.compose.runtime.internal.a(1382757230, ComposableSingletons$AutomationSettingsUSBKt$lambda_16$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable17 = new androidx.compose.runtime.internal.a(-747177232, ComposableSingletons$AutomationSettingsUSBKt$lambda_17$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable18 = new androidx.compose.runtime.internal.a(876482189, ComposableSingletons$AutomationSettingsUSBKt$lambda_18$1.INSTANCE, false);
    /**
     * No two of the nineteen integers are equal, and the series ends here with composable19 paired
     * with lambda_19$1 and false, like the rest.
     */
    public static final androidx.compose.runtime.internal.a composable19 = new androidx.compose.runtime.internal.a(76841362, ComposableSingletons$AutomationSettingsUSBKt$lambda_19$1.INSTANCE, false);
}
