/*
 * Holds the equalizer settings state as read-only StateFlows over mutable flows: whether the
 * equalizer is enabled, whether the conflict dialog is shown, a pending flag, and the list of
 * conflicting apps. Opening the conflict dialog sets its flag at once, then starts two concurrent
 * coroutines in the view model scope. One loads conflicting apps on the IO dispatcher and the
 * other runs a delayed show step. The constructor also reads a stored sample rate from
 * preferences.
 */
package com.zennera.precisevolume.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.List;

public final class EqualizerSettingsViewModel extends AndroidViewModel {
    /**
     * Starts as an empty list, so readers see no conflicts until something writes to it.
     */
    public final MutableStateFlow<List<unnamed.ConflictApp>> conflictsState;
    public final StateFlow<List<unnamed.ConflictApp>> conflicts;
    public final long debounceMillis;
    public final StateFlow<Boolean> enabled;
    public final MutableStateFlow<Boolean> enabledState;
    public final StateFlow<Boolean> pending;
    public final MutableStateFlow<Boolean> pendingState;
    public final StateFlow<Boolean> showConflictDialog;
    public final MutableStateFlow<Boolean> showConflictDialogState;

    public EqualizerSettingsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Starts at 4096 but is overwritten from preferences below. A device with no stored
        // "preferredSampleRate" gets 3072, the engine's default, not 4096.
        MutableStateFlow<Integer> bufferSizeState = StateFlowKt.MutableStateFlow(4096);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        Boolean bool = Boolean.FALSE;
        this.enabledState = StateFlowKt.MutableStateFlow(bool);
        // Each public StateFlow is a read-only view of the matching MutableStateFlow; this class
        // writes only through the mutable fields.
        this.enabled = FlowKt.asStateFlow(this.enabledState);
        this.showConflictDialogState = StateFlowKt.MutableStateFlow(bool);
        this.showConflictDialog = FlowKt.asStateFlow(this.showConflictDialogState);
        this.pendingState = StateFlowKt.MutableStateFlow(bool);
        this.pending = FlowKt.asStateFlow(this.pendingState);
        this.conflictsState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.conflicts = FlowKt.asStateFlow(this.conflictsState);
        // Reads the file named by the package name plus "_preferences", opened with mode 0
        // (private), which is the same file the default shared preferences use.
        bufferSizeState.setValue(getApplication().getApplicationContext().getSharedPreferences(getApplication().getApplicationContext().getPackageName() + "_preferences", 0).getInt("preferredSampleRate", 3072));
        this.debounceMillis = 250;
    }

    /**
     * Sets the dialog flag before launching any work, so the UI can react at once. Each call
     * launches a fresh pair of coroutines, even if the dialog is already showing.
     */
    public final void showEqualizerConflictResolutionDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.showConflictDialogState.setValue(Boolean.TRUE);
        // Two coroutines share the view model's scope. The first is given the context; the
        // second is given only the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            EqualizerSettingsViewModelConflictAppsKt.loadConflictApps(this, context);
            return kotlin.Unit.INSTANCE;
        });
        // EmptyCoroutineContext adds nothing, so this runs on the scope's own dispatcher. Nothing
        // here orders it against the loading coroutine, and both are cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) ->
                EqualizerSettingsViewModelConflictDelayKt.showConflictDialogAfterDelay(this, continuation));
    }

    /**
     * StateFlow skips values equal to the current one, so setting the same value twice notifies
     * collectors only once.
     */
    public final void setEnabled(boolean enabled) {
        this.enabledState.setValue(Boolean.valueOf(enabled));
    }
}
