package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.EnableHideVolumeBoosterAction
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.AutoEqSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ChannelBalanceLeftChangeHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ChannelBalanceRightChangeHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ChannelBalanceSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.CompressorSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.GraphicEqSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.LimiterSectionRenderer
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.LoudnessBoosterOnHideHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.LoudnessBoosterSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ.ParametricEqSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ReverbSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ReverbSectionOnClickHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.VirtualizerSectionContent
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.VirtualizerSectionValueChangeHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.refreshCompressor
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * The panel of the open section, shown in place of the grid: its title with a close button, and the
 * section's controls. Every change goes to EqualizerSystemSettings, is stored, and the engine
 * re-applies the effects.
 */
@Composable
internal fun EqualizerOpenSection(
    mainViewModel: MainViewModel,
    equalizerSystemSettings: EqualizerSystemSettings,
    section: EqualizerModule?,
    paddingValues: PaddingValues,
    onReverbTypeClicked: () -> Unit,
) {
    val activity = LocalContext.current as ComponentActivity
    val volumePrecisionManager = mainViewModel.sharedFunctionality.volumePrecisionManager
    val close = { mainViewModel.setEqualizerSection(null) }
    val title = when (section) {
        EqualizerModule.GRAPHIC_EQ -> R.string.eq_section_graphic_eq_title
        EqualizerModule.AUTO_EQ -> R.string.eq_section_auto_eq_title
        EqualizerModule.COMPRESSOR -> R.string.eq_section_compressor_title
        EqualizerModule.REVERB -> R.string.eq_section_reverb_title
        EqualizerModule.VIRTUALIZER -> R.string.eq_section_virtualizer_title
        EqualizerModule.VOLUME_BOOSTER -> R.string.eq_section_volume_booster_title
        EqualizerModule.CHANNEL_BALANCE -> R.string.eq_section_channel_balance_title
        EqualizerModule.LIMITER, null -> R.string.eq_section_limiter_title
    }
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = close) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.action_close))
            }
            Text(text = stringResource(title), fontSize = 20.sp)
        }
        when (section) {
            EqualizerModule.GRAPHIC_EQ -> Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                val bandLevels by equalizerSystemSettings.bandLevels.collectAsStateWithLifecycle()
                val postGain by equalizerSystemSettings.graphicEqPostGainState.collectAsStateWithLifecycle()
                GraphicEqSectionContent(
                    mainViewModel, bandLevels, postGain,
                    onPostGainChanged = {
                        equalizerSystemSettings.graphicEqPostGain.value = it
                        equalizerSystemSettings.markEqualizerStateUnsaved()
                        equalizerSystemSettings.saveGraphicEqPostGain()
                        volumePrecisionManager.nudgeVolume()
                    },
                    expanded = true,
                    componentActivity = activity,
                    onGainChanged = { band, level ->
                        equalizerSystemSettings.setBandGain(band, level, saveEvents = true, alsoSave = true)
                        equalizerSystemSettings.saveBandLevels()
                        volumePrecisionManager.nudgeVolume()
                    },
                    graphicEqGainLevelsAsFloatList = ArrayList((0 until 10).map { bandLevels[it]?.toFloat() ?: 0f }),
                )
                ParametricEqSectionContent(mainViewModel, Modifier.height(480.dp))
            }
            EqualizerModule.AUTO_EQ -> AutoEqSectionContent(mainViewModel, expanded = true)
            EqualizerModule.COMPRESSOR -> CompressorSectionContent(
                mainViewModel, expanded = true, scrollState = rememberScrollState(),
                onValueChangeFinished = { refreshCompressor(equalizerSystemSettings, mainViewModel.sharedFunctionality) },
                onDismissRequest = close,
            )
            EqualizerModule.REVERB -> {
                val roomSize by equalizerSystemSettings.reverbRoomSizeRef.collectAsStateWithLifecycle()
                ReverbSectionContent({ ReverbSectionOnClickHandler(onReverbTypeClicked)() }, roomSize)
            }
            EqualizerModule.VIRTUALIZER -> {
                val strength by equalizerSystemSettings.virtualizerStrengthRef.collectAsStateWithLifecycle()
                VirtualizerSectionContent(
                    strength, true,
                    VirtualizerSectionValueChangeHandler { equalizerSystemSettings.setVirtualizerStrength(it) },
                    { equalizerSystemSettings.saveVirtualizer() },
                )
            }
            EqualizerModule.VOLUME_BOOSTER -> LoudnessBoosterSectionContent {
                LoudnessBoosterOnHideHandler {
                    EnableHideVolumeBoosterAction(equalizerSystemSettings).invoke()
                    close()
                }()
            }
            EqualizerModule.CHANNEL_BALANCE -> {
                val left by equalizerSystemSettings.channelBalanceLeftStrengthRef.collectAsStateWithLifecycle()
                val right by equalizerSystemSettings.channelBalanceRightStrengthRef.collectAsStateWithLifecycle()
                ChannelBalanceSectionContent(
                    mainViewModel, left, right,
                    ChannelBalanceLeftChangeHandler(left, equalizerSystemSettings, volumePrecisionManager, mainViewModel) {},
                    ChannelBalanceRightChangeHandler(right, equalizerSystemSettings, volumePrecisionManager, mainViewModel) {},
                    {}, true,
                )
            }
            EqualizerModule.LIMITER -> {
                val attackTime by equalizerSystemSettings.limiterAttackTimeRef.collectAsStateWithLifecycle()
                val releaseTime by equalizerSystemSettings.limiterReleaseTimeRef.collectAsStateWithLifecycle()
                val ratio by equalizerSystemSettings.limiterRatioRef.collectAsStateWithLifecycle()
                val threshold by equalizerSystemSettings.limiterThresholdRef.collectAsStateWithLifecycle()
                val postGain by equalizerSystemSettings.limiterPostGainRef.collectAsStateWithLifecycle()
                fun applying(set: (Float) -> Unit): (Float) -> Unit = {
                    set(it)
                    equalizerSystemSettings.saveLimiter()
                    volumePrecisionManager.nudgeVolume()
                }
                LimiterSectionRenderer(
                    mainViewModel, attackTime, releaseTime, ratio, threshold, postGain,
                    applying { equalizerSystemSettings.setLimiterAttackTime(it) },
                    applying { equalizerSystemSettings.setLimiterReleaseTime(it) },
                    applying { equalizerSystemSettings.setLimiterRatio(it) },
                    applying { equalizerSystemSettings.setLimiterThreshold(it) },
                    applying { equalizerSystemSettings.setLimiterPostGain(it) },
                    {}, true,
                ).renderSection()
            }
            null -> {}
        }
    }
}
