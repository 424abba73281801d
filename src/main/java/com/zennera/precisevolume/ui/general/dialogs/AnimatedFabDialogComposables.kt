/*
 * Holds an empty lambda that does nothing when invoked.
 */
package com.zennera.precisevolume.ui.general.dialogs

internal val animatedFabDialogLambda1: () -> Unit = {}
