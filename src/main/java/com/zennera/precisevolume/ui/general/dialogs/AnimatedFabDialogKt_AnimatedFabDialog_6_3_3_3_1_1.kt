/*
 * An empty click handler, given to the card's clickable so taps are consumed with no action.
 */
package com.zennera.precisevolume.ui.general.dialogs

internal val animatedFabDialogNoOpLambda: () -> Unit = {}
