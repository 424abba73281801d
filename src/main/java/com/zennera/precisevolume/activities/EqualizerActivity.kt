/*
 * Acts as a pass-through screen for the equalizer shortcut. It closes every tracked
 * MainActivityKotlin instance and then itself, restarts MainActivityKotlin in a fresh task with
 * the isEqualizerShortcut extra, and then asks it to open the equalizer. The sequence runs in a
 * GlobalScope coroutine on the main dispatcher, so it starts only after onCreate returns. The 250
 * ms and 500 ms delays separate the teardown, the new launch and the equalizer call, while
 * setContent shows an empty themed screen.
 */
package com.zennera.precisevolume.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.ui.theme.MainAppTheme

import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseComponentActivity

class EqualizerActivity : BaseComponentActivity() {

    companion object {
        var currentActivity: EqualizerActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentActivity = this

        this.window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        WindowCompat.setDecorFitsSystemWindows(this.window, false)

        val intent = Intent(this, MainActivityKotlin::class.java)
        intent.action = Intent.ACTION_MAIN
        // NEW_TASK with CLEAR_TASK makes the started activity the root of a cleared task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("isEqualizerShortcut", true)

        GlobalScope.launch(Dispatchers.Main) {
            for (i in 0 until MainActivityKotlin.activityInstances.size) {
                (MainActivityKotlin.activityInstances[i] as Activity).finishAndRemoveTask()
            }
            // Emptied after finishing, so the list no longer holds the closed activities.
            MainActivityKotlin.activityInstances = emptyList()

            currentActivity?.finishAndRemoveTask()

            delay(250L)

            this@EqualizerActivity.startActivity(intent)
            this@EqualizerActivity.overridePendingTransition(0, 0)

            delay(500L)

            MainActivityKotlin.openEqualizerRemembered()
        }

        setContent {
            MainAppTheme {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentActivity = null
    }
}
