/*
 * Keeps six wrappers for the compatibility check step, each pairing an int literal with the single
 * INSTANCE of lambda class lambda_N and false. They are public static final, so every reader
 * shares the same six objects. The first access to any one of them builds all six in order.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity;

/* Cached composable lambdas of the compatibility check step. */
public abstract class CombatibilityCheckComposables {
    /**
     * The field suffix N always matches lambda_N in the wrapped class, running from 1 to 6.
     */
    public static final androidx.compose.runtime.internal.a combatibilityCheckLambda1 = new androidx.compose.runtime.internal.a(-1573541417, ComposableSingletons$Step5_CombatibilityCheckKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a combatibilityCheckLambda2 = new androidx.compose.runtime.internal.a(-1071890644, ComposableSingletons$Step5_CombatibilityCheckKt$lambda_2$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a combatibilityCheckLambda3 = new androidx.compose.runtime.internal.a(1128126099, ComposableSingletons$Step5_CombatibilityCheckKt$lambda_3$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a combatibilityCheckLambda4 = new androidx.compose.runtime.internal.a(1647469170, ComposableSingletons$Step5_CombatibilityCheckKt$lambda_4$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a combatibilityCheckLambda5 = new androidx.compose.runtime.internal.a(-1642108489, ComposableSingletons$Step5_CombatibilityCheckKt$lambda_5$1.INSTANCE, false);

    /**
     * This is the last initializer to run. A failure in any lambda class's initialization leaves
     * this whole holder unusable in that class loader.
     */
    public static final androidx.compose.runtime.internal.a combatibilityCheckLambda6 = new androidx.compose.runtime.internal.a(795640693, ComposableSingletons$Step5_CombatibilityCheckKt$lambda_6$1.INSTANCE, false);
}
