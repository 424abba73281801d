/*
 * Creates nine androidx.compose.runtime.internal.a objects when the class is initialized and holds
 * them in public static final fields for other code to read by name. Each is built from a fixed
 * integer, the INSTANCE of ComposableSingletons$AutomationSettingsBluetoothKt$lambda_N$1 with N
 * equal to the field's number, and false.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

/**
 * Only static members, so no instance is ever needed; abstract blocks direct construction.
 */
public abstract class AutomationSettingsBluetoothLambdas {
    /**
     * Each new expression yields its own object, so comparing any two of these fields with ==
     * gives false.
     */
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(-2054151120, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(1797579980, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable3 = new androidx.compose.runtime.internal.a(82315760, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable4 = new androidx.compose.runtime.internal.a(1040243373, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable5 = new androidx.compose.runtime.internal.a(-1963993365, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable6 = new androidx.compose.runtime.internal.a(1839138546, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable7 = new androidx.compose.runtime.internal.a(-999509516, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable8 = new androidx.compose.runtime.internal.a(491164694, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_8$1.INSTANCE, false);
    /**
     * The nine integers are all different, and none needs to increase with the field number.
     */
    public static final androidx.compose.runtime.internal.a composable9 = new androidx.compose.runtime.internal.a(-362317612, ComposableSingletons$AutomationSettingsBluetoothKt$lambda_9$1.INSTANCE, false);
}
