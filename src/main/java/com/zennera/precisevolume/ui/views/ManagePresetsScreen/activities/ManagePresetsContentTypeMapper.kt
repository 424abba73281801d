/*
 * Turns a per-item content-type function into a per-index one: each index is looked up in items,
 * and the value found there is passed to contentType.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

class ManagePresetsContentTypeMapper(
    private val items: List<Int>,
    private val contentType: kotlin.jvm.functions.Function1<Int, Any?>,
) : kotlin.jvm.functions.Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
