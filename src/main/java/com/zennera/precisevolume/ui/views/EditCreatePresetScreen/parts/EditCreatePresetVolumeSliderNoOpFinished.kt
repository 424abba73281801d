/*
 * A shared empty lambda, for a completion callback needing no action.
 */
package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

val EditCreatePresetVolumeSliderNoOpFinished: () -> Unit = {}
