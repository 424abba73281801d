/*
 * Lists colour names, each with a swatch parsed from the parallel values array, and gives
 * LegacyListAdapter the custom-colour label as the extra row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.zennera.precisevolume.R;

import java.util.Arrays;

/**
 * Named colours with a swatch each, then a row for a custom colour. When selectable, the colour
 * equal to selectedColor is marked.
 */
public class ColorListAdapter extends LegacyListAdapter<String> {
    private final String[] values;
    public boolean selectable = false;
    public int selectedColor;

    public ColorListAdapter(Context context, String[] names, String[] values) {
        super(context, Arrays.asList(names), context.getString(R.string.action_custom_color));
        this.values = values;
    }

    @Override
    protected CharSequence title(String item, int position) {
        // Color.parseColor throws on a string it cannot parse. A "#RRGGBB" value parses with alpha
        // 0xFF, so selectedColor needs full alpha to match. Names past the end of values are never
        // marked.
        if (selectable && position < values.length && Color.parseColor(values[position]) == selectedColor) {
            return item + " \u2713";
        }
        return item;
    }

    @Override
    protected Drawable image(String item, int position) {
        // Names without a value get no swatch. Otherwise the swatch bitmap is built again on every
        // call and is not cached.
        if (position >= values.length) return null;
        return new BitmapDrawable(context.getResources(),
                ImageUtils.toBitmap(context, ImageUtils.createColorSwatch(context, Color.parseColor(values[position]), 24)));
    }
}
