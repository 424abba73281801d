/*
 * Handles two kinds of launch intent and finishes itself afterwards. A fromVolumeWidget intent
 * becomes a VolumeDialogActivity start carrying the stream extra, which defaults to STREAM_MUSIC.
 * This activity finishes first, and the dialog starts 50 ms later inside a block passed to
 * CoroutineBuilders.launch. A shortcutUUID intent runs that shortcut through diContainer's
 * volumePrecisionManager, but only while isProWrapper is true. The two checks are independent, so
 * an intent with both extras does both.
 */
package com.zennera.precisevolume.activities

import android.content.Intent
import android.media.AudioManager
import android.os.Bundle

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality

import unnamed.ActivityComponentBase
import unnamed.ContinuationUtils
import unnamed.CoroutineBuilders
import unnamed.CoroutineDispatchers

class IntentHandlerActivity: ActivityComponentBase(0) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent ?: return
        if (intent.hasExtra("fromVolumeWidget")) {
            val stream = intent.getIntExtra("stream", AudioManager.STREAM_MUSIC)
            val ctx = PreciseVolumeApplication.currentApplication.applicationContext

            val newIntent = Intent(ctx, VolumeDialogActivity::class.java)
            // NEW_TASK is needed to start from the application context; CLEAR_TOP with SINGLE_TOP
            // reuses a dialog already at the top instead of stacking another.
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION
                or Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            newIntent.putExtra("stream", stream)

            CoroutineBuilders.launch(
                CoroutineDispatchers.scope,
                ContinuationUtils.newJob().plus(AppUtils.asyncDispatcher)
            ) {
                this@IntentHandlerActivity.finishAndRemoveTask()
                CoroutineBuilders.delay(50L)
                val ctx2 = PreciseVolumeApplication.currentApplication
                ctx2.startActivity(newIntent)
            }
        }
        if (intent.hasExtra("shortcutUUID")) {
            PreciseVolumeApplication.diContainer?.let { diContainer ->
                val shortcutUUID = intent.getStringExtra("shortcutUUID") ?: ""
                if (SharedFunctionality.isProWrapper.value) {
                    diContainer.volumePrecisionManager.runShortcut(shortcutUUID, true)
                }
                // Finishes whether or not the shortcut ran, as long as diContainer is set.
                finishAndRemoveTask()
            }
        }
    }
}
