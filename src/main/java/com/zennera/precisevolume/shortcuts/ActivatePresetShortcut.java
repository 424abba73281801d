/*
 * Creates a launcher shortcut without showing any screen. On creation, it builds a shortcut
 * description whose target opens ActivatePresetDialog with the activate-preset action and a true
 * "shortcut" extra. It hands that description back as the activity result and finishes at once.
 */
package com.zennera.precisevolume.shortcuts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.zennera.precisevolume.IntentActions;
import com.zennera.precisevolume.R;
import com.zennera.precisevolume.activities.ActivatePresetDialog;

public class ActivatePresetShortcut extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this, R.mipmap.ic_activate_preset_shortcut);

        Intent shortcutIntent = new Intent();
        Intent switchActiveIntent = new Intent(this, ActivatePresetDialog.class);

        switchActiveIntent.setAction(IntentActions.ACTION_ACTIVATE_PRESET);
        switchActiveIntent.putExtra("shortcut", true);
        // The outer intent only carries the EXTRA_SHORTCUT_* extras; the nested intent is the one
        // the shortcut launches.
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, switchActiveIntent);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.launcher_shortcut_activate_preset));
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        // The result must be set before finish(), or the caller gets no shortcut data.
        setResult(RESULT_OK, shortcutIntent);
        finish();
    }


}
