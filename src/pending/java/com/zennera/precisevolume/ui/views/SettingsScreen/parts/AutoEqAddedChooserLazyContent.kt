/*
 * Declares the list rows. It builds one AutoEqAddedChooserProfileItem and registers a row for each
 * entry in autoEqProfiles, and each row calls that shared item with its own index.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.lazy.LazyListScope
import kotlin.jvm.internal.Ref
import unnamed.AutoEqProfile
import unnamed.DialogScope

internal class AutoEqAddedChooserLazyContent(
    private val onDismissRequest: Function0<Any?>,
    private val dialogScope: DialogScope,
    private val onFileSelected: DialogScope,
    private val autoEqProfiles: Ref.ObjectRef<List<AutoEqProfile>>,
) : DialogScope {
    override operator fun invoke(value: Any?) {
        // The LazyListScope arrives typed as Any?, so any other argument makes this cast throw
        // ClassCastException.
        val lazyListScope: LazyListScope = value as LazyListScope
        val profileItem = AutoEqAddedChooserProfileItem(
            autoEqProfiles = autoEqProfiles,
            dialogScope = dialogScope,
            onFileSelected = onFileSelected,
            onDismissRequest = onDismissRequest,
        )
        // The count is read from element when the rows are declared, and an empty list declares no
        // rows.
        lazyListScope.items(
            count = autoEqProfiles.element.size,
            itemContent = { index -> profileItem(this, index) },
        )
    }
}
