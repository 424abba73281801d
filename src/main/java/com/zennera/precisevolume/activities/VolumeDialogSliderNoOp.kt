/*
 * Holds a private lambda that takes nothing and does nothing.
 */
package com.zennera.precisevolume.activities

private val VolumeDialogSliderNoOp: () -> Unit = {}
