/*
 * Function object that forwards each call to the wrapped dismiss callback.
 */
package com.zennera.precisevolume.ui.general.dialogs

internal class DismissRequestLambda(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest.invoke()
    }

}
