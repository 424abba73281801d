/*
 * Shows a list in plain two-line rows built in code: subclasses supply each item's title and may
 * supply a second line and a start image. getItemCount adds one position when an add-row title is
 * given, and onBindViewHolder tells that position apart by comparing it with the list size. One
 * Row type serves both kinds of row, so each bind branch resets the subtitle visibility and the
 * start drawable that a reused row may still carry.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of the older View-based screens' lists: a title, an optional second line and an optional
 * image at the start. Lists that take new entries end with one more row, the add row, whose
 * position equals the size of the list.
 */
public abstract class LegacyListAdapter<T> extends RecyclerView.Adapter<LegacyListAdapter.Row> {
    protected final Context context;
    /**
     * Public, and read on every count and bind, so after replacing or changing it the caller has
     * to notify the adapter; a null list counts as no items.
     */
    public List<T> items;
    private final CharSequence addRowTitle;

    protected LegacyListAdapter(Context context, List<T> items, CharSequence addRowTitle) {
        this.context = context;
        this.items = items;
        this.addRowTitle = addRowTitle;
    }

    protected abstract CharSequence title(T item, int position);

    protected CharSequence subtitle(T item, int position) {
        return null;
    }

    protected Drawable image(T item, int position) {
        return null;
    }

    @Override
    public int getItemCount() {
        // With three items and an add title this gives 4, and position 3 is the add row; a null
        // title means there is no add row at all.
        return (items == null ? 0 : items.size()) + (addRowTitle == null ? 0 : 1);
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(context);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        if (items == null || position >= items.size()) {
            row.title.setText(addRowTitle);
            row.subtitle.setVisibility(android.view.View.GONE);
            // Clears any image a recycled row showed for an item.
            row.title.setCompoundDrawablesRelative(null, null, null, null);
            return;
        }
        T item = items.get(position);
        row.title.setText(title(item, position));
        CharSequence second = subtitle(item, position);
        row.subtitle.setText(second);
        row.subtitle.setVisibility(second == null ? android.view.View.GONE : android.view.View.VISIBLE);
        Drawable start = image(item, position);
        if (start != null) {
            // 24 dp in pixels, e.g. 48 px at density 2. The bounds have to be set because
            // setCompoundDrawablesRelative draws the drawable at its own bounds.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
            start.setBounds(0, 0, size, size);
        }
        row.title.setCompoundDrawablesRelative(start, null, null, null);
    }

    public static class Row extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        Row(Context context) {
            super(new LinearLayout(context));
            LinearLayout layout = (LinearLayout) itemView;
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            float density = context.getResources().getDisplayMetrics().density;
            layout.setMinimumHeight((int) (64 * density));
            layout.setPadding((int) (16 * density), 0, (int) (16 * density), 0);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            title.setTextSize(16);
            title.setCompoundDrawablePadding((int) (16 * density));
            subtitle = new TextView(context);
            subtitle.setTextSize(14);
            layout.addView(title);
            layout.addView(subtitle);
        }
    }
}
