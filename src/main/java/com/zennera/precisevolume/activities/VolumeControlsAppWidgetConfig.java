/*
 * Configuration activity for one volume-controls home-screen widget. onCreate applies the saved
 * theme and shows a preview of six stream rows tinted with iconColor. It also wires the toggle
 * rows, the color pickers (whose helper listener classes write iconColor and backgroundColor back
 * into this object) and preview taps that open VolumeDialogActivity. The save button stores the
 * settings under keys suffixed with the widget id. updateWidget then reads those keys back to
 * build the widget's RemoteViews, and the activity returns the id to the host. The static bitmap
 * helpers are shared by the preview, the widget and the color listeners.
 */
package com.zennera.precisevolume.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.AppCompatDrawableManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zennera.precisevolume.R;

import unnamed.ImageUtils;

/**
 * The configuration screen for the volume controls app widget.
 */
public class VolumeControlsAppWidgetConfig extends AppCompatActivity {

    //UI Components
    Toolbar toolbar;
    /**
     * Tapping a holder row flips the check box inside it; the check box, not the holder, carries
     * the state that is saved.
     */
    LinearLayout enableCallVolumeHolder;
    LinearLayout splitRingerHolder;
    LinearLayout iconColorHolder;
    LinearLayout backgroundColorHolder;
    /**
     * Read directly by updateWidget for the notification intent, so updateWidget needs onCreate to
     * have run first.
     */
    CheckBox splitRingerSwitch;
    CheckBox enableCallVolumeSwitch;
    /**
     * Default shared preferences, holding appTheme and the per-widget settings.
     */
    SharedPreferences preferences;
    /**
     * This activity, used as the Context by the helper listener classes and by every intent built
     * here.
     */
    Activity activity = this;

    /**
     * -90000 marks a color not yet chosen; onCreate swaps it for the defaults before anything is
     * drawn. The color listeners write these public fields, and the save button stores whatever
     * they hold.
     */
    public int iconColor = -90000;
    public int backgroundColor = -90000;

    /**
     * 0, 1 or 2 as read from appTheme; onCreate turns any other stored value into 0.
     */
    int theme = 0;

    // Util
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        // Tints by multiplying: the copy is drawn onto itself through a LightingColorFilter with
        // add 0, so each RGB channel becomes channel × color channel / 255 and pixel alpha is
        // kept. A white pixel with color 0x595959 becomes 0x595959, and a black pixel stays black.
        // The source bitmap is left alone; the returned copy is mutable ARGB_8888 so a Canvas can
        // wrap it.
        Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint();
        LightingColorFilter lightingColorFilter = new LightingColorFilter(color, 0);
        paint.setColorFilter(lightingColorFilter);
        Canvas canvas = new Canvas(mutableBitmap);
        canvas.drawBitmap(mutableBitmap, 0, 0, paint);
        return mutableBitmap;
    }

    /**
     * Returns a 1×1 ARGB_8888 bitmap holding only color; it serves as the background image for
     * both the widget and the preview.
     */
    public static Bitmap createColorBitmap(int color) {
        Rect rect = new Rect(0, 0, 1, 1);
        Bitmap bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        canvas.drawRect(rect, paint);

        return bitmap;
    }

    /**
     * Renders a drawable resource into a bitmap at its intrinsic size. Bitmap.createBitmap rejects
     * sizes of zero or less, so a drawable with no intrinsic size (reported as -1) makes this
     * throw.
     */
    public static Bitmap loadDrawableBitmap(Context context, int resource) {
        final Drawable drawable = AppCompatDrawableManager.get().getDrawable(context, resource);
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the widget's RemoteViews from the saved preferences for mAppWidgetId and pushes them
     * to appWidgetManager. Each of the six rows gets its own PendingIntent to VolumeDialogActivity
     * carrying a stream extra, and colors and row visibility come from the keys the save button
     * writes. Call it only after onCreate, since it reads preferences and splitRingerSwitch.
     */
    public void updateWidget(int mAppWidgetId, AppWidgetManager appWidgetManager) {
        // Construct the RemoteViews object
        RemoteViews remoteViews = new RemoteViews(activity.getPackageName(), R.layout.volume_controls_appwidget);

        // Media
        Intent intentMedia = new Intent(activity, VolumeDialogActivity.class);
        intentMedia.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentMedia.putExtra("volumeControlNotificationSplitRinger", false);
        // A time-based action stops this intent from matching an earlier one, since PendingIntent
        // matching ignores extras. The later rows append 1 to 5, so the six actions also differ
        // from each other.
        intentMedia.setAction(Long.toString(System.currentTimeMillis()));
        intentMedia.putExtra("stream", AudioManager.STREAM_MUSIC);
        // Request codes 0x1 to 0x6 also differ per row; FLAG_UPDATE_CURRENT replaces the extras of
        // any matching PendingIntent that already exists.
        PendingIntent pendingMedia = PendingIntent.getActivity(activity, 0x1, intentMedia, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Ringer
        Intent intentRinger = new Intent(activity, VolumeDialogActivity.class);
        intentRinger.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentRinger.putExtra("volumeControlNotificationSplitRinger", true);
        intentRinger.setAction(Long.toString(System.currentTimeMillis()) + "1");
        intentRinger.putExtra("stream", AudioManager.STREAM_RING);
        PendingIntent pendingRinger = PendingIntent.getActivity(activity, 0x2, intentRinger, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // NotificationSeparate
        Intent intentNotificationSeparate = new Intent(activity, VolumeDialogActivity.class);
        intentNotificationSeparate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentNotificationSeparate.setAction(Long.toString(System.currentTimeMillis()) + "2");
        // Taken from the live switch rather than from the saved volumeControlsAppWidgetSplitRinger
        // key.
        intentNotificationSeparate.putExtra("volumeControlNotificationSplitRinger", splitRingerSwitch.isChecked());
        intentNotificationSeparate.putExtra("stream", AudioManager.STREAM_NOTIFICATION);
        PendingIntent pendingNotificationSeparate = PendingIntent.getActivity(activity, 0x3, intentNotificationSeparate, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // System
        Intent intentSystem = new Intent(activity, VolumeDialogActivity.class);
        intentSystem.setAction(Long.toString(System.currentTimeMillis()) + "3");
        intentSystem.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentSystem.putExtra("volumeControlNotificationSplitRinger", false);
        intentSystem.putExtra("stream", AudioManager.STREAM_SYSTEM);
        PendingIntent pendingSystem = PendingIntent.getActivity(activity, 0x4, intentSystem, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Call
        Intent intentCall = new Intent(activity, VolumeDialogActivity.class);
        intentCall.setAction(Long.toString(System.currentTimeMillis()) + "4");
        intentCall.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentCall.putExtra("volumeControlNotificationSplitRinger", false);
        intentCall.putExtra("stream", AudioManager.STREAM_VOICE_CALL);
        PendingIntent pendingCall = PendingIntent.getActivity(activity, 0x5, intentCall, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Alarm
        Intent intentAlarm = new Intent(activity, VolumeDialogActivity.class);
        intentAlarm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentAlarm.setAction(Long.toString(System.currentTimeMillis()) + "5");
        intentAlarm.putExtra("volumeControlNotificationSplitRinger", false);
        intentAlarm.putExtra("stream", AudioManager.STREAM_ALARM);
        PendingIntent pendingAlarm = PendingIntent.getActivity(activity, 0x6, intentAlarm, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        remoteViews.setOnClickPendingIntent(R.id.media, pendingMedia);
        remoteViews.setOnClickPendingIntent(R.id.ringer, pendingRinger);
        remoteViews.setOnClickPendingIntent(R.id.notification, pendingNotificationSeparate);
        remoteViews.setOnClickPendingIntent(R.id.system, pendingSystem);
        remoteViews.setOnClickPendingIntent(R.id.call, pendingCall);
        remoteViews.setOnClickPendingIntent(R.id.alarm, pendingAlarm);

        // Defaults used when nothing is stored for this widget id. The try blocks also fall back
        // to them if getInt throws, for example a ClassCastException when the key holds a non-int
        // value.
        int backgroundColor = Color.parseColor("#FFFFFF");
        int iconColor = Color.parseColor("#595959");
        // Keys are the name plus the widget id, e.g. volumeControlsAppWidgetColorIcon7 for id 7,
        // matching what the save button writes.
        try { iconColor = preferences.getInt("volumeControlsAppWidgetColorIcon" + mAppWidgetId, iconColor); } catch (Exception e) {}
        try { backgroundColor = preferences.getInt("volumeControlsAppWidgetColorBackground" + mAppWidgetId, backgroundColor); } catch (Exception e) {}
        remoteViews.setImageViewBitmap(R.id.backgroundColorImage, createColorBitmap(backgroundColor));

        // If any icon fails to load or tint, the remaining icons are skipped, but the widget is
        // still updated with the click targets and background set above.
        try {
            // Media
            remoteViews.setImageViewBitmap(R.id.mediaImageView, tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_media_stream), iconColor));

            // Ringer
            remoteViews.setImageViewBitmap(R.id.ringerImageView, tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_ringer_white), iconColor));

            // Notification
            remoteViews.setImageViewBitmap(R.id.notificationImageView, tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_notifications_white), iconColor));

            // System
            remoteViews.setImageViewBitmap(R.id.systemImageView, tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_android_white), iconColor));

            // Call
            remoteViews.setImageViewBitmap(R.id.callImageView, tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_call_white), iconColor));

            // Alarm
            remoteViews.setImageViewBitmap(R.id.alarmImageView, tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_alarm_white), iconColor));
        } catch (Exception e) {

        }


        // Both default to false when nothing is stored for this widget id.
        boolean splitRinger = preferences.getBoolean("volumeControlsAppWidgetSplitRinger" + mAppWidgetId, false);
        boolean enableCallVolume = preferences.getBoolean("volumeControlsAppWidgetEnableCallVolume" + mAppWidgetId, false);

        // Rows are only ever made visible here; when a flag is false, the row keeps the visibility
        // given in the volume_controls_appwidget layout.
        if (splitRinger) {
            remoteViews.setViewVisibility(R.id.notification, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.system, View.VISIBLE);
        }

        if (enableCallVolume) {
            remoteViews.setViewVisibility(R.id.call, View.VISIBLE);
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(mAppWidgetId, remoteViews);
    }

    @Override
    public void onCreate(Bundle icicle) {

        // A theme is set before super.onCreate so the window is created with it; the saved
        // appTheme may replace it before the content view is set.
        setTheme(R.style.AppTheme_Wallpaper);
        ActivityManager.TaskDescription taskDescription;
        // Assigned before any listener or updateWidget can read it.
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        theme = preferences.getInt("appTheme", 0);
        super.onCreate(icicle);

        // Theme
        if (theme == 1) {
            setTheme(R.style.AppTheme_Dark_Wallpaper);
            // Each theme also gives the recents entry the launcher icon and a matching primary
            // color.
            taskDescription = new ActivityManager.TaskDescription(null, BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher), getResources().getColor(R.color.colorPrimaryDARKTHEME));
        } else if (theme == 2) {
            setTheme(R.style.AppTheme_Dark_LED_Wallpaper);
            taskDescription = new ActivityManager.TaskDescription(null, BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher), getResources().getColor(R.color.black));
        } else {
            setTheme(R.style.AppTheme_Wallpaper);
            // Any value other than 1 or 2 is normalized to 0.
            theme = 0;
            taskDescription = new ActivityManager.TaskDescription(null, BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher), getResources().getColor(R.color.colorPrimary));
        }

        setTaskDescription(taskDescription);
        setContentView(R.layout.activity_volume_controls_appwidget_config);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up button shows a clear icon and acts as back through onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_clear_white_24px);

        // Volume Rows
        RelativeLayout media = findViewById(R.id.media);
        RelativeLayout ringer = findViewById(R.id.ringer);
        RelativeLayout notification = findViewById(R.id.notification);
        RelativeLayout system = findViewById(R.id.system);
        RelativeLayout call = findViewById(R.id.call);
        RelativeLayout alarm = findViewById(R.id.alarm);

        // Volume Icons
        ImageView mediaImageView = findViewById(R.id.mediaImageView);
        ImageView ringerImageView = findViewById(R.id.ringerImageView);
        ImageView notificationImageView = findViewById(R.id.notificationImageView);
        ImageView systemImageView = findViewById(R.id.systemImageView);
        ImageView callImageView = findViewById(R.id.callImageView);
        ImageView alarmImageView = findViewById(R.id.alarmImageView);

        //Appearance Icons
        ImageView iconColorImageView = findViewById(R.id.iconColorImageView);
        ImageView backgroundColorImageView = findViewById(R.id.backgroundColorImageView);
        ImageView backgroundColorImage = findViewById(R.id.backgroundColorImage);
        FloatingActionButton fab = findViewById(R.id.fab);
        enableCallVolumeHolder = findViewById(R.id.enableCallVolumeSwitchHolder);
        splitRingerHolder = findViewById(R.id.splitRingerSwitchHolder);
        iconColorHolder = findViewById(R.id.iconColorImageViewHolder);
        backgroundColorHolder = findViewById(R.id.backgroundColorImageViewHolder);
        splitRingerSwitch = findViewById(R.id.splitRingerSwitch);
        enableCallVolumeSwitch = findViewById(R.id.enableCallVolumeSwitch);

        // Same defaults as updateWidget, so the preview of a fresh widget matches what the widget
        // shows.
        if (backgroundColor == -90000) backgroundColor = Color.parseColor("#FFFFFF");
        if (iconColor == -90000) iconColor = Color.parseColor("#595959");
        iconColorImageView.setImageDrawable(new BitmapDrawable(getResources(), ImageUtils.toBitmap(activity, ImageUtils.createColorSwatch(activity, iconColor, 32))));
        backgroundColorImageView.setImageDrawable(new BitmapDrawable(getResources(), ImageUtils.toBitmap(activity, ImageUtils.createColorSwatch(activity, backgroundColor, 32))));

        // Uses the same resources and tint as updateWidget, so the preview icons match the
        // widget's.
        mediaImageView.setImageBitmap(tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_media_stream), iconColor));
        ringerImageView.setImageBitmap(tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_ringer_white), iconColor));
        notificationImageView.setImageBitmap(tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_notifications_white), iconColor));
        systemImageView.setImageBitmap(tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_android_white), iconColor));
        callImageView.setImageBitmap(tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_call_white), iconColor));
        alarmImageView.setImageBitmap(tintBitmap(loadDrawableBitmap(activity, R.drawable.ic_alarm_white), iconColor));

        // Save button. If the launch intent has no extras, nothing is stored and the activity
        // stays open.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SharedPreferences.Editor preferencesNew = preferences.edit();
                Intent intent = getIntent();

                Bundle extras = intent.getExtras();
                if (extras != null) {
                    // Without an id extra, INVALID_APPWIDGET_ID is used and the settings are still
                    // stored under that suffix.
                    int mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                            AppWidgetManager.INVALID_APPWIDGET_ID);

                    // Set the widget's background color and icon color
                    preferencesNew.putBoolean("volumeControlsAppWidgetSplitRinger" + mAppWidgetId, splitRingerSwitch.isChecked());
                    preferencesNew.putBoolean("volumeControlsAppWidgetEnableCallVolume" + mAppWidgetId, enableCallVolumeSwitch.isChecked());
                    // These are the fields the color listeners updated, or the onCreate defaults
                    // if no color was picked.
                    preferencesNew.putInt("volumeControlsAppWidgetColorIcon" + mAppWidgetId, iconColor);
                    preferencesNew.putInt("volumeControlsAppWidgetColorBackground" + mAppWidgetId, backgroundColor);

                    // apply() updates the in-memory preferences at once and writes to disk later,
                    // so updateWidget below already reads the new values.
                    preferencesNew.apply();

                    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(activity);
                    updateWidget(mAppWidgetId, appWidgetManager);

                    // Returning RESULT_OK with the widget id tells the host the configuration
                    // succeeded; leaving by the home button returns no result.
                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
                    setResult(RESULT_OK, resultValue);
                    finish();
                }


            }
        });

        // Flips the check box and shows or hides the call row to match its new state: a box that
        // was checked becomes unchecked and the row is hidden.
        enableCallVolumeHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean callVolumeEnabled = enableCallVolumeSwitch.isChecked();
                enableCallVolumeSwitch.setChecked(!callVolumeEnabled);
                if (callVolumeEnabled) {
                    call.setVisibility(View.GONE);
                } else {
                    call.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same toggle for split ringer, which shows or hides the notification and system rows
        // together.
        splitRingerHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean splitRinger = splitRingerSwitch.isChecked();
                splitRingerSwitch.setChecked(!splitRinger);
                int visibility;
                if (splitRinger) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }

                notification.setVisibility(visibility);
                system.setVisibility(visibility);
            }
        });

        // Parallel arrays of color names and color strings; both color listeners get the same
        // pair, so entry i of each must describe the same color.
        String[] colors_material_names = getResources().getStringArray(R.array.colors_material_names);
        String[] colors_material = getResources().getStringArray(R.array.colors_material);

        iconColorHolder.setOnClickListener(new IconColorClickListener(this, iconColorImageView, mediaImageView, ringerImageView, notificationImageView, systemImageView, callImageView, alarmImageView, colors_material_names, colors_material));
        backgroundColorHolder.setOnClickListener(new BackgroundColorClickListener(this, backgroundColorImageView, backgroundColorImage, colors_material_names, colors_material));

        // Volume Rows Actions
        media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preview rows open VolumeDialogActivity directly for their stream, with the same
                // flags and extras that the widget's intents carry.
                Intent i = new Intent(activity, VolumeDialogActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("volumeControlNotificationSplitRinger", false);
                i.setAction(Long.toString(System.currentTimeMillis()));
                i.putExtra("stream", AudioManager.STREAM_MUSIC);
                startActivity(i);
            }
        });

        ringer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentRinger;
                // Unlike the widget's ringer intent, which always sets the split flag, this one
                // follows the current switch state.
                if (splitRingerSwitch.isChecked()) {
                    intentRinger = new Intent(activity, VolumeDialogActivity.class);
                    intentRinger.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intentRinger.putExtra("volumeControlNotificationSplitRinger", true);
                    intentRinger.setAction(Long.toString(System.currentTimeMillis()) + "2");
                } else {
                    intentRinger = new Intent(activity, VolumeDialogActivity.class);
                    intentRinger.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intentRinger.putExtra("volumeControlNotificationSplitRinger", false);
                    intentRinger.setAction(Long.toString(System.currentTimeMillis()) + "1");
                }
                intentRinger.putExtra("stream", AudioManager.STREAM_RING);
                startActivity(intentRinger);
            }
        });

        notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, VolumeDialogActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("volumeControlNotificationSplitRinger", false);
                i.setAction(Long.toString(System.currentTimeMillis()));
                i.putExtra("stream", AudioManager.STREAM_NOTIFICATION);
                startActivity(i);
            }
        });

        system.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, VolumeDialogActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("volumeControlNotificationSplitRinger", false);
                i.setAction(Long.toString(System.currentTimeMillis()) + "3");
                i.putExtra("stream", AudioManager.STREAM_SYSTEM);
                startActivity(i);
            }
        });

        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, VolumeDialogActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("volumeControlNotificationSplitRinger", false);
                i.setAction(Long.toString(System.currentTimeMillis()) + "4");
                i.putExtra("stream", AudioManager.STREAM_VOICE_CALL);
                startActivity(i);
            }
        });

        alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(activity, VolumeDialogActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                i.putExtra("volumeControlNotificationSplitRinger", false);
                i.setAction(Long.toString(System.currentTimeMillis()) + "5");
                i.putExtra("stream", AudioManager.STREAM_ALARM);
                startActivity(i);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the toolbar menu; returning true lets it show.
        super.onCreateOptionsMenu(menu);

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_volume_controls_appwidget, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        // Home, the clear icon, goes back without setting a result; every item is reported as
        // handled by returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
            default:
                break;

        }
        return true;
    }
}
