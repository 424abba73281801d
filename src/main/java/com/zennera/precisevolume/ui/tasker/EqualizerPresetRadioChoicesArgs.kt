/*
 * Stores all arguments of one EqualizerPresetRadioChoices call and repeats that call on invoke
 * with the Composer given. As in EqualizerPresetChooserDialogBodyArgs, changed gets bit 0 set
 * before ChangedFlags.D, and default passes unchanged.
 */
package com.zennera.precisevolume.ui.tasker

import unnamed.ChangedFlags
import unnamed.EqualizerPresetData
import androidx.compose.runtime.Composer
import com.zennera.precisevolume.ui.tasker.TaskerConfigComposables2.EqualizerPresetRadioChoices

internal class EqualizerPresetRadioChoicesArgs(val equalizerPresets: List<EqualizerPresetData>, val selectedPreset: EqualizerPresetData?, val onFinished: Function0<Unit>, val onDialogOpened: Function0<Unit>, val changed: Int, val default: Int) : Function2<Composer, Int, Unit> { override fun invoke(p1: Composer, p2: Int) { EqualizerPresetRadioChoices(equalizerPresets, selectedPreset, onFinished, onDialogOpened, p1, ChangedFlags.D(changed or 1), default) } }
