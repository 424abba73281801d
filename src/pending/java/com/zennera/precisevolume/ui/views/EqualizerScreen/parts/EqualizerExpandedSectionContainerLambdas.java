/*
 * Holds two static, final instances of `a` for the expanded section container, each created once
 * at class initialization from its own int key, the matching ComposableSingletons INSTANCE and
 * false.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts;

// Cached composable lambdas used by the expanded section container.
public abstract class EqualizerExpandedSectionContainerLambdas {
    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(1212805385, ComposableSingletons$EqualizerExpandedSectionContainerKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(545190785, ComposableSingletons$EqualizerExpandedSectionContainerKt$lambda_2$1.INSTANCE, false);
}
