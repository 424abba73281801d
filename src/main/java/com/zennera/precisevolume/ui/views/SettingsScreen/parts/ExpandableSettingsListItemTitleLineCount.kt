/*
 * Text layout callback that records how many lines the title took into a shared state.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import com.zennera.precisevolume.PreciseVolumeApplication

internal class ExpandableSettingsListItemTitleLineCount(
    private val titleLineCount: MutableState<Int>,
) : (TextLayoutResult) -> Unit {
    /**
     * The count comes from the layout result's multiParagraph; assigning MutableState lets
     * composables reading titleLineCount recompose when it changes.
     */
    override fun invoke(it: TextLayoutResult) {
        titleLineCount.value = it.multiParagraph.lineCount
        val application = PreciseVolumeApplication.currentApplication
    }
}
