/*
 * Handles a tap on one profile row. It first hands dialogScope a wrapper around onDismissRequest,
 * then passes the path of the profile at index to onFileSelected.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Ref
import unnamed.AutoEqProfile
import unnamed.DialogScope

internal class AutoEqAddedChooserProfileClickAction(
    private val dialogScope: DialogScope,
    private val onFileSelected: DialogScope,
    private val autoEqProfiles: Ref.ObjectRef<List<AutoEqProfile>>,
    private val index: Int,
    private val onDismissRequest: Function0<Any?>,
) : Function0<Any?> {
    override operator fun invoke() {
        dialogScope(
            AutoEqAddedChooserProfileDismissAction(
                onDismissRequest = onDismissRequest,
            ),
        )
        // The list is read from the shared holder at tap time, so index must still fit the current
        // list or the get throws.
        onFileSelected(autoEqProfiles.element[index].path)
    }
}
