/*
 * Renders a button whose click passes dispatch a lambda that clears
 * showAccessibilityRequiredError. The flag changes only when dispatch runs that lambda.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.material3.Button
import unnamed.MutableBooleanState

class DismissAccessibilityErrorButtonContent(
    private val showAccessibilityRequiredError: MutableBooleanState,
) {
    @androidx.compose.runtime.Composable
    operator fun invoke(dispatch: Function1<Any?, Any?>) {
            Button(onClick = {
                    dispatch {
                    showAccessibilityRequiredError.value = false
                }
            }, content = { AdvancedSettingsRootLambda8(this) })
    }
}
