/*
 * Builds a new ComponentGraph on each get() call from eight injected sources plus an executor read
 * from a static field. The constructor stores every source as a plain InstanceSource. get() casts
 * several of them back to concrete provider types, so passing any other implementation for those
 * slots fails with ClassCastException at get() time rather than at construction. The modules are
 * read from the registry's underlying set factory and wrapped in a ModuleSet before the other
 * parts are fetched.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class ComponentProvider implements InstanceFactory {
    public final InstanceSource moduleRegistry;
    public final InstanceSource settingsStore;
    public final InstanceSource clock;
    public final InstanceSource scheduler;
    public final InstanceSource networkMonitor;
    public final InstanceSource storage;
    public final InstanceSource eventQueue;
    public final InstanceSource appContext;

    public ComponentProvider(ModuleRegistryProvider moduleRegistry, SettingsStoreProvider settingsStore, InstanceSource clock,
        InstanceSource scheduler, NetworkMonitorProvider networkMonitor, InstanceSource storage,
        InstanceSource eventQueue, ContextProvider appContext) {
        this.moduleRegistry = moduleRegistry;
        this.settingsStore = settingsStore;
        this.clock = clock;
        this.scheduler = scheduler;
        this.networkMonitor = networkMonitor;
        this.storage = storage;
        this.eventQueue = eventQueue;
        this.appContext = appContext;
    }

    @Override
    public final ComponentGraph get() {
        // Reads the set through the registry's setSource field rather than calling get() on the
        // registry itself.
        Set modules = ((SetFactory) ((ModuleRegistryProvider) moduleRegistry).setSource).get();
        ModuleSet moduleSet = new ModuleSet(modules);
        SettingsStore settings = ((SettingsStoreProvider) settingsStore).get();
        ClockSource clockVal = ((ClockSource) clock.get());
        TaskScheduler sched = ((SchedulerProvider) scheduler).provide();
        NetworkMonitor net = ((NetworkMonitorProvider) networkMonitor).provide();
        com.google.android.gms.internal.ads.j2 store = (com.google.android.gms.internal.ads.j2) storage.get();
        EventQueue queue = (EventQueue) eventQueue.get();
        Context ctx = ((ContextProvider) appContext).provide();
        // The executor comes from a static field, not a constructor argument, and is checked
        // against null before the graph is built.
        ExecutorHandle executor = com.google.android.gms.internal.ads.l1.a;
        Guards.nonNull(executor);
        return new ComponentGraph(moduleSet, settings, clockVal, sched, net, store, queue, ctx, executor);
    }
}
