package com.zennera.precisevolume.activities.kotlin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import unnamed.CustomColors

// Names the lowered preset-editor pieces read that the built types carry under others.

/** State's value by its JVM getter and setter names. */
internal fun <T> State<T>.getValue(): T = value

internal fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The palette's action (delete) colour as the raw long the lowered Text call takes. */
internal val CustomColors.actionColor: Long get() = errorButtonContent.value.toLong()

/** The menu's container colour. */
internal val androidx.compose.material3.ColorScheme.containerColor: Long get() = surfaceContainer.value.toLong()
