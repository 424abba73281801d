/*
 * Turns a per-item content-type function into an index lookup by reading items[index].
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

private class USBAutomationItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
