/*
 * Holds the app-wide shared objects and state that the screens and services use. Construction
 * registers this instance as PreciseVolumeApplication.diContainer, builds the precision controller
 * and preferences store from the application context, reads the system bar heights, starts handler
 * threads and background loaders, and loads the saved profiles into profilesFlow. Screens observe
 * read-only StateFlows for the route, busy flag, refresh counter and profile list. Profile methods
 * copy the list, change the copy, publish it and persist it through the companion's saveProfiles.
 * Companion flows hold process-wide settings, such as pro state, volume ceiling and increments,
 * that every instance shares.
 */
package com.zennera.precisevolume.data.injection

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import android.widget.Toast

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.ObjectSerializer
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.objects.PrecisionProfileObject
import com.zennera.precisevolume.precision.PrecisionController
import com.zennera.precisevolume.scripts.ScriptsManager
import com.zennera.precisevolume.util.AutomationProfilesManager
import com.zennera.precisevolume.util.PermissionHelper
import com.zennera.precisevolume.util.PurchaseHelper
import com.zennera.precisevolume.util.VolumePreferencesStore
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import unnamed.VolumePresetData
import unnamed.AlarmPermissionUtils
import unnamed.VolumeConversions
import com.zennera.precisevolume.R
import unnamed.AlarmScheduler
import unnamed.AppStartup
import unnamed.ListenerExecutor
import unnamed.OutputDeviceCallback
import unnamed.PrecisionProfileData
import unnamed.PrecisionProfileStorage
import unnamed.ReceiverManager
import unnamed.SharedFunctionalityListener
import unnamed.StreamVolumeLimits
import unnamed.SystemBarHeights

/**
 * Property initializers and both init blocks run top to bottom. The controller and preferences
 * therefore exist before the second init block uses them. Fields declared below that block, such
 * as pendingDevicesFlow and layoutState, are still unset while it runs.
 */
class SharedFunctionality() {
    var audioDevice: AudioDeviceInfo? = null
    // While true, the effects of an idle media locker are kept.
    var active = false
    var routeFlag = false

    /**
     * PreciseVolumeApplication.currentApplication must already be set when this class is constructed.
     * Otherwise construction fails here.
     */
    val appContext: Context = PreciseVolumeApplication.currentApplication.applicationContext

    val notificationManager: NotificationManager =
        appContext.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The controller receives this while construction is still in progress, so from its own
     * constructor it can only rely on appContext and the fields above it. The finish callback
     * passed here does nothing.
     */
    val volumePrecisionManager: PrecisionController = PrecisionController(
        context = appContext,
        onVolumeChangeFinished = {

        },
        dependencies = this)

    /**
     * Built from the controller, so it has to stay below volumePrecisionManager.
     */
    val preferences: VolumePreferencesStore = VolumePreferencesStore(
        context = appContext,
        vp = volumePrecisionManager
    )

    /** The preferences under the name the lowered profile screens read them by. */
    @JvmField val preferencesManager: VolumePreferencesStore = preferences

    init {
        // Opens the default preferences file; the result is not kept
        appContext.applicationContext.getSharedPreferences(appContext.applicationContext.packageName + "_preferences", Context.MODE_PRIVATE)
    }

    /**
     * The current navigation route starts at "home" and changes only through setRoute.
     * routeWrapper is the read-only view that screens collect.
     */
    private val routeFlow = MutableStateFlow("home")
    val routeWrapper = routeFlow.asStateFlow()

    // Whether the bottom bar's last tap chose the home screen.
    val homeScreenSelected = MutableStateFlow(false)

    /**
     * StateFlow drops a value equal to the current one, so setting the route already shown emits
     * nothing new.
     */
    fun setRoute(route: String) {
        routeFlow.value = route
    }

    /**
     * Both names forward unchanged to setRoute.
     */
    fun setCurrentRoute(route: String) = setRoute(route)
    fun setScreenRoute(route: String) = setRoute(route)

    val isBusyFlow = MutableStateFlow(false)
    val isBusyWrapper = isBusyFlow.asStateFlow()

    /**
     * A counter that starts at 0 and only grows. Observers react to each new value; the number
     * itself carries no meaning.
     */
    private val refreshTriggerFlow = MutableStateFlow(0)
    val refreshTriggerWrapper = refreshTriggerFlow.asStateFlow()

    private val nameCounter = mutableStateOf("")

    /**
     * Each edit below takes a toMutableList copy, changes the copy and assigns it back, and the
     * held list is never edited in place. A collector sees a change only when the new list differs
     * from the old one.
     */
    private val profilesFlow = MutableStateFlow<List<PrecisionProfileData>>(emptyList())
    val profilesWrapper = profilesFlow.asStateFlow()
    /** The profiles, as the lowered profile list collects them. */
    @JvmField val volumeFlow = profilesWrapper

    /**
     * In the fallback branch of the second init block this callback is registered on the handler
     * of the "test" thread.
     */
    val audioDeviceCallback = OutputDeviceCallback(this)

    /**
     * The private setter means only this class assigns these fields, and the init block does so
     * before anything else can read them.
     */
    lateinit var permissionHelperUtil: PermissionHelper
        private set
    lateinit var receiverManager: ReceiverManager
        private set

    /**
     * Thread and handler are assigned in the init block. Each thread is started before its looper
     * is read, because getLooper on a started HandlerThread waits until the looper is ready.
     */
    lateinit var audioSessionIdHasNotChangedHandlerThread: HandlerThread
    val audioSessionHandler: Handler

    lateinit var audioBecomingNoisyHandlerThread: HandlerThread
    val audioNoisyHandler: Handler

    lateinit var automationProfilesManager: AutomationProfilesManager
        private set

    init {
        // Done first, so anything built below that reads PreciseVolumeApplication.diContainer gets
        // this instance.
        PreciseVolumeApplication.diContainer = this

        permissionHelperUtil = PermissionHelper(this@SharedFunctionality)
        receiverManager = ReceiverManager(this@SharedFunctionality)

        // getIdentifier returns 0 for a name it cannot find. Any id above 0 is read as a pixel
        // size; otherwise the height is stored as 0.
        val statusBarHeightResourceId = appContext.applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")

        if (statusBarHeightResourceId > 0) SystemBarHeights.statusBarHeightPx.value = appContext.applicationContext.resources.getDimensionPixelSize(statusBarHeightResourceId)
        else SystemBarHeights.statusBarHeightPx.value = 0

        val navigationBarHeightResourceId = appContext.applicationContext.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (navigationBarHeightResourceId > 0) SystemBarHeights.navigationBarHeightPx.value = appContext.applicationContext.resources.getDimensionPixelSize(navigationBarHeightResourceId)
        else SystemBarHeights.navigationBarHeightPx.value = 0

        Log.d("Precise Volume", "statusBarHeightPx: " + SystemBarHeights.statusBarHeightPx.value)


        // The loader runs on a fresh SupervisorJob, so it has no parent to cancel it or be
        // cancelled by it. If the launch itself throws, the catch reads the music stream's maximum
        // synchronously into StreamVolumeLimits.maxMusicVolume.
        try {
            GlobalScope.launch(SupervisorJob() + AppUtils.backgroundContext) {
                StreamVolumeLimitsLoader(this@SharedFunctionality).run()
            }
        } catch (e: Exception) {
            StreamVolumeLimits.maxMusicVolume = volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_RING)
            volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION)
            volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
            volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL)
            volumePrecisionManager.audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        }

        audioSessionIdHasNotChangedHandlerThread = HandlerThread("audioSessionIdHasNotChanged")
        audioSessionIdHasNotChangedHandlerThread.start()
        audioSessionHandler = Handler(audioSessionIdHasNotChangedHandlerThread.looper)
        // Profiles are loaded from storage during construction, so profilesWrapper holds saved
        // data before any screen reads it.
        profilesFlow.value = PrecisionProfileStorage.loadProfiles()

        audioBecomingNoisyHandlerThread = HandlerThread("audioBecomingNoisy")
        audioBecomingNoisyHandlerThread.start()
        audioNoisyHandler = Handler(audioBecomingNoisyHandlerThread.looper)

        // The package manager is taken on the constructing thread and handed to the IO coroutine.
        // If launching throws, the catch calls prepareAndDeleteDummyDynamicsProcessing directly.
        val packageManager: PackageManager = appContext.packageManager
        try {
            GlobalScope.launch(SupervisorJob() + Dispatchers.IO) { DelayedPackageCheck(this@SharedFunctionality, packageManager).run() }
        } catch (e: Exception) {
            volumePrecisionManager.prepareAndDeleteDummyDynamicsProcessing()
        }
        // volumeHelper lives in the companion, so each new instance replaces the helper set by the
        // one before.
        volumeHelper = PurchaseHelper(this@SharedFunctionality)
        AppStartup.getInstance().start()
        // isProFlow becomes true only when the stored string matches the fixed value exactly, case
        // included. Any other stored value gives false.
        val isPro = preferences.getString("isPro", "").equals("So8b0a5IX96CqWEUxrWK6DAjjQcA6C521PCD4Dvf", ignoreCase = false)
        isProFlow.value = isPro

        automationProfilesManager = AutomationProfilesManager(this@SharedFunctionality)

        // A dedicated looper thread whose handler receives audio device callbacks.
        val handlerThread = HandlerThread("test")
        handlerThread.start()
        val looper = handlerThread.looper
        val handler = Handler(looper)

        // Registration normally runs in the background through AudioDeviceCallbackRegistrar. If
        // scheduling it throws, the catch registers the alarm scheduler and the device callback
        // inline. On API 31 and above it also adds a listener, and any failure there is ignored.
        try {
            AppUtils.runInBackground { AudioDeviceCallbackRegistrar(this@SharedFunctionality, handler).invoke(null) }
        } catch (e: Exception) {

            AlarmScheduler.register(appContext, this)

            volumePrecisionManager.audioManager.registerAudioDeviceCallback(audioDeviceCallback, handler)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // API 31+
                try {
                    val listener = SharedFunctionalityListener(this, 1)
                    AlarmPermissionUtils.addAudioDeviceListener(volumePrecisionManager.audioManager, ListenerExecutor(1), listener)
                } catch (e: Exception) {}
            }
        }

        // Initialized last, after profiles, handlers and managers are in place.
        ScriptsManager.initialize(this)
    }

    /**
     * Declared below the init block, so the block cannot read it yet.
     */
    val pendingDevicesFlow = MutableStateFlow<List<Any>>(emptyList())


    /**
     * Reloads profiles from storage and publishes as activeProfile the one whose uuid equals
     * activePresetUuid; with no match, activeProfile keeps its old value. If dynamics processing
     * already existed, the remaining work runs in ApplyAudioEffectsTask on the background context.
     * Otherwise applyVolume runs on the calling thread.
     */
    fun applyAudioEffects() {
        Log.d("Precise Volume", "APPLYSCOPE: Applying all audio effects")
        profilesFlow.value = PrecisionProfileStorage.loadProfiles()
        for (profile in (profilesWrapper.value)) {
            if (profile.uuid == PrecisionController.activePresetUuid.value) {
                PrecisionController.activeProfile.value = profile
                PrecisionController.activePresetUuid.value = profile.uuid

                break
            }
        }
        // Read before the update calls, so it reflects the state on entry.
        val wasPrecisionVolumeActiveAlready = (volumePrecisionManager.dynamicsProcessing != null)
        volumePrecisionManager.updateDynamicsProcessing(true)
        volumePrecisionManager.updateReverbEffect(true, false)


        if (wasPrecisionVolumeActiveAlready) {
            GlobalScope.launch(SupervisorJob() + AppUtils.backgroundContext) {
                ApplyAudioEffectsTask(this@SharedFunctionality).run()
            }
        }
        else volumePrecisionManager.applyVolume()
    }

    fun incrementNameCounter() {
        // A non-numeric counter counts as 0, so "abc" becomes "1" and "4" becomes "5".
        this.nameCounter.value = (((this.nameCounter.value ?: "").toIntOrNull() ?: 0) + 1).toString()
    }

    /**
     * The value is stored as a string. apply writes asynchronously, while the companion flow
     * updates at once.
     */
    fun setVolumeCeiling(v: Int) {
        preferences.editor.putString("volumeCeiling", v.toString()).apply()
        volumeCeilingFlow.value = v
    }

    /**
     * Same pattern as setVolumeCeiling: the string goes to preferences and the companion flow
     * updates at once.
     */
    fun setVolumeIncrements(v: Int) {
        preferences.editor.putString("volumeIncrements", v.toString()).apply()
        volumeIncrementsFlow.value = v
    }

    fun loadPreviouslyConnectedButNotAddedBluetoothDevices() {
        // Fire and forget: returns before the loader has finished.
        GlobalScope.launch(AppUtils.backgroundContext) { PreviouslyConnectedBluetoothLoader(this@SharedFunctionality).run() }
    }

    /**
     * Builds a Bluetooth profile (deviceType 0) with a random uuid from the device at this
     * position. The steps run in order: put it first in the list, save, refresh, select, route the
     * output, then run the follow-up work on the main thread.
     */
    fun createNewProfile_BT(position: Int) {
        loadPreviouslyConnectedButNotAddedBluetoothDevices()
        // A position outside the current device list throws IndexOutOfBoundsException before
        // anything is added.
        val bluetoothDevice = PrecisionProfilesViewModel.bluetoothDevices.value[position]
        val bluetoothDeviceDeviceAddressMap = HashMap<String, String>()
        bluetoothDeviceDeviceAddressMap["address"] = bluetoothDevice.address
        val profileUUID = UUID.randomUUID().toString()
        // Every new profile starts with the same fixed modeUUID and all four mode multiplier
        // levels at -1.0f.
        val xn = PrecisionProfileData(
            name = bluetoothDevice.name,
            uuid = profileUUID,
            strings = bluetoothDeviceDeviceAddressMap,
            deviceType = 0,
            modeUUID = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7",
            modeDynamicsProcessingMultiplierLevel = -1.0f,
            modeNegativeLoudnessEnhancerMultiplierLevel = -1.0f,
            modePositiveLoudnessEnhancerMultiplierLevel = -1.0f,
            modeNegativeLegacyEqualizerMultiplierLevel = -1.0f,
            address = bluetoothDevice.address
        )
        // New profiles go in at index 0, so the newest one appears first.
        val updated = profilesFlow.value.toMutableList().apply {
            add(0, xn)
        }
        profilesFlow.value = updated
        loadPreviouslyConnectedButNotAddedBluetoothDevices()
        saveProfiles(profilesFlow.value)
        AppUtils.refresh()
        PrecisionProfilesViewModel.selectProfile(profileUUID)

        routeOutputDevice(true)

        GlobalScope.launch(Dispatchers.Main) { BluetoothProfileCreation(this@SharedFunctionality).run() }
    }



    /**
     * Nothing checks for an existing profile, so calling this twice for the same device adds two
     * profiles with different random uuids. The map keeps the device's product name and serial
     * number as its device entries.
     */
    fun createNewProfile_USB(inputDeviceProductName: String, inputDeviceSerialNumber: String) {
        val usbDeviceNameAndUUIDMap = HashMap<String, String>()
        usbDeviceNameAndUUIDMap.put("name", inputDeviceProductName)
        usbDeviceNameAndUUIDMap.put("serialNum", inputDeviceSerialNumber)

        val newUSBProfileUUID = UUID.randomUUID().toString()
        val xn = PrecisionProfileData(
            name = inputDeviceProductName,
            uuid = newUSBProfileUUID,
            strings = usbDeviceNameAndUUIDMap,
            deviceType = 1,
            modeUUID = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7",
            modeDynamicsProcessingMultiplierLevel = -1.0f,
            modeNegativeLoudnessEnhancerMultiplierLevel = -1.0f,
            modePositiveLoudnessEnhancerMultiplierLevel = -1.0f,
            modeNegativeLegacyEqualizerMultiplierLevel = -1.0f,
            serialNumber = inputDeviceSerialNumber
        )

        val updated = profilesFlow.value.toMutableList().apply {
            add(0, xn)
        }
        profilesFlow.value = updated
        loadPreviouslyConnectedButNotAddedBluetoothDevices()
        saveProfiles(profilesFlow.value)
        AppUtils.refresh()
        PrecisionProfilesViewModel.selectProfile(newUSBProfileUUID)

        // Unlike the other creation paths, this one calls routeOutputDevice with its default
        // argument.
        routeOutputDevice()

        GlobalScope.launch(Dispatchers.Main) { UsbProfileCreation(this@SharedFunctionality).run() }
    }

    /**
     * Uses a fixed uuid and deviceType 3, with no check for an existing entry. A second call
     * therefore adds another profile with the same uuid; updateProfile and deleteProfile then
     * touch only the first one, while upsertProfile replaces every one.
     */
    fun createNewProfile_Internal() {
        val internalSpeakerDeviceAddressMap = HashMap<String, String>()

        val xn = PrecisionProfileData(
            name = "Internal Speaker",
            uuid = "34b5812c-3f5b-4ebe-8ce9-0e26bda255f3",
            strings = internalSpeakerDeviceAddressMap,
            deviceType = 3,
            modeUUID = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7",
            modeDynamicsProcessingMultiplierLevel = -1.0f,
            modeNegativeLoudnessEnhancerMultiplierLevel = -1.0f,
            modePositiveLoudnessEnhancerMultiplierLevel = -1.0f,
            modeNegativeLegacyEqualizerMultiplierLevel = -1.0f
        )

        val updated = profilesFlow.value.toMutableList().apply {
            add(0, xn)
        }
        profilesFlow.value = updated
        loadPreviouslyConnectedButNotAddedBluetoothDevices()
        saveProfiles(profilesFlow.value)
        AppUtils.refresh()
        PrecisionProfilesViewModel.selectProfile("34b5812c-3f5b-4ebe-8ce9-0e26bda255f3")
        PrecisionProfilesViewModel.internalSpeakerProfileAdded.value = true
        routeOutputDevice(true)

        GlobalScope.launch(Dispatchers.Main) { InternalSpeakerProfileCreation(this@SharedFunctionality).run() }
    }

    /**
     * Uses a fixed uuid and deviceType 2. When a deviceType 2 profile already exists, the call
     * returns without adding, saving, selecting or routing.
     */
    fun createNewProfile_Headset() {
        // Only one headphone jack profile may exist
        if (!profilesFlow.value.any { profile: PrecisionProfileData -> profile.deviceType == 2 }) {
            loadPreviouslyConnectedButNotAddedBluetoothDevices()
            val headphoneJackDeviceAddressMap = HashMap<String, String>()

            val xn = PrecisionProfileData(
                name = "Headphone Jack",
                uuid = "dc22266b-45c4-42f1-be60-0422545dcfda",
                strings = headphoneJackDeviceAddressMap,
                deviceType = 2,
                modeUUID = "b6ccb10f-268f-4e14-802c-7dd0b5ceffc7",
                modeDynamicsProcessingMultiplierLevel = -1.0f,
                modeNegativeLoudnessEnhancerMultiplierLevel = -1.0f,
                modePositiveLoudnessEnhancerMultiplierLevel = -1.0f,
                modeNegativeLegacyEqualizerMultiplierLevel = -1.0f
            )

            val updated = profilesFlow.value.toMutableList().apply {
                add(0, xn)
            }
            profilesFlow.value = updated
            loadPreviouslyConnectedButNotAddedBluetoothDevices()
            saveProfiles(profilesFlow.value)
            AppUtils.refresh()
            PrecisionProfilesViewModel.selectProfile("dc22266b-45c4-42f1-be60-0422545dcfda")
            PrecisionProfilesViewModel.headsetProfileAdded.value = true

            routeOutputDevice(true)

            GlobalScope.launch(Dispatchers.Main) { HeadsetProfileCreation(this@SharedFunctionality).run() }
        }
    }

    /** Sets a stream to the given number of steps, as a slider or the popup's mute button does. */
    fun modifyVolume(steps: Int, stream: Int) {
        volumePrecisionManager.setAPIVolume(stream, steps)
        // Every stream gets its API volume set, but only the music stream also updates the
        // controller's volume state, using the converted value.
        if (stream == AudioManager.STREAM_MUSIC) {
            volumePrecisionManager.updateVolumeState(stream, VolumeConversions.volumeValueOf(steps), true)
        }
    }

    /** Tells a user without pro that the control they touched needs it. */
    fun displayProToast() {
        showToast(appContext, appContext.getString(R.string.buypro_pro_feature_toast))
    }

    /** The main screen came back: the screens re-read what may have changed in the background. */
    fun onActivityResumed() = triggerRefresh()

    /**
     * Called directly or through onActivityResumed; for example, a counter at 3 becomes 4.
     */
    fun triggerRefresh() {
        // Bump the value so observers see a change
        refreshTriggerFlow.value = refreshTriggerFlow.value.plus(1)
    }

    /**
     * Replaces only the first profile with a matching uuid. With no match, an equal copy is
     * published, which StateFlow does not emit, and the unchanged list is saved again.
     */
    fun updateProfile(precisionProfileData: PrecisionProfileData) {
        val existingProfiles = profilesFlow.value.toMutableList()
        for (i in existingProfiles.indices) {
            if (existingProfiles[i].uuid == precisionProfileData.uuid) {
                existingProfiles[i] = precisionProfileData
                break
            }
        }
        profilesFlow.value = existingProfiles
        saveProfiles(profilesFlow.value)
    }

    /** Removes the first profile with this uuid, saves the rest and matches the output again. */
    fun deleteProfile(uuid: String) {
        val existingProfiles = profilesFlow.value.toMutableList()
        // An unknown uuid leaves the list as it was, but it is still saved and the output is still
        // routed again.
        existingProfiles.firstOrNull { it.uuid == uuid }?.let { existingProfiles.remove(it) }
        profilesFlow.value = existingProfiles
        saveProfiles(profilesFlow.value)
        routeOutputDevice(true)
    }

    /**
     * Every entry with a matching uuid is replaced, not just the first. With no match, the profile
     * is appended at the end instead of index 0. profilesFlow is updated with the new list before
     * it is saved.
     */
    fun upsertProfile(precisionProfileData: PrecisionProfileData) {
        val existingProfiles = profilesFlow.value.toMutableList()
        var profileExists = false
        for (i in existingProfiles.indices) {
            if (existingProfiles[i].uuid == precisionProfileData.uuid) {
                existingProfiles[i] = precisionProfileData
                profileExists = true
            }
        }
        if (!profileExists) existingProfiles.add(precisionProfileData)
        profilesFlow.value = existingProfiles
        saveProfiles(existingProfiles)
    }


    /** Adds a copy of the preset under each of the given names, or under its own name when none is given. */
    fun copyPreset(volumePresetData: VolumePresetData, names: List<String>) {
        // Each name yields one copy, so ["A", "A"] saves two presets named A.
        for (name in names.ifEmpty { listOf(volumePresetData.name) }) {
            // A blank uuid makes the engine store the copy as a new preset with a uuid of its own.
            val copy = VolumePresetData.copyWithUuid(volumePresetData, "")
            copy.name = name
            volumePrecisionManager.savePreset(copy)
        }
        AppUtils.onPresetsChanged()
    }

    fun renamePreset(volumePresetData: VolumePresetData, newName: String) {
        // The caller's own object is renamed in place before it is saved.
        volumePresetData.name = newName
        volumePrecisionManager.savePreset(volumePresetData)
        AppUtils.onPresetsChanged()
    }

    fun deletePreset(volumePresetData: VolumePresetData) {
        // Unlike copyPreset and renamePreset, this does not call AppUtils.onPresetsChanged.
        volumePrecisionManager.deletePreset(volumePresetData.uuid)
    }

    /** Height of the banner at the bottom of a screen, which the screen's content keeps clear of. */
    val layoutState = LayoutState()

    /**
     * The height starts at 0.dp until a screen reports its measured banner through
     * updateBottomBarHeight.
     */
    class LayoutState {
        private val bottomBarHeightFlow = MutableStateFlow(0.dp)
        val bottomBarHeight = bottomBarHeightFlow.asStateFlow()

        fun updateBottomBarHeight(height: Dp) {
            bottomBarHeightFlow.value = height
        }
    }

    /**
     * Static state shared by every instance, which lasts for the life of the process.
     */
    companion object {
        @JvmField val isProFlow = MutableStateFlow(false)
        @JvmField val isProWrapper = isProFlow.asStateFlow()

        /**
         * Starts at 100; setVolumeCeiling updates it along with the saved string.
         */
        val volumeCeilingFlow = MutableStateFlow(100)
        @JvmField
        val volumeCeilingWrapper = volumeCeilingFlow.asStateFlow()

        val volumeIncrementsFlow = MutableStateFlow(1)
        val volumeIncrementsWrapper = volumeIncrementsFlow.asStateFlow()

        val volumeIncrementsRoundToNearest = MutableStateFlow(false)
        val volumeIncrementsRoundToNearestState = volumeIncrementsRoundToNearest.asStateFlow()

        val overlaysEnabledFlow = MutableStateFlow(false)
        val overlaysEnabledWrapper = overlaysEnabledFlow.asStateFlow()

        var volumeHelper: PurchaseHelper? = null

        /**
         * Without pro the step is always 1; with pro and increments set to 5, the result is 5.
         */
        fun getEffectiveIncrements(): Int {
            return if (isProWrapper.value) volumeIncrementsFlow.value else 1
        }

        fun loadOverlaysStateAsync() {
            // Starts OverlaysStateLoader on the background context and returns at once.
            GlobalScope.launch(SupervisorJob() + AppUtils.backgroundContext) { OverlaysStateLoader().run() }
        }

        /**
         * Turns each profile into a PrecisionProfileObject and stores the whole list as a single
         * serialized string under "precisionProfileObjects" in the default preferences file. Works
         * from PreciseVolumeApplication.currentApplication, so it needs no instance.
         */
        fun saveProfiles(list: List<PrecisionProfileData>) {
            val context = PreciseVolumeApplication.currentApplication // Get the application context

            val sharedPreferencesKey = context.applicationContext.packageName + "_preferences"
            val sharedPreferences = context.applicationContext.getSharedPreferences(sharedPreferencesKey, Context.MODE_PRIVATE)

            // Transform the list of PrecisionProfileData to a list of PrecisionProfileObject
            val precisionProfilesObjectsList = list.map { profileData ->
                PrecisionProfileObject().apply {
                    // The fixed keys are written after the device entries, so they win on any
                    // shared key such as name.
                    this.strings = profileData.strings
                    this.strings["name"] = profileData.name
                    this.strings["deviceType"] = profileData.deviceType.toString()
                    this.strings["uuid"] = profileData.uuid
                    this.strings["modeUUID"] = profileData.modeUUID
                    this.strings["modeDynamicsProcessingMultiplierLevel"] = profileData.modeDynamicsProcessingMultiplierLevel.toString()
                    this.strings["modeNegativeLoudnessEnhancerMultiplierLevel"] = profileData.modeNegativeLoudnessEnhancerMultiplierLevel.toString()
                    this.strings["modePositiveLoudnessEnhancerMultiplierLevel"] = profileData.modePositiveLoudnessEnhancerMultiplierLevel.toString()
                    this.strings["modeNegativeLegacyEqualizerMultiplierLevel"] = profileData.modeNegativeLegacyEqualizerMultiplierLevel.toString()
                    this.strings["modeDynamicsProcessingLastCalibrated"] = profileData.modeDynamicsProcessingLastCalibrated.toString()
                    this.strings["modeNegativeLoudnessEnhancerLastCalibrated"] = profileData.modeNegativeLoudnessEnhancerLastCalibrated.toString()
                    this.strings["modePositiveLoudnessEnhancerLastCalibrated"] = profileData.modePositiveLoudnessEnhancerLastCalibrated.toString()
                    this.strings["modeNegativeLegacyEqualizerLastCalibrated"] = profileData.modeNegativeLegacyEqualizerLastCalibrated.toString()
                }
            }

            // Save the transformed list to SharedPreferences
            try {
                // If serializing throws, the exception is caught before the edit is applied, and
                // the previously stored list stays in place. apply writes asynchronously.
                sharedPreferences.edit().apply {
                    putString("precisionProfileObjects", ObjectSerializer.serialize(precisionProfilesObjectsList))
                }.apply()

            } catch (e: Exception) {

            }

            // Runs even when saving failed.
            AppUtils.refresh()
        }

        fun showToast(context: Context, text: String) {
            // Posting to the main looper lets callers on any thread show a long toast. It appears
            // on a later turn of the main loop.
            Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_LONG).show() }
        }


        /** Whether the main screen's bottom bar is hidden; no bottom bar shows over the screens that read it. */
        @JvmField val bottomBarHidden: kotlinx.coroutines.flow.StateFlow<Boolean> = MutableStateFlow(true)
    }
}
