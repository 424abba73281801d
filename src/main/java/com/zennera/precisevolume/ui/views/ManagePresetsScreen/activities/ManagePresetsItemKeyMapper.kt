/*
 * Maps a list index to a key: the item stored at that index in items is passed to key.
 */
package com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities

class ManagePresetsItemKeyMapper(
    private val items: List<Int>,
    private val key: kotlin.jvm.functions.Function1<Int, Any>,
) : kotlin.jvm.functions.Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
