/*
 * Nine holder classes each expose one static INSTANCE, filled from the matching
 * AutomationSettingsBluetoothLambdaN getter when that holder class is first initialized. Each
 * getter therefore runs once per class loader, on the first read of its holder's INSTANCE.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation;

// The composable singletons AutomationSettingsBluetoothLambdas wraps, under the names it gives them: the
// first commit's AutomationSettingsBluetoothLambda1 to 9.

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_1$1 {
    /**
     * The field is final and set during static initialization, so it keeps the getter's first
     * result. If a getter throws, the read fails with ExceptionInInitializerError, and later reads
     * get NoClassDefFoundError.
     */
    static final Object INSTANCE = AutomationSettingsBluetoothLambda1Kt.getAutomationSettingsBluetoothLambda1();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_2$1 {
    static final Object INSTANCE = AutomationSettingsBluetoothLambda2Kt.getAutomationSettingsBluetoothLambda2();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_3$1 {
    static final Object INSTANCE = AutomationSettingsBluetoothLambda3Kt.getAutomationSettingsBluetoothLambda3();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_4$1 {
    /**
     * The holders load independently, so reading lambda 4's INSTANCE runs no other getter.
     */
    static final Object INSTANCE = AutomationSettingsBluetoothLambda4Kt.getAutomationSettingsBluetoothLambda4();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_5$1 {
    static final Object INSTANCE = AutomationSettingsBluetoothLambda5Kt.getAutomationSettingsBluetoothLambda5();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_6$1 {
    static final Object INSTANCE = AutomationSettingsBluetoothLambda6Kt.getAutomationSettingsBluetoothLambda6();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_7$1 {
    static final Object INSTANCE = AutomationSettingsBluetoothLambda7Kt.getAutomationSettingsBluetoothLambda7();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_8$1 {
    static final Object INSTANCE = AutomationSettingsBluetoothLambda8Kt.getAutomationSettingsBluetoothLambda8();
}

final class ComposableSingletons$AutomationSettingsBluetoothKt$lambda_9$1 {
    /**
     * The static type is Object, so a caller must cast INSTANCE before using it.
     */
    static final Object INSTANCE = AutomationSettingsBluetoothLambda9Kt.getAutomationSettingsBluetoothLambda9();
}
