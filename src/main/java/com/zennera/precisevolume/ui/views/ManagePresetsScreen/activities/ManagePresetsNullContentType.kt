/*
 * Content-type function that ignores its argument and returns null for every item.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

object ManagePresetsNullContentType : kotlin.jvm.functions.Function1<
    Int, Any?> {
    override fun invoke(item: Int): Any? {
        return null
    }
}
