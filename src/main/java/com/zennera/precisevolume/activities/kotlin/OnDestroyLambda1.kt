/*
 * Callback whose invoke does nothing and returns Unit.
 */
package com.zennera.precisevolume.activities.kotlin

/** No-op callback. */
internal object OnDestroyLambda1 : Function0<Unit> {
    override fun invoke() = Unit
}
