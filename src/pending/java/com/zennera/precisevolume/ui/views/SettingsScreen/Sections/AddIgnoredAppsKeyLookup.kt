/*
 * Turns a per-app key function into one looked up by list index, reading the app from items.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.IgnoredApp

class AddIgnoredAppsKeyLookup(
    private val key: Function1<IgnoredApp, Any>,
    private val items: List<IgnoredApp>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key(items[index])
}
