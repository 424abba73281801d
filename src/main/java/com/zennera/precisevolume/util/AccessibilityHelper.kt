package com.zennera.precisevolume.util

import android.content.Context
import android.provider.Settings

object AccessibilityHelper {
    /** Whether the app's accessibility service (the volume-key override) is enabled. */
    fun isEnabled(context: Context): Boolean =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)
            ?.contains(context.packageName + "/com.zennera.precisevolume.AccessiblePrecisionService") == true
}
