/*
 * Builds a dependency graph of providers and factories entirely inside the constructor, then
 * serves three values from it. Each statement combines the AppComponent's bindings, the
 * constructor arguments and providers made earlier, so statement order is dependency order. Small
 * lists and maps of providers are grouped into settings tables, signal sets, event-bus sets, a
 * renderer table and a network table. These groups meet in one RegistryFactory. Of the three
 * overrides, channel and appScope read the dispatcher and scope given at construction, and
 * registry asks the provider built last in that path for a Registry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is public, final and set once in the constructor, and many are read by later
 * constructor steps. A field must therefore be assigned before any statement that passes
 * this.field on; an earlier statement would hand its consumer null.
 */
public final class ServiceRegistry extends ServiceBase {

    /**
     * Set by the field initializer, which runs before the constructor body. It already holds this
     * registry when the renderer wiring wraps it with Subscriber.of.
     */
    public final ServiceRegistry self = this;
    public final AppComponent context;
    public final ComponentScope scope;
    /**
     * The same dispatcher is shared by every BoundFactory below, by the bus-signal Bridge and by
     * EventBusFactory, and channel() reads it again.
     */
    public final EventBus dispatcher;
    public final ScopeWrapper scopeWrapper;
    public final Provider executorMapper;
    public final Provider scopeMapper;
    public final ServiceFactory serviceFactory;
    public final ContextFactory contextFactory;
    public final Provider identityProvider;
    public final Provider serviceBuilder;
    public final Provider eventProvider;
    public final Provider flagsProvider;
    public final LifecycleWrapper lifecycleWrapper;
    public final Provider signalSource;
    public final Provider scopedRequest;
    public final ServiceLocator serviceLocator;
    /**
     * Holds both setting tables: the two-entry server table and the nine-entry table. It reaches
     * registry() only as one of the RegistryFactory arguments.
     */
    public final ServiceRegistryRegistry registry;
    public final Provider scopedMapper;
    public final Provider gate;
    public final Bridge bridge;
    public final Provider queueBinding;
    public final Provider queueTask10;
    public final Provider requestBinding;
    public final Provider configLookup;
    public final Provider requestTask25;
    public final IndexedFactory eventIndexed1;
    public final BoundFactory busBinding5;
    public final Provider inspectorAdapter;
    public final CombinedFactory inspectorTask;
    public final RequestWrapper requestWrapper;
    public final Provider wrappedRequest;
    public final Provider signalRequest;
    public final Provider timedConfig;
    public final HandlerWrapper handlerWrapper;
    public final Provider queryAssembler;
    public final RequestAssembler requestAssembler;
    public final Provider rendererResolver;
    public final Provider busSignals;
    public final Provider assembly;
    public final Provider clientAssembler;
    /**
     * Sole source of registry(). It is assigned only after every provider the RegistryFactory
     * takes has been built.
     */
    public final Provider registryProvider;
    public final IndexedFactory eventIndexed2;
    public final BoundFactory busBinding0;
    public final HandlerFactory handlerBinding1;
    public final IndexedFactory eventIndexed0;
    public final BoundFactory busBinding8;
    public final ComposerFactory composer;
    public final HandlerFactory handlerBinding2;
    public final Provider queueTask11;
    public final IndexedFactory eventIndexed7;
    public final BoundFactory busBinding7;
    public final BoundFactory busBinding13;
    public final HandlerFactory handlerBinding0;
    public final Provider queueTask9;
    public final IndexedFactory eventIndexed6;
    public final BoundFactory busBinding4;
    public final BoundFactory busBinding17;
    public final BoundFactory busBinding19;
    public final BoundFactory busBinding16;
    public final Provider handlerBinding3;
    public final Provider queryTask18;
    public final Provider queueTask13;
    public final Provider requestTask26;
    public final IndexedFactory eventIndexed3;
    public final BoundFactory busBinding9;
    public final BoundFactory busBinding1;
    public final Provider rendererTask;
    public final Provider eventSet;
    public final BoundFactory busBinding2;
    public final BoundFactory busBinding20;
    public final BoundFactory busBinding6;
    public final Provider busSet;
    public final BoundFactory busBinding18;
    public final BoundFactory busBinding3;

    /**
     * Apart from context, dispatcher and scope, each argument enters the graph at one point.
     * shutdownGate goes to the first Bridge, factoryProvider to the provider Bridge and
     * typeResolver to the gate. apiGate and executor are wrapped by Subscriber.ofNullable.
     */
    public ServiceRegistry(AppComponent context, GraphBinder shutdownGate, ServiceProvider factoryProvider, EventBus dispatcher, ComponentScope scope, TypeResolver typeResolver, QueueHolder apiGate, ExecutorHolder executor) {
        this.context = context;
        this.scope = scope;
        this.dispatcher = dispatcher;
        // Assigned first among the scoped fields because scopeMapper on the next lines, the
        // service factory and many signal factories take it; moving it lower would hand them null.
        this.scopeWrapper = new ScopeWrapper(scope);
        this.executorMapper = Providers.memoize(new ServiceMapper(context.executorProvider, 16));
        this.scopeMapper = Providers.memoize(new ScopeMapper(this.scopeWrapper, 23));
        ConfigBinding config = context.config;
        ConstantProvider defaultBinding = DefaultBindings.DEFAULT;
        // Kept local but reused. The service factory, the adapter signals, the request binding and
        // the handler signal all receive this same instance.
        Provider scopedServiceBuilder = Providers.memoize(new ServiceBuilder(context.requestProvider, config, this.scopeWrapper, this.scopeMapper, defaultBinding, 6));
        ContextBinding appContext = context.appContext;
        InfoBinding info = context.info;
        // One constant executor binding, passed by reference into the combined, lookup, mapper and
        // emitter factories throughout the constructor.
        ConstantFactory executorFactory = ExecutorBindings.EXECUTOR;
        this.serviceFactory = new ServiceFactory(context.applicationInstance, appContext, info, this.scopeWrapper, defaultBinding, this.executorMapper, scopedServiceBuilder);
        this.contextFactory = new ContextFactory(appContext);
        // Must precede the next statement, which passes it to the service builder. It also feeds
        // identityMapper, identitySignal and the request assembler.
        this.identityProvider = Providers.memoize(Mapper.IDENTITY);
        this.serviceBuilder = Providers.memoize(new ServiceBuilder(appContext, this.contextFactory, info, Mapper.SOURCE, this.identityProvider, 5));

        // Renderer signals keyed by signal type
        Provider signalsSignal = Providers.memoize(ChangedFlags.SIGNALS);
        Provider rendererSignal = Providers.memoize(ExecutorBindings.RENDERER_SIGNAL);
        int unusedMapSize = TypeTable.DEFAULT_SIZE;
        // A LinkedHashMap iterates in insertion order, so SIGNALS comes before RENDERER. The table
        // built from it reaches signalSet through Route and routeSignals.
        LinkedHashMap signalMap = Maps.newLinkedHashMap(2);
        signalMap.put(zzfio.SIGNALS, signalsSignal);
        signalMap.put(zzfio.RENDERER, rendererSignal);
        TypeTable signalTable = new TypeTable(signalMap);
        Route route = new Route(this.serviceBuilder, signalTable);
        Provider routeSignals = Providers.memoize(new CombinedFactory(executorFactory, route, 15));
        int unusedSetSize = ListMapper.DEFAULT_SIZE;
        List adapterFactories = new ArrayList<>(2);
        // An empty immutable list, so adapterSet carries only the two individual adapters and no
        // collection providers.
        List adapterCollections = Collections.emptyList();
        adapterFactories.add(ComponentSupport.INSTANCE);
        adapterFactories.add(RendererSupport.INSTANCE);
        ListMapper adapterSet = new ListMapper(adapterFactories, adapterCollections);
        Provider adapterSignals = Providers.memoize(new ServiceAdapter(scopedServiceBuilder, adapterSet, context.timeProvider, 28));
        List resourceFactories = new ArrayList<>(1);
        List resourceCollections = Collections.emptyList();
        resourceFactories.add(ResourceHelper.INSTANCE);
        ListMapper resourceSet = new ListMapper(resourceFactories, resourceCollections);
        Provider identityMapper = Providers.memoize(new ScopeMapper(this.identityProvider, 24));
        // Joins the adapter signals, the executor binding and a memoized c2 over the resource set
        // and identityMapper. The result is the first individual entry of signalSet.
        Provider combinedSignals = ComposeEmitter.combine(adapterSignals, executorFactory, Providers.memoize(new com.google.android.gms.internal.ads.c2(resourceSet, identityMapper, 1)), 27);
        // Nine IndexedFactory instances read this one provider, using indices 0 through 8 once
        // each. They are spread over the signal, bus, network and event sets and several fields.
        this.eventProvider = Providers.memoize(new CombinedFactory(context.eventProvider, context.applicationInstance, 20));
        IndexedFactory eventIndexed8 = new IndexedFactory(this.eventProvider, 8);
        this.flagsProvider = Providers.memoize(ChangedFlags.DEFAULT_FLAGS);
        KeyResolver keyResolver = new KeyResolver(appContext);
        // Must exist before PathResolver two lines down; RendererResolver takes the same wrapper
        // later.
        this.lifecycleWrapper = new LifecycleWrapper(keyResolver, context.lifecycleProvider);
        SettingsBinding settings = context.settings;
        PathResolver pathResolver = new PathResolver(this.lifecycleWrapper, settings);
        // flagsProvider is also handed to RendererResolver and to the network DispatchFactory, so
        // all three share one flags source.
        SetResolver setResolver = new SetResolver(this.flagsProvider, pathResolver);
        Provider resolvedSignals = Providers.memoize(new com.google.android.gms.internal.ads.c2(setResolver, executorFactory, 4));
        List signalFactories = new ArrayList<>(2);
        List signalCollections = new ArrayList<>(2);
        // The adds alternate between the two lists, but each list keeps its own order. Factories
        // hold combinedSignals then resolvedSignals; collections hold routeSignals then
        // eventIndexed8.
        signalCollections.add(routeSignals);
        signalFactories.add(combinedSignals);
        signalCollections.add(eventIndexed8);
        signalFactories.add(resolvedSignals);
        ListMapper signalSet = new ListMapper(signalFactories, signalCollections);
        ListSource signalList = new ListSource(signalSet);
        Provider mainExecutor = context.mainExecutorProvider;
        // Read by signalRequest, the request assembler, the RTB and third-party renderers,
        // adLoader, infoDispatcher, infoAssembler2 and RegistryFactory, all built afterwards. It
        // has to be assigned here, ahead of them.
        this.signalSource = Providers.memoize(new Lookup(executorFactory, mainExecutor, signalList, 16));

        // Handlers looked up by setting name
        com.google.android.gms.internal.ads.r1 npaSetting = new com.google.android.gms.internal.ads.r1(context.npaProvider, 10);
        Provider inspector = context.inspectorProvider;
        com.google.android.gms.internal.ads.r1 inspectorServerData = new com.google.android.gms.internal.ads.r1(inspector, 7);
        // The two server-side handlers go into a plain LinkedHashMap, and the nine below go
        // through ProviderMapBuilder. Both tables are handed together to ServiceRegistryRegistry.
        LinkedHashMap serverSettingMap = Maps.newLinkedHashMap(2);
        serverSettingMap.put("setAppMeasurementNPA", npaSetting);
        serverSettingMap.put("setInspectorServerData", inspectorServerData);
        TypeTable serverSettingTable = new TypeTable(serverSettingMap);
        // Assigned before the cookie setting on the next line, which reads it. The request
        // wrapper, the assembly and renderer factories and the network RequestReader take it as
        // well.
        this.scopedRequest = Providers.memoize(new ScopedBuilder(scope, appContext, 1));
        com.google.android.gms.internal.ads.r1 cookieSetting = new com.google.android.gms.internal.ads.r1(this.scopedRequest, 11);
        com.google.android.gms.internal.ads.r1 renderInBrowserSetting = new com.google.android.gms.internal.ads.r1(context.renderInBrowserProvider, 9);
        // The only setting here wrapped with Providers.memoize; the others enter the map
        // unwrapped. privacyConsent is the only one built with Suppliers.lazy.
        Provider contentUrlSetting = Providers.memoize(new com.google.android.gms.internal.ads.r1(settings, 3));
        com.google.android.gms.internal.ads.r1 contentVerticalSetting = new com.google.android.gms.internal.ads.r1(settings, 4);
        com.google.android.gms.internal.ads.r1 consentConfigSetting = new com.google.android.gms.internal.ads.r1(appContext, 8);
        com.google.android.gms.internal.ads.r1 inspectorGestureSetting = new com.google.android.gms.internal.ads.r1(inspector, 5);
        com.google.android.gms.internal.ads.r1 testModeSetting = new com.google.android.gms.internal.ads.r1(inspector, 12);
        Provider privacyConsent = Suppliers.lazy(PrivacyDefaults.INSTANCE);
        // Must be set before topicsSetting on the next line and before locatorSignal in the large
        // signal set.
        this.serviceLocator = new ServiceLocator(appContext);
        com.google.android.gms.internal.ads.r1 topicsSetting = new com.google.android.gms.internal.ads.r1(this.serviceLocator, 6);
        // The 9 matches the nine put calls that follow; keep the two in step when a setting is
        // added or removed.
        ProviderMapBuilder settingBuilder = new ProviderMapBuilder(9);
        settingBuilder.put("setCookie", cookieSetting);
        settingBuilder.put("setRenderInBrowser", renderInBrowserSetting);
        settingBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        settingBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        settingBuilder.put("setAppMeasurementConsentConfig", consentConfigSetting);
        settingBuilder.put("setInspectorGesture", inspectorGestureSetting);
        settingBuilder.put("setTestMode", testModeSetting);
        settingBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        settingBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsSetting);
        TypeTable settingTable = settingBuilder.build();
        this.registry = new ServiceRegistryRegistry(serverSettingTable, settingTable);

        Provider version = context.versionProvider;
        // Gathers the request-config, configuration, environment and version providers, and is
        // consumed only by the gate.
        RequestFactory requestFactory = new RequestFactory(context.requestConfigProvider, context.configurationProvider, context.environmentProvider, version);
        this.scopedMapper = Providers.memoize(new ScopedBuilder(scope, this.scopeMapper, 0));
        // The gate is later taken by the assembly, the recursive renderer, the loader and the ad
        // loader, so it must be assigned before all of them.
        this.gate = Providers.memoize(new Gate(typeResolver, context.timeProvider, requestFactory, this.scopedMapper, context.debugProvider, 3));
        Provider configSignal = Providers.memoize(new com.google.android.gms.internal.ads.c2(appContext, config, 21));
        // Becomes the first individual entry of the bus signal set.
        this.bridge = new Bridge(shutdownGate, configSignal, 4);
        // Wrapped with ofNullable, unlike the Subscriber.of used for self. The same queueInstance
        // is reused by queueBinding and queueSignal.
        Subscriber queueInstance = Subscriber.ofNullable(apiGate);
        // Six ComposeEmitter.withExecutor wraps share this binding with the executor binding,
        // using indices 9 through 14 once each.
        this.queueBinding = Providers.memoize(new CombinedFactory(this.serviceBuilder, queueInstance, 16));
        this.queueTask10 = ComposeEmitter.withExecutor(this.queueBinding, executorFactory, 10);
        this.requestBinding = Providers.memoize(new CombinedFactory(scopedServiceBuilder, context.requestProvider, 17));
        this.configLookup = Providers.memoize(new Lookup(identityMapper, version, config, 1));
        // requestBinding is combined with configLookup three times in all, with indices 24, 25 and
        // 26.
        this.requestTask25 = ComposeEmitter.combine(this.requestBinding, executorFactory, this.configLookup, 25);
        this.eventIndexed1 = new IndexedFactory(this.eventProvider, 1);
        this.busBinding5 = new BoundFactory(dispatcher, 5);
        this.inspectorAdapter = Providers.memoize(new ServiceAdapter(inspector, this.scopeWrapper, this.scopeMapper, 29));
        // inspectorAdapter is combined again, with index 23, for the network set.
        this.inspectorTask = new CombinedFactory(this.inspectorAdapter, executorFactory, 24);
        this.requestWrapper = new RequestWrapper(this.scopedRequest);
        this.wrappedRequest = Providers.memoize(new CombinedFactory(this.scopedRequest, this.requestWrapper, 29));
        // Reads signalSource and scopedRequest, both already assigned above.
        this.signalRequest = Providers.memoize(new CombinedFactory(this.signalSource, this.scopedRequest, 27));
        ServiceMapper executorSignal = new ServiceMapper(executorFactory, 3);
        com.google.android.gms.internal.ads.c2 mainExecutorSignal = new com.google.android.gms.internal.ads.c2(executorSignal, mainExecutor, 13);
        Provider time = context.timeProvider;
        // Pairs the raw time provider with a memoized ServiceAdapter that also takes time. The
        // result feeds handlerWrapper, handlerSignal and all six HandlerFactory instances, indices
        // 0 through 5.
        this.timedConfig = ComposeEmitter.pair(time, Providers.memoize(new ServiceAdapter(time, config, this.scopeWrapper, 11)), 8);
        this.handlerWrapper = new HandlerWrapper(this.timedConfig);

        // Signal providers gathered into one set
        CompositeFactory handlerSignal = new CompositeFactory(context.appContext, this.handlerWrapper, context.observerProvider, this.timedConfig, configSignal, this.scopeWrapper, scopedServiceBuilder, context.queryProvider, 5);
        ProviderAssembler signalsAssembler = new ProviderAssembler(context.signalsProvider, this.scopeWrapper, context.appContext, context.locationProvider, 18);
        com.google.android.gms.internal.ads.c2 timeSignal = new com.google.android.gms.internal.ads.c2(time, this.scopeWrapper, 7);
        // defaultSet holds only defaultBinding and no collections; both defaultLookup and
        // defaultSetSignal are built on it.
        List defaultFactories = new ArrayList<>(1);
        List defaultCollections = Collections.emptyList();
        defaultFactories.add(defaultBinding);
        ListMapper defaultSet = new ListMapper(defaultFactories, defaultCollections);
        // The same object as this.context and the constructor's context argument. The later
        // aliases networkComponent, providerComponent and infoComponent point to it too.
        AppComponent component = this.context;
        Lookup defaultLookup = new Lookup(executorFactory, component.appContext, defaultSet, 9);
        ProviderAssembler sessionAssembler = new ProviderAssembler(executorFactory, component.loggerProvider, component.sessionProvider, component.storageProvider, 19);
        com.google.android.gms.internal.ads.c2 requestSignal = new com.google.android.gms.internal.ads.c2(this.scopedRequest, executorFactory, 15);
        ServiceMapper defaultSetSignal = new ServiceMapper(defaultSet, 0);
        ScopeAccessor scopeAccessor = new ScopeAccessor(scope);
        ServiceMapper scopeSignal = new ServiceMapper(scopeAccessor, 8);
        ContextBinding componentContext = component.appContext;
        com.google.android.gms.internal.ads.c2 contextSignal = new com.google.android.gms.internal.ads.c2(componentContext, executorFactory, 14);
        Lookup wrappedRequestLookup = new Lookup(this.requestWrapper, this.wrappedRequest, componentContext, 10);
        ServiceMapper queueSignal = new ServiceMapper(queueInstance, 9);
        ProviderAssembler configAssembler = new ProviderAssembler(executorFactory, this.scopeWrapper, component.info, component.config, 20);
        com.google.android.gms.internal.ads.c2 contextSignal10 = new com.google.android.gms.internal.ads.c2(executorFactory, componentContext, 10);
        Provider adapterLookup = Providers.memoize(new Lookup(component.adapterProvider, componentContext, executorFactory, 0));
        com.google.android.gms.internal.ads.c2 adapterSignal = new com.google.android.gms.internal.ads.c2(adapterLookup, executorFactory, 8);
        ProviderAssembler stateAssembler = new ProviderAssembler(executorFactory, component.appContext, component.info, component.state, 26);
        com.google.android.gms.internal.ads.c2 contextSignal20 = new com.google.android.gms.internal.ads.c2(executorFactory, componentContext, 20);
        ServiceMapper executorSignal6 = new ServiceMapper(executorFactory, 6);
        Lookup trackerLookup = new Lookup(component.trackerProvider, executorFactory, componentContext, 11);
        ServiceMapper executorSignal5 = new ServiceMapper(executorFactory, 5);
        ServiceMapper renderInBrowserSignal = new ServiceMapper(component.renderInBrowserProvider, 7);
        com.google.android.gms.internal.ads.c2 locationSignal = new com.google.android.gms.internal.ads.c2(executorFactory, component.locationProvider, 9);
        // loggerMapper is reused by TrackingFactory in the renderer wiring, so both share one
        // memoized mapper.
        Provider loggerMapper = Providers.memoize(new ScopeMapper(component.loggerProvider, 26));
        AssemblyFactory loggerAssembly = new AssemblyFactory(executorFactory, component.mainExecutorProvider, defaultBinding, component.nativeProvider, this.scopedRequest, this.scopeWrapper, loggerMapper, component.loggerProvider, component.qualityProvider, 4);
        com.google.android.gms.internal.ads.c2 contextSignal19 = new com.google.android.gms.internal.ads.c2(executorFactory, componentContext, 19);
        // Wrapped with ofNullable in the same way as apiGate.
        Subscriber executorInstance = Subscriber.ofNullable(executor);
        ServiceMapper executorInstanceSignal = new ServiceMapper(executorInstance, 2);
        com.google.android.gms.internal.ads.c2 identitySignal = new com.google.android.gms.internal.ads.c2(this.identityProvider, this.scopeMapper, 18);
        ProviderAssembler userAgentAssembler = new ProviderAssembler(executorFactory, component.userAgentProvider, this.scopeWrapper, defaultBinding, 22);
        com.google.android.gms.internal.ads.c2 inspectorSignal = new com.google.android.gms.internal.ads.c2(executorFactory, component.inspectorProvider, 17);
        MultiFactory applicationSignal = new MultiFactory(executorFactory, component.mainExecutorProvider, defaultBinding, this.scopedRequest, this.scopeWrapper, component.applicationInstance, 7);
        com.google.android.gms.internal.ads.c2 scopeWrapperSignal = new com.google.android.gms.internal.ads.c2(executorFactory, this.scopeWrapper, 16);
        ProviderAssembler locationAssembler = new ProviderAssembler(component.appContext, component.locationProvider, component.mainExecutorProvider, executorFactory, 21);
        Lookup scriptLookup = new Lookup(executorFactory, this.scopeWrapper, component.scriptProvider, 8);
        ScopeMapper contextMapper = new ScopeMapper(componentContext, 29);
        ProviderAssembler infoAssembler = new ProviderAssembler(component.appContext, executorFactory, this.scopeWrapper, component.info, 25);
        ServiceMapper executorSignal1 = new ServiceMapper(executorFactory, 1);
        MultiFactory locatorSignal = new MultiFactory(component.settings, component.appContext, executorFactory, component.mainExecutorProvider, this.serviceLocator, this.scopeWrapper, 8);
        // The 37 and 1 match the 37 add calls and the single addCollection that follow.
        // mainExecutorSignal is the only collection entry.
        ListMapperBuilder signalBuilder = new ListMapperBuilder(37, 1);
        signalBuilder.addCollection(mainExecutorSignal);
        signalBuilder.add(handlerSignal);
        signalBuilder.add(signalsAssembler);
        signalBuilder.add(timeSignal);
        signalBuilder.add(defaultLookup);
        signalBuilder.add(sessionAssembler);
        signalBuilder.add(requestSignal);
        signalBuilder.add(defaultSetSignal);
        signalBuilder.add(scopeSignal);
        signalBuilder.add(contextSignal);
        signalBuilder.add(wrappedRequestLookup);
        signalBuilder.add(queueSignal);
        signalBuilder.add(configAssembler);
        signalBuilder.add(contextSignal10);
        signalBuilder.add(adapterSignal);
        signalBuilder.add(stateAssembler);
        // The context's own signals provider goes in directly, beside signalsAssembler, which also
        // takes it. The telemetry provider two lines down is added the same way.
        signalBuilder.add(this.context.signalsProvider);
        signalBuilder.add(contextSignal20);
        signalBuilder.add(this.context.telemetryProvider);
        signalBuilder.add(executorSignal6);
        signalBuilder.add(trackerLookup);
        signalBuilder.add(executorSignal5);
        signalBuilder.add(renderInBrowserSignal);
        signalBuilder.add(locationSignal);
        signalBuilder.add(loggerAssembly);
        signalBuilder.add(contextSignal19);
        signalBuilder.add(executorInstanceSignal);
        signalBuilder.add(identitySignal);
        signalBuilder.add(userAgentAssembler);
        signalBuilder.add(inspectorSignal);
        signalBuilder.add(applicationSignal);
        signalBuilder.add(scopeWrapperSignal);
        signalBuilder.add(locationAssembler);
        signalBuilder.add(scriptLookup);
        signalBuilder.add(contextMapper);
        signalBuilder.add(infoAssembler);
        signalBuilder.add(executorSignal1);
        signalBuilder.add(locatorSignal);
        ListMapper allSignals = signalBuilder.build();
        // Takes the whole signal set plus executorMapper and the environment provider; the request
        // assembler is its only consumer.
        SignalSetFactory signalSetFactory = new SignalSetFactory(this.context.appContext, allSignals, this.executorMapper, this.context.environmentProvider);

        this.queryAssembler = Providers.memoize(new ProviderAssembler(this.context.timeProvider, this.context.queryProvider, this.scopeWrapper, this.scopeMapper, 5));
        Provider queryTask19 = ComposeEmitter.wrap(this.queryAssembler, 19);
        List queryFactories = Collections.emptyList();
        List queryCollections = new ArrayList<>(1);
        queryCollections.add(queryTask19);
        // querySet has no individual factories and a single collection entry, queryTask19.
        // queryAssembler is wrapped again with index 18 for the queryTask18 field.
        Provider querySet = ComposeEmitter.fromSet(new ListMapper(queryFactories, queryCollections), 3);
        // Every provider it takes is assigned above. It is read by RendererResolver and by
        // RegistryFactory.
        this.requestAssembler = new RequestAssembler(this.signalSource, this.context.info, this.requestWrapper, this.contextFactory, this.wrappedRequest, this.signalRequest, this.context.settings, this.identityProvider, signalSetFactory, this.scopeWrapper, querySet);
        RendererResolver resolver = new RendererResolver(this.context.appContext, this.requestAssembler, this.flagsProvider, this.lifecycleWrapper, this.context.settings);
        this.rendererResolver = Providers.memoize(new com.google.android.gms.internal.ads.c2(resolver, this.context.settings, 5));
        // rendererResolver is combined with the executor binding twice: index 2 here for the bus
        // set, and index 3 later for the rendererTask field.
        Provider rendererTask2 = Providers.memoize(new com.google.android.gms.internal.ads.c2(this.rendererResolver, executorFactory, 2));
        // The capacities match the contents: five factories and two collections are added below.
        List busFactories = new ArrayList<>(5);
        List busCollections = new ArrayList<>(2);
        busFactories.add(this.bridge);
        busFactories.add(this.queueTask10);
        busFactories.add(this.requestTask25);
        busCollections.add(this.eventIndexed1);
        busCollections.add(this.busBinding5);
        busFactories.add(this.inspectorTask);
        busFactories.add(rendererTask2);
        ListMapper busSignalSet = new ListMapper(busFactories, busCollections);
        // Three Bridge instances exist, differing in first argument and index. shutdownGate takes
        // 4, this dispatcher one takes 1, and factoryProvider takes 0.
        this.busSignals = Providers.memoize(new Bridge(dispatcher, busSignalSet, 1));
        ScopeValueFactory scopeValue = new ScopeValueFactory(scope);
        Provider timing = Providers.memoize(TimingDefaults.INSTANCE);
        // Takes the gate, handlerWrapper and scopedRequest built earlier; the loader and the ad
        // loader both take this same assembly.
        this.assembly = Providers.memoize(new AssemblyFactory(this.gate, this.context.info, this.handlerWrapper, this.context.observerProvider, this.scopedRequest, scopeValue, timing, this.context.timeProvider, this.context.adapterProvider, 5));

        // App-open interstitial renderers keyed by renderer name
        Subscriber selfInstance = Subscriber.of(this.self);
        // componentLink, firstPartyRenderer and selfLookup each receive selfInstance. That is a
        // handle to this registry while its constructor is still running.
        ComponentLinkFactory componentLink = new ComponentLinkFactory(this.scopedRequest, selfInstance);
        TrackingFactory tracking = new TrackingFactory(loggerMapper, this.context.loggerProvider);
        ProviderAssembler rtbRenderer = new ProviderAssembler(this.signalSource, this.context.policyProvider, componentLink, tracking, 1);
        this.clientAssembler = Providers.memoize(new ProviderAssembler(this.context.appContext, this.context.mainExecutorProvider, this.context.primaryClient, this.executorMapper, 0));
        com.google.android.gms.internal.ads.r1 cacheSetting = new com.google.android.gms.internal.ads.r1(this.context.cacheProvider, 20);
        Provider rendererAssembly = Providers.memoize(new AssemblyFactory(RendererDefaults.INSTANCE, this.scopedRequest, this.context.adapterProvider, this.clientAssembler, this.context.info, this.context.secondaryClient, this.serviceBuilder, cacheSetting, this.context.featureProvider, 2));
        CompositeFactory firstPartyRenderer = new CompositeFactory(selfInstance, this.scopedRequest, this.context.handlerProvider, rendererAssembly, this.scopeWrapper, this.context.info, Mapper.RESULT, this.context.featureProvider, 2);
        ScopeIdFactory scopeId = new ScopeIdFactory(scope);
        EventBusFactory busFactory = new EventBusFactory(dispatcher);
        ServiceBuilder recursiveRenderer = new ServiceBuilder(this.context.applicationInstance, scopeId, busFactory, this.gate, this.scopedMapper, 11);
        Lookup selfLookup = new Lookup(this.scopedRequest, selfInstance, executorFactory, 2);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.signalSource, this.context.policyProvider, this.context.mediaProvider, selfLookup);
        // Insertion order is RTB, first-party, recursive, third-party. The table is wrapped
        // through r1, and the result, renderers, is passed to both the loader and the ad loader.
        LinkedHashMap rendererMap = Maps.newLinkedHashMap(4);
        rendererMap.put("RtbRendererAppOpenInterstitial", rtbRenderer);
        rendererMap.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererMap.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererMap.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        TypeTable rendererTable = new TypeTable(rendererMap);
        Provider renderers = Providers.memoize(new com.google.android.gms.internal.ads.r1(rendererTable, 16));
        LoaderFactory loader = new LoaderFactory(this.context.mainExecutorProvider, renderers, this.gate, this.assembly);
        // Takes loader as its last argument, so loader must be built first. Both share the same
        // renderers, gate and assembly.
        AdLoaderFactory adLoader = new AdLoaderFactory(this.context.appContext, this.signalSource, this.gate, this.busSignals, this.assembly, this.context.debugProvider, renderers, this.context.mainExecutorProvider, this.scopedMapper, this.executorMapper, loader);
        HandlerFactory handlerBinding5 = new HandlerFactory(this.timedConfig, 5);
        Provider queueTask12 = ComposeEmitter.withExecutor(this.queueBinding, executorFactory, 12);
        List loaderFactories = new ArrayList<>(2);
        List loaderCollections = Collections.emptyList();
        loaderFactories.add(handlerBinding5);
        loaderFactories.add(queueTask12);
        // Two individual factories and no collections.
        Provider loaderSet = ComposeEmitter.fromSet(new ListMapper(loaderFactories, loaderCollections), 2);
        // A wrapped null; RegistryFactory receives it in the argument slot after loaderSet.
        Subscriber emptyInstance = Subscriber.ofNullable(null);

        // Network task wiring
        AppComponent networkComponent = this.context;
        ContextValidator contextValidator = new ContextValidator(networkComponent.appContext);
        ContentFactory content = new ContentFactory(networkComponent.contentProvider);
        ConstantProvider scheduler = ExecutorBindings.SCHEDULER;
        ConstantProvider initialFlags = ChangedFlags.INITIAL;
        // Shared by TaskFactory and RequestTaskFactory. content, scheduler and initialFlags from
        // above are reused by flagDispatch further down.
        CompositeFactory contentTask = new CompositeFactory(networkComponent.appContext, executorFactory, scheduler, networkComponent.handler, content, networkComponent.bufferProvider, initialFlags, networkComponent.executorProvider, 1);
        TaskFactory task = new TaskFactory(contextValidator, contentTask, networkComponent.executorProvider, AppComponent.contextOf(networkComponent), AppComponent.infoOf(networkComponent));
        RequestReader requestReader = new RequestReader(this.scopedRequest);
        RequestTaskFactory requestTask = new RequestTaskFactory(requestReader, contentTask);
        DispatchFactory networkDispatch = new DispatchFactory(AppComponent.contextOf(networkComponent), this.scopeWrapper, requestTask, executorFactory, AppComponent.monitorOf(networkComponent), this.flagsProvider, this.executorMapper, 2);
        LinkedHashMap networkMap = Maps.newLinkedHashMap(1);
        networkMap.put("Network", networkDispatch);
        // The only table here built as LazyTypeTable; the others use TypeTable. It holds the
        // single key "Network".
        LazyTypeTable networkTable = new LazyTypeTable(networkMap);
        HandlerFactory handlerBinding4 = new HandlerFactory(this.timedConfig, 4);
        Provider queueTask14 = ComposeEmitter.withExecutor(this.queueBinding, executorFactory, 14);
        AppComponent providerComponent = this.context;
        Provider providerAssembly = Providers.memoize(new MultiFactory(AppComponent.contextOf(providerComponent), this.scopeWrapper, AppComponent.infoOf(providerComponent), AppComponent.settingsOf(providerComponent), AppComponent.executorOf(providerComponent), AppComponent.dispatcherOf(providerComponent), 1));
        Provider providerBridge = Providers.memoize(new Bridge(factoryProvider, providerAssembly, 0));
        Provider requestTask24 = ComposeEmitter.combine(this.requestBinding, executorFactory, this.configLookup, 24);
        IndexedFactory eventIndexed4 = new IndexedFactory(this.eventProvider, 4);
        BoundFactory busBinding14 = new BoundFactory(dispatcher, 14);
        CombinedFactory inspectorTask23 = new CombinedFactory(this.inspectorAdapter, executorFactory, 23);
        NetworkResolver networkResolver = new NetworkResolver(AppComponent.contextOf(providerComponent), AppComponent.networkOf(providerComponent));
        Provider networkTask = Providers.memoize(new CombinedFactory(networkResolver, executorFactory, 28));
        // The 6 and 2 match the six add calls and the two addCollection calls that follow.
        ListMapperBuilder networkBuilder = ListMapper.builder(6, 2);
        networkBuilder.add(handlerBinding4);
        networkBuilder.add(queueTask14);
        networkBuilder.add(providerBridge);
        networkBuilder.add(requestTask24);
        networkBuilder.addCollection(eventIndexed4);
        networkBuilder.addCollection(busBinding14);
        networkBuilder.add(inspectorTask23);
        networkBuilder.add(networkTask);
        ListMapper networkSignals = networkBuilder.build();
        // networkSet is shared by NetworkSelector and InfoAssembler, so both see the same network
        // signal set.
        SetWrapper networkSet = new SetWrapper(networkSignals);
        NetworkSelector networkSelector = new NetworkSelector(networkTable, networkSet);
        AppComponent infoComponent = this.context;
        InfoCollector infoCollector = new InfoCollector(AppComponent.contextOf(infoComponent), AppComponent.monitorOf(infoComponent));
        InfoWrapper infoWrapper = new InfoWrapper(infoCollector);
        InfoDispatcher infoDispatcher = new InfoDispatcher(infoWrapper, this.signalSource);
        InfoLoader infoLoader = new InfoLoader(AppComponent.contextOf(infoComponent), AppComponent.monitorOf(infoComponent));
        DispatchFactory flagDispatch = new DispatchFactory(AppComponent.contextOf(infoComponent), AppComponent.primaryFlagsOf(infoComponent), AppComponent.secondaryFlagsOf(infoComponent), initialFlags, content, executorFactory, scheduler, 3);
        InfoPipeline infoPipeline = new InfoPipeline(infoLoader, flagDispatch);
        InfoAssembler infoAssembler2 = new InfoAssembler(networkSet, infoPipeline, this.signalSource, this.scopeWrapper, AppComponent.infoOf(infoComponent), AppComponent.dispatcherOf(infoComponent), this.executorMapper, AppComponent.contextOf(infoComponent));
        // Built after every one of its thirteen arguments is assigned.
        this.registryProvider = Providers.memoize(new RegistryFactory(this.serviceFactory, this.scopeWrapper, this.signalSource, this.registry, adLoader, loaderSet, emptyInstance, task, this.requestAssembler, networkSelector, this.scopedMapper, infoDispatcher, infoAssembler2));

        // None of the fields assigned from here on is read by any provider built above, so their
        // order among themselves does not affect registry().
        this.eventIndexed2 = new IndexedFactory(this.eventProvider, 2);
        this.busBinding0 = new BoundFactory(dispatcher, 0);
        this.handlerBinding1 = new HandlerFactory(this.timedConfig, 1);
        this.eventIndexed0 = new IndexedFactory(this.eventProvider, 0);
        this.busBinding8 = new BoundFactory(dispatcher, 8);
        this.composer = new ComposerFactory(scope);
        this.handlerBinding2 = new HandlerFactory(this.timedConfig, 2);
        this.queueTask11 = ComposeEmitter.withExecutor(this.queueBinding, executorFactory, 11);
        this.eventIndexed7 = new IndexedFactory(this.eventProvider, 7);
        this.busBinding7 = new BoundFactory(dispatcher, 7);
        this.busBinding13 = new BoundFactory(dispatcher, 13);
        this.handlerBinding0 = new HandlerFactory(this.timedConfig, 0);
        this.queueTask9 = ComposeEmitter.withExecutor(this.queueBinding, executorFactory, 9);
        this.eventIndexed6 = new IndexedFactory(this.eventProvider, 6);
        this.busBinding4 = new BoundFactory(dispatcher, 4);
        this.busBinding17 = new BoundFactory(dispatcher, 17);
        this.busBinding19 = new BoundFactory(dispatcher, 19);
        this.busBinding16 = new BoundFactory(dispatcher, 16);
        this.handlerBinding3 = Providers.memoize(new HandlerFactory(this.timedConfig, 3));
        this.queryTask18 = ComposeEmitter.wrap(this.queryAssembler, 18);
        this.queueTask13 = ComposeEmitter.withExecutor(this.queueBinding, executorFactory, 13);
        this.requestTask26 = ComposeEmitter.combine(this.requestBinding, executorFactory, this.configLookup, 26);
        this.eventIndexed3 = new IndexedFactory(this.eventProvider, 3);
        this.busBinding9 = new BoundFactory(dispatcher, 9);
        this.busBinding1 = new BoundFactory(dispatcher, 1);
        this.rendererTask = Providers.memoize(new com.google.android.gms.internal.ads.c2(this.rendererResolver, executorFactory, 3));
        IndexedFactory eventIndexed5 = new IndexedFactory(this.eventProvider, 5);
        BoundFactory busBinding15 = new BoundFactory(dispatcher, 15);
        ListMapperBuilder eventBuilder = ListMapper.builder(0, 2);
        eventBuilder.addCollection(eventIndexed5);
        eventBuilder.addCollection(busBinding15);
        // No individual entries, only two collections: eventIndexed5 and busBinding15.
        this.eventSet = ComposeEmitter.fromSet(eventBuilder.build(), 1);
        this.busBinding2 = new BoundFactory(dispatcher, 2);
        this.busBinding20 = new BoundFactory(dispatcher, 20);
        this.busBinding6 = new BoundFactory(dispatcher, 6);
        BoundFactory busBinding11 = new BoundFactory(dispatcher, 11);
        ListMapperBuilder busBuilder = ListMapper.builder(0, 1);
        busBuilder.addCollection(busBinding11);
        // A single collection entry, busBinding11. This is the only set here built with
        // fromSetScoped rather than fromSet.
        this.busSet = ComposeEmitter.fromSetScoped(busBuilder.build(), 26);
        this.busBinding18 = new BoundFactory(dispatcher, 18);
        this.busBinding3 = new BoundFactory(dispatcher, 3);
    }

    @Override
    public final BusChannel channel() {
        // Returns the channel of the dispatcher passed at construction, the same dispatcher the
        // bus factories share.
        return dispatcher.channel;
    }

    @Override
    public final Scope appScope() {
        // Reads the inner scope of the constructor's scope and runs it through Maps.checkNotNull
        // before returning it.
        Scope childScope = scope.scope;
        Maps.checkNotNull(childScope);
        return childScope;
    }

    @Override
    public final Registry registry() {
        // Each call goes through registryProvider.get(); the cast relies on RegistryFactory
        // producing a Registry.
        return (Registry) registryProvider.get();
    }
}
