package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import unnamed.IgnoredApp

// Default content type for the list items: always null.
object VolumeButtonOverrideNullKey : Function1<IgnoredApp, Any?> {
    /**
     * Every item gets the same type, so all rows fall into one reuse group.
     */
    override fun invoke(item: IgnoredApp): Any? = null
}
