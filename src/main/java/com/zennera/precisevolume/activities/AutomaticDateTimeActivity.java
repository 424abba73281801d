/*
 * Shows the user's date/time automations in a list, adds new ones through a name dialog, and opens
 * VolumeSettingsActivity to edit a tapped one. The list lives in the static automations field. It
 * is read from and written to default SharedPreferences as a serialized string under
 * schedulerObjects, and SchedulerAdapter receives the same list object. Alarms are cancelled and
 * rescheduled through AppUtils around every change the screen makes or reloads. Theme and status
 * are read before the view is built, because they choose the style and whether the screen is asked
 * to close.
 */
package com.zennera.precisevolume.activities;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.Analytics;
import com.zennera.precisevolume.ItemClickSupport;
import com.zennera.precisevolume.ObjectSerializer;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.SchedulerObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import unnamed.SchedulerAdapter;
import unnamed.ItemTouchCallback;

public class AutomaticDateTimeActivity extends AppCompatActivity {

    SharedPreferences preferences;

    Tracker mTracker;
    /**
     * Starts true but is replaced by the stored analyticsEnabled preference in initAnalytics.
     */
    boolean analyticsEnabled = true;
    String screenName = "Automatic Date/Time Screen";
    Analytics analytics;

    /**
     * 1 and 2 select the two dark styles in onCreate, and any other value gets the default style.
     */
    int theme = 0;
    String proStatus = "";

    AppCompatActivity activity = this;
    AlarmManager alarmManager;

    /*
    Automation dialog and recyclerView
     */
    SchedulerAdapter adapter;
    /**
     * Static, so every instance of this activity in the process shares one list. loadPreferences
     * swaps in a new list object, so holders of the old reference, such as the adapter, see it
     * only after adapter.items is reassigned.
     */
    public static ArrayList<SchedulerObject> automations;
    RecyclerView recyclerView;
    Toast toast;

    /*
    Analytics
     */
    private GoogleAnalytics analyticsHelper;

    ItemTouchHelper itemTouchHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        toast = Toast.makeText(activity, "", Toast.LENGTH_LONG);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // Needs preferences, which is assigned on the line above.
        initAnalytics();
        // Must run before the theme branch, because it fills theme, proStatus and automations.
        loadPreferences();

        // setTheme is called before super.onCreate and setContentView so that the inflated views
        // pick up the chosen style.
        if (theme == 1) {
            setTheme(R.style.AppTheme_Dark);
            if (Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null,
                        getResources().getColor(R.color.colorPrimaryDARKTHEME)));
            }
            theme = 1;
        } else if (theme == 2) {
            setTheme(R.style.AppTheme_Dark_LED);
            if (Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null,
                        getResources().getColor(R.color.black)));
            }
            theme = 2;
        } else {
            setTheme(R.style.AppTheme);
            if (Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null,
                        getResources().getColor(R.color.colorPrimary)));
            }

        }

        // If the stored isPro value differs from AppUtils.proKey, finish() is requested. That also
        // saves the list and suppresses the exit animation.
        if(!proStatus.equals(AppUtils.proKey))
        {
            finish();
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_automatic_date_time);

        // Only the default theme forces a plain window background; dark themes keep their style's
        // background.
        if (theme == 0) {
            getWindow().setBackgroundDrawableResource(R.color.white);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        FloatingActionButton addFab = (FloatingActionButton) findViewById(R.id.fab);
        addFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCreateDialog();

            }
        });

        if (theme != 0) {
            toolbar.setPopupTheme(R.style.DarkPopupTheme);
        }

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // The listener fires after the first layout pass, when recyclerView has a real width and
        // height for updateBackground.
        addLayoutListener();

        // The adapter receives the same list object that is loaded from preferences, not a copy.
        adapter = new SchedulerAdapter(activity, automations);
        adapter.theme = theme;
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // Row touch gestures go through ItemTouchCallback, which wraps this same adapter.
        ItemTouchCallback callback = new ItemTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        ItemClickSupport.addTo(recyclerView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // A position equal to the list size is one past the last stored automation, so it
                // is treated as a request to create one.
                if(position == automations.size()) {
                    showCreateDialog();
                } else {
                    Intent i = new Intent(activity, VolumeSettingsActivity.class);
                    // The request code 95 is the value onActivityResult checks. The position is
                    // sent as the index of the automation to edit.
                    i.putExtra("requestCode", 95);
                    i.putExtra("selectedAutomation", position);
                    startActivityForResult(i, 95);
                }
            }
        });

        // Schedules alarms for the whole loaded list each time the screen is created.
        AppUtils.scheduleAlarms(activity, alarmManager, automations);

    }


    /*
     * Creates a dialog allowing a user to specify the name of a new automation
     */
    public void showCreateDialog() {

            // The field is read only when the positive button is pressed, so its text at that
            // moment becomes the name.
            final EditText nameInput = new EditText(activity);
            nameInput.setHint(getResources().getString(R.string.info_name));
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.info_new_date_time_automation)
                    .setView(nameInput)
                    .setPositiveButton(R.string.action_create, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface materialDialog, int dialogAction) {
                            // Cancels against the list before the new entry is inserted.
                            // scheduleAlarms at the end then covers the updated list.
                            AppUtils.cancelAlarms(activity, alarmManager, automations);

                            SchedulerObject objectToAdd = new SchedulerObject();
                            objectToAdd.strings = new HashMap<String, String>();
                            // The name is read from the input field when the button is pressed.
                            // An empty name is accepted.
                            objectToAdd.strings.put("name", nameInput.getText().toString());
                            // New automations start now in epoch milliseconds, are enabled, get a
                            // random uuid, and default to 12:00. All values are stored as strings.
                            objectToAdd.strings.put("startDate", "" + System.currentTimeMillis());
                            objectToAdd.strings.put("uuid", UUID.randomUUID().toString());
                            objectToAdd.strings.put("enabled", "true");
                            objectToAdd.strings.put("startTimeHour", "" + 12);
                            objectToAdd.strings.put("startTimeMinute", "" + 0);
                            // Inserted at index 0, so the newest automation is listed first.
                            automations.add(0, objectToAdd);

                            // Saved before the adapter refresh and rescheduling, so preferences
                            // already hold the new entry when alarms are set.
                            savePreferences();

                            adapter.items = automations;
                            adapter.notifyDataSetChanged();

                            // Waits 200 ms so the background is drawn from the list's size after
                            // the refresh instead of during this click.
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    updateBackground();
                                }
                            }, 200);

                            AppUtils.scheduleAlarms(activity, alarmManager, automations);
                        }
                    })
                    .setNegativeButton(R.string.action_cancel, null)
                    .create()
                    .show();
        }

    /**
     * Work runs on a new thread, and fields are created only when still null. Any exception,
     * including a failed cast of the Application, is caught and the screen-view hit is skipped.
     */
    public void initAnalytics() {
        analyticsEnabled = preferences.getBoolean("analyticsEnabled", true);

        if (analyticsEnabled) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        if (analytics == null) {
                            analytics = (Analytics) getApplication();
                        }

                        if (mTracker == null) {
                            mTracker = analytics.getTracker();
                        }

                        mTracker.setScreenName(screenName);
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                        if (analyticsHelper == null) {
                            analyticsHelper = GoogleAnalytics.getInstance(activity);
                        }

                    } catch (Exception e) {
                    }
                }
            }.start();
        }
    }

    /**
     * Updates the background of the rounded shadow view
     */
    public void addLayoutListener() {
        // Registration is wrapped in try/catch. Exceptions thrown later inside the callback are
        // not caught here.
        try {
            ViewTreeObserver observer = recyclerView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {

                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself, so updateBackground runs once, after
                            // the first layout, and not on every later layout pass.
                            recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(
                                    this);
                            updateBackground();
                        }
                    });
        } catch (Exception e) {

        }
    }

    public void updateBackground() {
        // Bitmap.createBitmap rejects a zero width or height, which is why callers wait for layout
        // or a delay. A new ARGB_8888 bitmap starts fully transparent.
        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        if (theme == 0) {
            int color = Color.parseColor("#F5F5F5");
            paint.setColor(color);
        } else {
            int color = AppUtils.getAttrColor(activity, R.attr.list_order_shadow_background);
            paint.setColor(color);
        }

        // Height is one 64dp row per automation plus 1dp. For example, with 3 automations where
        // 64dp converts to 128px and 1dp to 2px, this gives 3 × 128 + 2 = 386px.
        int pixels = ((AppUtils.dpToPx(activity, 64) * (automations.size())) + AppUtils.dpToPx(activity, 1));

        // The rectangle is painted from the top down. Everything below it in the bitmap stays
        // transparent.
        Rect backgroundRect = new Rect(0, 0, recyclerView.getWidth(), pixels);

        canvas.drawRect(backgroundRect, paint);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        recyclerView.setBackgroundDrawable(drawable);
    }

    public void loadPreferences() {
        theme = preferences.getInt("appTheme", 0);
        proStatus = preferences.getString("isPro", "");

        try {
            automations = (ArrayList<SchedulerObject>) ObjectSerializer.deserialize(preferences.getString("schedulerObjects", ""));
            // Both a null result and any exception give an empty list, so automations is never
            // null after this method.
            if (automations == null) {
                automations = new ArrayList<>();
            }
        } catch (Exception e) {
            automations = new ArrayList<>();
        }
    }

    /**
     * If serialization throws, nothing is put, and the value stored earlier stays. commit writes
     * synchronously.
     */
    public void savePreferences() {

        SharedPreferences.Editor editor = preferences.edit();

        try {
            editor.putString("schedulerObjects", ObjectSerializer.serialize(automations));
        } catch (Exception e) {

        }

        editor.commit();
    }

    @Override
    public void finish() {
        // Closing by any path, including the toolbar home button, saves the current list.
        super.finish();
        savePreferences();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only results from the edit screen opened with request code 95 are handled, and
        // resultCode is not checked.
        if (requestCode == 95) {

            // The list is reread from preferences rather than kept, so whatever is stored after
            // the edit screen returns becomes the displayed list.
            loadPreferences();
            adapter.items = automations;
            adapter.notifyDataSetChanged();

            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateBackground();
                }
            }, 200);

            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

            // Cancels using the freshly loaded list, then schedules from that same list.
            AppUtils.cancelAlarms(activity, alarmManager, automations); //cancel existing alarms
            AppUtils.scheduleAlarms(activity, alarmManager, automations); //schedule new ones
        }

    }



    /*
    Standard boilerplate
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        new Thread() {
            public void run() {

            }
        }.start();

        // Rereads theme, status and the list each time the screen comes to the foreground,
        // replacing the static list.
        loadPreferences();

    }

}
