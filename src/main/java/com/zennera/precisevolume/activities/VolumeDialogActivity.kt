@file:Suppress("ClassName")
package com.zennera.precisevolume.activities

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.zennera.precisevolume.activities.kotlin.VolumeDialogShadowAnimation
import com.zennera.precisevolume.activities.kotlin.WindowFocusHooks
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.MainAppScreen.HomeScreen.VolumeSlider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityComponentBase
import unnamed.VolumeConversions
import unnamed.OverlayManager
import unnamed.darken
import unnamed.handleVolumeKeyEvent
import unnamed.lighten
import unnamed.rememberOverlayManager
import unnamed.withSaturation

/**
 * One stream's slider in a card over a dimmed screen, opened with the extra "stream" by the
 * volume notification, the widget (through IntentHandlerActivity) and the pinned shortcut
 * ("shortcut"). A tap outside the card or back closes it.
 */
class VolumeDialogActivity : ActivityComponentBase(1) {
    lateinit var sharedFunctionality: SharedFunctionality
    lateinit var overlayManager: OverlayManager
    private val stream = mutableIntStateOf(AudioManager.STREAM_MUSIC)

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return handleVolumeKeyEvent(sharedFunctionality, event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        stream.intValue = intent.getIntExtra("stream", AudioManager.STREAM_MUSIC)
        setContent {
            MainAppTheme {
                overlayManager = rememberOverlayManager()
                val transitionState = remember { MutableTransitionState(false) }
                LaunchedEffect(Unit) { transitionState.targetState = true }
                fun exit() {
                    transitionState.targetState = false
                    lifecycleScope.launch {
                        delay(250L)
                        if (intent.getBooleanExtra("shortcut", false)) finishAndRemoveTask() else finish()
                    }
                }
                BackHandler { exit() }
                val shadow by updateTransition(transitionState, "shadow").animateFloat(
                    transitionSpec = { VolumeDialogShadowAnimation.animate(this) as FiniteAnimationSpec<Float> }
                ) { if (it) 0.5f else 0f }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = shadow))
                        .clickable(remember { MutableInteractionSource() }, null) { exit() },
                    contentAlignment = Alignment.Center
                ) {
                    AnimatedVisibility(
                        visibleState = transitionState,
                        modifier = Modifier.padding(16.dp).widthIn(max = 480.dp),
                        enter = fadeIn(tween(250)),
                        exit = fadeOut(tween(250))
                    ) {
                        VolumeDialogSliderKt.VolumeDialogSlider(sharedFunctionality, stream.intValue,
                            unnamed.j.TransitionState(transitionState), c.wrap(currentComposer), 0)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        stream.intValue = intent.getIntExtra("stream", stream.intValue)
    }

    override fun onResume() {
        VolumeDialogActivity.isResumed = true
        instance = this
        super.onResume()
        refreshVolumes()
    }

    override fun onPause() {
        VolumeDialogActivity.isResumed = false
        instance = null
        super.onPause()
    }

    /**
     * Reads the shown stream's volume back from AudioManager into the state the slider shows; the
     * dialog calls it when it comes to the front, the older receivers after they change a stream's
     * index.
     */
    fun refreshVolumes() {
        val manager = sharedFunctionality.volumePrecisionManager
        val streamType = stream.intValue
        val level = manager.toVolumeLevel(streamType, manager.audioManager.getStreamVolume(streamType))
        manager.updateVolumeState(streamType, VolumeConversions.volumeValueOf(level), true)
    }

    fun updateViews() = refreshVolumes()

    fun reload() = refreshVolumes()

    companion object : WindowFocusHooks {
        @JvmField var isResumed = false
        /** The dialog while it is shown. */
        @JvmField var instance: VolumeDialogActivity? = null

        override fun resetResumed() {
            isResumed = false
        }
    }
}

// The lambda classes VolumeDialogSliderKt.java names; the first commit has them only as private
// values (VolumeDialogSliderNoOp.kt, VolumeDialogSliderNoOpInner.kt) that no Java code can reach.

/** The card's clickable: swallows clicks so they don't reach the dimmed background. */
object `VolumeDialogActivityKt$VolumeDialogSlider$1` : () -> Unit { override fun invoke() {} }

/** VolumeSlider's onLabelClicked: the dialog's label does nothing. */
object `VolumeDialogActivityKt$VolumeDialogSlider$2$1$1` : () -> Unit { override fun invoke() {} }
