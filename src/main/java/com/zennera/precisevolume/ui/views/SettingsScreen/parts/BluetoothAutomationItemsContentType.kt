package com.zennera.precisevolume.ui.views.SettingsScreen.parts

// Item content type for lazy list items
val BluetoothAutomationItemsContentType: (Int) -> Any? = { null }
