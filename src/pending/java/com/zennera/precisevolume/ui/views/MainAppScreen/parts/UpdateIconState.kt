/*
 * Stores the resource id that SpacerComposable resolves for the icon with the "_white" suffix,
 * then records the preset's icon name, or an empty string when the preset has none.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import android.content.Context
import unnamed.ComposerHelpers
import unnamed.MutableBooleanState
import unnamed.SpacerComposable
import unnamed.VolumePresetData

// Actualiza el recurso del icono (variante "_white") y su nombre
internal fun updateIconState(
    iconResourceId: MutableBooleanState,
    context: Context,
    icon: String,
    iconName: MutableBooleanState,
    current: VolumePresetData
) {
    ComposerHelpers.setStateValue(
        SpacerComposable.resourceIdFor(icon, "_white", context),
        iconResourceId
    )
    iconName.value = current.icon ?: ""
}
