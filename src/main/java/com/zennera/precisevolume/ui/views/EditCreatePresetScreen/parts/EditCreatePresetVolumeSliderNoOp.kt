/*
 * A shared lambda that does nothing, for use as an empty callback.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

val EditCreatePresetVolumeSliderNoOp: () -> Unit = {}
