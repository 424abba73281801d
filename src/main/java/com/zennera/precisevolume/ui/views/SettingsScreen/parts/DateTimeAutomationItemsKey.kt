package com.zennera.precisevolume.ui.views.SettingsScreen.parts

// Item key for lazy list items
class DateTimeAutomationItemsKey(
    val key: (Int) -> Any,
    val items: List<Int> 
) : (Int) -> Any? {
    /**
     * Maps a list position to the key of the profile id stored there.
     */
    override fun invoke(index: Int): Any? {
        return key(
            items[index]
        )
    }

}
