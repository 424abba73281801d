/*
 * Runs the precision-profile wizard. It plays a looping test track through a MediaPlayer and
 * attaches a DynamicsProcessing, a LoudnessEnhancer and an Equalizer to that player's audio
 * session. Whichever effect the test session's profileId picks then lowers or raises the sound. A
 * test runs as startNewTest (effects off, a short countdown, then the method's fixed starting
 * gain), then startCalibration, which copies the VolumeEffectController's gain into the session
 * config and stores it through DataComponent. The companion holds the player, its session id and
 * the dialog flags for the whole process, and several names there point at one flow. The init
 * blocks run in declaration order and must set the player, effects, band count and controller
 * before any test method runs.
 */
package com.zennera.precisevolume.viewmodels

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.audiofx.DynamicsProcessing
import android.media.audiofx.Equalizer
import android.media.audiofx.LoudnessEnhancer
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.data.injection.routeOutputDevice
import com.zennera.precisevolume.enums.PrecisionProfileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import unnamed.AppContextHolder
import unnamed.ComponentSupport
import unnamed.PrecisionProfileData
import unnamed.DataComponent
import unnamed.EventHolder
import unnamed.ModelListener
import androidx.navigation.NavHostController
import unnamed.PlaybackFocusListener
import unnamed.ProfileConfig
import unnamed.ProfileOption
import unnamed.ReadOnlyFlowWrapper
import unnamed.VolumeEffectController
import unnamed.applyAllEffects
import unnamed.count
import unnamed.startVolumePrecision
import unnamed.updateProfile

class PrecisionProfilesViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Everything in this companion is process-wide: every instance shares it and it outlives
     * ViewModel clearing, so a new instance sees the flow values left by the last one.
     */
    companion object : unnamed.PrecisionProfilesCompanion() {
        /** The level the profile's method stored (-1 not calibrated): the editor's level setting. */
        fun levelSettingFor(profile: PrecisionProfileData): Float = multiplierFor(profile)
        /** When the profile's method was last calibrated (-1 never): the editor's method setting. */
        fun methodSettingFor(profile: PrecisionProfileData): Long = com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.lastCalibrated(profile)
        /** The method at the menu's index, in the order of R.array.precision_profiles_methods_array. */
        fun getCalibrationModeName(index: Int): String = com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity.calibrationMethods[index]
        /**
         * Held in the companion, so it survives across ViewModel instances; sharedRepository below
         * returns this same reference.
         */
        var navController: NavHostController? = null
        var dataComponent: SharedFunctionality? = null

        // Bonded Bluetooth devices that have no profile yet
        @JvmField val discoveredDevicesFlow = MutableStateFlow<List<BluetoothDevice>>(emptyList())
        val bluetoothDevices: kotlinx.coroutines.flow.StateFlow<List<BluetoothDevice>> get() = discoveredDevicesFlow
        /** The profile the editor shows, and that a calibration is stored into. */
        val selectedProfileUuid get() = searchQueryFlow
        /**
         * Process-wide flags that start false; nothing in this class writes them, so their value
         * comes from whoever set them last.
         */
        val internalSpeakerProfileAdded = MutableStateFlow(false)
        val headsetProfileAdded = MutableStateFlow(false)
        var currentProfile: PrecisionProfileData? = null
        var testSource: Any? = null
        /**
         * Backs selectedProfileUuid too, so writing either name changes the profile that
         * currentProfileFlow resolves.
         */
        val searchQueryFlow = MutableStateFlow("")

        @JvmField val bluetoothFlagFlow = MutableStateFlow(false)
        /**
         * A read-only view over bluetoothFlagFlow, which showAddUSBPart1Dialog and showUsbDacAlert
         * also return, so this state follows the USB DAC's first dialog as well.
         */
        val bluetoothFlagState = ReadOnlyFlowWrapper(bluetoothFlagFlow)

        @JvmField val scanningFlow = MutableStateFlow(false)
        /**
         * Reads scanningFlow, which showAddUSBPart2Dialog also returns, so it reports the USB
         * DAC's second dialog flag.
         */
        val scanningState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(scanningFlow)

        @JvmField val testPlayingFlow = MutableStateFlow(false)
        val playingFlow get() = testPlayingFlow
        /**
         * playingFlow and mediaPlayer-style aliases mean testPlayingFlow is the single store
         * behind these three names.
         */
        val playingState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(testPlayingFlow)

        @JvmField val countdownFlowFlag = MutableStateFlow(false)
        val countdownState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(countdownFlowFlag)
        @JvmField val dialogFlow = MutableStateFlow(false)
        val dialogState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(dialogFlow)
        @JvmField val resultFlow = MutableStateFlow(false)
        val resultState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(resultFlow)
        val statusState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(MutableStateFlow(false))
        @JvmField val titleFlow = MutableStateFlow("")
        val titleState: ReadOnlyFlowWrapper<String> = ReadOnlyFlowWrapper(titleFlow)
        @JvmField val confirmFlow = MutableStateFlow(false)
        val confirmState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(confirmFlow)
        @JvmField val cancelFlow = MutableStateFlow(false)
        val cancelState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(cancelFlow)
        /**
         * Overwritten in init with 25 divided by the STREAM_MUSIC maximum, e.g. a maximum of 15
         * gives about 1.667.
         */
        private var maxVolumeScale: Float = 25f
        var testPlayer: MediaPlayer? = null
        var mediaPlayer: MediaPlayer?
            get() = testPlayer
            set(value) { testPlayer = value }
        var usbDevice: UsbDevice? = null
        /**
         * Holds -9000 until the first instance's init copies the test player's real session id
         * into it.
         */
        private var audioSessionId: Int = -9000
        /** The test player's session, which the engine never attaches its effects to. */
        val previewAudioSessionId: Int get() = audioSessionId

        /**
         * Writes the shared searchQueryFlow, which currentProfileFlow combines with the stored
         * profiles to pick the profile shown.
         */
        fun selectProfile(uuid: String) {
            selectedProfileUuid.value = uuid
        }

        /** The profile's level for its own method: 0-10 stored x20, the attenuating methods storing 200 minus that. */
        fun multiplierFor(profile: PrecisionProfileData): Float = when (profile.modeUUID) {
            "62b99391-7a54-488a-a72e-374336293cb5" -> profile.modeNegativeLoudnessEnhancerMultiplierLevel
            "cd5846a3-fe40-431b-9584-a57919b2f43b" -> profile.modePositiveLoudnessEnhancerMultiplierLevel
            "a53e2ea4-3dde-48eb-9e62-a38833b01fd4" -> profile.modeNegativeLegacyEqualizerMultiplierLevel
            else -> profile.modeDynamicsProcessingMultiplierLevel
        }

        /** Sets the profile's level for its own method, in place (the fallback editor's Save stores the profile after it). */
        fun setMultiplier(profile: PrecisionProfileData, level: Float): PrecisionProfileData = profile.apply {
            // Any modeUUID not listed, including an empty one, writes the dynamics processing
            // level. The passed object is changed and returned, not copied.
            when (modeUUID) {
                "62b99391-7a54-488a-a72e-374336293cb5" -> modeNegativeLoudnessEnhancerMultiplierLevel = level
                "cd5846a3-fe40-431b-9584-a57919b2f43b" -> modePositiveLoudnessEnhancerMultiplierLevel = level
                "a53e2ea4-3dde-48eb-9e62-a38833b01fd4" -> modeNegativeLegacyEqualizerMultiplierLevel = level
                else -> modeDynamicsProcessingMultiplierLevel = level
            }
        }

        fun hasBluetoothPermission(viewModel: PrecisionProfilesViewModel, context: Context): Boolean {
            val scan = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
            val connect = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
            val location = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

            // Needs both BLUETOOTH_SCAN and BLUETOOTH_CONNECT on API 31 and above. Below that,
            // fine location alone is enough, so API 30 with only location granted returns true.
            val android12OrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            return (scan && connect) || (!android12OrAbove && location)
        }

        fun resetEqualizerBands(viewModel: PrecisionProfilesViewModel) {
            // Acts only when the session's method is the one whose test drives the Equalizer; for
            // the other methods the bands are left as they are.
            if (viewModel.testSessionFlow.value.profileId == "a53e2ea4-3dde-48eb-9e62-a38833b01fd4") {
                // With equalizerBandCount still -1 before init sets it, the range is empty and
                // nothing runs. Each band is reset in its own try, so one failing band does not
                // stop the rest.
                for (i in 0 until viewModel.equalizerBandCount) {
                    try {
                        viewModel.equalizer?.setBandLevel(i.toShort(), 0.toShort())
                    } catch (e: Exception) {}
                }
            }
        }

        // The add dialogs' flags under the names the lowered profile list reads them by: the
        // headphone jack's part 1 (plug in) and part 2 (detected), and the two flags it collects
        // beside the USB ones.
        @JvmField val connectedDeviceFlow = countdownFlowFlag
        @JvmField val connectedDeviceTypeFlow = dialogFlow
        @JvmField val resultDetailsFlow = confirmFlow
        @JvmField val discoveryFlow = cancelFlow
        // The same flags under the names the profile list's dialogs read them by.
        val showAddHeadphoneJackPart2Dialog get() = dialogFlow
        /**
         * These two getters reuse the Bluetooth and scanning flags, so the USB dialogs and the
         * Bluetooth states share storage and one change shows in both.
         */
        val showAddUSBPart1Dialog get() = bluetoothFlagFlow
        val showAddUSBPart2Dialog get() = scanningFlow
        // The headphone jack's first dialog and the USB DAC's first dialog under the names their Cancel and dismiss fragments write.
        val showHeadphoneAlert get() = countdownFlowFlag
        val showDialog get() = countdownFlowFlag
        val showUsbDacAlert get() = bluetoothFlagFlow
        /** The nav controller, as the list's add dialogs navigate with it. */
        val sharedRepository get() = navController

        /** The profile the fallback editor opens on. */
        fun resolveProfile(profile: PrecisionProfileData): PrecisionProfileData = profile
        /** The level stored for the profile's own method. */
        fun getProfileVolume(profile: PrecisionProfileData): Float = multiplierFor(profile)
    }

    // --------------------
    // Fields / state flows
    // --------------------

    @JvmField var dynamicsProcessing: DynamicsProcessing? = null
    /**
     * Each effect is created on the companion's test player session, so it processes only the test
     * track, and it is replaced whenever its create method runs again.
     */
    @JvmField var loudnessEnhancer: LoudnessEnhancer? = null
    @JvmField var equalizer: Equalizer? = null

    // --------------------
    // BLUETOOTH
    // --------------------
    private val devicesFlow = MutableStateFlow<List<BluetoothDevice>>(emptyList())
    private val selectedDeviceFlow = MutableStateFlow<BluetoothDevice?>(null)
    /**
     * A per-instance flag; gainState wraps it read-only.
     */
    @JvmField val gainFlow = MutableStateFlow(false)
    private val gainState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(gainFlow)
    private val enabledFlow = MutableStateFlow(false)
    private val enabledState: ReadOnlyFlowWrapper<Boolean> = ReadOnlyFlowWrapper(enabledFlow)

    init {
        // The player lives in the companion, so a second instance reuses a player that is still
        // alive and builds one only after onCleared has nulled it.
        if (testPlayer == null) {
            testPlayer = MediaPlayer.create(AppContextHolder.applicationContext().applicationContext, R.raw.generic_audio_loudest)
        }
        // The fourth init block creates all three effects again, and each create method first
        // releases the instance it replaces, so no duplicate effect stays on the session.
        createDynamicsProcessing()
        createLoudnessEnhancer()
        createLoudnessEnhancer()
    }

    // --------------------
    // DEFAULTS / PROFILES
    // --------------------

    // profile option list (BLUETOOTH, USB_DAC, HEADPHONE_JACK, INTERNAL_SPEAKER)
    val profileListHolder = EventHolder()
    /**
     * Filled once in init with the four options, in the index order of the title and icon string
     * arrays.
     */
    @JvmField val profileOptionsFlow = MutableStateFlow<List<ProfileOption>>(emptyList())
    /**
     * Holds at most one type name after toggleProfileType.
     */
    @JvmField val selectedTypesFlow = MutableStateFlow<List<String>>(emptyList())
    private val selectedTypesState = ReadOnlyFlowWrapper(selectedTypesFlow)

    @JvmField val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        EventHolder()
    }

    val testEventHolder = EventHolder()
    val testEvents = testEventHolder

    private val calibrationFlow = MutableStateFlow(false)
    val calibrationEvent: MutableStateFlow<Boolean> = calibrationFlow

    // per-profile test session; mutable ProfileConfig updated across steps
    val testSessionFlow = MutableStateFlow(
        ProfileConfig(
            type = "",
            customName = "",
            settings = HashMap<String, String>(),
            kind = 0,
            profileId = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7",
            gainA = -1f,
            gainB = -1f,
            gainC = -1f,
            gainD = -1f
        )
    )
    /**
     * Starts at the construction time; updateTestTimestamp replaces it with the session's stored
     * time for its method, or -1.
     */
    private val timestampFlow = MutableStateFlow(System.currentTimeMillis())
    @JvmField val progressFlow = MutableStateFlow(false)
    /** Whether the editor's calibration method menu is open (its row opens it, a pick or a dismiss closes it). */
    /** Whether the editor shows the "Bluetooth not connected" error. */
    val showBluetoothErrorFlow = MutableStateFlow(false)
    /** The profile the editor shows: the stored one it edits, or a blank one. */
    val profileEditorHolder = MutableStateFlow(unnamed.PrecisionProfileEditorDefaults("", "", HashMap(), 0, unnamed.ProfileDefaults.DYNAMICS_PROCESSING, -1f, -1f, -1f, -1f))
    /**
     * Flipped rather than set by refreshDeviceStatus, so each report inverts it and collectors see
     * a change every time.
     */
    val deviceFound = MutableStateFlow(false)
    /** The method menu's visibility, as the editor's content reports each change. */
    fun refreshDeviceStatus() { deviceFound.value = !deviceFound.value }

    private val bluetoothEnabledFlow = MutableStateFlow(false)
    /**
     * The calibrator's finishing dialog flag: startCalibration raises it at once and lowers it
     * after the profile is stored.
     */
    val calibrationDialogFlow = MutableStateFlow(false)
    /**
     * Raised only after startCalibration has stored the profile; resetTestState and the start of
     * the stored step lower it.
     */
    val calibrationSavedFlow = MutableStateFlow(false)

    // ------------
    // AUDIO CTRLS
    // ------------
    val volumeEventHolder = EventHolder()
    val volumeEvents = EventHolder()

    @JvmField val volumeFlow = MutableStateFlow(0f)

    val audioManager =
        AppContextHolder.applicationContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * A snapshot of the music stream volume. It is refreshed only by resetTestState, not when the
     * system volume changes.
     */
    internal val streamVolumeFlow = MutableStateFlow(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    val playbackFlow = MutableStateFlow(false)
    val isPlayingFlow = MutableStateFlow(false)
    /**
     * resetTestState puts it back to 5, while the startNewTest countdown writes only 1 and 0.
     */
    @JvmField val countdownFlow = MutableStateFlow(5)
    val progressStepFlow = MutableStateFlow(0)

    // Defines the current step in the wizard
    val stepOne = 1
    val stepTwo = 2
    /**
     * 0 before a test, 1 while startNewTest counts down with the effects off, 2 once the method's
     * starting gain is applied; stepOne and stepTwo name the latter two values.
     */
    @JvmField val stepFlow = MutableStateFlow(0)

    /**
     * Built once in the next init block with a listener bound to the player that exists at that
     * moment. pausePlayback and onCleared abandon the same request that startPlayback asks for.
     */
    private val audioFocusRequest: AudioFocusRequest

    init {
        val attributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        if (testPlayer == null) {
            testPlayer = MediaPlayer.create(AppContextHolder.applicationContext().applicationContext, R.raw.generic_audio_loudest)
        }
        // The listener gets isPlayingFlow so a focus change can update the same flag that
        // startPlayback and pausePlayback write.
        val focusListener = PlaybackFocusListener(testPlayer!!, isPlayingFlow)
        audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
            .setAudioAttributes(attributes)
            .setOnAudioFocusChangeListener(focusListener)
            .build()
    }

    val playbackListener = ModelListener(this, 1)

    private val confirmDialogFlow = MutableStateFlow(false)
    private val cancelDialogFlow = MutableStateFlow(false)
    private val errorFlow = MutableStateFlow(false)
    private val warningFlow = MutableStateFlow(false)
    val dismissFlow = MutableStateFlow(false)

    /**
     * Stays -1 until init reads the created equalizer, and the VolumeEffectController receives the
     * value computed there.
     */
    var equalizerBandCount = -1

    lateinit var precisionProfilesMultiplierRepo: VolumeEffectController

    init {
        // Requires audioManager, which is declared above this block, so the order of declarations
        // matters here.
        maxVolumeScale = 25f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        createDynamicsProcessing()
        createEqualizer()
        createLoudnessEnhancer()
        // Falls back to 5 bands when no equalizer could be created
        equalizerBandCount = equalizer?.numberOfBands?.toInt() ?: 5

        // populate profile options
        runBlocking {
            // runBlocking waits for this child, so profileOptionsFlow is filled before init goes
            // on. Both string arrays need at least four entries, or indexing throws.
            launch {
                val titles = getApplication<Application>().applicationContext.resources.getStringArray(R.array.precision_profiles_options_titles)
                val icons = getApplication<Application>().applicationContext.resources.getStringArray(R.array.precision_profiles_option_icons)
                val list = mutableListOf<ProfileOption>()
                // Indices 0 to 3 map to Bluetooth, USB DAC, headphone jack and internal speaker;
                // the else branch is never reached inside this range.
                for (i in 0..3) {
                    val type = when (i) {
                        0 -> PrecisionProfileType.BLUETOOTH
                        1 -> PrecisionProfileType.USB_DAC
                        2 -> PrecisionProfileType.HEADPHONE_JACK
                        3 -> PrecisionProfileType.INTERNAL_SPEAKER
                        else -> PrecisionProfileType.BLUETOOTH
                    }
                    list.add(ProfileOption(type, titles[i], icons[i]))
                }
                profileOptionsFlow.value = list
            }
        }

        // load bonded Bluetooth devices that have no profile yet
        loadPairedBluetoothDevices()
        volumeEvents.emit("")

        // Built after equalizerBandCount is known, and shares playbackFlow and testSessionFlow
        // with this model, so its gain and the test read the same session. applyInputGain and
        // startCalibration need this lateinit to be set first.
        precisionProfilesMultiplierRepo = VolumeEffectController(
            this,
            audioManager,
            playbackFlow,
            testSessionFlow,
            equalizerBandCount,
            {}
        )

        // Published through previewAudioSessionId once the player exists.
        audioSessionId = testPlayer!!.audioSessionId
    }


    var completionListener = ModelListener(this, 0)

    fun hasBluetoothPermission(context: Context) = hasBluetoothPermission(this, context)

    /**
     * When the device has no Bluetooth adapter, the flag keeps its previous value instead of
     * turning false.
     */
    fun checkBluetoothState() {
        val bluetoothManagerCheck = AppContextHolder.applicationContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (bluetoothManagerCheck.adapter != null) {
            bluetoothEnabledFlow.value = bluetoothManagerCheck.adapter?.isEnabled == true
        }
    }

    fun releasePlayerAndEffects() {
        // Acts only when the companion's player is null, for example after another instance's
        // onCleared. It builds a new player and drops this instance's effects, which were made on
        // the released player's session. The effects then stay null until a create method runs,
        // and the safe calls in the test skip them.
        if (testPlayer == null) {
            testPlayer = MediaPlayer.create(AppContextHolder.applicationContext().applicationContext, R.raw.generic_audio_loudest)
            dynamicsProcessing?.release()
            dynamicsProcessing = null
            loudnessEnhancer?.release()
            loudnessEnhancer = null
            equalizer?.release()
            equalizer = null
        }
    }

    fun updateTestTimestamp() {
        timestampFlow.value = when {
            // Each method id reads its own timestamp slot, paired the same way startCalibration
            // writes them: A, B, D, C.
            testSessionFlow.value.profileId == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7" ->
                testSessionFlow.value.timestampA

            testSessionFlow.value.profileId == "62b99391-7a54-488a-a72e-374336293cb5" ->
                testSessionFlow.value.timestampB

            testSessionFlow.value.profileId == "a53e2ea4-3dde-48eb-9e62-a38833b01fd4" ->
                testSessionFlow.value.timestampD

            testSessionFlow.value.profileId == "cd5846a3-fe40-431b-9584-a57919b2f43b" ->
                testSessionFlow.value.timestampC

            else -> {
                -1
            }
        }
    }

    fun clearSavedGain() {
        // Lowers loadingFlow, which hideBluetoothProfileDialog uses to close the Bluetooth device
        // dialog.
        loadingFlow.value = false
    }

    fun createDynamicsProcessing() {
        // Frequency-resolution variant, 2 channels, pre-EQ and multiband compressor off, post-EQ
        // on with 12 bands, limiter off.
        val config =
            DynamicsProcessing.Config.Builder(DynamicsProcessing.VARIANT_FAVOR_FREQUENCY_RESOLUTION,
                2, // Number of audio channels (1 for mono, 2 for stereo)
                false, 0, // Pre-EQ
                false,  0, // MBC
                true,  12, // Post-EQ: in use, band count
                false
            ).build()
        // Releasing first keeps repeated init calls from leaving two DynamicsProcessing instances
        // on the session. The player must exist, or the !! throws.
        dynamicsProcessing?.release()
        dynamicsProcessing =
            DynamicsProcessing(0, testPlayer!!.audioSessionId, config)
    }

    fun createEqualizer() {
        equalizer?.release()
        equalizer = Equalizer(0, testPlayer!!.audioSessionId)
    }

    fun createLoudnessEnhancer() {
        loudnessEnhancer?.release()
        loudnessEnhancer = LoudnessEnhancer(testPlayer!!.audioSessionId)
    }

    override fun onCleared() {
        // Focus is given back and the effects are released before the player whose session they
        // sit on. Nulling the companion player lets the next instance's init create a new one.
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
        dynamicsProcessing?.release()
        dynamicsProcessing = null
        loudnessEnhancer?.release()
        loudnessEnhancer = null
        equalizer?.release()
        equalizer = null
        testPlayer?.release()
        testPlayer = null
        super.onCleared()
    }


    // --------------------
    // PAIRED DEVICES (filtered)
    // --------------------
    fun loadPairedBluetoothDevices() {
        // The scan runs off the main thread on AppUtils.asyncDispatcher; the results are emitted
        // from separate GlobalScope coroutines, which are not cancelled with this ViewModel.
        viewModelScope.launch {
            withContext(AppUtils.asyncDispatcher) {
                // Without permission nothing is emitted and calibrationFlow stays false, so
                // anything waiting on profileListStateFlow keeps waiting.
                if (hasBluetoothPermission(this@PrecisionProfilesViewModel, AppContextHolder.applicationContext())) {
                    val manager = ContextCompat.getSystemService(getApplication<Application>().applicationContext, BluetoothManager::class.java)
                    val filtered = ArrayList<BluetoothDevice>()

                    if (manager != null) {
                        var adapter: BluetoothAdapter? = null
                        // A failure reading the adapter is swallowed and treated like a device
                        // without Bluetooth.
                        try {
                            adapter = manager.adapter
                        } catch (e: Exception) {
                        }
                        if (adapter != null) {
                            for (bt in adapter.bondedDevices) {
                                // A bonded device counts as already profiled when a stored profile
                                // has deviceType 0 and its "address" string equals this address.
                                val addr = bt.address
                                // skip devices that already have a profile
                                val already = DataComponent.get().profilesWrapper.value.any { p ->
                                    p.deviceType == 0 && p.strings.containsKey("address") && p.strings["address"] == addr
                                }
                                if (!already) {
                                    filtered.add(bt)
                                }
                            }
                            // Runs only when an adapter exists; an empty list is still emitted,
                            // replacing any earlier result.
                            GlobalScope.launch(ComponentSupport.dispatcher() + AppUtils.asyncDispatcher) {
                                discoveredDevicesFlow.emit(filtered)
                            }
                        }
                    }

                    // Raised whenever permission is held, even with no manager or adapter, marking
                    // the paired-device check as finished.
                    GlobalScope.launch(ComponentSupport.dispatcher() + AppUtils.asyncDispatcher) {
                        calibrationFlow.emit(true)
                    }
                }
            }
        }
    }

    // --------------------
    // profile option toggles
    // --------------------
    fun toggleProfileType(type: PrecisionProfileType) {
        // After clear() the remove is a no-op, so picking the selected type leaves [] and picking
        // another gives just [that type]: with [BLUETOOTH], choosing USB_DAC yields [USB_DAC].
        val list = selectedTypesFlow.value.toMutableList()
        val exists = list.contains(type.name)
        // single selection: only one profile type at a time
        list.clear()
        if (exists) list.remove(type.name) else list.add(type.name)
        selectedTypesFlow.value = list
    }

    // --------------------
    // EVENTS: volume control/test
    // --------------------
    fun pausePlayback() {
        // MediaPlayer throws IllegalStateException from isPlaying or pause in some states, so the
        // try keeps the focus release and flag update below from being skipped.
        try {
            if (testPlayer?.isPlaying == true) {
                testPlayer?.pause()
            }
        } catch (e: Exception) {}
        audioManager.abandonAudioFocusRequest(audioFocusRequest)
        isPlayingFlow.value = false
    }

    fun resetTestState() {
        // Returns every dialog and step flag to its start. It reapplies the neutral gain for the
        // session's method (loudness target 0 mB, dynamics input 0 dB, or equalizer bands at 0)
        // and rewinds the track. The player must still exist for the seek.
        progressFlow.value = false
        calibrationDialogFlow.value = false
        calibrationSavedFlow.value = false
        playbackFlow.value = true
        isPlayingFlow.value = false
        streamVolumeFlow.value = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        countdownFlow.value = 5
        progressStepFlow.value = 0
        stepFlow.value = 0
        applyLoudnessTargetGain()
        applyInputGain()
        resetEqualizerBands(this)
        dismissFlow.value = false
        confirmDialogFlow.value = false
        cancelDialogFlow.value = false
        errorFlow.value = false
        warningFlow.value = false
        testPlayer!!.seekTo(0)
    }

    /** The equalizer's bands back to 0 for the legacy equalizer method, as the wizard's back actions call it. */
    fun resetEqualizerBands() = resetEqualizerBands(this)

    fun applyInputGain() {
        // Only the dynamics processing method is touched. The controller's inputGain is set to 0
        // dB first, so the effect and the controller agree on the value.
        if (testSessionFlow.value.profileId == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7") {
            precisionProfilesMultiplierRepo.inputGain = 0f
            try {
                dynamicsProcessing?.apply {
                    setInputGainAllChannelsTo(precisionProfilesMultiplierRepo.inputGain)
                    setEnabled(true)
                }
            } catch (ex: Exception) {

            }
        }
    }

    fun applyLoudnessTargetGain() {
        try {
            // Reset the loudness enhancer gain
            if (testSessionFlow.value.profileId == "62b99391-7a54-488a-a72e-374336293cb5") {
                loudnessEnhancer?.apply {
                    setTargetGain(0)
                }
            }
        } catch (e: Exception) {
        }
    }

    fun startPlayback() {
        // The volume precision manager is started only when its count is 0, so repeated plays do
        // not start it again.
        if (DataComponent.get().volumePrecisionManager
                .count() == 0
        ) {
            DataComponent.get().volumePrecisionManager.startVolumePrecision()
        }
        isPlayingFlow.value = true
        // Ensures a live player before the !! calls; when a new one is built here, the effects are
        // gone until recreated.
        releasePlayerAndEffects()
        testPlayer!!.isLooping = true
        testPlayer!!.start()
        audioManager.requestAudioFocus(audioFocusRequest)
        if (testSessionFlow.value.profileId == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7") {
        }
    }

    // --------------------
    // TEST / CALIBRATION
    // --------------------
    fun startNewTest() {
        // Effects are disabled and the track is rewound, and stepFlow goes to 1. On the
        // main-thread viewModelScope the countdown coroutine runs up to its first delay, and
        // startPlayback then plays the track unprocessed. After about two seconds the method's
        // starting gain is applied and stepFlow becomes 2.
        releasePlayerAndEffects()
        progressStepFlow.value = 0
        if (testSessionFlow.value.profileId == "a53e2ea4-3dde-48eb-9e62-a38833b01fd4") {
        }
        equalizer?.setEnabled(false)
        dynamicsProcessing?.setEnabled(false)
        loudnessEnhancer?.setEnabled(false)
        pausePlayback()
        // Reset playback to start of stream
        testPlayer!!.seekTo(0)
        stepFlow.value = 1
        viewModelScope.launch {
            // Writes 1, waits a second, writes 0, waits a second: about two seconds before any
            // effect is enabled.
            for (i in 1 downTo 0) {
                countdownFlow.value = i
                delay(1000)
            }
            if (testSessionFlow.value.profileId == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7") {
                loudnessEnhancer?.setEnabled(false)
                equalizer?.apply {
                    setEnabled(false)
                }
                // -20 dB of input gain, stored in the controller first so its later adjustments
                // start from the same value.
                precisionProfilesMultiplierRepo.inputGain = -20f
                dynamicsProcessing?.apply {
                    setInputGainAllChannelsTo(precisionProfilesMultiplierRepo.inputGain)
                    setEnabled(true)
                }
            } else if (testSessionFlow.value.profileId == "62b99391-7a54-488a-a72e-374336293cb5") {
                dynamicsProcessing?.setEnabled(false)
                equalizer?.apply {
                    setEnabled(false)
                }
                // -20 dB times 100 gives -2000 mB, the unit that setTargetGain takes.
                val backupGain = (-20 * 100)
                loudnessEnhancer?.apply {
                    setTargetGain(backupGain) // Convert dB to internal units
                    setEnabled(true)
                }
            } else if (testSessionFlow.value.profileId == "a53e2ea4-3dde-48eb-9e62-a38833b01fd4") {
                loudnessEnhancer?.setEnabled(false)
                dynamicsProcessing?.setEnabled(false)

                equalizer?.apply {
                    // Each band from 0 to equalizerBandCount - 1 drops to -2000 mB, which is -20
                    // dB; with 5 bands that is bands 0 to 4.
                    for (i in 0..<this@PrecisionProfilesViewModel.equalizerBandCount) {
                        setBandLevel(
                            i.toShort(),
                            (-2000).toShort()
                        )
                    }
                }

                // Enable the EQ
                GlobalScope.launch(ComponentSupport.dispatcher() + Dispatchers.Main) {
                    this@PrecisionProfilesViewModel.equalizer?.setEnabled(true)
                }
            } else if (testSessionFlow.value.profileId == "cd5846a3-fe40-431b-9584-a57919b2f43b") {
                dynamicsProcessing?.setEnabled(false)
                equalizer?.apply {
                    setEnabled(false)
                }
                // 10dB (multiply by 100 for millibel scale)
                val internalGain = 10 * 100

                loudnessEnhancer?.apply {
                    setTargetGain(internalGain)
                    setEnabled(true)
                }
            }
            stepFlow.value = 2
        }
        startPlayback()
    }

    fun startCalibration() {
        // Pauses the track and shows the finishing dialog. It routes output through
        // routeOutputDevice and reads the controller's gain 650 ms later.
        pausePlayback()
        calibrationDialogFlow.value = true
        val branch = testSessionFlow
        routeOutputDevice(DataComponent.get(), false, 3)
        viewModelScope.launch {
            delay(650)
            calibrationSavedFlow.value = false
            when {
                branch.value.profileId == "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7" -> {
                    // The session config is changed in place, so testSessionFlow emits nothing;
                    // readers must take .value to see the new gain and time.
                    branch.value.gainA = precisionProfilesMultiplierRepo.gainState.value.toFloat()
                    branch.value.timestampA = System.currentTimeMillis()
                }

                branch.value.profileId ==
                        "62b99391-7a54-488a-a72e-374336293cb5" -> {
                    branch.value.gainB = precisionProfilesMultiplierRepo.gainState.value.toFloat()
                    branch.value.timestampB = System.currentTimeMillis()
                }

                branch.value.profileId ==
                        "a53e2ea4-3dde-48eb-9e62-a38833b01fd4" -> {
                    val preCalibrationGain =
                        precisionProfilesMultiplierRepo.gainState.value.toFloat()
                    branch.value.gainD = preCalibrationGain
                    branch.value.timestampD = System.currentTimeMillis()
                }

                branch.value.profileId ==
                        "cd5846a3-fe40-431b-9584-a57919b2f43b" -> {
                    branch.value.gainC = precisionProfilesMultiplierRepo.gainState.value.toFloat()
                    branch.value.timestampC = System.currentTimeMillis()
                }
            }
            // Save the calibrated profile
            DataComponent.get().updateProfile(branch.value)
            calibrationDialogFlow.value = !true
            calibrationSavedFlow.value = true
            // Effects are reapplied only when the volume precision manager's count is 0.
            if (DataComponent.get().volumePrecisionManager
                    .count() == 0
            ) {
                DataComponent.get().applyAllEffects()
            }
        }
    }


    // The states the lowered wizard steps collect, under the names they read them by.
    /** Whether the paired-device check has finished (the no-devices dialog waits for it). */
    @JvmField val profileListStateFlow = calibrationFlow
    /** The test track is playing. */
    @JvmField val playingFlow = isPlayingFlow
    /** The calibration was stored: the calibrator's confirm dialog. */
    @JvmField val showConfirmDialogFlow = calibrationSavedFlow
    /** The calibrator's finishing dialog: shown while startCalibration stores the level (calibrationDialogFlow). */
    @JvmField val showCustomProfileDialogFlow = calibrationDialogFlow
    /** The same flag under the name the dialog's dismiss (Step6CalibratorLambda4) clears. */
    val calibrationDialogState get() = showCustomProfileDialogFlow
    /**
     * Wizard question and sound check flags that start false; nothing in this class writes them.
     */
    @JvmField val questionsFlow = MutableStateFlow(false)
    @JvmField val questionOneFlow = MutableStateFlow(false)
    @JvmField val questionTwoFlow = MutableStateFlow(false)
    @JvmField val questionThreeFlow = MutableStateFlow(false)
    @JvmField val questionFourFlow = MutableStateFlow(false)
    @JvmField val soundCheckFlow = MutableStateFlow(false)

    /** The profile being edited (selectedProfileUuid), or a blank one on the default method while none is. */
    @JvmField val currentProfileFlow: kotlinx.coroutines.flow.StateFlow<PrecisionProfileData> =
        kotlinx.coroutines.flow.combine(DataComponent.get().profilesWrapper, selectedProfileUuid) { profiles, uuid ->
            profiles.firstOrNull { it.uuid == uuid } ?: blankProfile
        }.stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly,
            DataComponent.get().profilesWrapper.value.firstOrNull { it.uuid == selectedProfileUuid.value } ?: blankProfile)

    /**
     * Returns the lateinit controller, so calling this before the fourth init block finishes
     * throws.
     */
    fun getMultiplierRepo(): VolumeEffectController = precisionProfilesMultiplierRepo

    /** The select-Bluetooth-device dialog closes: its flag (loadingFlow, the list's showBluetoothDialog) goes down. */
    fun hideBluetoothProfileDialog() = clearSavedGain()

    /** The method of the last finished calibration, which the calibrator's finish action (Step6CalibratorLambda3_1_2_1) writes. */
    val lastSuccessfulMethodFlow = MutableStateFlow("")
}

/**
 * Uses the same method id that testSessionFlow starts on, the one whose test drives
 * DynamicsProcessing.
 */
private val blankProfile = PrecisionProfileData(name = "", uuid = "", deviceType = 0, modeUUID = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7")
