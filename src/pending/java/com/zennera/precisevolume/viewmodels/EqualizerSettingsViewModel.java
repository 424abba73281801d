package com.zennera.precisevolume.viewmodels;

import android.app.Application;
import android.content.Context;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.o;

import unnamed.a20;
import unnamed.a9;
import unnamed.dr1;
import unnamed.gv3;
import unnamed.lr;
import unnamed.v35;

public final class EqualizerSettingsViewModel extends a9 {
    public final o conflictsState;
    public final dr1 conflicts;
    public final long debounceMillis;
    public final dr1 enabled;
    public final o enabledState;
    public final dr1 pending;
    public final o pendingState;
    public final dr1 showConflictDialog;
    public final o showConflictDialogState;

    public EqualizerSettingsViewModel(Application application) {
        super(application);
        lr.q(application, "application");
        // Starts at 4096 but is overwritten from preferences below. A device with no stored
        // "eqBufferSize" gets 2048, not 4096.
        o bufferSizeState = gv3.d(Float.valueOf(4096.0f));
        gv3.d(Boolean.FALSE);
        Boolean bool = Boolean.FALSE;
        this.enabledState = gv3.d(bool);
        // Each public dr1 wraps the matching o; this class writes only through the o fields.
        this.enabled = new dr1(this.enabledState);
        this.showConflictDialogState = gv3.d(bool);
        this.showConflictDialog = new dr1(this.showConflictDialogState);
        this.pendingState = gv3.d(bool);
        this.pending = new dr1(this.pendingState);
        this.conflictsState = gv3.d(EmptyList.INSTANCE);
        this.conflicts = new dr1(this.conflictsState);
        // This is the app's default preferences file (package name plus "_preferences"), opened in
        // private mode.
        bufferSizeState.h(Float.valueOf(d().getApplicationContext().getSharedPreferences(d().getApplicationContext().getPackageName() + "_preferences", 0).getFloat("eqBufferSize", 2048.0f)));
        this.debounceMillis = 250;
    }

    public final void showEqualizerConflictResolutionDialog(Context context) {
        lr.q(context, "context");
        // Raised before either coroutine starts, so both see the dialog as shown.
        this.showConflictDialogState.h(Boolean.TRUE);
        // Two coroutines share the scope from v35.Y(this). The first is given the context; the
        // second is given only the view model.
        a20.l(v35.Y(this), new EqualizerSettingsViewModel$showEqualizerConflictResolutionDialog$1(this, context, null));
        a20.O(v35.Y(this), null, null, new EqualizerSettingsViewModel$showEqualizerConflictResolutionDialog$2(this, null), 3);
    }

    public final void setEnabled(boolean enabled) {
        this.enabledState.h(Boolean.valueOf(enabled));
    }
}
