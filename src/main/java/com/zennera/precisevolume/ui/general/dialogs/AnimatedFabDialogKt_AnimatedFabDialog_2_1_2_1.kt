/*
 * Wraps a click callback in a new lambda that only forwards to it.
 */
package com.zennera.precisevolume.ui.general.dialogs

internal fun onFabClickedLambda(onFABClicked: () -> Unit): () -> Unit {
    return {
        onFABClicked.invoke()
    }
}
