/*
 * Keeps two shared static values for the Bluetooth profile dialog, each built once at class load
 * from a distinct integer constant and one lambda singleton.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts;

public abstract class BluetoothProfileDialogLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-90018980, ComposableSingletons$BluetoothProfileDialogKt$lambda_1$1.instance, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(173656931, ComposableSingletons$BluetoothProfileDialogKt$lambda_2$1.instance, false);
}
