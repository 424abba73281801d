package com.zennera.precisevolume.ui.views.EditCreatePresetScreen.parts

import androidx.compose.runtime.State

/** A state's value read as the lowered rows read it (`checked.element.getValue()`). */
internal fun <T> State<T>.getValue(): T = value
