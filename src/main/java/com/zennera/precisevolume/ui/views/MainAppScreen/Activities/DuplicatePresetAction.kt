/*
 * Copies the preset that is being edited, renames the copy from the dialog text and adds it to the
 * repository. The copy is then persisted with save.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import com.zennera.precisevolume.viewmodels.MainViewModel
import java.util.UUID
import kotlin.jvm.internal.Ref
import unnamed.MutableValue
import unnamed.Preset

internal class DuplicatePresetAction(
    private val it: Function1<Any?, Any?>,
    private val mainViewModel: MainViewModel,
    private val currentlyEditingPresetUUID: MutableValue,
    private val duplicateText: Ref.ObjectRef<MutableValue>,
    private val showDuplicateDialog: MutableValue
) : Function0<Any?> {
    override fun invoke() {
        // The callback given by the dialog first receives a DuplicateDismissAction built from
        // showDuplicateDialog, before any repository work is done.
        it(DuplicateDismissAction(showDuplicateDialog))
        // The lookup key is cast to String, so a non-String value throws ClassCastException. If no
        // preset is found, newPreset stays null and the copy and rename are skipped.
        var newPreset: Preset? =
            mainViewModel.repository.presets.getPreset(
                currentlyEditingPresetUUID.value as String
            )
        // copyWithName receives a fresh random UUID string, and the next line then overwrites name
        // with the current duplicateText value.
        newPreset = newPreset?.copyWithName(UUID.randomUUID().toString())
        newPreset?.name = duplicateText.element.value as String
        mainViewModel.repository.presets.addPreset(newPreset)
        // save runs after addPreset, so the persisted data includes the new copy.
        mainViewModel.repository.save()
    }
}
