/*
 * Lists date/time automations from each object's string map: the "name" entry as title, and the
 * start hour and minute as a zero-padded subtitle.
 */
package unnamed;

import android.content.Context;

import com.zennera.precisevolume.R;
import com.zennera.precisevolume.SchedulerObject;

import java.util.ArrayList;
import java.util.Locale;

/** Date/time automations by name and start time, then the add row. */
public class SchedulerAdapter extends LegacyListAdapter<SchedulerObject> {
    public int theme = 0;

    public SchedulerAdapter(Context context, ArrayList<SchedulerObject> automations) {
        super(context, automations, context.getString(R.string.info_new_date_time_automation));
    }

    @Override
    protected CharSequence title(SchedulerObject item, int position) {
        // A null map gives an empty title, while a missing "name" key gives null.
        return item.strings == null ? "" : item.strings.get("name");
    }

    @Override
    protected CharSequence subtitle(SchedulerObject item, int position) {
        if (item.strings == null) return null;
        try {
            // For example, "7" and "5" become "07:05". A null map, a missing key or a non-number
            // ends in null, with no subtitle shown.
            return String.format(Locale.getDefault(), "%02d:%02d",
                    Integer.parseInt(item.strings.get("startTimeHour")), Integer.parseInt(item.strings.get("startTimeMinute")));
        } catch (Exception e) {
            return null;
        }
    }
}
