/*
 * Casts its argument to Boolean and writes it to the options view model's secondaryOption, with no
 * commit or close afterwards.
 */
package com.zennera.precisevolume.activities.kotlin

import kotlin.Unit

internal class SetFlagLambda(
    private val activity: MainActivityKotlin,
) : Function1<Any?, Any?> {
    override fun k(p1: Any?): Any? {
        val value = p1 as Boolean
        activity.getOptionsViewModel().secondaryOption.update(value)
        return Unit
    }
}
