/*
 * Shared callback object whose invoke does nothing and returns Unit.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

object HomeNoOp : Function0<Unit> {

        override fun invoke() = Unit
}
