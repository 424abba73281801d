/*
 * Lists equalizer presets in a LegacyListAdapter, titling each row with the preset's "name" string
 * and showing no image.
 */
package unnamed;

import android.content.Context;

import com.zennera.precisevolume.EqualizerPresetObject;

import java.util.ArrayList;

/** Equalizer presets by name. */
public class EqualizerPresetAdapter extends LegacyListAdapter<EqualizerPresetObject> {
    public EqualizerPresetAdapter(Context context, ArrayList<EqualizerPresetObject> presets) {
        super(context, presets, null);
    }

    @Override
    protected CharSequence title(EqualizerPresetObject item, int position) {
        // A preset with no strings map or no name entry gets an empty title, never null.
        return item.strings == null || item.strings.get("name") == null ? "" : item.strings.get("name");
    }
}
