package com.zennera.precisevolume.ui.tasker;

/**
 * Fifteen shared lambda holders for the Tasker config screen. Each field is public static final,
 * so it is built once when the class initializes and every screen reads the same instance. The
 * number in each field name matches the number in its lambda class. When adding or removing one,
 * keep both numberings in step, since fields are referenced by name.
 */
public abstract class TaskerConfigComposables {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(-510281227, ComposableSingletons$TaskerConfigKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(1541317494, ComposableSingletons$TaskerConfigKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-2113740109, ComposableSingletons$TaskerConfigKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(-1977828758, ComposableSingletons$TaskerConfigKt$lambda_4$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda5 = new androidx.compose.runtime.internal.a(-844142535, ComposableSingletons$TaskerConfigKt$lambda_5$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda6 = new androidx.compose.runtime.internal.a(-430369033, ComposableSingletons$TaskerConfigKt$lambda_6$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda7 = new androidx.compose.runtime.internal.a(2033129153, ComposableSingletons$TaskerConfigKt$lambda_7$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda8 = new androidx.compose.runtime.internal.a(1420186151, ComposableSingletons$TaskerConfigKt$lambda_8$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda9 = new androidx.compose.runtime.internal.a(-1745845715, ComposableSingletons$TaskerConfigKt$lambda_9$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda10 = new androidx.compose.runtime.internal.a(-510977773, ComposableSingletons$TaskerConfigKt$lambda_10$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda11 = new androidx.compose.runtime.internal.a(-1986580159, ComposableSingletons$TaskerConfigKt$lambda_11$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda12 = new androidx.compose.runtime.internal.a(1232679264, ComposableSingletons$TaskerConfigKt$lambda_12$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda13 = new androidx.compose.runtime.internal.a(1877961931, ComposableSingletons$TaskerConfigKt$lambda_13$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a lambda14 = new androidx.compose.runtime.internal.a(-1059082198, ComposableSingletons$TaskerConfigKt$lambda_14$1.INSTANCE, false);

    /**
     * Highest-numbered holder; any new lambda continues the sequence from here.
     */
    public static final androidx.compose.runtime.internal.a lambda15 = new androidx.compose.runtime.internal.a(-953617605, ComposableSingletons$TaskerConfigKt$lambda_15$1.INSTANCE, false);
}
