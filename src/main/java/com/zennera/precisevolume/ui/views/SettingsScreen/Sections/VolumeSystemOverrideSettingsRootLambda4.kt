/*
 * Fills a text button's content slot with a fixed literal label. It takes the button's RowScope
 * and uses no string resource.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object VolumeSystemOverrideSettingsRootLambda4 {
    @Composable
    operator fun invoke(textButtonScope: RowScope) {
        Text("Take me there")
    }
}
