/*
 * Supplies a composable body that takes one function argument and emits no UI.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.runtime.Composable

internal object BehaviorSettingsRootLambda6 {
    @Composable fun invoke(it: Function1<Any?, Any?>) {
    }
}
