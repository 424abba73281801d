/*
 * Bundles several behaviours that an int mode selects between: resetting UI state, a database
 * migration step, and a policy that picks between a local and a remote module version.
 * compareVersions gets its numbers through whatever VersionSource it is given, and this class is
 * itself one, backed by ModuleVersions. Two static helpers do not depend on mode: one refreshes
 * the volume widgets, and one opens an ad overlay either in process or through AdActivity. mode is
 * public and mutable, so changing it after construction changes which branches later calls take.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.zennera.precisevolume.VolumeControlsAppWidgetProvider;
import com.zennera.precisevolume.activities.VolumeDialogActivity;
import com.zennera.precisevolume.activities.kotlin.BetterAudioDetectionActivityKotlin;
import com.zennera.precisevolume.activities.kotlin.EqualizerSettingsActivityKotlin;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigHandler
        implements MigrationStep, VersionSource, VersionPolicy {
    public static ConfigHandler shared;
    /**
     * Chooses the branch taken by resetState and compareVersions.
     */
    public int mode;
    /**
     * Mode 9 matches no explicit case, so resetState clears the flag and compareVersions uses the
     * remote-wins default.
     */
    public ConfigHandler() {
        this.mode = 9;
    }
    public ConfigHandler(int mode) {
        this.mode = mode;
    }
    // Kinds without a mode of their own fall back to mode 1.
    public ConfigHandler(int kind, int extra) {
        // extra is ignored; for example kind 26 keeps mode 26, while kind 5 becomes mode 1.
        this(
                switch(kind) {
                    case 2, 16, 17, 18, 19, 20, 21, 23, 25, 26, 27, 28, 29 -> kind;
                    default -> 1;
                });
    }
    /**
     * Always ends with mode 3. getInt throws JSONException when commitmentPaymentsCount is missing
     * or not numeric, and that exception is rethrown unchecked; optInt never throws.
     */
    public ConfigHandler(JSONObject json) {
        super();
        try {
            this.mode = 3;
            json.getInt("commitmentPaymentsCount");
            json.optInt("subsequentCommitmentPaymentsCount");
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }
    /**
     * Looks up every widget id for VolumeControlsAppWidgetProvider and passes the ids to the
     * provider's static instance. Nothing is refreshed when that instance is null, and with no
     * widgets the loop body never runs.
     */
    public static void updateWidgets(Context context) {
        Checks.paramNotNull(context, "context");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, VolumeControlsAppWidgetProvider.class));
        Checks.notNull(widgetIds);
        for(int widgetId : widgetIds) {
            VolumeControlsAppWidgetProvider provider = VolumeControlsAppWidgetProvider.instance;
            if(provider != null) {
                provider.onUpdate(context, appWidgetManager, widgetIds);
            }
        }
    }
    /**
     * Takes the in-process path only when H is 4 and z is null, notifying both optional hooks
     * before opening. Every other parcel goes to AdActivity through an Intent, and callOnOpened is
     * used only on that path.
     */
    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean callOnOpened) {
        Context target;
        if(parcel.H == 4 && parcel.z == null) {
            OverlayOpenListener openListener = parcel.y;
            if(openListener != null) {
                openListener.onOpen();
            }
            OverlayOpenHook openHook = parcel.R;
            if(openHook != null) {
                openHook.beforeOpen();
            }
            Activity activity = parcel.A.g();
            LaunchInfo launchInfo = parcel.c;
            // Uses the activity only when launchInfo exists, asks for an activity, and one is
            // available; otherwise it falls back to the passed context.
            target = launchInfo == null || !launchInfo.preferActivity || activity == null ? context : activity;
            // A null launchInfo also passes a null target.
            AdRuntime.current.overlays.open(target, launchInfo, parcel.F, launchInfo == null ? null : launchInfo.target);
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.J.A);
        intent.putExtra("shouldCallOnOverlayOpened", callOnOpened);
        Bundle bundle = new Bundle(1);
        // The parcel travels inside a one-entry Bundle that is stored as an extra under the same
        // key.
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK
        // (0x10000000).
        if(!(context instanceof Activity)) {
            intent.addFlags(0x10000000);
        }
        AdRuntime.current.intents.start(context, intent);
    }
    // Modes 26 and 28 only read the shared handler; any other mode clears the equalizer flag.
    public final void resetState() {
        switch(this.mode) {
            case 26: {
                ConfigHandler handler = VolumeDialogActivity.dismissHelper;
                return;
            }
            case 28: {
                ConfigHandler handler = BetterAudioDetectionActivityKotlin.DefaultConfig;
                return;
            }
            default: {
                EqualizerSettingsActivityKotlin.isResumed = false;
                return;
            }
        }
    }
    @Override
    public final void resetLastEnqueueTime(WritableDatabase database) {
        androidx.sqlite.db.framework.a frameworkDatabase = (androidx.sqlite.db.framework.a) database;
        frameworkDatabase.h("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }

    @Override
    public final VersionChoice compareVersions(Context context, String moduleId, VersionSource source) {
        int mode = this.mode;
        int localOrZero = 0;
        switch(mode) {
            // Mode 11: local wins whenever it is nonzero, and the remote lookup is then skipped,
            // so remoteVersion is left unset. When both are zero, selection is never assigned.
            case 11: {
                VersionChoice result = new VersionChoice();
                if((result.localVersion = source.getLocalVersion(context, moduleId)) != 0) {
                    result.selection = -1;
                }
                else if((result.remoteVersion = source.getRemoteVersion(context, moduleId, true)) != 0) {
                    result.selection = 1;
                }
                return result;
            }
            case 12: {
                // Ties go to the local version.
                VersionChoice result = new VersionChoice();
                result.localVersion = source.getLocalVersion(context, moduleId);
                int remote = source.getRemoteVersion(context, moduleId, true);
                result.remoteVersion = remote;
                int local = result.localVersion;
                // When both versions are 0 there is nothing to choose, so selection is 0 and the
                // comparison is skipped.
                if(local == 0) {
                    if(remote == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                else {
                    localOrZero = local;
                }
                // For example, local 0 and remote 5: localOrZero stays 0, 0 >= 5 fails, and
                // selection is 1. Local 7 and remote 7 gives -1.
                if(localOrZero >= remote) {
                    result.selection = -1;
                }
                else {
                    result.selection = 1;
                }
                return result;
            }
            default: {
                // Ties go to the remote version.
                VersionChoice result = new VersionChoice();
                result.localVersion = source.getLocalVersion(context, moduleId);
                int remote = source.getRemoteVersion(context, moduleId, true);
                result.remoteVersion = remote;
                int local = result.localVersion;
                if(local == 0) {
                    if(remote == 0) {
                        result.selection = 0;
                        return result;
                    }
                }
                else {
                    localOrZero = local;
                }
                // For example, local 7 and remote 7 gives 1, local 0 and remote 5 gives 1, and
                // local 9 and remote 4 gives -1.
                if(remote >= localOrZero) {
                    result.selection = 1;
                }
                else {
                    result.selection = -1;
                }
                return result;
            }
        }
    }

    @Override
    public final int getLocalVersion(Context context, String moduleId) {
        // Both lookups delegate to ModuleVersions, so this handler can pass itself as the source
        // to compareVersions.
        return ModuleVersions.queryLocalVersion(context, moduleId);
    }

    @Override
    public final int getRemoteVersion(Context context, String moduleId, boolean z) {
        return ModuleVersions.queryRemoteVersion(context, moduleId, z);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged. The declared
        // RuntimeException is never returned; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
