/*
 * Spinner that registers itself as its own selection listener and forwards each selection to an
 * ItemSelectionListener, adding a flag that says whether the user made the choice. A programmatic
 * setSelection clears the flag for the next selection event. The flag is not cleared when the
 * user's popup is open or when the position is unchanged. performClick marks the popup as open,
 * and regaining window focus marks it as closed.
 */
package com.zennera.precisevolume;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

public class CustomSpinner extends Spinner implements AdapterView.OnItemSelectedListener {
    ItemSelectionListener listener;
    /**
     * Starts true, so events with no preceding programmatic setSelection, including the first, are
     * reported as user choices.
     */
    private boolean userSelected = true;
    /** True while the selection popup opened by a user click is showing. */
    private boolean popupOpen = false;

    public CustomSpinner(Context context) {
        super(context);
        // Each constructor installs this object through the superclass setter, because the public
        // overload below takes a different listener type and only stores it.
        super.setOnItemSelectedListener(this);
    }
    public CustomSpinner(Context context, int mode) {
        super(context, mode);
        super.setOnItemSelectedListener(this);
    }
    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnItemSelectedListener(this);
    }
    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnItemSelectedListener(this);
    }
    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr, int mode) {
        super(context, attrs, defStyleAttr, mode);
        super.setOnItemSelectedListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view,
                               int position, long id) {
        if(listener!= null)
            listener.onItemSelected2(parent, view, position, id, userSelected);
        // Reset after forwarding, so a cleared flag covers exactly one selection event.
        userSelected = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        if(listener!= null)
            listener.onNothingSelected2(parent);
    }

    public void setOnItemSelectedListener(ItemSelectionListener onItemSelectedListener) {
        this.listener = onItemSelectedListener;
    }

    @Override
    public boolean performClick() {
        // Set before the popup opens so that the setSelection the popup makes for the user's pick
        // is not marked programmatic.
        popupOpen = true;
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The popup takes window focus while showing, so getting focus back means it has closed.
        if (hasWindowFocus)
            popupOpen = false;
    }

    @Override
    public void setSelection(int position) {
        markProgrammatic(position);
        super.setSelection(position);
    }

    @Override
    public void setSelection(int position, boolean animate) {
        markProgrammatic(position);
        super.setSelection(position, animate);
    }

    private void markProgrammatic(int position) {
        // Skipped for an unchanged position because AdapterView reports a selection only when it
        // changes, and a cleared flag would mislabel the next user pick. For example, with item 2
        // selected, setSelection(2) leaves the flag true.
        if (!popupOpen && position != getSelectedItemPosition())
            userSelected = false;
    }

    public interface ItemSelectionListener {
        void onItemSelected2(AdapterView<?> parent, View view, int position,
                             long id, boolean userSelected);
        void onNothingSelected2(AdapterView<?> parent);
    }
}
