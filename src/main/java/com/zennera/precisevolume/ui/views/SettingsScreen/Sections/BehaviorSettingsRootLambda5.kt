/*
 * Shows the action_set string resource as one Text in the default font, because no fontFamily is
 * passed; callers supply a RowScope.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zennera.precisevolume.R

internal object BehaviorSettingsRootLambda5 {
    @Composable
    operator fun invoke(scope: RowScope) {
        Text(stringResource(R.string.action_set))
    }
}
