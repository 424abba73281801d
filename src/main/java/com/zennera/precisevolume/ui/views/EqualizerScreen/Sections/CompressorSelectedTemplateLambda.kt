/*
 * Maps the selected compressor template to an index into the compressor option keys, re-read on
 * each invocation.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import com.zennera.precisevolume.data.CompressorTemplates.Type

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref.ObjectRef

import unnamed.ObservableState

internal class CompressorSelectedTemplateLambda(
    private val compressorSelectedTemplate: ObjectRef<ObservableState<Any?>>,
    private val eqCompressorOptionsArrayKeys: Array<String>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        // ADVANCED is checked first, so it always maps to the last key: four keys give 3, and an
        // empty array gives -1.
        if ((compressorSelectedTemplate.element.value as Type) == Type.ADVANCED) {
            return eqCompressorOptionsArrayKeys.size - 1
        }
        val ordinal = (compressorSelectedTemplate.element.value as Type).ordinal
        // Ordinal 0 gives 0, ordinal 1 gives 1, and any other template gives -1.
        return if (ordinal != 0) {
            if (ordinal != 1) {
                -1
            } else {
                1
            }
        } else {
            0
        }
    }
}
