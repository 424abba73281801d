/*
 * Index-to-content-type function that returns null for every index it is given.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

private object USBAutomationDefaultContentType : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return null
    }
}
