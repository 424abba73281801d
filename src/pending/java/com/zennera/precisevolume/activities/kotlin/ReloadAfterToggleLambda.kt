/*
 * Takes a Boolean, stores it in the options view model's primaryOption, then commits and closes
 * with false, in that order; a non-Boolean argument throws.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit

internal class ReloadAfterToggleLambda(
    private val activity: MainActivityKotlin,
) : Function1<Any?, Any?> {
    override fun k(p1: Any?): Any? {
        val value = p1 as Boolean
        activity.getOptionsViewModel().primaryOption.update(value)
        activity.getOptionsViewModel().commit()
        activity.getOptionsViewModel().close(false)
        return Unit
    }
}
