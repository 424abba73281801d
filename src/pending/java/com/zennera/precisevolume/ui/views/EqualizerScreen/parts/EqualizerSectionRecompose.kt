/*
 * Holds every argument for one EqualizerSection call and makes that call when invoked from a
 * composable context. This lets the call be kept and passed around as an object. All ten fields go
 * through by name unchanged, and no defaults or conversions are added here.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * Callbacks, icon and interaction objects are kept as given and never wrapped or remembered.
 */
class EqualizerSectionRecompose(
    private val modifier: Modifier,
    private val mainViewModel: MainViewModel,
    private val title: String,
    private val enabled: Boolean,
    private val icon: @Composable (() -> Unit),
    private val includeBackground: Boolean,
    private val indication: Indication,
    private val interactionSource: MutableInteractionSource,
    private val onLongClick: () -> Unit,
    private val onClick: () -> Unit,
) {
    /**
     * Makes the EqualizerSection call with exactly the stored arguments, each time this object is
     * invoked.
     */
    @Composable
    operator fun invoke() {
        EqualizerSection(
            modifier = modifier,
            mainViewModel = mainViewModel,
            title = title,
            enabled = enabled,
            icon = icon,
            includeBackground = includeBackground,
            indication = indication,
            interactionSource = interactionSource,
            onLongClick = onLongClick,
            onClick = onClick
        )
    }
}
