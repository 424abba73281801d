/*
 * Shows the upgrade screen with a toolbar whose home button closes it, styled from the stored
 * theme choice. onCreate loads default shared preferences first, because both startAnalytics and
 * loadSettings read from them. It then sends a background screen-view hit if analytics is enabled
 * and applies one of three themes before super.onCreate, so the theme is in place when the layout
 * is inflated. The request code comes from the launching intent, or from saved state after
 * recreation. It is kept across recreation and decides in finish whether the exit animation is
 * suppressed.
 */
package com.zennera.precisevolume.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.zennera.precisevolume.Analytics;
import com.zennera.precisevolume.R;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class UpgradeActivity extends AppCompatActivity {

    boolean analyticsEnabled = true;
    Tracker tracker;
    Analytics analytics;
    String screenName = "About Screen";
    SharedPreferences preferences;

    /**
     * Reads the analytics flag, which defaults to true. When it is set, fetches the
     * application-wide tracker on a worker thread so the hit never runs on the UI thread. Any
     * exception on that thread is discarded. Needs preferences to be assigned first, as onCreate
     * does.
     */
    public void startAnalytics() {
        analyticsEnabled = preferences.getBoolean("analyticsEnabled", true);
        if(analyticsEnabled) {
            new Thread() {
                @Override
                public void run() {
                    try {
                        if (analytics == null) {
                            analytics = (Analytics) getApplication();
                        }
                        if (tracker == null) {
                            tracker = analytics.getTracker();
                        }
                        tracker.setScreenName(screenName);
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());
                        if (analyticsSession == null) {
                            analyticsSession = GoogleAnalytics.getInstance(activity);
                        }
                    }catch(Exception e){
                    }
                }
            }.start();

        }
    }

    Activity activity = this;
    private GoogleAnalytics analyticsSession;

    int appTheme = 0;
    /**
     * The theme index defaults to 0, and any stored value other than 1 or 2 ends up as the default
     * theme in onCreate.
     */
    public void loadSettings() {
        appTheme = preferences.getInt("appTheme",0);
        isPro = preferences.getString("isPro","");
    }



    @Override
    public void finish() {
        super.finish();
        // Callers that open this screen with request code 1337 expect no exit animation
        if (requestCode == 1337) {
            overridePendingTransition(0, 0);
        }
    }

    int requestCode = 0;
    String payloadToken = "So8b0a5IX96CqWEUxrWK6DAjjQcA6C521PCD4Dvf";
    String isPro = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        startAnalytics();
        loadSettings();
        // The theme has to be chosen before super.onCreate and setContentView to affect this
        // screen. On API 21+ the recents color is set to match. Example: appTheme 2 gives
        // AppTheme_Dark_LED with a black task color, while a stored 5 gives AppTheme and is reset
        // to 0.
        if(appTheme == 1) {
            setTheme(R.style.AppTheme_Dark);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimaryDARKTHEME)));
            }
        } else
        if(appTheme == 2) {
            setTheme(R.style.AppTheme_Dark_LED);
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.black)));
            }
        } else {
            setTheme(R.style.AppTheme);
            appTheme = 0;
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimary)));
            }
        }

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_upgrade);


        getIntent();
        // A fresh launch reads the intent extra, and a recreation reads the value written by
        // onSaveInstanceState. Both keep 0 when the key is absent.
        if(savedInstanceState == null) {
            requestCode = getIntent().getIntExtra("requestCode", requestCode);

        } else {
            requestCode = savedInstanceState.getInt("requestCode", requestCode);
        }



        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // The up arrow is shown, and onOptionsItemSelected handles it by finishing this activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

    }




    /**
     * Adds no items, but returning true still lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case android.R.id.home:
                // Up finishes this activity rather than navigating to a parent, so the
                // request-code rule in finish applies.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();


    }




    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saved so that a recreated instance keeps the request code and therefore the same
        // exit-animation behavior.
        savedInstanceState.putInt("requestCode", requestCode);

    }



}
