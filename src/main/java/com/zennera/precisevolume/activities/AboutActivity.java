/*
 * Shows the about screen in the user's saved theme, reports a screen view in the background when
 * preferences allow it, and keeps a request code across recreation. onCreate must set prefs first,
 * because sendScreenView and loadPreferences both read it. The theme is chosen before
 * super.onCreate and setContentView so the layout inflates with it. The request code comes from
 * the launching intent on first creation and from saved state after that, and finish reads it to
 * choose the exit transition.
 */
package com.zennera.precisevolume.activities;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.os.Build;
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

public class AboutActivity extends AppCompatActivity {

    Analytics analytics;
    Tracker tracker;
    boolean analyticsEnabled = true;
    SharedPreferences prefs;
    String screenName = "About Screen";
    Activity activity = this;
    int appTheme = 0;
    int requestCode = 0;
    private GoogleAnalytics helper;
    String token = "YOUR_TOKEN";
    String proStatus = "";

    /**
     * Re-reads the analyticsEnabled flag on every call (missing means true). The hit is sent on a
     * new thread so onCreate does not wait, and any exception there is caught and dropped, leaving
     * the screen unaffected.
     */
    public void sendScreenView(){
        analyticsEnabled = prefs.getBoolean("analyticsEnabled", true);
        if (analyticsEnabled == true) {
            new Thread() {
                public void run() {
                    try {
                        if (analytics == null) {
                            // The cast requires the app's Application class to be Analytics.
                            analytics = ((Analytics) getApplication());
                        }
                        if (tracker == null) {
                            tracker = analytics.getTracker();
                        }
                        tracker.setScreenName(screenName);
                        tracker.send(new HitBuilders.ScreenViewBuilder().build());

                        if(helper == null){
                            helper = GoogleAnalytics.getInstance(activity);
                        }
                    }catch (Exception e){}
                }
            }.start();
        }
    }

    /**
     * Missing keys fall back to theme 0 and an empty pro status.
     */
    public void loadPreferences(){
        appTheme = prefs.getInt("appTheme", 0);

        proStatus = prefs.getString("isPro","");

    }

    @Override
    public void finish() {
        super.finish();

        // Only a request code of 1337 replaces the closing animation with none (0, 0); every other
        // code keeps the default transition.
        if( requestCode == 1337 ) {
            overridePendingTransition(0 , 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        sendScreenView();
        loadPreferences();

        // Value 1 gives the dark theme and 2 the black variant. Any other value, for example a
        // stored 5, falls back to the default and is reset to 0. The task colour is only set on
        // API 21 and above.
        if (appTheme == 1){
            setTheme(R.style.AppTheme_Dark);
            if (Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimaryDARKTHEME)));
            }
        }else if (appTheme == 2){
            setTheme(R.style.AppTheme_Dark_LED);
            if (Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.black)));
            }
        }else{
            setTheme(R.style.AppTheme);
            appTheme = 0;
            if (Build.VERSION.SDK_INT >= 21) {
                setTaskDescription(new ActivityManager.TaskDescription(null, null, getResources().getColor(R.color.colorPrimary)));
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        getIntent();
        // On recreation the saved value wins over the intent; 0 is used if neither holds one.
        if( savedInstanceState == null ) {
            requestCode = getIntent().getIntExtra("requestCode", requestCode);

        } else {
            requestCode = savedInstanceState.getInt("requestCode", requestCode);
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Safe to dereference because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the menu has no items of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:

                // The Up arrow goes through finish, so the 1337 transition rule applies here too.
                finish();
                return ret;
        }

        ret = super.onOptionsItemSelected(item);
        return ret;
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Lets a recreated activity, such as after rotation, read the same code back in onCreate.
        bundle.putInt("requestCode", requestCode);
    }

}
