/*
 * Builds the item span for the equalizer header; every call ignores its argument and wraps the
 * encoded HeaderSpan value.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import kotlin.jvm.internal.Lambda
import unnamed.HeaderSpan
import unnamed.ItemSpan
import unnamed.SpanCodec

// Span of the header item.
internal object EqualizerHeaderLambda : Lambda<Any>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val span = SpanCodec.encode(HeaderSpan.value)
        return ItemSpan(span)
    }
}
