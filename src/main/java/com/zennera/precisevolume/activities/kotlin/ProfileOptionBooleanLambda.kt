/*
 * Wraps a Boolean callback and forwards each value to it unchanged.
 */
package com.zennera.precisevolume.activities.kotlin

internal class ProfileOptionBooleanLambda(private val onClick: Function1<Boolean, Unit>) : Function1<Boolean, Unit> {
    override fun invoke(booleanValue: Boolean) {
        onClick(booleanValue)
    }
}
