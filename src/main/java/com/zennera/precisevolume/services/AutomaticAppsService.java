/*
 * Runs as a sticky foreground service that watches which app comes to the foreground and applies
 * the user's saved sound presets when configured apps open or close. While the screen is on, a
 * background task polls usage events with a 350 ms sleep between polls. refreshUsageEvents reduces
 * each query window to the latest foreground and background event, and matchAutomaticApps compares
 * those packages against the per-app rules loaded by loadSettings. A match either launches
 * ActivatePresetDialog to ask the user, or calls activatePreset. activatePreset writes preset
 * options into shared preferences, reconfigures the equalizer service, converts decibel values
 * into stream indices through toStreamVolume, and sets ringer and Do Not Disturb modes. A screen
 * receiver starts and cancels the poll task, and any preference change reloads settings.
 */
package com.zennera.precisevolume.services;

import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.EqualizerPresetObject;
import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.PresetObject;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.VolumeCurve;
import com.zennera.precisevolume.activities.ActivatePresetDialog;
import com.zennera.precisevolume.activities.AutomaticAppsActivity;
import com.zennera.precisevolume.activities.MainActivity;
import com.zennera.precisevolume.receivers.VolumeChangeReceiver;

import java.util.ArrayList;
import java.util.HashMap;


/**
 * Registered as a shared preference listener, so any preference edit reloads settings through
 * loadSettings, including the many commits activatePreset makes itself.
 */
public class AutomaticAppsService extends Service implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Default shared preferences, assigned in onStartCommand; methods that read it assume
	 * onStartCommand has already run.
	 */
	SharedPreferences prefs;
    AudioManager audioManager;
	/**
	 * Static map shared with other classes; here it is only size-checked, in the closed-app branch
	 * of matchAutomaticApps.
	 */
	public static HashMap<Integer, Float> streamGains = new HashMap<Integer, Float>();
	/**
	 * Static snapshot of six stream volumes, rebuilt by snapshotStreamVolumes, holding the levels
	 * in place just before a preset is applied.
	 */
	public static HashMap<Integer, Integer> savedStreamVolumes = new HashMap<>();

	boolean automaticAppsEnabled = false;
	boolean apiSettingsOverride = true;
	int volumeSteps = 25;
	boolean showPresetToast = true;
	boolean headphoneLimit = false;
	boolean volumeChangePending = false;
	float audioCurve = 0.6f;
	int volumeCeiling = 100;
	ArrayList<PresetObject> presets;
	HashMap<String,HashMap<String,String>> automaticApps;
	/**
	 * Package of the most recent foreground event seen by matchAutomaticApps. A later foreground
	 * package that starts with it does not count as an open, and refreshUsageEvents compares
	 * against it to spot a return to the home screen.
	 */
	String lastPackage = "";
	String pendingPackage = "";
	/**
	 * Rule key that most recently fired on open; the closed branch reads its selectedPresetClosed
	 * setting, whichever app was actually closed.
	 */
	String activePackage = "";
	Handler handler;
	PackageManager packageManager;
	static NotificationManager notificationManager;
	/**
	 * Reference to this instance, used as the Context from the inner poll task and worker threads.
	 */
	Service service = this;
	Toast toast;
	/**
	 * Index into presets of the last preset applied by an automatic rule, or -1 before any.
	 */
	int activePresetIndex = -1;
	ScreenStateReceiver screenReceiver;
	public final int unsetIndex = -1;
	public final int actionPrompt = 0;
	public final int actionNone = 0;
	public final int actionActivate = 1;
	public final int noPresetIndex = -1;
	PowerManager powerManager;
	boolean presetMatched;
	ForegroundPollTask pollTask;
	/**
	 * Sleep between polls in milliseconds; 19 polls at 350 ms gives the roughly 6.65 s interval at
	 * which the monitoring permission is rechecked.
	 */
	static int pollIntervalMillis = 350;
	/**
	 * Static counter of screen-on polls; reset at 19, when the screen is off, at each start
	 * command and on each screen broadcast.
	 */
	static int idlePollCount = 0;

	/**
	 * Per-stream values loaded from the changedVolumes preference by loadSettings and written back
	 * by saveChangedVolumes.
	 */
	HashMap<Integer, Float> changedVolumes = new HashMap<Integer, Float>();

	/**
	 * Streams built in loadSettings from spectrum indices; toStreamVolume handles the music stream
	 * differently when it is not in this list.
	 */
	ArrayList<Integer> deviceNotifiedStreams = new ArrayList<Integer>();

	boolean hearingProtection = false;
	int lastPresetIndex = -1;
	int pendingPresetIndex = -1;
	int presetTriggerIndex = -1;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Background poller that runs pollLoop repeatedly on an AsyncTask thread until cancelled. It
	 * cancels itself when the screen is off or monitoring is no longer allowed; the screen
	 * receiver or onDestroy can also cancel it.
	 */
	private class ForegroundPollTask extends AsyncTask<Object, Void, Object>
	{
		ForegroundPollTask self = this;
		/**
		 * An interrupt during the sleep, which cancel(true) can deliver, is rethrown unchecked and
		 * ends the loop.
		 */
		public void runPoll()
		{
			try {
				while (!isCancelled()) {
					pollLoop();
				}
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}

		public void pollLoop() throws InterruptedException
		{
			// Sleeping first means a freshly started task waits 350 ms before its first query.
			Thread.sleep(pollIntervalMillis);
			if (service == null)
			{
				self.cancel(true);
				return;
			}
			if (powerManager.isScreenOn())
			{
				idlePollCount++;
				// Every 19th screen-on poll checks AppUtils.canMonitorApps; when that returns
				// false, the task cancels itself and stops the whole service.
				if (idlePollCount >= 19)
				{
					idlePollCount = 0;
					if (!AppUtils.canMonitorApps(service)) {
						self.cancel(true);
						stopSelf();
						return;
					}
				}
				// Sets lastForegroundEvent and lastBackgroundEvent for this window; matching runs
				// only if at least one of them is non-null.
				refreshUsageEvents();
				if (lastForegroundEvent != null || lastBackgroundEvent != null) {
					// Events from ActivatePresetDialog itself are skipped, so the prompt does not
					// count as opening or closing an app.
					if (lastForegroundEvent != null && lastForegroundEvent.getPackageName().startsWith("com.zennera.precisevolume") && lastForegroundEvent.getClassName() != null && lastForegroundEvent.getClassName().equals("com.zennera.precisevolume.activities.ActivatePresetDialog"))
					{
						return;
					} else if (lastBackgroundEvent != null && lastBackgroundEvent.getPackageName().startsWith("com.zennera.precisevolume") && lastBackgroundEvent.getClassName() != null && lastBackgroundEvent.getClassName().equals("com.zennera.precisevolume.activities.ActivatePresetDialog")) {
						return;
					}
					matchAutomaticApps();
					return;
				}
			} else {
				// Screen off: the counter resets and the task cancels itself, so the next
				// screen-on broadcast has to start a new task.
				idlePollCount = 0;
				self.cancel(true);
			}
			return;
		}

		@Override
		protected Object doInBackground(Object... params) {
			runPoll();
			return null;
		}
	}

	/**
	 * Latest foreground and background usage events in the current query window, or null; cleared
	 * at every refreshUsageEvents call and read by pollLoop and matchAutomaticApps.
	 */
	UsageEvents.Event lastForegroundEvent = null;
	UsageEvents.Event lastBackgroundEvent = null;
	/**
	 * Set in onStartCommand to whether the device runs API level 28.
	 */
	boolean isApi28 = false;

	/**
	 * Removes this app's notification with id 7; a null context does nothing.
	 */
	public static void cancelNotification(Context context){
		if (context == null)
		{
			return;
		}
		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancel(7);
	}

	/**
	 * Resolves the activity that handles ACTION_MAIN with CATEGORY_HOME and returns its package,
	 * or null when nothing resolves.
	 */
	public static String getHomePackage(Context context) {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		ComponentName homeActivity = intent.resolveActivity(context.getPackageManager());
		return (homeActivity != null) ? homeActivity.getPackageName() : null;
	}

	/**
	 * Queries recent usage events and keeps the last foreground and last background event in the
	 * window. It drops events whose class is ActivatePresetDialog, and any event seen while that
	 * dialog is showing.
	 */
	private void refreshUsageEvents()
	{
		if (service == null) { return; }
		long currentTime = System.currentTimeMillis();
		UsageStatsManager mUsageStatsManager = (UsageStatsManager)getSystemService(Context.USAGE_STATS_SERVICE);
		// Captured before the fields are cleared. A background event for the same package as the
		// previous poll's background event is ignored, so one close does not fire again on later
		// polls while it stays in the window.
		String mostRecentPackageBackgrounded = (lastBackgroundEvent != null) ? lastBackgroundEvent.getPackageName() : "";
		lastForegroundEvent = null;
		lastBackgroundEvent = null;
		if (mUsageStatsManager != null) {
			queryLoop:
			{
				// The window reaches 5000 ms back below API 28 and 1000 ms from API 28 on. With
				// 350 ms polls, one event can appear in about 14 consecutive windows on older
				// releases.
				UsageEvents uEvents = mUsageStatsManager.queryEvents(currentTime - ((Build.VERSION.SDK_INT < 28) ? 5000 : 1000), currentTime);
				if (uEvents != null)
				{
					while (uEvents.hasNextEvent()) {
						UsageEvents.Event e = new UsageEvents.Event();
						uEvents.getNextEvent(e);
						// Type 2 is MOVE_TO_BACKGROUND and type 1 is MOVE_TO_FOREGROUND; events
						// arrive oldest first, so the last kept event of each type wins.
						if (e.getEventType() == 2) {
							if (!e.getClassName().equals("com.zennera.precisevolume.activities.ActivatePresetDialog") && !ActivatePresetDialog.dialogShowing && !mostRecentPackageBackgrounded.equals(e.getPackageName())) {
								lastBackgroundEvent = e;
							}
						}
						if (e.getEventType() == 1)
						{
							if (!e.getClassName().equals("com.zennera.precisevolume.activities.ActivatePresetDialog") && !ActivatePresetDialog.dialogShowing)
							{
								lastForegroundEvent = e;
							}
						}
					}
					boolean foregroundRunningIsHome = (lastForegroundEvent != null) ? getHomePackage(service).equals(lastForegroundEvent.getPackageName()) : false;
					boolean backgroundRunningIsHome = (lastBackgroundEvent != null) ? getHomePackage(service).equals(lastBackgroundEvent.getPackageName()) : false;
					// If the app recorded as lastPackage went to the background and the home
					// screen came forward, the foreground event is dropped. matchAutomaticApps
					// then sees only the close of that app, not an open of the launcher.
					boolean recoveryNeeded = ((lastForegroundEvent != null) && (lastBackgroundEvent != null) && lastBackgroundEvent.getPackageName().equals(lastPackage) && (lastForegroundEvent.getPackageName().equals(getHomePackage(service))));
					if (recoveryNeeded) {
						lastForegroundEvent = null;

					}
				}
			}
		}
	}

	/**
	 * Applies presets.get(index). An out-of-range index throws after the snapshot and receiver
	 * flags are set, so callers range-check first. Everything after the strings null check sits in
	 * one try with an empty catch, so an exception at any step, such as a NumberFormatException
	 * from a malformed volume, silently skips every later step.
	 */
	public void activatePreset(final int index, final boolean showToast) {
		if (service == null) { return; }
        // Snapshot first, so savedStreamVolumes reflects levels before any of this preset's
        // changes.
        snapshotStreamVolumes();
		MainActivity.isAdjustingVolume = false;
		VolumeChangeReceiver.enableEffect = true;
		// enableEffect stays true for 1000 ms and is then cleared by the runnable posted below;
		// lastChangeTime marks when that window began.
		VolumeChangeReceiver.lastChangeTime = System.currentTimeMillis();
		try {
			// Clears old-API volume records before toStreamVolume writes new ones for this preset;
			// a failure here is ignored.
			MusicTrackListenerService.changedVolumesOldApi.clear();
		} catch (Exception ex) {}
		final PresetObject preset = presets.get(index);
		if (VolumeChangeReceiver.secondHandler == null) VolumeChangeReceiver.secondHandler = new Handler(Looper.getMainLooper());
		VolumeChangeReceiver.secondHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				VolumeChangeReceiver.enableEffect = false;
			}
		},1000);
			// A preset without a strings map applies nothing beyond the steps above.
			if (preset.strings != null) {

					try {

						// Stored as a string index, so index 3 becomes "3". The preset
						// notification is refreshed only if NotificationService is running with
						// that notification enabled.
						prefs.edit().putString("lastActivatedPreset", "" + index).commit();
						if (AppUtils.isServiceRunning(getApplicationContext(), NotificationService.class))
						{
							if (NotificationService.presetNotificationEnabled)
							{
								NotificationService.updatePresetNotification();
							}
						}

						// Set whenever a setting is written, so loadSettings reruns before the
						// volume conversions below.
						boolean rerunCheckBoxes = false;
						if (preset.strings.containsKey("splitRinger")) {
							SharedPreferences.Editor editor = prefs.edit();
							editor.putBoolean("splitRinger", Boolean.valueOf(preset.strings.get("splitRinger")));
							editor.commit();
							rerunCheckBoxes = true;
						}
						if (preset.strings.containsKey("enableCallVolume")) {
							SharedPreferences.Editor editor = prefs.edit();
							editor.putBoolean("enableCallVolume", Boolean.valueOf(preset.strings.get("enableCallVolume")));
							editor.commit();
							rerunCheckBoxes = true;
						}

						if (preset.strings.containsKey("headphoneLimitEnabled")) {
							SharedPreferences.Editor editor = prefs.edit();
							editor.putBoolean("headphoneLimitEnabled", Boolean.valueOf(preset.strings.get("headphoneLimitEnabled")));
							editor.commit();
							rerunCheckBoxes = true;
						}

						if (preset.strings.containsKey("combineAllVolumes")) {
							SharedPreferences.Editor editor = prefs.edit();
							editor.putBoolean("combineAllVolumes", Boolean.valueOf(preset.strings.get("combineAllVolumes")));
							editor.commit();
							rerunCheckBoxes = true;
						}

						// Looks up the equalizer preset whose uuid equals the given value; if none
						// matches, nothing in this block is written.
						if (preset.strings.containsKey("activateEqualizerPreset"))
						{
							SharedPreferences.Editor editor = prefs.edit();
							String uuid = preset.strings.get("activateEqualizerPreset");
							ArrayList<EqualizerPresetObject> p = null;
							try {
								// An empty, null or unreadable stored list falls back to an empty
								// list, and then no uuid can match.
								p = (ArrayList<EqualizerPresetObject>) ObjectSerializer.deserialize(prefs.getString("equalizerPresetObjects", ""));
								if (p == null) {
									p = new ArrayList<EqualizerPresetObject>();
								}
							} catch (Exception ex) {
								p = new ArrayList<EqualizerPresetObject>();
							}
							int bassBoostLevel = 0;
							int surroundBoostLevel = 0;
							int loudnessBoostLevel = 0;
							for (int j = 0; j < p.size(); j++) {
								if (p.get(j).strings != null) {
									if (p.get(j).strings.containsKey("uuid")) {
										if (p.get(j).strings.get("uuid").equals(uuid)) {

											// Selection is stored as position plus one, so the
											// first equalizer preset becomes 1. When the previous
											// selection was 0, the current band and boost levels
											// are copied into equalizerBandLevelsCustom before
											// being overwritten.
											int previouslySelectedPreset = prefs.getInt("selectedEqualizerPreset", 0);
											editor.putInt("selectedEqualizerPreset", j + 1);


											HashMap<Integer, Short> map = null;
											try {
												map = (HashMap<Integer, Short>) ObjectSerializer.deserialize(prefs.getString("equalizerBandLevels", ""));
												if (map == null) {
													map = new HashMap<Integer, Short>();
												}
											} catch (Exception ex) {
												map = new HashMap<Integer, Short>();
											}
											HashMap<Integer, Short> customMap = null;
											try {
												customMap = (HashMap<Integer, Short>) ObjectSerializer.deserialize(prefs.getString("equalizerBandLevelsCustom", ""));
												if (customMap == null) {
													customMap = new HashMap<Integer, Short>();
												}
											} catch (Exception ex) {
												customMap = new HashMap<Integer, Short>();
											}
											// Cleared first; the commit below replaces it with the
											// serialized customMap.
											if (previouslySelectedPreset == 0) {
												editor.putString("equalizerBandLevelsCustom", "");
											}
											// Band levels first, then the boost effects once all bands are handled
											for (int i = 0; ; i++) {
												if (p.get(j).strings == null) {
													break;
												}
												if (i < EqualizerService.bandCount) {
													if (previouslySelectedPreset == 0) {
														try {
															if (map.get(i) != null) {
																customMap.put(i, map.get(i));
															} else {
																customMap.put(i, (short) 0);
															}
														} catch (Exception ex) {
														}
													}
												} else {
													if (previouslySelectedPreset == 0) {
														// Boost levels are kept in customMap under keys -1,
														// -2 and -3, beside band indices 0 and up.
														customMap.put(-1, (short) prefs.getInt("bassBoostLevel", 0));
														customMap.put(-2, (short) prefs.getInt("surroundSoundLevel", 0));
														customMap.put(-3, (short) prefs.getInt("loudnessBoostLevel", 0));
													}

													// A boost the preset names is stored from its
													// integer string; an unparseable value leaves the
													// previous setting. A boost the preset omits has its
													// session and global effect released and its level
													// set to 0.
													if (p.get(j).strings.containsKey("bassBoostLevel")) {
														try {
															bassBoostLevel = Integer.valueOf(Integer.parseInt(p.get(j).strings.get("bassBoostLevel")));
															editor.putInt("bassBoostLevel", bassBoostLevel);
															editor.commit();
														} catch (Exception ex) {
														}
													} else {
														EqualizerService.releaseSessionBassBoost();
														EqualizerService.releaseGlobalBassBoost();
														bassBoostLevel = 0;
														editor.putInt("bassBoostLevel", bassBoostLevel);
													}
													if (p.get(j).strings.containsKey("surroundSoundLevel")) {
														try {
															surroundBoostLevel = Integer.valueOf(Integer.parseInt(p.get(j).strings.get("surroundSoundLevel")));
															editor.putInt("surroundSoundLevel", surroundBoostLevel);
															editor.commit();
														} catch (Exception ex) {
														}
													} else {
														EqualizerService.releaseSessionVirtualizer();
														EqualizerService.releaseGlobalVirtualizer();
														surroundBoostLevel = 0;
														editor.putInt("surroundSoundLevel", surroundBoostLevel);
													}
													if (p.get(j).strings.containsKey("loudnessBoostLevel")) {
														try {
															loudnessBoostLevel = Integer.valueOf(Integer.parseInt(p.get(j).strings.get("loudnessBoostLevel")));
															editor.putInt("loudnessBoostLevel", loudnessBoostLevel);
															editor.commit();
														} catch (Exception ex) {
														}
													} else {
														EqualizerService.releaseSessionLoudness();
														EqualizerService.releaseGlobalLoudness();
														loudnessBoostLevel = 0;
														editor.putInt("loudnessBoostLevel", loudnessBoostLevel);
													}
													break;
												}

												// Runs after the custom copy for the same band, so
												// customMap keeps the old level and map gets the new
												// one; a missing or unparseable volume<i> leaves
												// band i unchanged.
												if (p.get(j).strings.containsKey("volume" + i)) {
													try {
														int volume = Integer.parseInt(p.get(j).strings.get("volume" + i));
														map.put(i, (short) volume);
													} catch (Exception ex) {
													}
												}
											}
											try {
												// A serialization failure skips writing that key.
												editor.putString("equalizerBandLevels", ObjectSerializer.serialize(map));
											} catch (Exception ex) {
											}
											try {
												editor.putString("equalizerBandLevelsCustom", ObjectSerializer.serialize(customMap));
											} catch (Exception ex) {
											}
											editor.commit();
											// A running EqualizerService reloads settings and
											// reapplies every effect at once. Otherwise it is
											// started after 200 ms, but only when equalizerEnabled
											// is already true and the preset does not set that
											// flag; when the preset does set it, the block below
											// handles the start.
											if (AppUtils.isServiceRunning(getApplicationContext(), EqualizerService.class)) {
												EqualizerService.loadSettings();
												EqualizerService.applySessionBassBoost();
												EqualizerService.applySessionVirtualizer();
												EqualizerService.applySessionLoudness();
												EqualizerService.applySessionEqualizer(-1);
												EqualizerService.applyGlobalBassBoost();
												EqualizerService.applyGlobalVirtualizer();
												EqualizerService.applyGlobalEqualizer(-1);
												EqualizerService.applyGlobalLoudness();
												EqualizerService.showNotification();
												sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_UPDATE));
											} else {
												if (!preset.strings.containsKey("equalizerEnabled")) {
													if (prefs.getBoolean("equalizerEnabled", false)) {
														handler.postDelayed(new Runnable() {
															@Override
															public void run() {
																startService(new Intent(getApplicationContext(), EqualizerService.class));
																sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_UPDATE));
															}
														}, 200);

													}
												}
											}
											// A further update broadcast with the same 200 ms
											// delay, posted after any service start above.
											handler.postDelayed(new Runnable() {
												@Override
												public void run() {
													sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_UPDATE));
												}
											}, 200);
										}
									}
								}
							}
						}

						// The new flag is committed now and compared with the running state after
						// 200 ms. The service is started if enabled and not running, stopped if
						// disabled and running, and otherwise left alone.
						if (preset.strings.containsKey("equalizerEnabled")) {
							SharedPreferences.Editor editor = prefs.edit();
							boolean equalizerEnabled = Boolean.valueOf(preset.strings.get("equalizerEnabled"));
							editor.putBoolean("equalizerEnabled", equalizerEnabled);
							editor.commit();
							handler.postDelayed(new Runnable() {
								@Override
								public void run() {
									if (!AppUtils.isServiceRunning(getApplicationContext(), EqualizerService.class)) {
										if (equalizerEnabled) {
											getApplicationContext().startService(new Intent(getApplicationContext(), EqualizerService.class));
											sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_UPDATE));
										}
									} else {
										if (!equalizerEnabled) {
											getApplicationContext().stopService(new Intent(getApplicationContext(), EqualizerService.class));
											sendBroadcast(new Intent(IntentActions.ACTION_EQUALIZER_UPDATE));
										}
									}
								}
							}, 200);

						}

						// -1 marks an absent or unparseable value and skips the write; otherwise
						// the increment is stored as a string preference.
						if (preset.strings.containsKey("volumeIncrementsValue")) {
							int val = -1;
							try {
								val = Integer.parseInt(preset.strings.get("volumeIncrementsValue"));
							} catch (Exception ex) {
							}
							if (val != -1) {
								SharedPreferences.Editor editor = prefs.edit();
								editor.putString("volumeIncrements", "" + val);
								editor.commit();
								rerunCheckBoxes = true;
							}
						}
						if (preset.strings.containsKey("volumeCeilingValue")) {
							int newCeiling = -1;
							try {
								newCeiling = Integer.parseInt(preset.strings.get("volumeCeilingValue"));
							} catch (Exception ex) {
							}
							if (newCeiling != -1) {
								SharedPreferences.Editor editor = prefs.edit();
								editor.putString("volumeCeiling", "" + newCeiling);
								editor.commit();
								// MainActivity.volumeCeilingChanged is raised only when the value
								// differs from the one in use. The field is updated at once, so
								// the conversions below use the new ceiling.
								if (volumeCeiling != newCeiling) {
									MainActivity.volumeCeilingChanged = true;
								}
								volumeCeiling = newCeiling;
								rerunCheckBoxes = true;
							}
						}
						if (rerunCheckBoxes) {
							loadSettings();
						}

						// Each stream value is parsed as decibels and turned by
						// VolumeCurve.dbToLevel into a level relative to volumeCeiling, using the
						// current curve. toStreamVolume then scales it to the stream's own index
						// range. Flags 0 sets the volume without showing the system volume UI.
						if (preset.strings.containsKey("mediaVolume")) {
							float newValue = Float.parseFloat(preset.strings.get("mediaVolume"));
							int calculatedVolume = VolumeCurve.dbToLevel(newValue,volumeCeiling,audioCurve);
								setStreamVolume(AudioManager.STREAM_MUSIC, toStreamVolume(AudioManager.STREAM_MUSIC, calculatedVolume), 0);
						}
						if (preset.strings.containsKey("ringerVolume")) {
							float newValue = Float.parseFloat(preset.strings.get("ringerVolume"));
							int calculatedVolume = VolumeCurve.dbToLevel(newValue,volumeCeiling,audioCurve);
								setStreamVolume(AudioManager.STREAM_RING, toStreamVolume(AudioManager.STREAM_RING, calculatedVolume), 0);
						}
						if (preset.strings.containsKey("notificationVolume")) {
							float newValue = Float.parseFloat(preset.strings.get("notificationVolume"));
							int calculatedVolume = VolumeCurve.dbToLevel(newValue,volumeCeiling,audioCurve);
							     setStreamVolume(AudioManager.STREAM_NOTIFICATION, toStreamVolume(AudioManager.STREAM_NOTIFICATION, calculatedVolume), 0);
						}
						if (preset.strings.containsKey("systemVolume")) {
							float newValue = Float.parseFloat(preset.strings.get("systemVolume"));
							int calculatedVolume = VolumeCurve.dbToLevel(newValue,volumeCeiling,audioCurve);
								setStreamVolume(AudioManager.STREAM_SYSTEM, toStreamVolume(AudioManager.STREAM_SYSTEM, calculatedVolume), 0);
						}
						if (preset.strings.containsKey("callVolume")) {
							float newValue = Float.parseFloat(preset.strings.get("callVolume"));
							int calculatedVolume = VolumeCurve.dbToLevel(newValue,volumeCeiling,audioCurve);
								setStreamVolume(AudioManager.STREAM_VOICE_CALL, toStreamVolume(AudioManager.STREAM_VOICE_CALL, calculatedVolume), 0);
						}
						if (preset.strings.containsKey("alarmVolume")) {
							float newValue = Float.parseFloat(preset.strings.get("alarmVolume"));
							int calculatedVolume = VolumeCurve.dbToLevel(newValue,volumeCeiling,audioCurve);
								setStreamVolume(AudioManager.STREAM_ALARM, toStreamVolume(AudioManager.STREAM_ALARM, calculatedVolume), 0);
						}
						// Shown only when both the user setting and the caller allow it; the
						// single Toast made in onStartCommand is reused.
						if (showPresetToast && showToast) {
							toast.setText("'" + AppUtils.getPresetName(preset) + "' " + getResources().getString(R.string.activated_preset));
							toast.show();
						}

						// Besides 1 and 2, a value of 0 or an unparseable value selects normal
						// mode; any other number leaves the ringer mode unchanged.
						if (preset.strings.containsKey("ringerMode")) {
							int presetValue = 0;
							int newValue = 0;
							try {
								presetValue = Integer.parseInt(preset.strings.get("ringerMode"));
							} catch (Exception ex) {
							}
							if (presetValue != 0) {
								switch (presetValue) {
									// Vibrate ringer mode was selected
									case 1: {
										newValue = AudioManager.RINGER_MODE_VIBRATE;
										audioManager.setRingerMode(newValue);
										break;
									}
									// Mute ringer mode was selected
									case 2: {
										newValue = AudioManager.RINGER_MODE_SILENT;
										audioManager.setRingerMode(newValue);
										break;
									}
								}
							} else {
								newValue = AudioManager.RINGER_MODE_NORMAL;
								audioManager.setRingerMode(newValue);
							}
						}

					// Do Not Disturb needs API 23. Modes 0 to 3 map to all, none, alarms only and
					// priority; an unparseable value counts as 0, and any other number changes
					// nothing.
					if (Build.VERSION.SDK_INT >= 23) {
						if (preset.strings.containsKey("toggleDoNotDisturbMode")) {
							int mode = 0;
							try {
								mode = Integer.parseInt(preset.strings.get("toggleDoNotDisturbMode"));
							} catch (Exception ex) {}
							NotificationManager notificationManager =
									(NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
							// Check if the notification policy access has been granted for the app.
							if (!notificationManager.isNotificationPolicyAccessGranted()) {
								// Without policy access nothing is changed; a toast about the
								// missing permission is posted to the main thread instead.
								new Handler(Looper.getMainLooper()).post(new Runnable() {
									@Override
									public void run() {
										Toast.makeText(getApplicationContext(),R.string.info_dnd_permission,Toast.LENGTH_LONG).show();
									}
								});
							} else {
								switch (mode)
								{
									case 0:
									{
										notificationManager.setInterruptionFilter(
												NotificationManager.INTERRUPTION_FILTER_ALL);
										break;
									}
									case 1:
									{
										notificationManager.setInterruptionFilter(
												NotificationManager.INTERRUPTION_FILTER_NONE);
										break;
									}
									case 2:
									{
										notificationManager.setInterruptionFilter(
												NotificationManager.INTERRUPTION_FILTER_ALARMS);
										break;
									}
									case 3:
									{
										notificationManager.setInterruptionFilter(
												NotificationManager.INTERRUPTION_FILTER_PRIORITY);
										break;
									}
								}
							}

						}
					}

					} catch (Exception ex) {
					}
				}
				}

	/**
	 * Reloads settings, records the new foreground package as lastPackage, then checks each rule
	 * key against the current events. A match with action 0 or 1 acts and returns, so at most one
	 * such rule fires per poll, and HashMap iteration order decides which key is tried first.
	 */
	public void matchAutomaticApps() {
		if (service == null) { return; }
		loadSettings();
		// Copy of the previous lastPackage, taken before it is overwritten, so an app that stays
		// in front, or a package sharing its prefix, does not count as opened again.
		String packageGoingToBeLastPackage = "" + lastPackage;
		if (lastForegroundEvent != null) {
			lastPackage = lastForegroundEvent.getPackageName();
		}
		for (final String key : automaticApps.keySet()) {
			// Opens match by prefix, so key a.b also matches package a.b.c; closes need an exact
			// package match.
			boolean openedMatch = (lastForegroundEvent != null && lastForegroundEvent.getPackageName().startsWith(key) && !(packageGoingToBeLastPackage.length() > 0 && lastForegroundEvent.getPackageName().startsWith(packageGoingToBeLastPackage)));
			boolean closedMatch = (lastBackgroundEvent != null && lastBackgroundEvent.getPackageName().equals(key));
			// openedAction 0 prompts the user and 1 applies the rule's opened preset; other values
			// do nothing, and the loop moves on to the next key.
			final int openedAction = AppUtils.getOpenedAction(automaticApps, key);
			final int closedAction = AppUtils.getClosedAction(automaticApps, key);
			if (openedMatch) {
				presetMatched = true;
				int presetIndex = -1;
				int startIndex;
				switch (openedAction) {
					case 0: {
						activePackage = key;
						new Thread() {
							@Override
							public void run() {
								try {
									// After 200 ms, a separate thread starts ActivatePresetDialog
									// as a new task with fromAccessibility set. activePackage is
									// set before this, so the closed branch later knows which rule
									// to read.
									sleep(200);
									Intent i = new Intent(service, ActivatePresetDialog.class);
									i.setAction(IntentActions.ACTION_MAIN_TRIGGER);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									i.putExtra("fromAccessibility", true);
									startActivity(i);
								} catch (InterruptedException ex) {

								}
							}
						}.start();
						return;
					}
					case 1: {
						// presets.get is used only as a range check: an index outside the list
						// becomes -1 and nothing is applied, though the volume snapshot below is
						// still taken.
						startIndex = AppUtils.getOpenedPreset(automaticApps, key);
						presetIndex = startIndex;
						try {
							PresetObject test = presets.get(startIndex);
						} catch (Exception ex) {
							presetIndex = -1;
						}
						snapshotStreamVolumes();
						if (presetIndex != -1) {
							activatePreset(presetIndex, showPresetToast);
							// lastPackage is set to the rule key rather than the full package
							// name, and activePresetIndex and activePackage record what fired.
							this.lastPackage = key;
							activePresetIndex = presetIndex;
							activePackage = key;
						}

						return;
					}
				}
			} else if (closedMatch) {
				// The app was closed
				int presetIndex = -1;
				int startIndex;
				switch (closedAction) {
					//do nothing
					case 0: {
						if (streamGains.size() > 0) {
						}
						return;
					}
					// Revert to original preset
					case 1: {
						// Reads selectedPresetClosed from activePackage's rule, not from the key
						// that closed.
						startIndex = AppUtils.getAppIntSetting(automaticApps, activePackage, "selectedPresetClosed");
						presetIndex = startIndex;

						// Same range check as on open: an index outside the list means no preset
						// is applied.
						try {
							PresetObject test = presets.get(startIndex);
						} catch (Exception ex) {
							presetIndex = -1;
						}

						if (presetIndex != -1) {
							activatePreset(presetIndex, showPresetToast);
							activePresetIndex = presetIndex;
						}

						return;
					}
				}
			}
		}

	}

    /**
     * Clears the static map, then stores each of the six streams; a stream whose read throws is
     * left out rather than keeping a stale value.
     */
    public void snapshotStreamVolumes() {
        int[] streams = {
                AudioManager.STREAM_MUSIC,
                AudioManager.STREAM_RING,
                AudioManager.STREAM_NOTIFICATION,
                AudioManager.STREAM_SYSTEM,
                AudioManager.STREAM_VOICE_CALL,
                AudioManager.STREAM_ALARM
        };
        savedStreamVolumes.clear();
        for (int s = 0; s < streams.length; s++) {
            try {
                savedStreamVolumes.put(streams[s], audioManager.getStreamVolume(streams[s]));
            } catch (Exception ex) {}
        }
    }

	/**
	 * Scales a level on the 0 to volumeCeiling scale to the stream's index range, and records
	 * old-API volume changes as a side effect. With ceiling 100 and a stream maximum of 15, level
	 * 50 gives round(7.5) = 8.
	 */
	public int toStreamVolume(int stream, int scaledValue)
	{
		float maxValue = (float)audioManager.getStreamMaxVolume(stream);
		int newValueRaw = Math.round(((float)scaledValue / (float)volumeCeiling) * maxValue);
		// For streams with more than one step, a non-zero level never rounds to 0 and a level
		// below the ceiling never rounds to the maximum. Level 2 gives round(0.3) = 0 and returns
		// 1; level 98 gives round(14.7) = 15 and returns 14. These early returns skip the
		// bookkeeping below.
		if (maxValue != 1) {
if (newValueRaw == 0 && (scaledValue != 0))
			{
				return 1;
			} else if (( (float)newValueRaw == maxValue) && (scaledValue != volumeCeiling))
			{
				return ((int)(maxValue-1.0f));
			}
		}
		try {
			// For the music stream, when it is not a device-notified stream, the current
			// pre-change volume is recorded instead of the new one.
			if (stream == AudioManager.STREAM_MUSIC && !deviceNotifiedStreams.contains(stream)) {
				MusicTrackListenerService.changedVolumesOldApi.put(new Integer(stream), audioManager.getStreamVolume(stream));
			} else {
			    // If the value is at the maximum, or 0
				if ((float)newValueRaw == maxValue || (float)newValueRaw == 0.0f)
				{
					// A value at 0 or at the maximum is removed from the old-API map, and both
					// maps are persisted at once; other values are recorded without saving.
					MusicTrackListenerService.changedVolumesOldApi.remove(new Integer(stream));
					saveChangedVolumes();
				} else {
					MusicTrackListenerService.changedVolumesOldApi.put(new Integer(stream), new Integer(newValueRaw));
				}

			}
		} catch (Exception ex) {}
		return (newValueRaw);
	}

	/**
	 * Rereads every setting from shared preferences, using the current field value as the default
	 * where one is given. Unreadable serialized presets fall back to AppUtils defaults, and other
	 * unreadable maps fall back to empty ones.
	 */
	public void loadSettings() {
		automaticAppsEnabled = prefs.getBoolean("automaticAppsEnabled",automaticAppsEnabled);
		showPresetToast = prefs.getBoolean("showPresetToastAutomaticApps",showPresetToast);
		headphoneLimit = prefs.getBoolean("headphoneLimitEnabled",headphoneLimit);
		// The stored int is converted by AppUtils.getAudioCurve; with no stored value it passes 0,
		// not the current field.
		audioCurve = AppUtils.getAudioCurve(prefs.getInt("audioCurve",0));
		volumeCeiling = Integer.parseInt(prefs.getString("volumeCeiling", ""+volumeCeiling));
		apiSettingsOverride = prefs.getBoolean("apiSettingsOverrideChanges",apiSettingsOverride);

		hearingProtection = prefs.getBoolean("hearingProtection",hearingProtection);
		try {
			presets = (ArrayList<PresetObject>) ObjectSerializer.deserialize(prefs.getString("presetObjects", ""));
			if (presets == null) {
				presets = AppUtils.getDefaultPresets(getApplicationContext());
			}
		} catch (Exception ex) {
			presets = AppUtils.getDefaultPresets(getApplicationContext());
		}

		try {
			automaticApps = (HashMap<String,HashMap<String,String>>) ObjectSerializer.deserialize(prefs.getString("automaticApps", ""));
			if (automaticApps == null) {
				automaticApps = new HashMap<String,HashMap<String,String>>();
			}
		} catch (Exception ex) {
			automaticApps = new HashMap<String,HashMap<String,String>>();
		}

		try {
			changedVolumes = (HashMap<Integer, Float>) ObjectSerializer.deserialize(prefs.getString("changedVolumes", ""));
			if (changedVolumes == null) {
				changedVolumes = new HashMap<Integer,Float>();
			}
		} catch (Exception ex) {
			changedVolumes = new HashMap<Integer, Float>();
		}

		// The default device-notified spectrum comes from a resource array; a serialized Integer[]
		// in preferences replaces it when present.
		int[] api_settings_spectrum = service.getResources().getIntArray(R.array.apiSettings_spectrum_values);
		Integer[] new_api_settings_values = new Integer[api_settings_spectrum.length];
		int i = 0;
		for (int c: api_settings_spectrum)
		{
			new_api_settings_values[i++] = c;
		}

		int[] streams = {
				AudioManager.STREAM_MUSIC,
				AudioManager.STREAM_RING,
				AudioManager.STREAM_NOTIFICATION,
				AudioManager.STREAM_SYSTEM,
				AudioManager.STREAM_VOICE_CALL,
				AudioManager.STREAM_ALARM
		};

		try {
			Integer[] api_settings_spectrum_values = (Integer[]) ObjectSerializer.deserialize(prefs.getString("APISettingsDeviceNotifiedSpectrums", ""));
			if ((api_settings_spectrum_values != null)) {
				new_api_settings_values = api_settings_spectrum_values;
			}
		} catch (Exception ex) {
		}

		ArrayList<Integer> notifiedStreams = new ArrayList<Integer>();

		// update notified streams
		for (Integer api_settings_spectrum_value : new_api_settings_values) {
			// Each value is an index into the six-entry streams array above, so 0 maps to
			// STREAM_MUSIC and 5 to STREAM_ALARM; values must lie in 0 to 5.
			int index = api_settings_spectrum_value;
			notifiedStreams.add(new Integer(streams[index]));
		}
		// Replaced as a whole list, so toStreamVolume sees either the old set or the new one.
		deviceNotifiedStreams = notifiedStreams;

	}

	/**
	 * Writes changedVolumes and the static old-API map in one commit; a map that fails to
	 * serialize is skipped while the other is still written.
	 */
	public void saveChangedVolumes() {
		SharedPreferences.Editor editor = prefs.edit();
		try {
			editor.putString("changedVolumes",ObjectSerializer.serialize(changedVolumes));
		} catch (Exception ex) {}
		try {
			editor.putString("changedVolumesOldAPI",ObjectSerializer.serialize(MusicTrackListenerService.changedVolumesOldApi));
		} catch (Exception ex) {}
		editor.commit();
	}

	/**
	 * Sets a stream's index. Only the music stream value is mirrored into
	 * VolumeChangeReceiver.streamValues, and only after the call succeeds. Any exception is
	 * swallowed, so a refused change is silent.
	 */
	public void setStreamVolume(final int stream, int volumeInQuestion, int flags) {
		try {
			audioManager.setStreamVolume(stream, volumeInQuestion, flags);
            if (stream == AudioManager.STREAM_MUSIC)
            {
                VolumeChangeReceiver.streamValues.put(stream, volumeInQuestion);
            }
		} catch (Exception ex) {}
	}

	/**
	 * Unregisters the screen receiver and the preference listener and cancels polling. It also
	 * leaves the foreground state: the notification is removed, or kept shown when
	 * AppUtils.shouldKeepNotification says so.
	 */
	@Override
	public void onDestroy() {
		if (screenReceiver != null)
		{
			unregisterReceiver(screenReceiver);
		}
		if (!AppUtils.shouldKeepNotification(getApplicationContext())) {
			if (service != null) {
				service.stopForeground(true);
				cancelNotification(this);
			}
		} else {
			if (service != null) {
				service.stopForeground(false);
			}
		}
		if (prefs != null) {
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		}
		pollTask.cancel(true);
		super.onDestroy();
	}

	/**
	 * Any preference change, including commits made by activatePreset, reloads all settings.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		loadSettings();
	}

	/**
	 * Runs on every start request: it fetches system services, reloads settings, and re-registers
	 * the screen receiver, replacing any earlier one. The poll task is created once and executed
	 * only if the screen is on and the task is not already running. START_STICKY asks the system
	 * to recreate the service after it is killed.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		isApi28 = Build.VERSION.SDK_INT == 28;
		idlePollCount = 0;
		toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		packageManager = getApplicationContext().getPackageManager();
		prefs.registerOnSharedPreferenceChangeListener(this);
		powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
		notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		// A pending enable request from AutomaticAppsActivity is committed before loadSettings, so
		// automaticAppsEnabled reads true.
		if (AutomaticAppsActivity.enablePending) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("automaticAppsEnabled", true);
			editor.commit();
		}

		this.loadSettings();

		// Created on the main thread, where onStartCommand runs, so the delayed runnables in
		// activatePreset run on the main looper.
		handler = new Handler();

		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		final IntentFilter theFilter = new IntentFilter();
		theFilter.addAction(Intent.ACTION_SCREEN_ON);
		theFilter.addAction(Intent.ACTION_SCREEN_OFF);

		if (screenReceiver != null)
		{
			unregisterReceiver(screenReceiver);
		}
		screenReceiver = new ScreenStateReceiver();


		registerReceiver(screenReceiver, theFilter);
		if (pollTask == null)
		{
			pollTask = new ForegroundPollTask();
		}
		if (powerManager.isScreenOn()) {
			if (pollTask.getStatus() != AsyncTask.Status.RUNNING) {
				pollTask.execute();
			}
		}

		// The foreground notification is started through AppUtils once polling is set up.
		AppUtils.startForegroundNotification(service,notificationManager);

		return START_STICKY;
	}

	/**
	 * Resets the poll counter on every broadcast. Screen-on starts a fresh task when there is
	 * none, when it was cancelled, or when it was never started; screen-off cancels the current
	 * task.
	 */
	public class ScreenStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			idlePollCount = 0;
			// Sticky replays carry no new screen change, so apart from the counter reset they are
			// ignored.
			if (isInitialStickyBroadcast()) {
			} else {
				if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
					if (pollTask == null || pollTask.isCancelled() || pollTask.getStatus() == AsyncTask.Status.PENDING) {
						pollTask = new ForegroundPollTask();
						pollTask.execute();
					}
				} else {
					if (pollTask != null) {
						pollTask.cancel(true);
					}
				}
			}
		}
	}

}
