/*
 * Lets the user pick a volume preset and pins a launcher shortcut that reopens that preset, then
 * closes itself. A LaunchedEffect opens the dialog on first composition. Pro users see the preset
 * chooser and everyone else sees the pro-required dialog. Choosing a preset builds an intent to
 * IntentHandlerActivity carrying the preset's uuid, draws a tinted icon onto a white bitmap and
 * builds a ShortcutInfoCompat. It then requests the pin and finishes the activity. Each exit path
 * first sets dialogOpen to false and finishes only after a short delay.
 */
package com.zennera.precisevolume.shortcuts

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.IntentHandlerActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.ui.general.dialogs.VolumePresetChooserDialog as PresetPickerDialog
import com.zennera.precisevolume.ui.general.dialogs.BuyProErrorDialog as ProRequiredDialog
import com.zennera.precisevolume.ui.theme.MainAppTheme
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityComponentBase
import unnamed.ApplicationScope
import unnamed.CoroutineDispatchers
import unnamed.DrawableLoader
import unnamed.ResourceLookup
import unnamed.getDrawableId
import unnamed.ShortcutPinning
import unnamed.SystemBarsSupport

class SpecificPresetShortcut : ActivityComponentBase(11) {
    /**
     * Must be assigned before setContent composes, since composition reads it at once and an
     * unassigned lateinit throws UninitializedPropertyAccessException; nothing in this class
     * assigns it.
     */
    lateinit var sharedFunctionality: SharedFunctionality

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            window.setFlags(512, 512)
            SystemBarsSupport.setFitsSystemWindows(window, false)
            MainAppTheme {
                // Starts false so neither dialog shows on the first frame; every callback resets
                // it to false before scheduling finish().
                val dialogOpen = remember { mutableStateOf(false) }
                val context = LocalContext.current
                // Collected with lifecycle awareness; its current list is what the chooser
                // displays.
                val volumePresets = sharedFunctionality.volumePrecisionManager.presets.collectAsStateWithLifecycle()
                val presets = sharedFunctionality.volumePrecisionManager.presets
                presets.collectAsStateWithLifecycle()
                // Read from the SharedFunctionality companion, not the injected instance; while
                // false, the else branch shows the pro-required dialog instead.
                val isPro = SharedFunctionality.isProWrapper.collectAsStateWithLifecycle()

                // Keyed on Unit, so it runs once per entry into composition and opens the dialog
                // after the first frame.
                LaunchedEffect(Unit) {
                    dialogOpen.value = true
                }

                Box(modifier = Modifier.fillMaxSize()) {
                    // Once dialogOpen turns false, this falls through to the else branch, which
                    // receives false for its visibility.
                    if (isPro.value && dialogOpen.value) {
                        PresetPickerDialog(
                            volumePresets.value,
                            {
                                // Hides the chooser first; the work below waits 200 ms on a
                                // background dispatcher in the application scope, so it outlives
                                // this composition.
                                dialogOpen.value = false
                                ApplicationScope.instance.launch(CoroutineDispatchers.background() + AppUtils.coroutineExceptionHandler) {
                                    delay(200L)
                                    val intent = Intent(
                                        "android.intent.action.MAIN",
                                        Uri.EMPTY,
                                        context,
                                        IntentHandlerActivity::class.java
                                    ).setFlags(524288)
                                    // The preset's uuid travels in the intent extras, and
                                    // manuallyActivated is set to true for every shortcut built
                                    // here.
                                    intent.putExtra("shortcutUUID", it.uuid)
                                    intent.putExtra("manuallyActivated", true)
                                    val chosenColorResource = resources.getColor(R.color.colorPrimary)
                                    // Looks up a drawable from the preset's icon name and the
                                    // "_white" suffix, falling back to ic_tune_white when the
                                    // lookup returns 0. mutate() keeps the tint below from
                                    // altering the shared drawable state.
                                    val iconWithColorResource = DrawableLoader.getDrawable(
                                        context,
                                        ResourceLookup.getDrawableId(it.icon, "_white", context).let { drawableResource ->
                                            if (drawableResource != 0) {
                                                drawableResource
                                            } else {
                                                R.drawable.ic_tune_white
                                            }
                                        }
                                    )?.mutate()
                                    // SRC_IN keeps only the icon's own alpha shape and fills it
                                    // with the primary color.
                                    iconWithColorResource?.colorFilter = PorterDuffColorFilter(
                                        chosenColorResource,
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    val drawableIconWithColor = iconWithColorResource!!
                                    // Adds 100 px of margin on each side. For example, a 24×24
                                    // icon gives a 224×224 bitmap, with the icon drawn from
                                    // (100,100) to (124,124).
                                    val bitmap = drawableIconWithColor.let { drawable ->
                                        val extraMargin = 200
                                        val border = 100
                                        Bitmap.createBitmap(
                                            drawable.intrinsicWidth + extraMargin, drawable.intrinsicHeight + extraMargin, Bitmap.Config.ARGB_8888
                                        ).applyCanvas {
                                            // Paints the whole bitmap white first, so the margin
                                            // becomes a white background behind the tinted icon.
                                            drawColor(Color.WHITE)
                                            drawable.setBounds(
                                                border,
                                                border,
                                                drawable.intrinsicWidth + border,
                                                drawable.intrinsicHeight + border
                                            )
                                            drawable.draw(this)
                                        }
                                    }

                                    // A fresh random UUID in the id means pinning the same preset
                                    // twice creates two separate shortcuts rather than updating
                                    // one.
                                    val shortcutInfoCompat = ShortcutInfoCompat.Builder(context, "specificPresetShortcut-${UUID.randomUUID()}").apply {
                                        setShortLabel(it.name)
                                        // As an adaptive bitmap, the launcher may mask away the
                                        // outer area, and the wide margin keeps the icon inside
                                        // the visible region.
                                        setIcon(IconCompat.createWithAdaptiveBitmap(bitmap))
                                        setIntents(arrayOf(intent))
                                    }.build()
                                    // The pin request follows 1000 ms later using the captured
                                    // context while the activity is still in front; it is finished after.
                                    ApplicationScope.instance.launch(CoroutineDispatchers.background() + AppUtils.coroutineExceptionHandler) {
                                        delay(1000L)
                                        ShortcutPinning.requestPin(context, shortcutInfoCompat)
                                        finish()
                                    }
                                }
                            },
                            null,
                            {
                                // Dismissing without a choice pins nothing; the dialog closes and
                                // the activity finishes 200 ms later.
                                dialogOpen.value = false
                                ApplicationScope.instance.launch(CoroutineDispatchers.background() + AppUtils.coroutineExceptionHandler) {
                                    delay(200L)
                                    finish()
                                }
                            }
                        )
                    } else {
                        // The pro-required dialog's visibility follows dialogOpen; its callback
                        // closes it and finishes after 300 ms.
                        ProRequiredDialog(dialogOpen.value) {
                            dialogOpen.value = false
                            ApplicationScope.instance.launch(CoroutineDispatchers.background() + AppUtils.coroutineExceptionHandler) {
                                delay(300L)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Not assigned by this activity; its coroutines finish the instance directly
        lateinit var activity: SpecificPresetShortcut
    }
}
