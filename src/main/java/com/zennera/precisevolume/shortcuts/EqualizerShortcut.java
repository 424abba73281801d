/*
 * Returns a legacy launcher-shortcut description as its result and finishes immediately, without
 * any UI. The shortcut opens EqualizerActivity with a true "shortcut" extra. It uses its own icon
 * and title.
 */
package com.zennera.precisevolume.shortcuts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.zennera.precisevolume.R;
import com.zennera.precisevolume.activities.EqualizerActivity;

public class EqualizerShortcut extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_equalizer_shortcut);

        Intent shortcutIntent = new Intent();
        Intent switchActiveIntent = new Intent(this, EqualizerActivity.class);

        switchActiveIntent.putExtra("shortcut", true);
        // NEW_DOCUMENT starts the equalizer as a separate document task, so it gets its own entry
        // in the recents screen instead of joining the launcher's task.
        switchActiveIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, switchActiveIntent);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.shortcut_title_open_equalizer));
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        setResult(RESULT_OK, shortcutIntent);
        finish();
    }


}
