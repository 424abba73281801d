/*
 * Lists volume presets, each titled with the name AppUtils.getPresetName gives it. It passes null
 * where SchedulerAdapter passes its add-row label.
 */
package unnamed;

import android.content.Context;

import com.zennera.precisevolume.AppUtils;
import com.zennera.precisevolume.PresetObject;

import java.util.ArrayList;

/** Volume presets by name, for the preset chooser. */
public class PresetListAdapter extends LegacyListAdapter<PresetObject> {
    private final int dialogTheme;

    public PresetListAdapter(Context context, ArrayList<PresetObject> presets, int dialogTheme) {
        super(context, presets, null);
        this.dialogTheme = dialogTheme;
    }

    @Override
    protected CharSequence title(PresetObject item, int position) {
        return AppUtils.getPresetName(item);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        super.onBindViewHolder(row, position);
        // Any nonzero dialog theme redraws the base binding's title in white at alpha 0xDE, about
        // 87% opacity.
        if (dialogTheme != 0) row.title.setTextColor(0xDEFFFFFF);
    }
}
