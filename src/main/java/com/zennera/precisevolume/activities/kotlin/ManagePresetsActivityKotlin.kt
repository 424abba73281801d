package com.zennera.precisevolume.activities.kotlin

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialogType
import com.zennera.precisevolume.ui.overlays.VolumePopups
import com.zennera.precisevolume.ui.theme.MainAppTheme
//P1 import com.zennera.precisevolume.ui.views.ManagePresetsScreen.activities.ManagePresets
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.handleVolumeKeyEvent
import unnamed.rememberOverlayManager

/**
 * Lists the volume presets for reordering, editing, copying, renaming, overwriting and deleting.
 * Every change goes through the engine, which rewrites the stored preset list.
 */
class ManagePresetsActivityKotlin : ActivityComponentBase(8) {
    lateinit var sharedFunctionality: SharedFunctionality
    lateinit var overlayManager: OverlayManager

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return sharedFunctionality.handleVolumeKeyEvent(event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val precisionController = sharedFunctionality.volumePrecisionManager
        setContent {
            MainAppTheme {
                overlayManager = rememberOverlayManager()
                BackHandler { finish() }
                val presets = precisionController.presets.collectAsStateWithLifecycle()
                val dataIds = remember { mutableStateOf(presets.value.map { it.uuid }) }
                LaunchedEffect(presets.value) { dataIds.value = presets.value.map { it.uuid } }
                // The editor answers 1337 after a save; the screen passes it on to its own opener.
                val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    if (it.resultCode == 1337) setResult(1337)
                }
                val showProError = remember { mutableStateOf(false) }
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = ManagePresetsActivityKotlinKtLambda1.topBarTitle,
                            navigationIcon = { IconButton(onClick = { finish() }, content = ManagePresetsActivityKotlinKtLambda2.closeIcon) }
                        )
                    }
                ) { innerPadding ->
                    Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                        //P1 ManagePresets(
                            //P1 sharedFunctionality = sharedFunctionality,
                            //P1 presetList = presets.value,
                            //P1 activityResultLauncher = launcher,
                            //P1 // The new order is stored once the drag ends, not on every step.
                            //P1 onDragEnd = {
                                //P1 precisionController.presetsState.value = dataIds.value.mapNotNull { precisionController.findPresetByUuid(it) }
                                //P1 precisionController.savePreset(null)
                                //P1 setResult(1337)
                            //P1 },
                            //P1 onMoved = { _, _ -> },
                            //P1 onShowPROError = { showProError.value = true },
                            //P1 dataIds = dataIds,
                            //P1 onItemDeleted = { uuid, _ ->
                                //P1 dataIds.value = dataIds.value - uuid
                                //P1 setResult(1337)
                            //P1 },
                            //P1 updateData = { setResult(1337) }
                        //P1 )
                    }
                }
                BuyProErrorDialog(showProError.value, BuyProErrorDialogType.MAX_VOLUME_PRESETS) { showProError.value = false }
                VolumePopups(sharedFunctionality, overlayManager, false)
            }
        }
    }

    override fun onDestroy() {
        Companion.isResumed = false
        super.onDestroy()
    }

    override fun onPause() {
        Companion.isResumed = false
        super.onPause()
    }

    override fun onResume() {
        Companion.isResumed = true
        super.onResume()
    }

    companion object : WindowFocusHooks {
        var isResumed = false

        override fun resetResumed() {
            isResumed = false
        }
    }
}
