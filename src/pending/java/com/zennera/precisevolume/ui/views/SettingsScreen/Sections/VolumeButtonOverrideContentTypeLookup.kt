/*
 * Turns a per-app content-type function into one looked up by list index, reading the app from
 * items.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.IgnoredApp

class VolumeButtonOverrideContentTypeLookup(
    private val contentType: Function1<IgnoredApp, Any?>,
    private val items: List<IgnoredApp>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
