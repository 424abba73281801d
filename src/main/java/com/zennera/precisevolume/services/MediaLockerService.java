/*
 * A started Android service that keeps the media volume at a remembered level and plays a looping
 * silent clip at zero volume. onStartCommand stores the instance and the default preferences in
 * static fields, starts the silent player, registers a screen on/off receiver, runs a delayed
 * volume check and shows or removes a foreground notification. applyVolume writes per-stream
 * volumes into changedVolumes, which is serialized into preferences, and scheduleVolumeCheck reads
 * that map back to restore the media stream. The static service and preferences fields must be set
 * by onStartCommand before loadPreferences, updateForeground, applyVolume or saveChangedVolumes
 * run, because each of them uses those fields.
 */
package com.zennera.precisevolume.services;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import androidx.core.app.NotificationCompat;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.MainAccessibilityService;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.VolumeCurve;
import com.zennera.precisevolume.receivers.VolumeChangeReceiver;

import java.util.HashMap;

public class MediaLockerService extends Service {

	/**
	 * Read from "mediaLockerNotificationEnabled"; decides whether updateForeground starts or stops
	 * foreground mode.
	 */
	public static boolean notificationEnabled = false;

	/**
	 * Set to this in onStartCommand so the static methods have a Context.
	 */
	public static Service service;

	public static SharedPreferences preferences;

	public static int volumeCeiling = 100;   // This value is used for all of the percentage calculations
	public static boolean hearingProtection = false;

	public static float decibelsPerStep = 0.6F;

	public static boolean headphoneLimitEnabled = false;

	/**
	 * Starts at 100 because volumeCeiling is 100 at class load; loadPreferences recomputes it in
	 * volume steps.
	 */
	public static int headphoneLimit = volumeCeiling;
	/**
	 * When true, applyVolume caps only STREAM_MUSIC at the headphone limit and leaves other
	 * streams uncapped.
	 */
	public static boolean headphoneLimitMediaOnly = false;

	/**
	 * Maps a stream type to the precise volume last set for it by applyVolume; a stream set to 0
	 * or to its maximum has no entry.
	 */
	HashMap<Integer, Float> changedVolumes = new HashMap<Integer, Float>();

	// media volume read at the last screen state change, -1 if unknown
	float savedVolume = -1;

	public static MediaPlayer silencePlayer;

	/**
	 * volumeCeiling and dBPerStep are stored as strings, so a non-numeric value makes parsing
	 * throw. headphoneLimit is read last because its conversion uses the ceiling and step size
	 * loaded just before it.
	 */
	public static void loadPreferences() {

		notificationEnabled = preferences.getBoolean("mediaLockerNotificationEnabled", false);

		volumeCeiling = Integer.parseInt(preferences.getString("volumeCeiling", volumeCeiling + ""));

		hearingProtection = preferences.getBoolean("hearingProtection", false);

		decibelsPerStep = Float.parseFloat(preferences.getString("dBPerStep", AppUtils.defaultDecibelsPerStep + ""));

		headphoneLimitEnabled = preferences.getBoolean("headphoneLimitEnabled", headphoneLimitEnabled);

		headphoneLimit = VolumeCurve.toVolumeSteps(preferences.getFloat("preciseHeadphoneLimit", AppUtils.defaultHeadphoneLimit), volumeCeiling, decibelsPerStep);

		headphoneLimitMediaOnly = preferences.getBoolean("headphoneLimitEnabledMediaOnly", headphoneLimitMediaOnly);

	}

	/**
	 * Reloads every preference first, so a changed notification setting takes effect here. Any
	 * exception is printed and swallowed, which leaves the earlier foreground state in place.
	 */
	public static void updateForeground() {
		try {

			loadPreferences();

			if (notificationEnabled == true) {
				Notification notification = new NotificationCompat.Builder(service, AppUtils.backgroundNotificationChannel(service))
						.setShowWhen(false)
						.setVisibility(Notification.VISIBILITY_SECRET)
						.setSmallIcon(R.mipmap.ic_media_lock_white)
						.setContentTitle(service.getString(R.string.info_media_locker_ongoing))
						.setOngoing(true)
						.setPriority(NotificationCompat.PRIORITY_MIN).build();

				service.startForeground(6, notification);

			} else {
				service.stopForeground(true);

			}

		} catch (Exception e) {
			System.out.println(e);
		}
	}

	private boolean isScreenOn2() {
		PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		return powerManager.isScreenOn();
	}

	/**
	 * Process the volume given, and incorporate hearing protection.
	 *
	 * @param value               - The value to scale
	 * @param deviceMaxVolume     - The ceiling to scale the value to
	 * @param applyHearingSetting - True if hearing protection should apply
	 * @return Returns the original value, or the value scaled to the ceiling when hearing protection applies
	 */
	public int computeScaledVolume(int value, int deviceMaxVolume, boolean applyHearingSetting) {
		// we compute a "hearing" volume - what the user hears
		// if we are to apply hearing protection, then compute a scaled volume
		// else we are done

		int hearingVolume = new Integer(value);
		// With hearingProtection on, volumeCeiling 100 and value 50: deviceMaxVolume 60 gives
		// 50/100*60 = 30, while deviceMaxVolume 10 is raised to 25 and gives 12 after truncation.
		// If either flag is false, value comes back unchanged.
		if (applyHearingSetting == true) {
			if (hearingProtection == true) {
				double adjustedVolumeCeiling = (double) deviceMaxVolume;

				// the ceiling never goes below a quarter of the volume ceiling
				try {
					if (adjustedVolumeCeiling < (volumeCeiling / 4d))
						adjustedVolumeCeiling = (int) (volumeCeiling / 4d);

					hearingVolume = (int) (((double) value / (double) volumeCeiling) * adjustedVolumeCeiling);

				} catch (Exception e) {

				}

			}
		}
		return hearingVolume;
	}

	/**
	 * Replaces the in-memory map outright; a missing key, a failed deserialization or a null
	 * result all leave an empty map.
	 */
	public void loadChangedVolumes() {
		// load the saved per-stream volumes from the preferences
		try {
			changedVolumes = (HashMap<Integer, Float>) ObjectSerializer.deserialize(preferences.getString("changedVolumes", ""));
			if (changedVolumes == null)
				changedVolumes = new HashMap<Integer, Float>();
		} catch (Exception e) {
			changedVolumes = new HashMap<Integer, Float>();
		}
	}

	/**
	 * Converts newVolume from steps to a precise volume against maxVolume and sets it on the
	 * stream. Whether a wired headset is reported decides between capped, protected setting and a
	 * plain set. The result is then recorded in changedVolumes and committed to preferences.
	 */
	void applyVolume(int stream, VolumeCurve volumeCurve, int newVolume, int maxVolume) {

		float setToVolume = 0;

		AudioManager am = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
		final boolean headphonesPlugged = am.isWiredHeadsetOn();

		if (headphonesPlugged == true) {
			try {

				// with hearing protection the media volume is the ceiling for the other streams
				int adjustedVolumeCeiling;
				// The media stream's saved level, or else its current level, becomes the ceiling
				// for the other streams. It stays 0 when protection is off; computeScaledVolume
				// then ignores it.
				if (hearingProtection == true) {
					if (changedVolumes.containsKey(AudioManager.STREAM_MUSIC))
						adjustedVolumeCeiling = VolumeCurve.toVolumeSteps(changedVolumes.get(AudioManager.STREAM_MUSIC), volumeCeiling, decibelsPerStep);
					else
						adjustedVolumeCeiling = VolumeCurve.toVolumeSteps(volumeCurve.getPreciseVolume(AudioManager.STREAM_MUSIC), volumeCeiling, decibelsPerStep);
				} else {
					adjustedVolumeCeiling = 0;
				}

				// With headphoneLimit 70 and newVolume 85, the stream is set to 70. With
				// headphoneLimitMediaOnly true, a request of 85 on a non-media stream is not
				// capped.
				if (headphoneLimitEnabled == true && newVolume > headphoneLimit
						&& (stream == AudioManager.STREAM_MUSIC || headphoneLimitMediaOnly == false)) {
					// cap the volume at the headphone limit
					newVolume = headphoneLimit;
					// setToVolume holds the unscaled limit even for a non-media stream, whose
					// actual setting is scaled against the media ceiling; the unscaled value is
					// what gets recorded.
					setToVolume = VolumeCurve.toPreciseVolume(headphoneLimit, maxVolume, decibelsPerStep);
					volumeCurve.setPreciseVolume(stream, stream != AudioManager.STREAM_MUSIC
							? VolumeCurve.toPreciseVolume(computeScaledVolume(headphoneLimit, adjustedVolumeCeiling, headphonesPlugged), maxVolume, decibelsPerStep)
							: setToVolume);
				} else {
					setToVolume = VolumeCurve.toPreciseVolume(newVolume, maxVolume, decibelsPerStep);
					volumeCurve.setPreciseVolume(stream, stream != AudioManager.STREAM_MUSIC
							? VolumeCurve.toPreciseVolume(computeScaledVolume(newVolume, adjustedVolumeCeiling, headphonesPlugged), maxVolume, decibelsPerStep)
							: setToVolume);
				}

				// now that the media volume is set, scale each other stream against it
				if (stream == AudioManager.STREAM_MUSIC && hearingProtection == true) {
					// AudioManager.STREAM_MUSIC is 3, so the check below skips the media stream
					// and only the other five streams are rescaled.
					for (int i : new int[]{3, 2, 5, 1, 0, 4}) {
						if (i != AudioManager.STREAM_MUSIC) {

							// Uses the stream's saved level when one exists, else its current
							// level, in steps of volumeCeiling.
							int maxStreamVolume = VolumeCurve.toVolumeSteps(changedVolumes.containsKey(i) ? changedVolumes.get(i) : volumeCurve.getPreciseVolume(i), volumeCeiling, decibelsPerStep);

							// never above the media volume
							if (maxStreamVolume > newVolume)
								maxStreamVolume = newVolume;

							// With maxStreamVolume 40, adjustedVolumeCeiling 80 and newVolume 60,
							// this gives 40/80*60 = 30. A result of 10 would be raised to 25 below
							// when volumeCeiling is 100.
							int scaledVolume = (int) ((double) maxStreamVolume / adjustedVolumeCeiling * newVolume);

							// make sure it doesn't drop below a quarter of the volume ceiling
							if ((scaledVolume == 0) || (scaledVolume < (volumeCeiling / 4d)))
								scaledVolume = (int) (volumeCeiling / 4d);

							// Converts against volumeCeiling rather than maxVolume.
							volumeCurve.setPreciseVolume(i, VolumeCurve.toPreciseVolume(scaledVolume, volumeCeiling, decibelsPerStep));

						}
					}
				}

			} catch (Exception e) {
			}
		} else {
			try {
				setToVolume = VolumeCurve.toPreciseVolume(newVolume, maxVolume, decibelsPerStep);
				volumeCurve.setPreciseVolume(stream, setToVolume);
			} catch (Exception e) {
			}
		}

		// a full or empty volume is not remembered
		if (newVolume != maxVolume && newVolume != 0) {
			changedVolumes.put(new Integer(stream), setToVolume);
			saveChangedVolumes();
		} else {
			changedVolumes.remove(new Integer(stream));
			saveChangedVolumes();
		}

	}

	/**
	 * Runs on a new thread after a 250 ms pause and acts only when the media stream has a saved
	 * entry. It then reapplies the saved media volume when the current index is neither 0 nor the
	 * maximum, equals the index in MainAccessibilityService.savedStreamVolumes, the precise volume
	 * differs from savedVolume, and the saved value is neither 0 nor 1.
	 */
	public void scheduleVolumeCheck() {


		Thread thread = new Thread() {

			@Override
			public void run() {
				try {

					Thread.sleep(250);

					loadChangedVolumes();

					// restore the saved media volume if it changed meanwhile
					VolumeCurve volumeCurve = new VolumeCurve();
					AudioManager am = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
					if (changedVolumes.containsKey(new Integer(AudioManager.STREAM_MUSIC))) {

						int currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);


						// enableEffect is set for every media entry, whether or not the volume is
						// reapplied; the posted task below clears it 250 ms later.
						VolumeChangeReceiver.enableEffect = true;
						VolumeChangeReceiver.lastChangeTime = System.currentTimeMillis();

						float currentdB = volumeCurve.getPreciseVolume(3);

						if (MainAccessibilityService.savedStreamVolumes.containsKey(3)) {
							if (currentVolume != 0) {
								if (currentVolume != am.getStreamMaxVolume(3)) {

									if (currentVolume == MainAccessibilityService.savedStreamVolumes.get(AudioManager.STREAM_MUSIC)) {

										if (currentdB != savedVolume) {

											if (changedVolumes.get(new Integer(AudioManager.STREAM_MUSIC)) != 0) {

												if (changedVolumes.get(new Integer(AudioManager.STREAM_MUSIC)) != 1) {
													// volumeCeiling is passed as maxVolume so the step
													// value converts back on the same scale it was
													// derived from.
													applyVolume(AudioManager.STREAM_MUSIC, volumeCurve, VolumeCurve.toVolumeSteps(changedVolumes.get(new Integer(AudioManager.STREAM_MUSIC)), volumeCeiling, decibelsPerStep), volumeCeiling);

												}
											}

										}
									}
								}
							}
						}


						// A single handler is kept in VolumeChangeReceiver and reused by later
						// checks.
						if (VolumeChangeReceiver.secondHandler == null) {
							VolumeChangeReceiver.secondHandler = new Handler();
						}

						VolumeChangeReceiver.secondHandler.postDelayed(
								new Runnable() {
									@Override
									public void run() {
										VolumeChangeReceiver.enableEffect = false;
									}
								},
								250);
					}


				} catch (Exception e) {
				}

			}

		};
		thread.start();

	}

	/**
	 * If serialization throws, the old stored string stays, but commit still runs and writes
	 * synchronously.
	 */
	public void saveChangedVolumes() {
		SharedPreferences.Editor prefsWriter = preferences.edit();
		try {
			prefsWriter.putString("changedVolumes", ObjectSerializer.serialize(changedVolumes));
		} catch (Exception e) {
		}
		prefsWriter.commit();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {

		if (silencePlayer != null) {

			silencePlayer.pause();
			silencePlayer.reset();
			silencePlayer.release();
			silencePlayer = null;

		}
		if (screenReceiver != null)
			unregisterReceiver(screenReceiver);

		service.stopForeground(true);

		super.onDestroy();

	}

	ScreenStateReceiver screenReceiver;

	@Override
	public int onStartCommand(final Intent intent, int flags, int startId) {

		// Must come first; every call below reads service or preferences.
		service = this;

		preferences = PreferenceManager.getDefaultSharedPreferences(service);

		// The player is static, so later start commands reuse it rather than create another.
		if (silencePlayer == null) {

			silencePlayer = MediaPlayer.create(service, R.raw.silence_longer);
			silencePlayer.setVolume(0, 0);
			silencePlayer.setLooping(true);
			silencePlayer.start();

		}

		if (isScreenOn2() == true) {
			silencePlayer.start();

		}

		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_SCREEN_ON);
		intentFilter.addAction(Intent.ACTION_SCREEN_OFF);

		// listen for screen state changes
		if (screenReceiver == null) {
			screenReceiver = new ScreenStateReceiver();
			registerReceiver(screenReceiver, intentFilter);
		}

		scheduleVolumeCheck();

		updateForeground();

		// Asks the system to restart the service after it is killed.
		return START_STICKY;

	}

	/**
	 * On both screen on and screen off, it records the current media volume in savedVolume and
	 * schedules a check. Screen on recreates the silent player; screen off releases it.
	 */
	public class ScreenStateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			try {
				if (isInitialStickyBroadcast() == false) {
					if (intent.getAction() != null) {
						if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {

							if (silencePlayer != null) {
								try {
									silencePlayer.pause();
									silencePlayer.reset();
									silencePlayer.release();
									silencePlayer = null;

								} catch (Exception e) {

								}
							}
							// Cleared first so that a failed read leaves savedVolume at -1,
							// meaning unknown.
							savedVolume = -1;

							VolumeCurve volumeCurve = new VolumeCurve();
							try {

								// media volume
								savedVolume = volumeCurve.getPreciseVolume(3);

							} catch (Exception e) {
							}

							try {
								// Recreated from the receiver's context instead of restarting the
								// released player, which cannot be started again.
								silencePlayer = MediaPlayer.create(context, R.raw.silence_longer);
								silencePlayer.setVolume(0, 0);
								silencePlayer.setLooping(true);
								silencePlayer.start();
							} catch (Exception e) {
							}

							scheduleVolumeCheck();

						} else if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {

							savedVolume = -1;

							VolumeCurve volumeCurve = new VolumeCurve();

							try {

								// media volume
								savedVolume = volumeCurve.getPreciseVolume(3);

							} catch (Exception e) {
							}

							if (silencePlayer != null) {
								try {
									silencePlayer.pause();
									silencePlayer.reset();
									silencePlayer.release();
									silencePlayer = null;

								} catch (Exception e) {

								}
							}

							scheduleVolumeCheck();

						}
					}
				}

			} catch (Exception e) {

			}

		}
	}

}
