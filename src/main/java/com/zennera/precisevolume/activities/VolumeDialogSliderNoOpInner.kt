/*
 * Defines a private no-argument lambda whose invocation has no effect.
 */
package com.zennera.precisevolume.activities

private val VolumeDialogSliderNoOpInner: () -> Unit = {}
