/*
 * Holds eight shared static values, each built once when the class loads. Each one passes a
 * distinct integer constant, the singleton instance of one ButtonOverrideTheme lambda class, and
 * false to the same constructor. Callers read the fields directly, because the class is abstract
 * and declares no methods.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

public abstract class AutomationSectionComposables {
    /**
     * The fields are final and are created in declaration order during static initialization, so
     * every reader gets the same object. The integer keys differ from field to field and are kept
     * exactly as written.
     */
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(469033638, ComposableSingletons$ButtonOverrideThemeKt$lambda_1$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(-1118085146, ComposableSingletons$ButtonOverrideThemeKt$lambda_2$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(1185961706, ComposableSingletons$ButtonOverrideThemeKt$lambda_3$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(-998314231, ComposableSingletons$ButtonOverrideThemeKt$lambda_4$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(2066643169, ComposableSingletons$ButtonOverrideThemeKt$lambda_5$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda6 = new androidx.compose.runtime.internal.a(-1078491840, ComposableSingletons$ButtonOverrideThemeKt$lambda_6$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda7 = new androidx.compose.runtime.internal.a(1362780194, ComposableSingletons$ButtonOverrideThemeKt$lambda_7$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda8 = new androidx.compose.runtime.internal.a(-1782354815, ComposableSingletons$ButtonOverrideThemeKt$lambda_8$1.instance, false);
}
