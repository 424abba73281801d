/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.general.dialogs

internal object AlertDialogCustomEmptyLambda : () -> Unit {

    override fun invoke() { }
}
