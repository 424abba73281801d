/*
 * Builds an activity that closes itself in onCreate. Its constructor stores the first instance
 * ever built in a static field that later constructions leave as it is.
 */
package com.zennera.precisevolume.activities.kotlin;

import android.app.Activity;
import android.os.Bundle;

public final class AdMobActivity extends Activity {
    public static AdMobActivity instance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
    
    public AdMobActivity() {
        try {
            // A second construction throws here, but the catch below absorbs it, so construction
            // completes and instance still refers to the first object.
            if (instance != null) {
                throw new IllegalStateException("This activity should be created only once during the entire application life");
            } else {
                instance = this;
            }
        } catch (Exception e) {
            // Ignored: a second instance is silently tolerated
        }
    }
}
