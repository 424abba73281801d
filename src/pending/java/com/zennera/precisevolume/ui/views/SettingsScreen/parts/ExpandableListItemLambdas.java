/*
 * Keeps one static value built at class load from an integer constant and one lambda singleton.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts;

public abstract class ExpandableListItemLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-651681583, ComposableSingletons$ExpandableListItemKt$lambda_1$1.instance, false);
}
