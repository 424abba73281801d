/*
 * One-argument callback that ignores its argument and always returns Unit.
 */
package com.zennera.precisevolume.activities.kotlin


internal object NoOpOneArgA : Function1<Any?, Any?> {
    override fun invoke(equalizerSectionVerticalOffsetPx: Any?): Any = Unit
}
