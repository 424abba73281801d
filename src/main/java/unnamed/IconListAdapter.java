/*
 * Shows icon names in a LegacyListAdapter and pairs each row, by position, with a drawable found
 * through the values array and tinted by appTheme.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Arrays;

/** Preset icons by name; values are the icons' drawable names, drawn in the theme's grey. */
public class IconListAdapter extends LegacyListAdapter<String> {
    private final String[] values;
    public int appTheme = 0;

    public IconListAdapter(Context context, String[] names, String[] values) {
        super(context, Arrays.asList(names), null);
        this.values = values;
    }

    @Override
    protected CharSequence title(String item, int position) {
        return item;
    }

    @Override
    protected Drawable image(String item, int position) {
        // Looks up values[position] plus "_white" by resource name; a position past values or a
        // name with no such drawable gives id 0, and the row has no image.
        int id = position < values.length
                ? context.getResources().getIdentifier(values[position] + "_white", "drawable", context.getPackageName()) : 0;
        if (id == 0) return null;
        // mutate() gives this drawable its own state, so the tint does not reach other users of
        // the same resource.
        Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(context, id)).mutate();
        // appTheme 0 tints #757575; any other value tints the lighter #BDBDBD.
        DrawableCompat.setTint(icon, Color.parseColor(appTheme == 0 ? "#757575" : "#BDBDBD"));
        return icon;
    }
}
