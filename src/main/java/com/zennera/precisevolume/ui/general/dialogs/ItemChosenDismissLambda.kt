package com.zennera.precisevolume.ui.general.dialogs

/** Hands a callback that dismisses the dialog to [it]. */
internal class ItemChosenDismissLambda(
    private val onDismissRequest: () -> Unit, private val it: (() -> Unit) -> Unit) : () -> Unit {
    /**
     * A fresh wrapper per click; [it] decides whether and when dismissal runs.
     */
    override fun invoke() {
        it(DismissRequestLambdaInner(onDismissRequest))
    }

}
