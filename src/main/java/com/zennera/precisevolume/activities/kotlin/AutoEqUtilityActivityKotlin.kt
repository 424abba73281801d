package com.zennera.precisevolume.activities.kotlin

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.VolumeDialogActivity
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.LocalCustomColorsPalette as localCustomColorsPalette
import com.zennera.precisevolume.ui.general.dialogs.AlertDialogCustom
import com.zennera.precisevolume.ui.general.refreshButton
import com.zennera.precisevolume.ui.overlays.WithinActivityExpandablePopupButton as withinActivityExpandablePopupButton
import com.zennera.precisevolume.ui.theme.MainAppTheme
import com.zennera.precisevolume.ui.views.AutoEq.activities.AutoEqImporter
import com.zennera.precisevolume.viewmodels.AutoEqViewModel
import java.io.File
import javax.inject.Inject
import unnamed.ActivityComponentBase
import unnamed.OverlayManager
import unnamed.applyGaussianNoise as applyApi31WindowSettings
import unnamed.handleVolumeKeyEvent
import unnamed.rememberOverlayManager

class AutoEqUtilityActivityKotlin : ActivityComponentBase(3) {
    val activity: AutoEqUtilityActivityKotlin = this

    /**
     * The `SharedFunctionality` property is a lateinit variable that holds an instance of the
     * `SharedFunctionality` class.
     */
    @Inject
    lateinit var sharedFunctionality: SharedFunctionality

    /**
     * The `overlayManager` property is a lateinit variable of type [OverlayManager] in the
     * [AutoEqUtilityActivityKotlin] class. It is set when the content is composed.
     */
    lateinit var overlayManager: OverlayManager

    /**
     * The `viewModelLazy` property provides access to the [AutoEqViewModel]. The view model is
     * created on demand: the first time it's needed.
     */
    private val viewModelLazy by viewModels<AutoEqViewModel>()

    /**
     * The `getViewModel` function returns the instance of the `AutoEqViewModel`.
     *
     * @return The `getViewModel()` function returns an instance of `AutoEqViewModel`.
     */
    fun getViewModel(): AutoEqViewModel = viewModelLazy

    /**
     * The `dispatchKeyEvent` function is used to handle key events. It checks if the key code is
     * for volume up or volume down and calls `handleVolumeKeyEvent` on the
     * `sharedFunctionality` object. If the key code is neither of those, it calls the `dispatchKeyEvent`
     * method from the superclass.
     *
     * @param event The `KeyEvent` object that represents the key event that occurred.
     * @return The method is returning a boolean value.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // A null event fails both comparisons and goes to super. Volume keys never reach super,
        // and the result of handleVolumeKeyEvent decides whether the key counts as consumed.
        if (event?.keyCode == KeyEvent.KEYCODE_VOLUME_UP || event?.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // overlayManager is lateinit and is only assigned during the first composition, so it
            // must be set before any volume key arrives here.
            return sharedFunctionality.handleVolumeKeyEvent(event, overlayManager = overlayManager)
        }
        return super.dispatchKeyEvent(event)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen in onCreate, before the activity is started, or the library
        // throws. A null uri means the picker was dismissed without a choice.
        val getContent = registerForActivityResult(
            ActivityResultContracts.GetContent(),
        ) { uri: Uri? ->
            if (uri != null) {
                getViewModel().importAutoEqFile(activity, uri)
            }
        }

        // Only on Android 12 and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // applyApi31WindowSettings is only called on API 31 (Android 12) and later.
            applyApi31WindowSettings(this)
        }

        setContent {
            // rememberOverlayManager is remembered, so each recomposition hands back the same
            // manager instead of a new one.
            this.overlayManager = rememberOverlayManager()

            val selectedFileState =
                getViewModel().selectedFileFlow.collectAsStateWithLifecycle()
            val filterValueState = getViewModel().searchQueryFlow.collectAsStateWithLifecycle()
            val showAutoEqClearDialog =
                getViewModel().showAutoEqClearDialog.collectAsStateWithLifecycle()
            val availableAddedAutoEqProfiles =
                getViewModel().fileLocationsFlow.collectAsStateWithLifecycle()
            val availableAutoEqProfilesState =
                getViewModel().availableAutoEqProfilesFlow.collectAsStateWithLifecycle()
            var rotationValue by remember { mutableStateOf(0f) }

            val proPurchasedState = SharedFunctionality.isProFlow.collectAsStateWithLifecycle()
            MainAppTheme(
            ) {
                rememberNavController()

                // Close the activity once the view model asks for it
                val exiterState = getViewModel().exiter.observeAsState()
                // Keyed on the exiter value, so the effect reruns only when it changes, and finish
                // runs only once it turns true. The back arrow sets mutableExiter, which feeds
                // exiter, so closing goes through the view model.
                LaunchedEffect(exiterState.value) {
                    if (exiterState.value == true) {
                        finish()
                    }
                }

                val listTypeFilterPresets = rememberLazyListState()
                val topAppBarState = rememberTopAppBarState()
                val scrollBehavior =
                    TopAppBarDefaults.enterAlwaysScrollBehavior(topAppBarState)
                // overlappedFraction rises above 0 once list content scrolls under the bar, which
                // switches the bar to the background color.
                val targetTopAppBarColor = if (topAppBarState.overlappedFraction > 0f) {
                    MaterialTheme.colorScheme.background
                } else {
                    localCustomColorsPalette.current.topBarColor
                }
                // The bar color moves linearly over 250 ms, and the status bar follows each
                // intermediate frame.
                val topAppBarElementColor = animateColorAsState(
                    targetTopAppBarColor,
                    tween(durationMillis = 250, easing = LinearEasing),
                ).value
                val systemUiController = rememberSystemUiController()
                systemUiController.setStatusBarColor(topAppBarElementColor)
                systemUiController.setNavigationBarColor(MaterialTheme.colorScheme.background)

                Box(modifier = Modifier.fillMaxSize()) {
                    // Scaffold is a layout that provides slots for top bar, bottom bar, etc.
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = {
                                    Text(text = "AutoEq")
                                },
                                navigationIcon = {
                                    IconButton(onClick = {
                                        getViewModel().mutableExiter.value = true
                                    }) {
                                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                                    }
                                },
                                actions = {
                                    val showRefreshButton = remember(availableAddedAutoEqProfiles.value) {
                                        // Keyed on the profile list, so the list size is read
                                        // again whenever availableAddedAutoEqProfiles changes,
                                        // showing or hiding the button while it stays composed.
                                        mutableStateOf(availableAddedAutoEqProfiles.value.size > 0)
                                    }
                                    AnimatedVisibility(
                                        visible = showRefreshButton.value,
                                        enter = fadeIn(tween(250)),
                                        exit = fadeOut(tween(durationMillis = 250, delayMillis = 250)),
                                    ) {
                                        // The button here only opens the clear dialog, and its
                                        // spin comes from rotationValue.
                                        refreshButton(
                                            {
                                                getViewModel().mutableShowAutoEqClearDialog.value = true
                                            },
                                            rotationValue,
                                            localCustomColorsPalette.current.iconColor,
                                        )
                                    }
                                },
                                colors = TopAppBarDefaults.topAppBarColors(
                                    topAppBarElementColor,
                                    topAppBarElementColor,
                                    Color.White,
                                    Color.White,
                                    Color.White,
                                ),
                                scrollBehavior = scrollBehavior,
                            )
                        },

                        ) { scaffoldPadding ->
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = scaffoldPadding.calculateTopPadding())
                        ) {
                            AutoEqImporter(
                                sharedFunctionality,
                                getViewModel(),
                                listTypeFilterPresets,
                            ) {
                                // The "text/plain" MIME type filters what the picker offers. The
                                // toast appears right after launch, while the picker opens.
                                getContent.launch("text/plain")
                                val context = activity
                                Toast.makeText(
                                    context.applicationContext,
                                    context.applicationContext.resources
                                        .getString(R.string.auto_eq_import_search_mesage),
                                    Toast.LENGTH_LONG
                                ).show()
                            }

                        }
                    }
                    withinActivityExpandablePopupButton(
                        sharedFunctionality,
                        overlayManager,
                        false
                    )
                }
                // Check if the clear autoeq dialog should be showing
                if (showAutoEqClearDialog.value) {
                    AlertDialogCustom(
                        containerColor = localCustomColorsPalette.current.dialogColor,
                        onDismissRequest = {
                            getViewModel().mutableShowAutoEqClearDialog.value = false
                        },
                        confirmButton = {
                            TextButton(onClick = {
                                val model = getViewModel()
                                val context: Context = activity
                                model.fileLocations.value = emptyList()
                                model.resetState()
                                model.updateSearchQuery("", false)
                                // Empty the AutoEq folder in the external files directory
                                val externalFilesDir = context.getExternalFilesDir(null)
                                val file = File(externalFilesDir!!.path + model.autoEqProfilesDirectory)
                                file.mkdirs()
                                if (file.isDirectory) {
                                    // Only direct children are deleted. File.delete fails on a
                                    // non-empty subdirectory and leaves it in place.
                                    for (file1 in file.listFiles()) {
                                        file1.delete()
                                    }
                                }
                                getViewModel().setAutoEqEnabled(false)
                                it {
                                    getViewModel().mutableShowAutoEqClearDialog.value = false
                                }
                                rotationValue -= 360
                            }) {
                                Text(text = "Clear")
                            }
                        },
                        dismissButton = {
                            TextButton(onClick = {
                                it {
                                    getViewModel().mutableShowAutoEqClearDialog.value = false
                                }
                            }) {
                                Text(text = "Cancel")
                            }
                        },
                        title = {
                            Text(text = "Clear AutoEq profiles?")
                        },
                        text = {
                            Text(text = "All added AutoEq profiles will be removed.")
                        },
                    )
                }
            }
        }

    }

    companion object : WindowFocusHooks {
        /**
         * Shared by every instance of this activity because it lives in the companion. onResume,
         * onPause, onDestroy and focus changes all write it, and the last of them wins.
         */
        var resumed = false

        override fun resetResumed() {
            resumed = false
        }
    }

    /**
     * The `onDestroy` function is called when the activity is destroyed. In this code, it overrides the
     * `onDestroy` function and sets the `resumed` variable to `false`. It then calls the `onDestroy`
     * function of the superclass using the `super` keyword.
     */
    override fun onDestroy() {
        resumed = false
        super.onDestroy()
    }

    /**
     * The `onPause` function is called when the activity is paused. It sets the `resumed` property to
     * `false` and then calls the `onPause` method of the superclass.
     */
    override fun onPause() {
        resumed = false
        super.onPause()
    }


    /**
     * The `onResume` function is called when the activity is resumed. It sets the `resumed` property to
     * `true` and then calls the `onResume` method of the superclass.
     */
    override fun onResume() {
        resumed = true
        super.onResume()
    }

    /**
     * The `onWindowFocusChanged` function is called when the window focus changes. It calls
     * `clearResumed` on the companion of every activity and then updates the `resumed` variable
     * based on the `hasFocus` parameter.
     *
     * @param hasFocus A boolean value indicating whether the current window has focus or not. If
     *                the value is `true`, it means the window has focus, and if it is `false`, it means the
     *                window has lost focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        ActivatePresetDialogKotlin.clearResumed()
        AutoEqUtilityActivityKotlin.clearResumed()
        BetterAudioDetectionActivityKotlin.clearResumed()
        EditCreatePresetActivityKotlin.clearResumed()
        EqualizerSettingsActivityKotlin.clearResumed()
        ExpandedVolumeDialogKotlin.clearResumed()
        ManagePresetsActivityKotlin.clearResumed()
        PrecisionProfilesActivityKotlin.clearResumed()
        MainActivityKotlin.clearResumed()
        VolumeDialogActivity.clearResumed()

        // Window focus overrides the lifecycle value. A paused-but-focused window reads true, and
        // a resumed window covered by a dialog reads false.
        resumed = hasFocus

        super.onWindowFocusChanged(hasFocus)
    }
}
