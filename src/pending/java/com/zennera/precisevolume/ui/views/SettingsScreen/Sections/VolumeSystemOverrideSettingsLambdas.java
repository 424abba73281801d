/*
 * Creates fourteen androidx.compose.runtime.internal.a objects once, at class initialization, and
 * keeps them in public static final fields. Each one is made from a fixed integer, the INSTANCE of
 * ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_N$1 with N equal to the field
 * number, and false. The lambda classes use the VolumeSystemOverrideSettingsRoot name, not this
 * class's name.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections;

/**
 * Only static fields live here, so callers use the class name and never construct it; abstract
 * prevents direct instantiation.
 */
public abstract class VolumeSystemOverrideSettingsLambdas {
    /**
     * Initializers run in declaration order under the JVM's class-initialization lock, so every
     * thread that reads any field sees the fully built object.
     */
    public static final androidx.compose.runtime.internal.a composable1 = new androidx.compose.runtime.internal.a(-438794195, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable2 = new androidx.compose.runtime.internal.a(272405229, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable3 = new androidx.compose.runtime.internal.a(64494880, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_3$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable4 = new androidx.compose.runtime.internal.a(-1840616153, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_4$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable5 = new androidx.compose.runtime.internal.a(1479808501, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_5$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable6 = new androidx.compose.runtime.internal.a(-167813129, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_6$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable7 = new androidx.compose.runtime.internal.a(-2272999, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_7$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable8 = new androidx.compose.runtime.internal.a(-78334249, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_8$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable9 = new androidx.compose.runtime.internal.a(1824371860, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_9$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable10 = new androidx.compose.runtime.internal.a(176750230, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_10$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable11 = new androidx.compose.runtime.internal.a(342290360, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_11$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable12 = new androidx.compose.runtime.internal.a(266229110, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_12$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a composable13 = new androidx.compose.runtime.internal.a(1949393812, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_13$1.INSTANCE, false);
    /**
     * None of the fourteen integers repeats, and the last field keeps the shared pattern: number
     * 14 paired with lambda_14$1 and false.
     */
    public static final androidx.compose.runtime.internal.a composable14 = new androidx.compose.runtime.internal.a(-1489683981, ComposableSingletons$VolumeSystemOverrideSettingsRootKt$lambda_14$1.INSTANCE, false);
}
