@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.zennera.precisevolume.activities.kotlin

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.f
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.SheetValue
import androidx.compose.material3.r0
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.zennera.precisevolume.data.EqualizerModule
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import unnamed.ActivityLauncher
import unnamed.SingletonComponent
import unnamed.j.DpValue
import unnamed.j.ObservableState
import unnamed.rememberOverlayManager

/**
 * The content of MainActivityKotlin.onCreate while its lowered parent (OnCreateContentLambda) waits: the
 * view model and overlay manager on the activity, the sheet, the equalizer shortcut's callback and the
 * states the first commit's MainActivityKotlinOnCreateContent takes, which lays out the screen.
 */
fun mainContent(mainActivity: MainActivityKotlin): @Composable () -> Unit = {
    val sharedFunctionality = SingletonComponent.instance.sharedFunctionalityProvider.get()
    // This must come before every read of mainActivity.mainViewModel below.
    mainActivity.mainViewModel = viewModel { MainViewModel(sharedFunctionality) }
    mainActivity.overlayManager = rememberOverlayManager()
    val navController = rememberNavController()
    val scope = rememberCoroutineScope()
    val manuallyChangedSheetState = remember { mutableStateOf<Any?>(false) }
    val maxHeightUsableArea = remember { mutableStateOf<Any?>(0.dp) }
    // The sheet starts hidden; every change it proposes marks the manual-change flag.
    val bottomSheetState = rememberStandardBottomSheetState(
        initialValue = SheetValue.Hidden,
        confirmValueChange = remember { BottomSheetStateLambda(manuallyChangedSheetState) },
        skipHiddenState = false
    )
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)
    // Set on the first pass only: the equalizer shortcut opens the equalizer through it.
    remember { MainActivityKotlin.openEqualizerRemembered = NavigateCallback(mainActivity, navController, scope, r0(bottomSheetState)) }
    val openManagePresetsScreen = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult(), OpenManagePresetsLambda(mainActivity)
    )
    val requestNotificationPermission = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(), RequestNotificationPermissionLambda
    )
    val mainViewModel = mainActivity.mainViewModel
    val equalizerSystemSettings = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    val openSection = mainViewModel.equalizerSection.collectAsState()
    val anyVisible = remember { ObservableState(derivedStateOf { openSection.value != null }) }
    fun visible(module: EqualizerModule) = ObservableState(derivedStateOf { openSection.value == module })
    fun ref(state: State<*>) = Ref.ObjectRef<ObservableState>().apply { element = ObservableState(state) }
    val bandLevels = equalizerSystemSettings.bandLevels.collectAsStateWithLifecycle()
    val floatList = remember { derivedStateOf { ArrayList((0 until 10).map { bandLevels.value[it]?.toFloat() ?: 0f }) } }
    val isPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()
    val volumeCeiling = SharedFunctionality.volumeCeilingWrapper.collectAsStateWithLifecycle()
    val statusBarHeight = with(LocalDensity.current) { WindowInsets.statusBars.getTop(this).toDp() }
    val content = MainActivityKotlinOnCreateContent(
        collected(mainViewModel.isPlaying), mainActivity, collected(mainViewModel.isAnimating),
        requestNotificationPermission as ActivityLauncher, remember { mutableStateOf<Any?>(DpValue(0f)) }, LocalDensity.current,
        maxHeightUsableArea, remember { mutableStateOf<Any?>(false) }, collected(mainViewModel.route), r0(bottomSheetState),
        anyVisible, collected(equalizerSystemSettings.equalizerEnabledState), remember { mutableStateOf<Any?>(false) },
        f(updateTransition<Any?>(anyVisible, null)), mutableStateOf<Any?>(DpValue(statusBarHeight.value)), navController, scope,
        bottomSheetScaffoldState, openManagePresetsScreen, remember { mutableStateOf<Any?>(null) }, remember { mutableStateOf<Any?>(null) },
        false, visible(EqualizerModule.GRAPHIC_EQ), ObservableState(bandLevels), collected(equalizerSystemSettings.graphicEqPostGainState),
        ObservableState(floatList), collected(equalizerSystemSettings.graphicEqEnabledState), visible(EqualizerModule.COMPRESSOR),
        collected(equalizerSystemSettings.compressorEnabledRef), visible(EqualizerModule.VIRTUALIZER),
        ref(equalizerSystemSettings.virtualizerStrengthRef.collectAsStateWithLifecycle()), collected(equalizerSystemSettings.virtualizerEnabledState),
        visible(EqualizerModule.REVERB), collected(equalizerSystemSettings.reverbRoomSizeRef), visible(EqualizerModule.LIMITER),
        ref(equalizerSystemSettings.limiterAttackTimeRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.limiterReleaseTimeRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.limiterRatioRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.limiterThresholdRef.collectAsStateWithLifecycle()),
        collected(equalizerSystemSettings.limiterPostGainRef), collected(equalizerSystemSettings.limiterEnabledState),
        visible(EqualizerModule.CHANNEL_BALANCE), ref(equalizerSystemSettings.channelBalanceLeftStrengthRef.collectAsStateWithLifecycle()),
        ref(equalizerSystemSettings.channelBalanceRightStrengthRef.collectAsStateWithLifecycle()),
        collected(equalizerSystemSettings.channelBalanceEnabledState), visible(EqualizerModule.VOLUME_BOOSTER),
        visible(EqualizerModule.AUTO_EQ), collected(equalizerSystemSettings.autoEqEnabledState), equalizerSystemSettings,
        collected(mainViewModel.sharedFunctionality.volumePrecisionManager.mediaVolumeState),
        if (isPro.value) volumeCeiling.value else 100,
    )
    // The first commit's content (MainActivityKotlinOnCreateContent) inside the theme.
    MainAppTheme(false, false, true, false) {
        content(c.wrap(currentComposer), 0)
    }
}

@Composable
private fun collected(flow: StateFlow<*>) = ObservableState(flow.collectAsStateWithLifecycle())
