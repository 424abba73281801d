/*
 * Click action that calls the Boolean callback with the negation of the value captured at
 * construction, so each click requests the opposite state.
 */
package com.zennera.precisevolume.activities.kotlin

internal class ProfileOptionClickLambda : Function0<Unit> {
    private val onClick: Function1<Boolean, Unit>
    private val currentValue: Boolean

    constructor(onClick: Function1<Boolean, Unit>, currentValue: Boolean) {
        this.onClick = onClick
        this.currentValue = currentValue
    }

    override fun invoke() {
        this.onClick.invoke(java.lang.Boolean.valueOf(!this.currentValue))
    }
}
