/*
 * Accepts an EqualizerPresetData and does nothing with it.
 */
package com.zennera.precisevolume.ui.tasker

import unnamed.EqualizerPresetData

internal class EqualizerPresetChooserDialogOnSelect : Function1<EqualizerPresetData, Unit> { override fun invoke(p0: EqualizerPresetData) {} }
