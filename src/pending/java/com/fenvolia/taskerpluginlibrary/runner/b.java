/*
 * Holds fixed values set by the no-argument constructor: four string resource ids, a launcher icon
 * id, an identifier string and an extender object.
 */
package com.fenvolia.taskerpluginlibrary.runner;

import com.zennera.precisevolume.R;

import unnamed.Intrinsics;
import unnamed.kk0;

public final class b
{
    public final int c;
    public final int b;
    public final int e;
    public final String f;
    public final kk0 g;
    public final int d;
    public final int a;
    
    public b() {
        // Always uses this default extender; the check only confirms that the shared instance is
        // non-null.
        final TaskerPluginRunner$NotificationProperties$1 extender = TaskerPluginRunner$NotificationProperties$1.c;
        Intrinsics.checkNotNullParameter(extender, "notificationBuilderExtender");
        this.a = R.string.tasker_plugin_service;
        this.b = R.string.tasker_plugin_service_description;
        this.c = R.string.app_name;
        this.d = R.string.running_tasker_plugin;
        this.e = R.mipmap.ic_launcher;
        this.f = "taskerpluginforegroundd";
        this.g = extender;
    }
}
