/*
 * Holds one shared lambda that does nothing when it is invoked.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections_Automation

internal val noOpAction: () -> Unit = {
}
