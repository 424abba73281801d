@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zennera.precisevolume.activities.kotlin

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.EditCreatePresetViewModel
import kotlin.jvm.internal.Ref
import unnamed.ActivityComponentBase
import unnamed.AppFonts
import unnamed.OverlayManager
import unnamed.handleVolumeKeyEvent

/**
 * Creates a volume preset, or edits the one whose uuid the intent names with mode 2, and saves it
 * through the engine. A save answers the opener with result code 1337.
 */
class EditCreatePresetActivityKotlin : ActivityComponentBase(12) {
    val activity: EditCreatePresetActivityKotlin = this
    lateinit var sharedFunctionality: SharedFunctionality
    lateinit var overlayManager: OverlayManager
    val viewModel: EditCreatePresetViewModel by viewModels()

    /** 2 edits the preset named by uuid; any other mode creates a new one. */
    var presetMode = 0
    var uuid = ""

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return sharedFunctionality.handleVolumeKeyEvent(event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presetMode = intent.getIntExtra("mode", 0)
        uuid = intent.getStringExtra("uuid") ?: ""
        val isCreatingNewPreset = presetMode != 2
        title = getString(if (isCreatingNewPreset) R.string.edit_create_preset_name_create else R.string.edit_create_preset_name_edit)
        // Indices 0 to 5 of the volumes shown: media, ringer, notification, system, alarm, call.
        val enabledSeekBarIndices = Ref.ObjectRef<ArrayList<Int>>()
        enabledSeekBarIndices.element = ArrayList()
        setContent {
            EditPresetContentLambda(
                this,
                enabledSeekBarIndices,
                sharedFunctionality.volumePrecisionManager.equalizerSystemSettings,
                isCreatingNewPreset
            ).invoke()
        }
    }

    /** An info line: the info icon in iconColorHex beside the text. */
    @Composable
    fun infoComposable(text: String, iconColorHex: String) {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_info_outline_white),
                contentDescription = "",
                modifier = Modifier.padding(end = 16.dp).size(28.dp),
                tint = Color(android.graphics.Color.parseColor(iconColorHex))
            )
            Text(text = text, color = MaterialTheme.colorScheme.primary, fontFamily = AppFonts.bodyFont)
        }
    }

    /** A switch row for one preset option; the whole row toggles it through stateIn. */
    @Composable
    fun profileOptionComposable(settingName: String, settingState: Boolean, displayValue: String, stateIn: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { stateIn() }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = displayValue, modifier = Modifier.weight(1f), fontFamily = AppFonts.bodyFont)
            Switch(checked = settingState, onCheckedChange = { stateIn() })
        }
    }

    /** A checkbox with its label; the whole row toggles it. */
    @Composable
    fun labelledCheckBox(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        label: String,
        modifier: Modifier? = null,
        textSize: TextUnit = 18.sp
    ) {
        Row(
            modifier = (modifier ?: Modifier).fillMaxWidth().clickable { onCheckedChange(!checked) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(checked = checked, onCheckedChange = onCheckedChange)
            Text(text = label, fontSize = textSize, fontFamily = AppFonts.bodyFont)
        }
    }

    /**
     * labelledCheckBox as the lowered dialog lists call it: the composer and masks passed by hand, the text
     * size as TextUnit's raw bits (or a TextUnit).
     */
    fun labelledCheckBox(checked: Boolean, onCheckedChange: Function1<*, *>, label: String, modifier: Modifier?, textSize: Any, composer: Composer, changed: Int, default: Int) {
        @Suppress("UNCHECKED_CAST")
        LabelledCheckBox(checked, onCheckedChange as Function1<Boolean, Unit>, label, modifier ?: Modifier, if (textSize is TextUnit) textSize.packedValue else textSize as Long, composer, changed, default)
    }

    /** The labelled checkbox with the composer and masks passed by hand. */
    fun LabelledCheckBox(checked: Boolean, onCheckedChange: Function1<Boolean, Unit>, label: String, modifier: Modifier, textSize: Long, composer: Composer, changed: Int, default: Int) {
        labelledCheckBoxBody.invoke(this, checked, onCheckedChange, label, modifier, textSize, composer, changed, default)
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

        var interstitialAd: InterstitialAd? = null
        var rewardedAd: RewardedAd? = null

        fun viewModelOf(activity: EditCreatePresetActivityKotlin): EditCreatePresetViewModel = activity.viewModel

        /** The compiled labelledCheckBox (its JVM name carries TextUnit's mangling). */
        private val labelledCheckBoxBody by lazy {
            EditCreatePresetActivityKotlin::class.java.declaredMethods.single {
                it.name.startsWith("labelledCheckBox-") && it.parameterCount == 8
            }
        }
    }
}
