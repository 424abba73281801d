/*
 * A no-argument function object that does nothing and returns Unit.
 */
package com.zennera.precisevolume.data.injection


object VolumePrecisionManagerDefault : Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }
}
