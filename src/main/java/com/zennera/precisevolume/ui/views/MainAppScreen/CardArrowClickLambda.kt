/*
 * Wraps the onCardArrowClick callback as a function object; invoking it just calls that callback.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen

internal class CardArrowClickLambda(
    private val onCardArrowClick: () -> Unit) : () -> Unit {
    override operator fun invoke() = onCardArrowClick()
}
