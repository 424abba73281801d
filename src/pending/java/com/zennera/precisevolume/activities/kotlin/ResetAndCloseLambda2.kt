/*
 * Does the same as ResetAndCloseLambda: commits, resets, then closes the activity's options view
 * model with false, in that order.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit

internal class ResetAndCloseLambda2(
    private val activity: MainActivityKotlin,
) : Function0<Any?> {
    override fun c(): Any? {
        activity.getOptionsViewModel().commit()
        activity.getOptionsViewModel().reset()
        activity.getOptionsViewModel().close(false)
        return Unit
    }
}
