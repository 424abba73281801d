/*
 * Holds fifteen static final fields, each built once during class initialization by passing a
 * distinct int constant, the INSTANCE singleton of the matching TaskerConfigLambda class, and
 * false to the same constructor. Nothing else lives here; other code reads these fields directly,
 * so every use shares one object per field.
 */
package com.zennera.precisevolume.ui.tasker;

/**
 * Abstract and free of instance members, so only its static fields are reachable; no instance is
 * created anywhere in this class.
 */
public abstract class TaskerConfigComposables {
    /**
     * The int constants are passed as given and nothing in this class derives or checks them; no
     * two fields share a number, and the field suffix always matches the TaskerConfigLambda
     * suffix.
     */
    public static final androidx.compose.runtime.internal.a taskerConfigLambda1 = new androidx.compose.runtime.internal.a(-510281227, TaskerConfigLambda1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda2 = new androidx.compose.runtime.internal.a(1541317494, TaskerConfigLambda2.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda3 = new androidx.compose.runtime.internal.a(-2113740109, TaskerConfigLambda3.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda4 = new androidx.compose.runtime.internal.a(-1977828758, TaskerConfigLambda4.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda5 = new androidx.compose.runtime.internal.a(-844142535, TaskerConfigLambda5.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda6 = new androidx.compose.runtime.internal.a(-430369033, TaskerConfigLambda6.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda7 = new androidx.compose.runtime.internal.a(2033129153, TaskerConfigLambda7.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda8 = new androidx.compose.runtime.internal.a(1420186151, TaskerConfigLambda8.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda9 = new androidx.compose.runtime.internal.a(-1745845715, TaskerConfigLambda9.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda10 = new androidx.compose.runtime.internal.a(-510977773, TaskerConfigLambda10.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda11 = new androidx.compose.runtime.internal.a(-1986580159, TaskerConfigLambda11.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda12 = new androidx.compose.runtime.internal.a(1232679264, TaskerConfigLambda12.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda13 = new androidx.compose.runtime.internal.a(1877961931, TaskerConfigLambda13.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda14 = new androidx.compose.runtime.internal.a(-1059082198, TaskerConfigLambda14.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a taskerConfigLambda15 = new androidx.compose.runtime.internal.a(-953617605, TaskerConfigLambda15.INSTANCE, false);
}
