/*
 * Closes the duplicate dialog by setting the shared showDuplicateDialog state to false when
 * invoked.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

import unnamed.MutableBooleanState

internal class PresetListItem17DismissDialog(private val showDuplicateDialog: MutableBooleanState) : () -> Unit {
    override fun invoke() {
        showDuplicateDialog.value = false
    }
}
