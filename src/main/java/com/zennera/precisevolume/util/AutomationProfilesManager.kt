/*
 * Loads, migrates and saves the app, USB, Bluetooth and date/time automation profiles, keeping
 * each set in a MutableStateFlow with a read-only view beside it. On construction it reads each
 * set from a string preference holding serialized objects whose fields sit in string-keyed maps,
 * turns them into typed profile objects with defaults for missing or unparsable values, and
 * publishes them. Date/time and Bluetooth records that still hold an integer preset index are
 * handed to a background coroutine, which maps the index to the matching volume preset's uuid and
 * saves again. Each save method reads the flow's current value, rebuilds the maps under the keys
 * the loader reads, and overwrites the preference, so a new value must be set on the flow before
 * the matching save is called.
 */
package com.zennera.precisevolume.util

import android.util.Log

import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.BluetoothObject
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.SchedulerObject
import com.zennera.precisevolume.objects.USBObject
import com.zennera.precisevolume.services.kotlin.AppsAutomationService
import com.zennera.precisevolume.data.injection.SharedFunctionality

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import unnamed.ApplicationScope
import unnamed.AppsAutomationData
import unnamed.BluetoothAutomationProfilesData
import unnamed.CoroutineDispatchers
import unnamed.DateTimeProfile
import com.zennera.precisevolume.ObjectSerializer
import unnamed.NumberParser
import unnamed.UsbAutomationProfilesData

/**
 * All persistence goes through sharedFunctionality.preferences, and the legacy preset migrations
 * read sharedFunctionality.volumePrecisionManager.presetsState, so both must be usable when this
 * is constructed.
 */
class AutomationProfilesManager constructor(val sharedFunctionality: SharedFunctionality) {
  /**
   * Same manager the migrations reach through sharedFunctionality.volumePrecisionManager.
   */
  val precision = sharedFunctionality.volumePrecisionManager

  /**
   * Each category has a mutable flow written by init, the migration coroutines and callers, and a
   * read-only view built from it by asStateFlow; the save methods serialize whatever the mutable
   * flow holds when they run.
   */
  @JvmField val appsProfiles = MutableStateFlow(listOf<AppsAutomationData>())

  val appsProfilesFlow = appsProfiles.asStateFlow()

  @JvmField val usbProfiles = MutableStateFlow(listOf<UsbAutomationProfilesData>())

  val usbProfilesFlow = usbProfiles.asStateFlow()

  val dateTimeProfiles = MutableStateFlow(listOf<DateTimeProfile>())

  val dateTimeProfilesFlow = dateTimeProfiles.asStateFlow()

  @JvmField val bluetoothProfiles = MutableStateFlow(listOf<BluetoothAutomationProfilesData>())

  val bluetoothProfilesFlow = bluetoothProfiles.asStateFlow()

  // The names the receivers read the date/time, USB and Bluetooth profiles by.
  val profiles get() = dateTimeProfiles
  val profilesState get() = dateTimeProfilesFlow
  val profileListWrapper get() = usbProfilesFlow
  val bluetoothProfilesWrapper get() = bluetoothProfilesFlow
  /**
   * Returns the manager itself rather than a flow, so code holding this reference calls
   * updateDateTimeAutomationProfile and saveDateTimeAutomationProfiles on it directly.
   */
  val dateTimeProfileStore get() = this

  /**
   * Runs the loaders in a fixed order: Bluetooth, then date/time inline, then USB and apps. Each
   * background resave started here may finish after init returns and replaces the flow it belongs
   * to.
   */
  init {
    val k = sharedFunctionality.preferences

    // loadBluetoothAutomationProfiles may start its own migration coroutine, which later
    // overwrites this value with its migrated copy and saves it.
    bluetoothProfiles.value = loadBluetoothAutomationProfiles()

    val checkeddevices = ArrayList<DateTimeProfile>()

    // Stays an empty list if both reads below throw, so date/time profiles load as empty rather
    // than failing construction.
    var legacydevices = ArrayList<SchedulerObject>()
    try {
      legacydevices =
        ObjectSerializer.deserialize(
          k.getStringPreference("schedulerObjects", ""),
        ) as ArrayList<SchedulerObject>
      PreciseVolumeApplication.currentApplication
    } catch (ex: Exception) {
      // If the first read throws, the same preference is read again and only each element's
      // strings map is copied into a fresh SchedulerObject; items copied before a second failure
      // are kept.
      try {
        val strred =
          ObjectSerializer.deserialize(
            k.getStringPreference("schedulerObjects", ""),
          )
        for (item in strred as ArrayList<SchedulerObject>) {
          val completeItem = SchedulerObject()
          completeItem.strings = item.strings
          legacydevices.add(completeItem)
        }
      } catch (e: Exception) {
        PreciseVolumeApplication.currentApplication
      }
    }

    // shouldResave and selectedPresets collect the records that still use the integer preset
    // index, for the coroutine after the loop.
    var shouldResave = false
    val selectedPresets = mutableMapOf<String, Int>()
    legacydevices.forEach { item ->
      val StartDate = item.strings["startDate"]?.let { NumberParser.parseLongOrNull(it) }
      // endDate falls back to the current time and is replaced only when "endDate" parses to a
      // Long.
      var EndDate = System.currentTimeMillis()
      val name = item.strings["name"] ?: ""
      // startDate likewise becomes the current time when the key is missing or does not parse, so
      // a record with neither date starts and ends at load time.
      val startDate = item.strings["startDate"]?.let { NumberParser.parseLongOrNull(it) } ?: EndDate
      item.strings["endDate"]?.let() {
        val longVersion = NumberParser.parseLongOrNull(it)
        if (longVersion != null) {
          EndDate = longVersion
        }
      }
      // A missing or unparsable hour gives 12 and a missing minute gives 0, so such a record is
      // treated as 12:00; the mode fields default to 0 and the preset uuids to the empty string.
      val startTimeHour = item.strings["startTimeHour"]?.let { NumberParser.parseIntOrNull(it) } ?: 12
      val startTimeMinute = item.strings["startTimeMinute"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val startTimeDateReachedMode =
        item.strings["startTimeDateReachedMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val startDateTimeReachedSelectedVolumePresetUUID =
        item.strings["startDateTimeReachedSelectedVolumePresetUUID"] ?: ""
      val startTimeDateReachedEqualizerPresetsMode =
        item.strings["startTimeDateReachedEqualizerPresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val startDateTimeReachedSelectedEqualizerPresetUUID =
        item.strings["startDateTimeReachedSelectedEqualizerPresetUUID"] ?: ""
      // repeatDays is stored as a serialized Array<Int>, the same form
      // saveDateTimeAutomationProfiles writes; if the key is absent or does not deserialize, the
      // profile gets an empty list.
      var repeatDays = ArrayList<Int>()
      PreciseVolumeApplication.currentApplication
      try {
        if (item.strings.containsKey("repeatDays")) {
          val intesrred =
            ObjectSerializer.deserialize(item.strings["repeatDays"]) as Array<Int>
          repeatDays = ArrayList(
            intesrred.toMutableList(),
          )
        }
      } catch (exIntArray: Exception) {
        PreciseVolumeApplication.currentApplication
      }

      val repeatIntervalUnit =
        item.strings["repeatIntervalUnit"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val repeatInterval = item.strings["repeatInterval"]?.let { NumberParser.parseIntOrNull(it) } ?: 0

      // A record with no "uuid" key gets a fresh random uuid on this load; it is written to
      // storage only if a save runs afterwards.
      val uuid = item.strings.getOrDefault("uuid", UUID.randomUUID().toString())

      // The old integer index is kept under the profile's uuid, for example selectedPreset "2"
      // becomes selectedPresets[uuid] = 2, and resolved to a preset uuid once the coroutine runs.
      if (item.strings.containsKey("selectedPreset")) { // for migration to uuid system from integer system
        shouldResave = true
        Log.d(
          "Precise Volume",
          "DATETIMESCOPE-LOAD: item.strings.containsKey(\"selectedPreset\"): ${item.strings.containsKey("selectedPreset")}",
        )
        // A present but non-numeric value makes toInt throw here, and nothing inside this loop
        // catches it.
        val selectedPreset = item.strings["selectedPreset"]?.toInt() ?: -1
        selectedPresets[uuid] = selectedPreset
        Log.d("Precise Volume", "DATETIMESCOPE-LOAD: selectedPreset: $selectedPreset")
      }

      // Only the exact text "true" or "false" is accepted; anything else, or a missing key, leaves
      // the profile disabled.
      val enabled = item.strings["enabled"]?.toBooleanStrictOrNull() ?: false
      checkeddevices.add(
        DateTimeProfile(
          uuid = uuid,
          name = name,
          startDate = startDate,
          endDate = EndDate,
          startTimeMinute,
          startTimeHour,
          startTimeDateReachedMode,
          startDateTimeReachedSelectedVolumePresetUUID,
          startTimeDateReachedEqualizerPresetsMode,
          startDateTimeReachedSelectedEqualizerPresetUUID,
          repeatDays,
          repeatIntervalUnit,
          repeatInterval,
          enabled = enabled,
        ),
      )
    }

    // This assignment happens synchronously, so the flow holds the loaded profiles before init
    // returns. The migration coroutine below may later replace it.
    dateTimeProfiles.value = checkeddevices
    // Runs on the IO dispatcher inside the application scope, so construction does not wait for
    // presets or for the write to storage.
    if (shouldResave) {
      ApplicationScope.instance.launch(CoroutineDispatchers.io() + AppUtils.backgroundContext) {
        // Works on a copy of the loaded list and swaps in new profile objects made with copy, so
        // the list already published at init stays unchanged until the assignment below.
        val dateTimeProfile =
          checkeddevices.toMutableList()
        for ((uuid, legacyselectedPreset) in selectedPresets) {
          val profileIndex = dateTimeProfile.indexOfFirst { it.uuid == uuid }
          if (profileIndex != -1) {
            val profile = dateTimeProfile[profileIndex]
            // getOrNull turns an out-of-range index, including the -1 fallback, into null, which
            // logs "Preset not found" and leaves that profile's volume preset uuid as it was
            // loaded.
            val volumePreset = sharedFunctionality.volumePrecisionManager.presetsState.value.getOrNull(legacyselectedPreset)
            val volumePresetuuid = volumePreset?.uuid
            if (volumePresetuuid != null) {
              Log.d("Precise Volume", "DATETIMESCOPE-LOAD: Migrated to $volumePresetuuid")
              val followerProfile = profile.copy(
                startDateTimeReachedSelectedVolumePresetUUID = volumePresetuuid,
              )
              dateTimeProfile[profileIndex] = followerProfile
            } else {
              Log.d("Precise Volume", "DATETIMESCOPE-LOAD: Preset not found")
            }
          }
        }
        // Publishing and then saving writes every profile under its uuid without the
        // "selectedPreset" key, so the next load does not start this migration again.
        dateTimeProfiles.value = dateTimeProfile
        saveDateTimeAutomationProfiles()
      }
    }

    // USB and app profiles are loaded after the date/time migration has been launched, without
    // waiting for it.
    usbProfiles.value = loadUsbAutomationProfiles()
    appsProfiles.value = loadAppsAutomationProfiles()
  }

  /**
   * Linear scan that returns the first profile whose packageName matches, or null if none does;
   * with duplicate package names the earlier entry wins.
   */
  fun findAppsProfileByPackage(packageName: String): AppsAutomationData? {
    PreciseVolumeApplication.currentApplication
    appsProfiles.value.forEach { profile ->
      PreciseVolumeApplication.currentApplication
      if (profile.packageName == packageName) {
        return profile
      }
    }
    PreciseVolumeApplication.currentApplication
    return null
  }

  /**
   * Builds the USB list from the "automaticUSBDevices" preference and returns it; the caller
   * publishes it to usbProfiles, so this method does not touch the flow itself.
   */
  fun loadUsbAutomationProfiles(): ArrayList<UsbAutomationProfilesData> {
    val sharedFunctionality = this.sharedFunctionality
    var shouldResave = false
    val k = sharedFunctionality.preferences
    var deviceslistup = ArrayList<USBObject>()
    val checkeddevices = ArrayList<UsbAutomationProfilesData>()
    // Any failure to read or cast leaves the empty list, so the method returns no profiles rather
    // than throwing.
    try {
      deviceslistup = ObjectSerializer.deserialize(
        k.getStringPreference("automaticUSBDevices", ""),
      ) as ArrayList<USBObject>
    } catch (ex: Exception) {
    }

    deviceslistup.forEach { item11: USBObject ->
      var uuid = item11.strings["uuid"] ?: ""
      // A missing or empty uuid gets a random one, and the flag schedules a save so later loads
      // see the same uuid.
      if (uuid == "") {
        shouldResave = true
        uuid = UUID.randomUUID().toString() // UPDATE ON CHANGE TO UUID SYSTEM
      }
      val name = item11.strings["name"] ?: ""
      // A device saved without a serial number is loaded with the literal "NO-SERIAL".
      val serialNum = item11.strings["serialNum"] ?: "NO-SERIAL"

      val usbAutomationOnConnectedVolumePresetsMode = item11.strings["usbAutomationOnConnectedVolumePresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val usbAutomationOnDisconnectedVolumePresetsMode = item11.strings["usbAutomationOnDisconnectedVolumePresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val usbAutomationOnConnectedSelectedVolumePresetUUID = item11.strings["usbAutomationOnConnectedSelectedVolumePresetUUID"] ?: ""
      val usbAutomationOnDisconnectedSelectedVolumePresetUUID = item11.strings["usbAutomationOnDisconnectedSelectedVolumePresetUUID"] ?: ""

      val usbAutomationOnConnectedEqualizerPresetsMode = item11.strings["usbAutomationOnConnectedEqualizerPresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val usbAutomationOnDisconnectedEqualizerPresetsMode = item11.strings["usbAutomationOnDisconnectedEqualizerPresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
      val usbAutomationOnConnectedSelectedEqualizerPresetUUID = item11.strings["usbAutomationOnConnectedSelectedEqualizerPresetUUID"] ?: ""
      val usbAutomationOnDisconnectedSelectedEqualizerPresetUUID = item11.strings["usbAutomationOnDisconnectedSelectedEqualizerPresetUUID"] ?: ""
      // The icon is not stored; every USB profile gets the same drawable on each load.
      val icon: Int = R.drawable.ic_usb_settings_m3_24px
      val devicecheckedup =
        UsbAutomationProfilesData(
          uuid = uuid,
          serialNum = serialNum,
          name = name,
          icon = icon,
          onConnectedVolumePresetsMode = usbAutomationOnConnectedVolumePresetsMode,
          onDisconnectedVolumePresetsMode = usbAutomationOnDisconnectedVolumePresetsMode,
          onConnectedSelectedVolumePresetUUID = usbAutomationOnConnectedSelectedVolumePresetUUID,
          onDisconnectedSelectedVolumePresetUUID = usbAutomationOnDisconnectedSelectedVolumePresetUUID,
          onConnectedEqualizerPresetsMode = usbAutomationOnConnectedEqualizerPresetsMode,
          onDisconnectedEqualizerPresetsMode = usbAutomationOnDisconnectedEqualizerPresetsMode,
          onConnectedSelectedEqualizerPresetUUID = usbAutomationOnConnectedSelectedEqualizerPresetUUID,
          onDisconnectedSelectedEqualizerPresetUUID = usbAutomationOnDisconnectedSelectedEqualizerPresetUUID,
        )
      checkeddevices.add(devicecheckedup)
    }
    PreciseVolumeApplication.currentApplication

    // saveUsbProfiles serializes usbProfiles.value, not this local list, so what is written is
    // whatever the flow holds when the background task runs.
    if (shouldResave) {
      // persist the newly generated UUIDs
      AppUtils.launchInBackground {
        saveUsbProfiles()
      }
    }
    return checkeddevices
  }

  /**
   * Writes one USBObject per profile, using the same string keys that loadUsbAutomationProfiles
   * reads; the icon is left out because the loader sets it itself.
   */
  fun saveUsbProfiles() {
    val checkeddevicesUSB = usbProfiles.value
    val legacydevicesUSB = ArrayList<USBObject>()

    checkeddevicesUSB
      .forEach { item ->
        val uuid = item.uuid
        val devicecheckedup =
          USBObject()

        val usbAutomationOnConnectedVolumePresetsMode: Int = item.onConnectedVolumePresetsMode
        val usbAutomationOnDisconnectedVolumePresetsMode: Int = item.onDisconnectedVolumePresetsMode
        val usbAutomationOnConnectedSelectedVolumePresetUUID: String = item.onConnectedSelectedVolumePresetUUID
        val usbAutomationOnDisconnectedSelectedVolumePresetUUID: String = item.onDisconnectedSelectedVolumePresetUUID
        val usbAutomationOnConnectedEqualizerPresetsMode: Int = item.onConnectedEqualizerPresetsMode
        val usbAutomationOnDisconnectedEqualizerPresetsMode: Int = item.onDisconnectedEqualizerPresetsMode
        val usbAutomationOnConnectedSelectedEqualizerPresetUUID: String = item.onConnectedSelectedEqualizerPresetUUID
        val usbAutomationOnDisconnectedSelectedEqualizerPresetUUID: String = item.onDisconnectedSelectedEqualizerPresetUUID

        // A fresh map per object means only the keys below are written; keys the loader does not
        // read are not carried over.
        devicecheckedup.strings = HashMap()
        devicecheckedup.strings["usbAutomationOnConnectedVolumePresetsMode"] = usbAutomationOnConnectedVolumePresetsMode.toString()
        devicecheckedup.strings["usbAutomationOnDisconnectedVolumePresetsMode"] = usbAutomationOnDisconnectedVolumePresetsMode.toString()
        devicecheckedup.strings["usbAutomationOnConnectedSelectedVolumePresetUUID"] = usbAutomationOnConnectedSelectedVolumePresetUUID
        devicecheckedup.strings["usbAutomationOnDisconnectedSelectedVolumePresetUUID"] = usbAutomationOnDisconnectedSelectedVolumePresetUUID
        devicecheckedup.strings["usbAutomationOnConnectedEqualizerPresetsMode"] = usbAutomationOnConnectedEqualizerPresetsMode.toString()
        devicecheckedup.strings["usbAutomationOnDisconnectedEqualizerPresetsMode"] = usbAutomationOnDisconnectedEqualizerPresetsMode.toString()
        devicecheckedup.strings["usbAutomationOnConnectedSelectedEqualizerPresetUUID"] = usbAutomationOnConnectedSelectedEqualizerPresetUUID
        devicecheckedup.strings["usbAutomationOnDisconnectedSelectedEqualizerPresetUUID"] = usbAutomationOnDisconnectedSelectedEqualizerPresetUUID
        devicecheckedup.strings["name"] = item.name
        devicecheckedup.strings["serialNum"] = item.serialNum
        devicecheckedup.strings["uuid"] = uuid
        legacydevicesUSB.add(devicecheckedup)
      }

    // A serialization or write failure is swallowed, so the stored list keeps its previous
    // contents.
    try {
      val k = sharedFunctionality.preferences
      val strgig = ObjectSerializer.serialize(legacydevicesUSB)
      k.saveString("automaticUSBDevices", strgig)
    } catch (ex: Exception) {
      PreciseVolumeApplication.currentApplication
    }
  }

  /**
   * Replaces the profile whose uuid matches with the given one, leaving the order unchanged, and
   * assigns a new list so the flow sees a new value; with no match nothing changes. It does not
   * persist anything.
   */
  fun updateDateTimeAutomationProfile(dateTimeAutomationProfilesData: DateTimeProfile) {
    for (index in dateTimeProfiles.value.indices) {
      if (dateTimeAutomationProfilesData.uuid == dateTimeProfiles.value[index].uuid) {
        // The copy is edited and then assigned, because the list held by the flow is read-only and
        // a new instance is needed to publish a change.
        dateTimeProfiles.value.toMutableList().apply {
          this[index] = dateTimeAutomationProfilesData
          dateTimeProfiles.value = this
        }
      }
    }
  }

  /**
   * Reverse of the date/time part of init: each profile becomes a SchedulerObject whose map uses
   * the keys init reads, with numbers and the enabled flag written as strings.
   */
  fun saveDateTimeAutomationProfiles() {
    val checkeddevices = ArrayList<SchedulerObject>()
    dateTimeProfiles.value.forEach { item ->
      val uuid = item.uuid
      val name = item.name
      val startDate: Long = item.startDate
      val endDate: Long = item.endDate
      val startTimeMinute: Int = item.startTimeMinute
      val startTimeHour: Int = item.startTimeHour
      val startTimeDateReachedMode: Int = item.startTimeDateReachedMode
      val startDateTimeReachedSelectedVolumePresetUUID: String = item.startDateTimeReachedSelectedVolumePresetUUID
      val startTimeDateReachedEqualizerPresetsMode: Int = item.startTimeDateReachedEqualizerPresetsMode
      val startDateTimeReachedSelectedEqualizerPresetUUID: String = item.startDateTimeReachedSelectedEqualizerPresetUUID
      val repeatIntervalUnit: Int = item.repeatIntervalUnit
      val repeatInterval: Int = item.repeatInterval
      val repeatDays: List<Int> = item.repeatDays
      val enabled = item.enabled
      val devicecheckedup =
        SchedulerObject()
      devicecheckedup.strings = HashMap()
      devicecheckedup.strings["enabled"] = enabled.toString()
      devicecheckedup.strings["uuid"] = uuid
      devicecheckedup.strings["name"] = name
      devicecheckedup.strings["startDate"] = startDate.toString()
      devicecheckedup.strings["endDate"] = endDate.toString()
      devicecheckedup.strings["startTimeHour"] = startTimeHour.toString()
      devicecheckedup.strings["startTimeMinute"] = startTimeMinute.toString()
      devicecheckedup.strings["startTimeDateReachedMode"] = startTimeDateReachedMode.toString()
      devicecheckedup.strings["startDateTimeReachedSelectedVolumePresetUUID"] = startDateTimeReachedSelectedVolumePresetUUID
      devicecheckedup.strings["startTimeDateReachedEqualizerPresetsMode"] = startTimeDateReachedEqualizerPresetsMode.toString()
      devicecheckedup.strings["startDateTimeReachedSelectedEqualizerPresetUUID"] = startDateTimeReachedSelectedEqualizerPresetUUID
      devicecheckedup.strings["repeatIntervalUnit"] = repeatIntervalUnit.toString()
      devicecheckedup.strings["repeatInterval"] = repeatInterval.toString()
      // repeatDays is serialized as an array, the form init casts it back to; if this throws, the
      // key is omitted and the profile reloads with no repeat days.
      try {
        val repeatDaysReal = ObjectSerializer.serialize(repeatDays.toTypedArray())
        devicecheckedup.strings["repeatDays"] = repeatDaysReal
        repeatDays.toIntArray().forEach {
          PreciseVolumeApplication.currentApplication
        }
      } catch (ex: Exception) {
        PreciseVolumeApplication.currentApplication
      }

      checkeddevices.add(devicecheckedup)
    }
    // If serializing the whole list fails, the error is swallowed and "schedulerObjects" keeps its
    // previous value.
    try {
      val k = sharedFunctionality.preferences
      val strgig = ObjectSerializer.serialize(checkeddevices)
      k.saveString("schedulerObjects", strgig)
    } catch (ex: Exception) {
    }
  }

  /**
   * Builds the Bluetooth list from "automaticBluetoothDevices", moving records without a uuid off
   * legacy keys, and returns it; the only flow assignment here is inside the migration coroutine.
   */
  fun loadBluetoothAutomationProfiles(): ArrayList<BluetoothAutomationProfilesData> {
    val sharedFunctionality = this.sharedFunctionality
    var shouldResave = false
    var deviceslist = ArrayList<BluetoothObject>()
    val k = sharedFunctionality.preferences
    val checkeddevices = ArrayList<BluetoothAutomationProfilesData>()
    // Old integer preset indices for the connected and disconnected actions, keyed by the uuid
    // generated for each record.
    val uuidToConnectedSelected = mutableMapOf<String, Int>()
    val uuidToDisconnectedSelected = mutableMapOf<String, Int>()
    val uuids = mutableMapOf<Int, String>()

    try {
      deviceslist = ObjectSerializer.deserialize(
        k.getStringPreference("automaticBluetoothDevices", ""),
      ) as ArrayList<BluetoothObject>
    } catch (ex: Exception) {
      // The fallback reads the elements as the BluetoothObject class from the objects package and
      // copies only their strings maps into the imported BluetoothObject type.
      try {
        val strred =
          ObjectSerializer.deserialize(
            k.getStringPreference("automaticBluetoothDevices", ""),
          )
        for (item in strred as ArrayList<com.zennera.precisevolume.objects.BluetoothObject>) {
          val completeItem = BluetoothObject()
          completeItem.strings = item.strings
          deviceslist.add(completeItem)
        }
      } catch (ex2: Exception) {
        return checkeddevices // NO SAVED PROFILES, RETURNING THE NEW EMPTY ARRAY
      }
    }

    // If anything in this block throws, the catch returns the profiles built so far, and a
    // migration not yet launched is skipped.
    try {
      for (item111 in deviceslist.indices) {
        val bluetoothObject: BluetoothObject = deviceslist[item111]
        var uuid = bluetoothObject.strings["uuid"] ?: ""
        // Legacy handling only runs for records that had no uuid; a record already saved with a
        // uuid is read from the new keys alone.
        if (uuid == "") {
          uuid = UUID.randomUUID().toString() // UPDATE ON CHANGE TO UUID SYSTEM
          shouldResave = true
          // The old mode values are copied under the new key names in place, so the reads further
          // down pick them up.
          if (bluetoothObject.strings.containsKey("automaticBluetoothConnected")) { // MIGRATION TO UUID SYSTEM
            bluetoothObject.strings["bluetoothAutomationOnConnectedVolumePresetsMode"] =
              bluetoothObject.strings["automaticBluetoothConnected"]
          }
          if (bluetoothObject.strings.containsKey("automaticBluetoothDisconnected")) { // MIGRATION TO UUID SYSTEM
            bluetoothObject.strings["bluetoothAutomationOnDisconnectedVolumePresetsMode"] =
              bluetoothObject.strings["automaticBluetoothDisconnected"]
          }

          // The integer is only recorded here; the coroutine below turns it into a preset uuid.
          if (bluetoothObject.strings.containsKey("automaticBluetoothConnectedSelectedPreset")) { // MIGRATION TO UUID SYSTEM, START
            val selectedPreset = bluetoothObject.strings["automaticBluetoothConnectedSelectedPreset"]?.toInt() ?: -1
            uuidToConnectedSelected[uuid] = selectedPreset
          }

          if (bluetoothObject.strings.containsKey("automaticBluetoothDisconnectedSelectedPreset")) { // MIGRATION TO UUID SYSTEM, END
            val selectedPreset = bluetoothObject.strings["automaticBluetoothDisconnectedSelectedPreset"]?.toInt() ?: -1
            uuidToDisconnectedSelected[uuid] = selectedPreset
          }
        }
        uuids[item111] = uuid
        val name = bluetoothObject.strings["name"] ?: ""
        val address = bluetoothObject.strings["address"] ?: ""
        PreciseVolumeApplication.currentApplication
        // Bluetooth profiles always get -1 as their icon.
        val icon: Int = -1

        val bluetoothAutomationOnConnectedVolumePresetsMode = bluetoothObject.strings["bluetoothAutomationOnConnectedVolumePresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
        val bluetoothAutomationOnDisconnectedVolumePresetsMode = bluetoothObject.strings["bluetoothAutomationOnDisconnectedVolumePresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
        val bluetoothAutomationOnConnectedSelectedVolumePresetUUID = bluetoothObject.strings["bluetoothAutomationOnConnectedSelectedVolumePresetUUID"] ?: ""
        val bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID = bluetoothObject.strings["bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID"] ?: ""

        val bluetoothAutomationOnConnectedEqualizerPresetsMode = bluetoothObject.strings["bluetoothAutomationOnConnectedEqualizerPresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
        val bluetoothAutomationOnDisconnectedEqualizerPresetsMode = bluetoothObject.strings["bluetoothAutomationOnDisconnectedEqualizerPresetsMode"]?.let { NumberParser.parseIntOrNull(it) } ?: 0
        val bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID = bluetoothObject.strings["bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID"] ?: ""
        val bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID = bluetoothObject.strings["bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID"] ?: ""

        // Positional arguments: uuid, address, name, icon, then the volume modes, volume preset
        // uuids, equalizer modes and equalizer preset uuids, each as connected then disconnected.
        val devicecheckedup = BluetoothAutomationProfilesData(
          uuid,
          address,
          name,
          icon,
          bluetoothAutomationOnConnectedVolumePresetsMode,
          bluetoothAutomationOnDisconnectedVolumePresetsMode,
          bluetoothAutomationOnConnectedSelectedVolumePresetUUID,
          bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID,
          bluetoothAutomationOnConnectedEqualizerPresetsMode,
          bluetoothAutomationOnDisconnectedEqualizerPresetsMode,
          bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID,
          bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID,
        )
        checkeddevices.add(devicecheckedup)
      }
      PreciseVolumeApplication.currentApplication

      // Runs on the IO dispatcher inside the application scope, after init has already published
      // the list this method returns.
      if (shouldResave) {
        ApplicationScope.instance.launch(CoroutineDispatchers.io() + AppUtils.backgroundContext) {
          // map the legacy integer presets to their UUIDs
          val bluetoothProfile = checkeddevices.toMutableList()
          for ((uuid, legacyselectedPreset) in uuidToConnectedSelected) {
            val profileIndex = bluetoothProfile.indexOfFirst { it.uuid == uuid }
            val volumePresetuuid = sharedFunctionality.volumePrecisionManager.presetsState.value.getOrNull(legacyselectedPreset)?.uuid
            if (profileIndex != -1 && volumePresetuuid != null) {
              // A profile is changed only when its uuid is in the list and the index points at an
              // existing volume preset; otherwise its preset uuid keeps the empty default.
              bluetoothProfile[profileIndex] = bluetoothProfile[profileIndex].apply {
                connectedSelectedVolumePresetUUID = volumePresetuuid
              }
            }
          }
          for ((uuid, legacyselectedPreset) in uuidToDisconnectedSelected) {
            val profileIndex = bluetoothProfile.indexOfFirst { it.uuid == uuid }
            val volumePresetuuid = sharedFunctionality.volumePrecisionManager.presetsState.value.getOrNull(legacyselectedPreset)?.uuid
            if (profileIndex != -1 && volumePresetuuid != null) {
              bluetoothProfile[profileIndex] = bluetoothProfile[profileIndex].apply {
                disconnectedSelectedVolumePresetUUID = volumePresetuuid
              }
            }
          }
          // Publishing and then saving writes each record with a uuid and the new keys, so the
          // next load skips the migration.
          bluetoothProfiles.value = bluetoothProfile
          saveBluetoothProfiles()
        }
      }
    } catch (ex: Exception) {
    }
    return checkeddevices
  }

  /**
   * Writes one BluetoothObject per profile under the keys loadBluetoothAutomationProfiles reads;
   * legacy keys and the icon are not written.
   */
  fun saveBluetoothProfiles() {
    val checkeddevicesBT = bluetoothProfiles.value
    val legacydevicesBT = ArrayList<BluetoothObject>()

    checkeddevicesBT
      .forEach { item ->
        val bluetoothAutomationOnConnectedVolumePresetsMode: String = item.connectedVolumePresetsMode.toString()
        val bluetoothAutomationOnDisconnectedVolumePresetsMode: String = item.disconnectedVolumePresetsMode.toString()
        val bluetoothAutomationOnConnectedSelectedVolumePresetUUID: String = item.connectedSelectedVolumePresetUUID
        val bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID: String = item.disconnectedSelectedVolumePresetUUID
        val bluetoothAutomationOnConnectedEqualizerPresetsMode: String = item.connectedEqualizerPresetsMode.toString()
        val bluetoothAutomationOnDisconnectedEqualizerPresetsMode: String = item.disconnectedEqualizerPresetsMode.toString()
        val bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID: String = item.connectedSelectedEqualizerPresetUUID
        val bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID: String = item.disconnectedSelectedEqualizerPresetUUID
        val devicecheckedup =
          BluetoothObject()

        // A new map per object means any legacy keys from older records are dropped on this save.
        devicecheckedup.strings = HashMap()
        devicecheckedup.strings["bluetoothAutomationOnConnectedVolumePresetsMode"] = bluetoothAutomationOnConnectedVolumePresetsMode
        devicecheckedup.strings["bluetoothAutomationOnDisconnectedVolumePresetsMode"] = bluetoothAutomationOnDisconnectedVolumePresetsMode
        devicecheckedup.strings["bluetoothAutomationOnConnectedSelectedVolumePresetUUID"] = bluetoothAutomationOnConnectedSelectedVolumePresetUUID
        devicecheckedup.strings["bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID"] = bluetoothAutomationOnDisconnectedSelectedVolumePresetUUID
        devicecheckedup.strings["bluetoothAutomationOnConnectedEqualizerPresetsMode"] = bluetoothAutomationOnConnectedEqualizerPresetsMode
        devicecheckedup.strings["bluetoothAutomationOnDisconnectedEqualizerPresetsMode"] = bluetoothAutomationOnDisconnectedEqualizerPresetsMode
        devicecheckedup.strings["bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID"] = bluetoothAutomationOnConnectedSelectedEqualizerPresetUUID
        devicecheckedup.strings["bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID"] = bluetoothAutomationOnDisconnectedSelectedEqualizerPresetUUID
        devicecheckedup.strings["name"] = item.name
        devicecheckedup.strings["address"] = item.address
        devicecheckedup.strings["uuid"] = item.uuid
        legacydevicesBT.add(devicecheckedup)
      }

    // Errors are swallowed, leaving "automaticBluetoothDevices" as it was before.
    try {
      val k = sharedFunctionality.preferences
      val strgig = ObjectSerializer.serialize(legacydevicesBT)
      k.saveString("automaticBluetoothDevices", strgig)
    } catch (ex: Exception) {
      PreciseVolumeApplication.currentApplication
    }
  }

  /**
   * The stored form maps a key to a map of string fields; the package name is read from the inner
   * map, not from the outer key.
   */
  fun loadAppsAutomationProfiles(): ArrayList<AppsAutomationData> {
    val sharedFunctionality = this.sharedFunctionality
    val k = sharedFunctionality.preferences
    // Stays empty when the preference is missing or cannot be read or cast, so no app profiles
    // load.
    var appslistlegacy = HashMap<String, HashMap<String, String>>()
    try {
      appslistlegacy =
        ObjectSerializer.deserialize(
          k.getStringPreference("automaticApps", ""),
        ) as HashMap<String, HashMap<String, String>>
      PreciseVolumeApplication.currentApplication
    } catch (ex: Exception) {
    }
    val appslist = ArrayList<AppsAutomationData>()
    appslistlegacy.forEach { entry ->
      val packageName = entry.value.getOrDefault("packageName", "")
      // Each missing field gets a default that is also written back into the deserialized entry;
      // that entry is not saved here, so a generated uuid is kept only once
      // saveAppsAutomationProfiles runs.
      val uuid = entry.value["uuid"] ?: {
        UUID.randomUUID().toString()
      }().also { entry.value["uuid"] = it }
      val workingMode = (entry.value["workingMode"] ?: {
        "".also { entry.value["workingMode"] = it }
      }()).toString().let { NumberParser.parseIntOrNull(it) } ?: 0
      // The closed mode defaults to "0" while the other modes default to the empty string; any
      // value that parses to null ends as 0.
      val workingMode2 = (entry.value["workingModeClosed"] ?: {
        "0".also { entry.value["workingModeClosed"] = it }
      }()).toString().let { NumberParser.parseIntOrNull(it) } ?: 0
      val selectedPresetOpenedUUID = entry.value["selectedPresetOpenedUUID"] ?: {
        "".also { entry.value["selectedPresetOpenedUUID"] = it }
      }()
      val selectedPresetClosedUUID = entry.value["selectedPresetClosedUUID"] ?: {
        "".also { entry.value["selectedPresetClosedUUID"] = it }
      }()
      val workingMode3 = (entry.value["workingModeEqualizer"] ?: {
        "".also { entry.value["workingModeEqualizer"] = it }
      }()).toString().let { NumberParser.parseIntOrNull(it) } ?: 0
      val workingMode4 = (entry.value["workingModeClosedEqualizer"] ?: {
        "".also { entry.value["workingModeClosedEqualizer"] = it }
      }()).toString().let { NumberParser.parseIntOrNull(it) } ?: 0
      val selectedPresetOpenEQUUID =
        entry.value["appsAutomationOnOpenedSelectedEqualizerPresetUUID"] ?: {
          "".also { entry.value["appsAutomationOnOpenedSelectedEqualizerPresetUUID"] = it }
        }()
      val selectedPresetClosedEQUUID =
        entry.value["appsAutomationOnClosedSelectedEqualizerPresetUUID"] ?: {
          "".also { entry.value["appsAutomationOnClosedSelectedEqualizerPresetUUID"] = it }
        }()

      PreciseVolumeApplication.currentApplication
      // Positional order matches the save method: the opened then closed volume preset uuid,
      // workingMode as opened and workingMode2 as closed volume mode, the opened then closed
      // equalizer preset uuid, then workingMode3 and workingMode4 as the opened and closed
      // equalizer modes.
      appslist
        .add(
          AppsAutomationData(
            uuid, packageName, selectedPresetOpenedUUID, selectedPresetClosedUUID,
            workingMode, workingMode2, selectedPresetOpenEQUUID,
            selectedPresetClosedEQUUID, workingMode3, workingMode4,
          ),
        )
    }
    return appslist
  }

  /**
   * Serializes appsProfiles.value into the outer map that loadAppsAutomationProfiles reads back.
   */
  fun saveAppsAutomationProfiles() {
    // Resets the static last-seen iteration, package and uuid on AppsAutomationService before
    // writing; when lastState is null only the package and uuid are cleared.
    AppsAutomationService.lastState?.lastIteration = -1
    AppsAutomationService.lastPackage = ""
    AppsAutomationService.lastUuid = ""
    // Keyed by package name, so two profiles with the same package collapse to one entry and the
    // later one in the list wins.
    val savedApps = HashMap<String, HashMap<String, String>>()
    appsProfiles.value.forEach { appsAutomationData: AppsAutomationData ->
      val qUuid = appsAutomationData.uuid
      val qOnOpenedSelectedVolumePresetUUID = appsAutomationData.onOpenedSelectedVolumePresetUUID
      val qOnClosedSelectedVolumePresetUUID = appsAutomationData.onClosedSelectedVolumePresetUUID
      val qOnOpenedVolumePresetsMode = appsAutomationData.onOpenedVolumePresetsMode
      val qOnClosedVolumePresetsMode = appsAutomationData.onClosedVolumePresetsMode
      val qOnOpenedSelectedEqualizerPresetUUID = appsAutomationData.onOpenedSelectedEqualizerPresetUUID
      val qOnClosedSelectedEqualizerPresetUUID = appsAutomationData.onClosedSelectedEqualizerPresetUUID
      val qOnOpenedEqualizerPresetsMode = appsAutomationData.onOpenedEqualizerPresetsMode
      val qOnClosedEqualizerPresetsMode = appsAutomationData.onClosedEqualizerPresetsMode
      // Every field is written as a string, including the modes, matching the parsing done when
      // loading.
      savedApps[appsAutomationData.packageName] = hashMapOf(
        "uuid" to qUuid,
        "packageName" to appsAutomationData.packageName,
        "selectedPresetOpenedUUID" to qOnOpenedSelectedVolumePresetUUID,
        "selectedPresetClosedUUID" to qOnClosedSelectedVolumePresetUUID,
        "workingMode" to qOnOpenedVolumePresetsMode.toString(),
        "workingModeClosed" to qOnClosedVolumePresetsMode.toString(),
        "workingModeEqualizer" to qOnOpenedEqualizerPresetsMode.toString(),
        "workingModeClosedEqualizer" to qOnClosedEqualizerPresetsMode.toString(),

        "appsAutomationOnOpenedSelectedEqualizerPresetUUID" to qOnOpenedSelectedEqualizerPresetUUID,
        "appsAutomationOnClosedSelectedEqualizerPresetUUID" to qOnClosedSelectedEqualizerPresetUUID,
      )
    }
    // A serialization or write failure is swallowed and "automaticApps" keeps its previous
    // contents.
    try {
      val k = sharedFunctionality.preferences
      val stringpreferences = ObjectSerializer.serialize(savedApps)
      k.saveString("automaticApps", stringpreferences)
    } catch (ex: Exception) {
    }
  }
}
