/*
 * Click handler for an expandable settings item that runs the click callback, then reports the
 * stored title and icon translations to their listeners.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.MutableState
import unnamed.g70

internal class ExpandableSettingsListItemClickAction(
        private val onItemClicked: () -> Unit,
        private val onTitleTranslationChanged: (g70) -> Unit,
        private val titleTranslation: MutableState<g70>,
        private val onIconTranslationChanged: (g70) -> Unit,
        private val iconTranslation: MutableState<g70>,
) : Function0<Unit> {
    /**
     * Each translation passed on is the state value at the moment of the click, read after
     * onItemClicked has returned.
     */
    override fun invoke() {
        onItemClicked()
        onTitleTranslationChanged(titleTranslation.value)
        onIconTranslationChanged(iconTranslation.value)
    }
}
