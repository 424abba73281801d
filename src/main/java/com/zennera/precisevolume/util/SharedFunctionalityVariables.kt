package com.zennera.precisevolume.util

class SharedFunctionalityVariables {
    // Loads the stored settings from a coroutine
    suspend fun loadSettingsAsync() {
        loadSettings()
    }

    private fun loadSettings() {
    }

    /**
     * Entry order fixes each ordinal; add new entries at the end.
     */
    enum class HomeScreenVolumePresetsGridViewType {
        GRID,
        LIST,
        LIST_NO_COLORS,
    }
}
