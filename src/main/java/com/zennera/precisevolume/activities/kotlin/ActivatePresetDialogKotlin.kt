package com.zennera.precisevolume.activities.kotlin

import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.ActivatePresetDialogType
import unnamed.ActivatePresetDialogViewModel
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.applyGaussianNoise
import unnamed.handleVolumeKeyEvent
import androidx.core.view.WindowCompat
import unnamed.VolumePresetData
import unnamed.EqualizerPresetData

class ActivatePresetDialogKotlin : ActivityComponentBase(2) {

    lateinit var sharedFunctionality: SharedFunctionality
    lateinit var overlayManager: OverlayManager
    val viewModel: ActivatePresetDialogViewModel by viewModels()


    /**
     * Only volume up and down go to the shared handler, so those presses are handled by the app
     * while this dialog is shown; every other key reaches the framework.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if ((event.keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            || (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
        ) {
            return sharedFunctionality.handleVolumeKeyEvent(event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * isResumed is shared by every instance: resume sets it, and pause and destroy clear it.
     */
    companion object : WindowFocusHooks {
        var isResumed = false

        override fun resetResumed() {
            isResumed = false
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

    /**
     * Every screen's resumed flag is cleared first, including this one, and then this flag follows
     * focus. The assignment must stay after the resets, or resetResumedState() would undo it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.resetResumedState()
        AutoEqUtilityActivityKotlin.resetResumedState()
        BetterAudioDetectionActivityKotlin.clearResumedState()
        EditCreatePresetActivityKotlin.resetResumedState()
        EqualizerSettingsActivityKotlin.clearResumedState()
        ExpandedVolumeDialogKotlin.resetResumedFlag()
        ManagePresetsActivityKotlin.resetResumedFlag()
        PrecisionProfilesActivityKotlin.clearResumedFlag()
        MainActivityKotlin.clearResumedFlag()
        VolumeDialogActivity.clearResumedState()
        Companion.isResumed = hasFocus
        super.onWindowFocusChanged(hasFocus)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val action = intent.action ?: ""
        val opened = intent.getBooleanExtra("opened", false)
        val selectedVolumePresetUUID = intent.getStringExtra("selectedVolumePresetUUID")
        val selectedEqualizerPresetUUID = intent.getStringExtra("selectedEqualizerPresetUUID")
        val typeString = intent.getStringExtra("type")
        // A missing "type" extra falls back to volume presets only. An unknown name makes valueOf
        // throw IllegalArgumentException.
        val activatePresetDialogType = ActivatePresetDialogType.valueOf(typeString ?: ActivatePresetDialogType.SHOW_ONLY_VOLUME_PRESETS.name)

        if (activatePresetDialogType == ActivatePresetDialogType.NONE) {
            finish()
        }

        val state = viewModel
        // Presets named in the intent are applied only while the view model's presetsApplied is
        // false.
        if (selectedVolumePresetUUID != null && !state.presetsApplied) {
            sharedFunctionality.volumePrecisionManager.activatePreset(selectedVolumePresetUUID, false)
        }
        if (selectedEqualizerPresetUUID != null && !state.presetsApplied) {
            sharedFunctionality.volumePrecisionManager.equalizerSystemSettings.activatePreset(
                selectedEqualizerPresetUUID,
                true
            )
        }
        state.presetsApplied = true

        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Asks the system to dismiss the lock screen. The null callback means the outcome is not
        // observed.
        val km = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        km.requestDismissKeyguard(this, null)

        WindowCompat.setDecorFitsSystemWindows(window, false)
        // applyGaussianNoise runs only on API 31 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // S = 31
            applyGaussianNoise(this)
        }
        setContent {
            activatePresetDialogContent(
                activatePresetDialogType = activatePresetDialogType,
                action = action,
                opened = opened
            )
        }
    }
}

/**
 * The volume presets to choose from, under the sheet's title and above its buttons. Presets whose
 * "include in activate volume preset dialogs" option is off are left out.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun VolumeActivatePresetPopupComposable(
    shadow: Float,
    presets: List<VolumePresetData>,
    onLongPress: (VolumePresetData) -> Unit,
    onClick: (VolumePresetData) -> Unit,
    content: @Composable () -> Unit,
    clickableElement: @Composable () -> Unit
) {
    ActivatePresetPopupSurface(shadow, content, clickableElement) {
        items(presets.filter { it.hideFromActivatePresetDialog != false }) { preset ->
            val context = LocalContext.current
            val iconId = remember(preset.icon) {
                context.resources.getIdentifier((preset.icon ?: "") + "_white", "drawable", context.packageName)
            }
            Row(
                modifier = Modifier.fillMaxWidth()
                    .combinedClickable(onLongClick = { onLongPress(preset) }, onClick = { onClick(preset) })
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(40.dp).background(preset.color ?: Color.DarkGray, RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    if (iconId != 0) {
                        Icon(painter = painterResource(iconId), contentDescription = null, tint = Color.White)
                    }
                }
                Text(text = preset.name, modifier = Modifier.padding(start = 16.dp), fontSize = 18.sp)
            }
        }
    }
}

/**
 * The equalizer presets to choose from, laid out like the volume sheet.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EqualizerActivatePresetPopupComposable(
    shadow: Float,
    presets: List<EqualizerPresetData>,
    onLongPress: (EqualizerPresetData) -> Unit,
    onClick: (EqualizerPresetData) -> Unit,
    content: @Composable () -> Unit,
    clickableElement: @Composable () -> Unit
) {
    ActivatePresetPopupSurface(shadow, content, clickableElement) {
        items(presets) { preset ->
            Text(
                text = preset.name,
                modifier = Modifier.fillMaxWidth()
                    .combinedClickable(onLongClick = { onLongPress(preset) }, onClick = { onClick(preset) })
                    .padding(vertical = 12.dp),
                fontSize = 18.sp
            )
        }
    }
}

@Composable
private fun ActivatePresetPopupSurface(
    shadow: Float,
    buttons: @Composable () -> Unit,
    header: @Composable () -> Unit,
    items: LazyListScope.() -> Unit
) {
    val shape = AlertDialogDefaults.shape
    // The container is the platform neutral 900 tone passed through adjustLuminance.
    Surface(
        modifier = Modifier.padding(24.dp).shadow(shadow.dp, shape).fillMaxWidth(),
        shape = shape,
        color = adjustLuminance(colorResource(android.R.color.system_neutral1_900)),
        tonalElevation = AlertDialogDefaults.TonalElevation
    ) {
        Column(modifier = Modifier.padding(dialogPadding)) {
            header()
            LazyColumn(modifier = Modifier.weight(1f, fill = false).padding(vertical = 16.dp), content = items)
            buttons()
        }
    }
}

/** 24 on all four sides. */
val dialogPadding = PaddingValues(24.dp)

// Darkens the colour by lowering each RGB channel slightly
@Composable
fun adjustLuminance(color: Color): Color {
    // Example: red 0.20 becomes 0.1980385.
    return color.copy(red = color.red - 0.0019615f, green = color.green - 0.0019615f, blue = color.blue - 0.0019615f)
}
