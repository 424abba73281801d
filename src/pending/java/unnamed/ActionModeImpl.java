/*
 * Action mode tied to one DecorActionBar. It owns a menu model, forwards menu events to a
 * callback, and reads and writes the title, subtitle and custom view through the bar's context
 * view. The bar's actionMode field marks the current mode, and finish and invalidate act only
 * while it points at this instance. After finish the callback is null, so later menu selections
 * return false and mode changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends ActionModeBase implements MenuCallback {
    public final Context context;
    public final MenuModel menu;
    public ActionModeCallback callback;
    public WeakReference customView;
    public final DecorActionBar actionBar;

    /**
     * Sets defaultShowAsAction to 1 on the new menu and registers this mode as the menu's
     * callback, so item selections and mode changes come back here.
     */
    public ActionModeImpl(DecorActionBar actionBar, Context context, ActionModeCallbackWrapper callback) {
        this.actionBar = actionBar;
        this.context = context;
        this.callback = callback;
        MenuModel menuModel = new MenuModel(context);
        menuModel.defaultShowAsAction = 1;
        this.menu = menuModel;
        menuModel.callback = this;
    }

    @Override
    public final void finish() {
        DecorActionBar bar = this.actionBar;
        // Only the bar's current mode may tear itself down, so calling finish on a stale instance
        // does nothing.
        if (bar.actionMode != this) {
            return;
        }
        // When the bar defers destruction, the mode and its callback are parked on the bar instead
        // of notifying the callback now.
        if (bar.deferDestroy) {
            bar.deferredMode = this;
            bar.deferredCallback = this.callback;
        } else {
            this.callback.onDestroyActionMode(this);
        }
        // Cleared after either branch, so menu events that arrive later no longer reach the
        // callback.
        this.callback = null;
        bar.animateToMode(false);
        ActionBarContextView contextView = bar.contextView;
        if (contextView.H == null) {
            contextView.e();
        }
        bar.overlayLayout.setHideOnContentScrollEnabled(bar.hideOnContentScroll);
        // Cleared last. From here on, the checks in finish and invalidate fail for this instance.
        bar.actionMode = null;
    }

    @Override
    public final View getCustomView() {
        // The view is held only weakly, so this can return null after setCustomView once the view
        // has been collected.
        WeakReference reference = this.customView;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on every call.
        return new MenuInflaterCompat(this.context);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        ActionModeCallback modeCallback = this.callback;
        if (modeCallback != null) {
            return modeCallback.onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.actionBar.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.actionBar.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.actionBar.actionMode != this) {
            return;
        }
        MenuModel menuModel = this.menu;
        // Item-change dispatch is paused while the callback prepares the menu. The finally block
        // resumes it even if the callback throws, so dispatch never stays paused.
        menuModel.stopDispatchingItemsChanged();
        try {
            this.callback.onPrepareActionMode(this, menuModel);
        } finally {
            menuModel.startDispatchingItemsChanged();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.actionBar.contextView.P;
    }

    @Override
    public final void setCustomView(View view) {
        this.actionBar.contextView.setCustomView(view);
        // Keeps only a weak reference to the view that was set.
        this.customView = new WeakReference(view);
    }

    @Override
    public final void setSubtitleRes(int i) {
        // Resolves the string through the bar's context resources, not through this mode's own
        // context.
        setSubtitle(this.actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.actionBar.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(this.actionBar.context.getResources().getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.actionBar.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptionalHint(boolean z) {
        // Stores the hint in the inherited field as well as passing it to the context view.
        this.titleOptionalHint = z;
        this.actionBar.contextView.setTitleOptional(z);
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        // Returns early once finish has run. Otherwise it re-prepares the menu, then shows the
        // overflow menu if the context view's field A is non-null.
        if (this.callback == null) {
            return;
        }
        invalidate();
        OverflowMenuHelper overflowHelper = this.actionBar.contextView.A;
        if (overflowHelper != null) {
            overflowHelper.showOverflowMenu();
        }
    }
}
