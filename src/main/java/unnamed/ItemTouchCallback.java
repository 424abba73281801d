/*
 * Attaches a LegacyListAdapter to ItemTouchHelper. Rows can be swiped left or right but not
 * dragged, and a completed swipe removes the entry from the adapter's items and notifies the
 * removal at that position.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Swiping a row of a legacy list sideways removes its entry; the add row does not swipe. */
public class ItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    private final LegacyListAdapter<?> adapter;

    public ItemTouchCallback(LegacyListAdapter<?> adapter) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Positions at or beyond items.size(), and every row while items is null, report no swipe
        // directions.
        if (adapter.items == null || viewHolder.getAdapterPosition() >= adapter.items.size()) return 0;
        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false rejects every drag reorder; the constructor already passes no drag
        // directions.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        // getAdapterPosition can be NO_POSITION (-1) while the layout changes, so the position is
        // range-checked before anything is removed.
        if (adapter.items != null && position >= 0 && position < adapter.items.size()) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }
}
