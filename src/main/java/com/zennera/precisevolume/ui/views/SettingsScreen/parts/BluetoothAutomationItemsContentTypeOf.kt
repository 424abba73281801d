/*
 * Looks up the item at an index and returns contentType applied to it.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

class BluetoothAutomationItemsContentTypeOf(
    val contentType: (Int) -> Any?,
    val items: List<Int>
) : (Int) -> Any? {
        override fun invoke(index: Int): Any? {
    return contentType(items[index])
}

}
