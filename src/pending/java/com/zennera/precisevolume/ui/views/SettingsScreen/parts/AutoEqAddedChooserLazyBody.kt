/*
 * Renders the chooser's list. Each composition builds a fresh AutoEqAddedChooserLazyContent from
 * the stored callbacks, the shared profile holder and the incoming dialogScope. LazyColumn then
 * calls it with its LazyListScope receiver to declare one row per profile.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Ref
import unnamed.AutoEqProfile
import unnamed.DialogScope

internal class AutoEqAddedChooserLazyBody(
    private val onDismissRequest: Function0<Any?>,
    private val onFileSelected: DialogScope,
    private val autoEqProfiles: Ref.ObjectRef<List<AutoEqProfile>>,
) {
    @Composable
    operator fun invoke(dialogScope: DialogScope) {
        val lazyContent = AutoEqAddedChooserLazyContent(
            onDismissRequest = onDismissRequest,
            dialogScope = dialogScope,
            onFileSelected = onFileSelected,
            autoEqProfiles = autoEqProfiles,
        )
        LazyColumn(
            content = { lazyContent(this) },
        )
    }
}
