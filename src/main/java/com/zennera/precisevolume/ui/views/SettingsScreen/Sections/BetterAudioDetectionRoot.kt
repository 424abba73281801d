package com.zennera.precisevolume.ui.views.SettingsScreen.Sections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.zennera.precisevolume.ui.views.SettingsScreen.composeLowered

/**
 * The better audio detection page: whether the DUMP permission and notification access are
 * granted, and where to grant them. shouldApplyStatusAndNavDimen keeps it clear of the system bars
 * when it is shown inside the settings navigation.
 */
@Composable
fun BetterAudioDetectionRoot(shouldApplyStatusAndNavDimen: Boolean = false, onBackPressed: () -> Unit) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    val insets = if (shouldApplyStatusAndNavDimen) Modifier.statusBarsPadding().navigationBarsPadding() else Modifier
    Box(modifier = insets) {
        SettingsPage(
            title = { BetterAudioTitleContent(scrollState)() },
            navigationIcon = { BetterAudioTopBarContent(onBackPressed)() },
        ) {
            Box(modifier = Modifier.verticalScroll(scrollState)) {
                BetterAudioContent(context)()
            }
        }
    }
}

/** The page as BetterAudioDetectionActivityKotlin shows it: full screen, clear of the system bars. */
@Composable
fun BetterAudioDetectionScreen(altIOSVolumePanel: Boolean, onDismiss: () -> Unit) =
    BetterAudioDetectionRoot(shouldApplyStatusAndNavDimen = true, onBackPressed = onDismiss)

/** BetterAudioDetectionRoot as the better_audio_detection destination calls it. */
fun betterAudioDetectionRoot(
    shouldApplyStatusAndNavDimen: Boolean,
    onBackPressed: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = composeLowered(composer) { BetterAudioDetectionRoot(shouldApplyStatusAndNavDimen, onBackPressed) }
