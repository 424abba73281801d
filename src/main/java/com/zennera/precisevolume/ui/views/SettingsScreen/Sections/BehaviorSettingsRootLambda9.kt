/*
 * Renders the default-action label as button content, reading its text from string resources.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object BehaviorSettingsRootLambda9 {
    /**
     * The RowScope receiver lets this body serve as a row-scoped content lambda, such as a
     * Material 3 button's content.
     */
    @Composable fun RowScope.invoke() {
        // Default button label
        Text(text = stringResource(id = R.string.action_default))
    }
}
