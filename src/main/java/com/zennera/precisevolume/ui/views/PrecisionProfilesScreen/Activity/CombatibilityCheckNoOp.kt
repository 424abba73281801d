/*
 * Defines a callable object whose invoke does nothing.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

internal object combatibilityCheckLambda3 {
    operator fun invoke() {
        // No-op.
    }
}
