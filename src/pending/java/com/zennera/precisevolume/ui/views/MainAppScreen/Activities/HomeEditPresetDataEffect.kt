/*
 * Suspend block that looks up the white variant of the preset's icon drawable and stores it in
 * iconResourceId. It also copies the icon name into iconName.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import android.content.Context
import unnamed.AnimationScope2
import unnamed.ComposerHelpers
import unnamed.MutableBooleanState
import unnamed.SpacerComposable
import unnamed.VolumePresetData

internal class HomeEditPresetDataEffect(
    private val iconResourceId: MutableBooleanState,
    private val context: Context,
    private val data1: VolumePresetData,
    private val iconName: MutableBooleanState
) : suspend (AnimationScope2) -> Unit {

    override suspend fun invoke(scope: AnimationScope2) {
        // The icon name and the "_white" suffix go to getDrawableId together with the context.
        val newIcon = SpacerComposable.getDrawableId(
            data1.icon,
            "_white",
            context
        )
        ComposerHelpers.setStateValue(newIcon, iconResourceId)
        // A null icon is stored as an empty string, so iconName never holds null from this block.
        iconName.value = data1.icon ?: ""
    }
}
