/*
 * Builds, once, a fixed graph of provider and factory objects for one request context. Each field
 * is made from the parent component's sources, the supplied modules, static shared instances and
 * fields assigned earlier in the same constructor. Small providers are gathered into ordered
 * lists, provider sets and string-keyed maps: signal providers, setting handlers, renderers and
 * the network adapter. These groups feed larger factories such as PipelineFactory,
 * RenderingFactory and the FlowFactory held in holder72. Every node is exposed as a public final
 * field, and the container passes itself through self to factories that need it. create then
 * builds a RequestComponent from the parent, this container and per-request arguments.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class DependencyContainer {
    /**
     * Refers to this same object. The field initializer runs before the constructor body, so self
     * is already set when the constructor wraps it in selfInstance, and again when create hands it
     * on.
     */
    public final DependencyContainer self = this;

    /**
     * The parent passed to the constructor. It is kept so that create can give the same parent to
     * every RequestComponent it builds.
     */
    public final ParentComponent config;

    /**
     * Stored for callers. It is also the input to every ContextValueFactory below, which differ
     * only in their integer argument.
     */
    public final RequestContext context;

    public final ValueProvider dataProvider;

    /**
     * First source in the bridge provider set that ends up in holder52.
     */
    public final ModuleProvider dataBridge;

    public final DataHelperFactory dataHelper;

    /**
     * Shared time source, read by timerProvider, statusProvider, holder31 and PipelineFactory.
     */
    public final ValueProvider clockProvider;

    public final ValueProvider timerProvider;

    /**
     * Built from quotaModule through InstanceProvider.ofNullable, where selfInstance uses
     * InstanceProvider.of. It feeds cacheProvider and holder16.
     */
    public final InstanceProvider quotaProvider;

    public final ValueProvider cacheProvider;

    public final ValueProvider cacheHolderProvider;

    /**
     * Built from adModule alone. This is the node passed to the most factories in the constructor,
     * from nodeProvider and sessionProvider through to bidding.
     */
    public final LazyHolderFactory lazyHolder;

    /**
     * Depends on lazyHolder, so it must be built after it. It is read by nodeProvider,
     * sessionProvider, holder31, holder46 and holder55.
     */
    public final ValueProvider lockProvider;

    public final ValueProvider nodeProvider;

    /**
     * Combined with statusHelperProvider by combineWithExecutor three times, with integers 25
     * (combinedProvider), 24 (combinedSource) and 26 (holder95).
     */
    public final ValueProvider nodeCacheProvider;

    public final ValueProvider statusProvider;

    public final ValueProvider statusHelperProvider;

    public final ValueProvider combinedProvider;

    /**
     * Source for all nine SharedSourceFactory instances in this constructor. Their integers are 0
     * through 8, each used once.
     */
    public final ValueProvider sharedProvider;

    public final SharedSourceFactory sharedHolder;

    public final ContextValueFactory parserHolder;

    public final ValueProvider sessionProvider;

    public final TwoWayFactory sessionHolder;

    public final ValueProvider signalsProvider;

    public final ValueProvider rendererProvider;

    /**
     * Holds two providers keyed by the zzfio constants SIGNALS and RENDERER. Only providerSelector
     * reads it.
     */
    public final ProviderMap providerMap;

    public final SelectorFactory providerSelector;

    public final ValueProvider dispatcherProvider;

    /**
     * Two fixed entries and an empty second list, read only by routeProvider.
     */
    public final ProviderSet listProviders;

    public final ValueProvider routeProvider;

    public final ProviderSet helperList;

    public final ValueProvider helperProvider;

    public final ValueProvider combinedHelperProvider;

    public final ValueProvider changeFlagsProvider;

    /**
     * A second SharedSourceFactory over sharedProvider, with 8 where sharedHolder uses 1. It goes
     * into the gate set's second list.
     */
    public final SharedSourceFactory filterProvider;

    public final LinkFactory factory;

    public final RouterFactory router;

    public final BatcherFactory batcher;

    public final ValueProvider batcherProvider;

    /**
     * Wraps the four-entry gate set. Its only reader is configProvider.
     */
    public final GateFactory gateFactory;

    /**
     * Central configuration node built from executor, the parent's futureProvider and gateFactory.
     * It is read by loaderProvider, PipelineFactory, the RTB, third-party and custom renderers,
     * RenderingFactory, holder71, bidding and holder72.
     */
    public final ValueProvider configProvider;

    /**
     * Built by AdModuleFactory over adModule and the parent context source with 1. holder55 uses
     * the same class with lockProvider and 0.
     */
    public final ValueProvider modelProvider;

    public final ModelHelperFactory modelHelper;

    public final ValueProvider modelRefresher;

    public final ValueProvider loaderProvider;

    public final UnaryFactory holder1;

    public final com.google.android.gms.internal.ads.c2 holder2;

    public final ValueProvider holder3Provider;

    public final HolderLinkFactory holder4;

    public final EightWayFactory holder5;

    public final FourWayFactory holder6;

    public final com.google.android.gms.internal.ads.c2 holder7;

    public final TriFactory holder8;

    public final FourWayFactory holder9;

    public final com.google.android.gms.internal.ads.c2 holder10;

    public final UnaryFactory holder11;

    public final AdValueFactory holder12;

    public final UnaryFactory holder13;

    public final com.google.android.gms.internal.ads.c2 holder14;

    public final TriFactory holder15;

    public final UnaryFactory holder16;

    public final FourWayFactory holder17;

    public final com.google.android.gms.internal.ads.c2 holder18;

    public final com.google.android.gms.internal.ads.c2 holder19;

    public final FourWayFactory holder20;

    public final com.google.android.gms.internal.ads.c2 holder21;

    public final UnaryFactory holder22;

    public final TriFactory holder23;

    public final UnaryFactory holder24;

    public final UnaryFactory holder25;

    public final com.google.android.gms.internal.ads.c2 holder26;

    public final ValueProvider holder27;

    public final NineWayFactory holder28;

    public final com.google.android.gms.internal.ads.c2 holder29;

    public final UnaryFactory holder30;

    public final com.google.android.gms.internal.ads.c2 holder31;

    public final FourWayFactory holder32;

    public final com.google.android.gms.internal.ads.c2 holder33;

    public final SixWayFactory holder34;

    public final com.google.android.gms.internal.ads.c2 holder35;

    public final FourWayFactory holder36;

    public final TriFactory holder37;

    public final SingleFactory holder38;

    public final FourWayFactory holder39;

    public final UnaryFactory holder40;

    public final TopicsFactory holder41;

    public final SixWayFactory holder42;

    public final ProviderSet holder43;

    public final ValueProvider holder44;

    public final OrchestratorFactory holder45;

    public final ValueProvider holder46;

    public final ValueProvider holder47;

    public final ValueProvider holder48;

    public final PipelineFactory holder49;

    public final RequestRouterFactory holder50;

    public final ValueProvider holder51;

    public final ValueProvider holder52;

    public final JobGroupFactory holder53;

    public final SettingHandlersFactory holder54;

    public final ValueProvider holder55;

    public final ValueProvider holder56;

    public final ValueProvider holder57;

    public final FourWayFactory holder58;

    public final ThirdPartyRendererFactory holder59;

    public final ValueProvider holder60;

    public final EightWayFactory holder61;

    public final RenderingFactory holder62;

    public final ValueProvider holder63;

    public final InstanceProvider holder64;

    public final AdapterFactory holder65;

    public final NetworkHandlerFactory holder66;

    public final LazyProviderMap holder67;

    public final HolderSourceFactory holder68;

    public final ValueProvider holder69;

    public final NetworkGroupFactory holder70;

    public final ClientAdapterFactory holder71;

    public final ValueProvider holder72;

    public final SharedSourceFactory holder73;

    public final ContextValueFactory holder74;

    public final HolderSourceFactory holder75;

    public final SharedSourceFactory holder76;

    public final ContextValueFactory holder77;

    public final SingleFactory holder78;

    public final AdFlagFactory holder79;

    public final HolderSourceFactory holder80;

    public final ValueProvider holder81;

    public final SharedSourceFactory holder82;

    public final ContextValueFactory holder83;

    public final ContextValueFactory holder84;

    public final HolderSourceFactory holder85;

    public final ValueProvider holder86;

    public final SharedSourceFactory holder87;

    public final ContextValueFactory holder88;

    public final ContextValueFactory holder89;

    public final ContextValueFactory holder90;

    public final ContextValueFactory holder91;

    public final ValueProvider holder92;

    public final ValueProvider holder93;

    public final ValueProvider holder94;

    public final ValueProvider holder95;

    public final SharedSourceFactory holder96;

    public final ContextValueFactory holder97;

    public final ContextValueFactory holder98;

    public final ValueProvider holder99;

    public final ValueProvider holder100;

    public final ContextValueFactory holder101;

    public final ContextValueFactory holder102;

    public final ContextValueFactory holder103;

    public final ValueProvider holder104;

    public final ContextValueFactory holder105;

    public final ContextValueFactory holder106;

    /**
     * Assigns every field in dependency order. Each statement reads only parameters, parent
     * sources, static instances, locals and fields assigned above it, so statements cannot be
     * reordered freely. quotaModule and extraModule are wrapped by InstanceProvider.ofNullable
     * before use. adModule, taskModule, rendererModule, bridgeModule and serviceModule go straight
     * into factory constructors.
     */
    public DependencyContainer(ParentComponent parent, BridgeModule bridgeModule, ServiceModule serviceModule, RequestContext context, AdModule adModule, TaskModule taskModule, RendererModule rendererModule, QuotaModule quotaModule, ExtraModule extraModule) {
        this.config = parent;
        this.context = context;
        this.dataProvider = SingletonProviders.wrap(new com.google.android.gms.internal.ads.c2(parent.contextSource, parent.metadataSource, 21));
        this.dataBridge = new ModuleProvider(bridgeModule, this.dataProvider, 4);
        this.dataHelper = new DataHelperFactory(parent.contextSource);
        this.clockProvider = SingletonProviders.wrap(CommonInstances.clock);
        this.timerProvider = SingletonProviders.wrap(new FiveWayFactory(parent.contextSource, this.dataHelper, parent.backgroundSource, MapUtil.timerDefaults, this.clockProvider, 5));
        this.quotaProvider = InstanceProvider.ofNullable(quotaModule);
        this.cacheProvider = SingletonProviders.wrap(new TwoWayFactory(this.timerProvider, this.quotaProvider, 16));
        // Read once and reused as the executor argument to dozens of factories and wrappers below.
        ExecutorSource executor = SharedInstances.executor;
        // First of six withExecutor wrappers over cacheProvider. Their integers are 10, 12, 14,
        // 11, 9 and 13, so the set 9 through 14 is used once each.
        this.cacheHolderProvider = ProviderFactories.withExecutor(this.cacheProvider, executor, 10);
        this.lazyHolder = new LazyHolderFactory(adModule);
        this.lockProvider = SingletonProviders.wrap(new SingleFactory(this.lazyHolder, 23));
        ConstantSource nodeDefaults = ModuleInstances.nodeDefaults;
        this.nodeProvider = SingletonProviders.wrap(new FiveWayFactory(parent.poolProvider, parent.metadataSource, this.lazyHolder, this.lockProvider, nodeDefaults, 6));
        this.nodeCacheProvider = SingletonProviders.wrap(new TwoWayFactory(this.nodeProvider, parent.poolProvider, 17));
        this.statusProvider = SingletonProviders.wrap(new SingleFactory(this.clockProvider, 24));
        this.statusHelperProvider = SingletonProviders.wrap(new TriFactory(this.statusProvider, parent.gatewayProvider, parent.metadataSource, 1));
        // Joins the node cache with the status helper on the shared executor. It becomes the third
        // source in the bridge set.
        this.combinedProvider = ProviderFactories.combineWithExecutor(this.nodeCacheProvider, executor, this.statusHelperProvider, 25);
        this.sharedProvider = SingletonProviders.wrap(new TwoWayFactory(parent.networkProvider, parent.settingsInstance, 20));
        this.sharedHolder = new SharedSourceFactory(this.sharedProvider, 1);
        this.parserHolder = new ContextValueFactory(context, 5);
        this.sessionProvider = SingletonProviders.wrap(new ThreeWayFactory(parent.inspectorProvider, this.lazyHolder, this.lockProvider, 29));
        // Pairs sessionProvider with the executor using 24. The network set builds a twin,
        // sessionSource, with 23.
        this.sessionHolder = new TwoWayFactory(this.sessionProvider, executor, 24);
        this.signalsProvider = SingletonProviders.wrap(SignalInstances.signals);
        this.rendererProvider = SingletonProviders.wrap(SharedInstances.renderer);
        int mapMarker = ProviderMap.MAP_MARKER;
        // Asked for size 2, matching the two puts below. The LinkedHashMap keeps insertion order,
        // SIGNALS then RENDERER, for ProviderMap.
        LinkedHashMap providers = MapUtil.newSizedMap(2);
        zzfio signalsKey = zzfio.SIGNALS;
        ValueProvider signals = this.signalsProvider;
        // Rejects a null provider with a NullPointerException carrying the message "provider"
        // before it can enter the map. The renderer entry gets the same check.
        if (signals == null) {
            throw new NullPointerException("provider");
        }
        providers.put(signalsKey, signals);
        zzfio rendererKey = zzfio.RENDERER;
        ValueProvider renderer = this.rendererProvider;
        if (renderer == null) {
            throw new NullPointerException("provider");
        }
        providers.put(rendererKey, renderer);
        this.providerMap = new ProviderMap(providers);
        // Combines the timer provider with the two-entry map. The result is then paired with the
        // executor into dispatcherProvider.
        this.providerSelector = new SelectorFactory(this.timerProvider, this.providerMap);
        this.dispatcherProvider = SingletonProviders.wrap(new TwoWayFactory(executor, this.providerSelector, 15));
        int setMarker = ProviderSet.SET_MARKER;
        ArrayList listEntries = new ArrayList(2);
        listEntries.add(ModuleInstances.listenerEntry);
        listEntries.add(RouteInstances.routeEntry);
        this.listProviders = new ProviderSet(listEntries, Collections.emptyList());
        // Combines nodeProvider, the two-entry listProviders set and the parent's jobProvider. The
        // result is joined with helperProvider into combinedHelperProvider.
        this.routeProvider = SingletonProviders.wrap(new ThreeWayFactory(this.nodeProvider, this.listProviders, parent.jobProvider, 28));
        ArrayList helperEntries = new ArrayList(1);
        helperEntries.add(HelperInstances.helperEntry);
        this.helperList = new ProviderSet(helperEntries, Collections.emptyList());
        this.helperProvider = SingletonProviders.wrap(new com.google.android.gms.internal.ads.c2(this.helperList, this.statusProvider, 1));
        this.combinedHelperProvider = ProviderFactories.combineWithExecutor(this.routeProvider, executor, this.helperProvider, 27);
        this.filterProvider = new SharedSourceFactory(this.sharedProvider, 8);
        this.changeFlagsProvider = SingletonProviders.wrap(SignalInstances.changeFlags);
        // Starts a chain: ContextKeyFactory feeds LinkFactory, which feeds RouterFactory and then
        // BatcherFactory. The field factory is reused later by RequestRouterFactory, so it is kept
        // rather than inlined.
        this.factory = new LinkFactory(new ContextKeyFactory(parent.contextSource), parent.identityProvider);
        this.router = new RouterFactory(this.factory, parent.optionsSource);
        this.batcher = new BatcherFactory(this.changeFlagsProvider, this.router);
        this.batcherProvider = SingletonProviders.wrap(new com.google.android.gms.internal.ads.c2(this.batcher, executor, 4));
        // The adds are interleaved, but each list keeps its own order. Sources are
        // combinedHelperProvider then batcherProvider, and collections are dispatcherProvider then
        // filterProvider. ProviderSet takes sources as its first argument and collections as its
        // second, as in the bridge and network sets below.
        ArrayList gateSources = new ArrayList(2);
        ArrayList gateCollections = new ArrayList(2);
        gateCollections.add(this.dispatcherProvider);
        gateSources.add(this.combinedHelperProvider);
        gateCollections.add(this.filterProvider);
        gateSources.add(this.batcherProvider);
        this.gateFactory = new GateFactory(new ProviderSet(gateSources, gateCollections));
        this.configProvider = SingletonProviders.wrap(new TriFactory(executor, parent.futureProvider, this.gateFactory, 16));
        this.modelProvider = SingletonProviders.wrap(new AdModuleFactory(adModule, parent.contextSource, 1));
        // Both modelRefresher and holder15 take modelHelper alongside modelProvider.
        // PipelineFactory receives all three.
        this.modelHelper = new ModelHelperFactory(this.modelProvider);
        this.modelRefresher = SingletonProviders.wrap(new TwoWayFactory(this.modelProvider, this.modelHelper, 29));
        this.loaderProvider = SingletonProviders.wrap(new TwoWayFactory(this.configProvider, this.modelProvider, 27));
        this.holder1 = new UnaryFactory(executor, 3);
        // holder1 is used only here. holder2 is the one entry given to the set builder through
        // addCollection instead of add.
        this.holder2 = new com.google.android.gms.internal.ads.c2(this.holder1, parent.futureProvider, 13);
        // The parent's jobProvider appears twice: once directly and once inside the wrapped
        // ThreeWayFactory. The result feeds holder4, holder5 and the six HolderSourceFactory
        // instances, whose integers 0 through 5 are each used once.
        this.holder3Provider = ProviderFactories.combine(parent.jobProvider, SingletonProviders.wrap(new ThreeWayFactory(parent.jobProvider, parent.metadataSource, this.lazyHolder, 11)), 8);
        this.holder4 = new HolderLinkFactory(this.holder3Provider);
        this.holder5 = new EightWayFactory(parent.contextSource, this.holder4, parent.outputProvider, this.holder3Provider, this.dataProvider, this.lazyHolder, this.nodeProvider, parent.queueProvider, 5);
        this.holder6 = new FourWayFactory(parent.registryProvider, this.lazyHolder, parent.contextSource, parent.loggerProvider, 18);
        this.holder7 = new com.google.android.gms.internal.ads.c2(parent.jobProvider, this.lazyHolder, 7);
        // A one-entry set holding only nodeDefaults, shared by holder8 and holder11.
        ArrayList nodeEntries = new ArrayList(1);
        nodeEntries.add(nodeDefaults);
        ProviderSet nodeSet = new ProviderSet(nodeEntries, Collections.emptyList());
        this.holder8 = new TriFactory(executor, parent.contextSource, nodeSet, 9);
        this.holder9 = new FourWayFactory(executor, parent.localeProvider, parent.storageProvider, parent.sessionStoreProvider, 19);
        this.holder10 = new com.google.android.gms.internal.ads.c2(this.modelProvider, executor, 15);
        this.holder11 = new UnaryFactory(nodeSet, 0);
        this.holder12 = new AdValueFactory(adModule);
        // holder12 reaches the big set only through this wrapper, since the builder adds holder13
        // and not holder12.
        this.holder13 = new UnaryFactory(this.holder12, 8);
        this.holder14 = new com.google.android.gms.internal.ads.c2(parent.contextSource, executor, 14);
        this.holder15 = new TriFactory(this.modelHelper, this.modelRefresher, parent.contextSource, 10);
        this.holder16 = new UnaryFactory(this.quotaProvider, 9);
        this.holder17 = new FourWayFactory(executor, this.lazyHolder, parent.backgroundSource, parent.metadataSource, 20);
        this.holder18 = new com.google.android.gms.internal.ads.c2(executor, parent.contextSource, 10);
        // Wrapped once here and reachable only through holder19.
        ValueProvider analyticsSource = SingletonProviders.wrap(new TriFactory(parent.analyticsProvider, parent.contextSource, executor, 0));
        this.holder19 = new com.google.android.gms.internal.ads.c2(analyticsSource, executor, 8);
        this.holder20 = new FourWayFactory(executor, parent.contextSource, parent.backgroundSource, parent.windowSource, 26);
        this.holder21 = new com.google.android.gms.internal.ads.c2(executor, parent.contextSource, 20);
        this.holder22 = new UnaryFactory(executor, 6);
        this.holder23 = new TriFactory(parent.trackerProvider, executor, parent.contextSource, 11);
        this.holder24 = new UnaryFactory(executor, 5);
        this.holder25 = new UnaryFactory(parent.browserProvider, 7);
        this.holder26 = new com.google.android.gms.internal.ads.c2(executor, parent.loggerProvider, 9);
        // Shared by holder28 and, later, localeMap.
        this.holder27 = SingletonProviders.wrap(new SingleFactory(parent.localeProvider, 26));
        this.holder28 = new NineWayFactory(executor, parent.futureProvider, nodeDefaults, parent.notifierProvider, this.modelProvider, this.lazyHolder, this.holder27, parent.localeProvider, parent.quotaStoreProvider, 4);
        this.holder29 = new com.google.android.gms.internal.ads.c2(executor, parent.contextSource, 19);
        // extraModule may be absent, so it is wrapped by ofNullable like quotaModule. That wrapper
        // is only held inside holder30.
        this.holder30 = new UnaryFactory(InstanceProvider.ofNullable(extraModule), 2);
        this.holder31 = new com.google.android.gms.internal.ads.c2(this.clockProvider, this.lockProvider, 18);
        this.holder32 = new FourWayFactory(executor, parent.uiProvider, this.lazyHolder, nodeDefaults, 22);
        this.holder33 = new com.google.android.gms.internal.ads.c2(executor, parent.inspectorProvider, 17);
        this.holder34 = new SixWayFactory(executor, parent.futureProvider, nodeDefaults, this.modelProvider, this.lazyHolder, parent.settingsInstance, 7);
        this.holder35 = new com.google.android.gms.internal.ads.c2(executor, this.lazyHolder, 16);
        this.holder36 = new FourWayFactory(parent.contextSource, parent.loggerProvider, parent.futureProvider, executor, 21);
        this.holder37 = new TriFactory(executor, this.lazyHolder, parent.jsonProvider, 8);
        this.holder38 = new SingleFactory(parent.contextSource, 29);
        this.holder39 = new FourWayFactory(parent.contextSource, executor, this.lazyHolder, parent.backgroundSource, 25);
        this.holder40 = new UnaryFactory(executor, 1);
        // Shared by holder42 and topicsInvoker, so both see the same topics factory object.
        this.holder41 = new TopicsFactory(parent.contextSource);
        this.holder42 = new SixWayFactory(parent.optionsSource, parent.contextSource, executor, parent.futureProvider, this.holder41, this.lazyHolder, 8);
        // The arguments 37 and 1 equal the number of add calls and addCollection calls that
        // follow. Adding or removing an entry changes that count.
        ProviderSetBuilder setBuilder = new ProviderSetBuilder(37, 1);
        setBuilder.addCollection(this.holder2);
        setBuilder.add(this.holder5);
        setBuilder.add(this.holder6);
        setBuilder.add(this.holder7);
        setBuilder.add(this.holder8);
        setBuilder.add(this.holder9);
        setBuilder.add(this.holder10);
        setBuilder.add(this.holder11);
        setBuilder.add(this.holder13);
        setBuilder.add(this.holder14);
        setBuilder.add(this.holder15);
        setBuilder.add(this.holder16);
        setBuilder.add(this.holder17);
        setBuilder.add(this.holder18);
        setBuilder.add(this.holder19);
        setBuilder.add(this.holder20);
        // Two parent providers, registryProvider and later transportProvider, sit among the
        // container's own entries. Their place in the add order is kept by the builder.
        setBuilder.add(parent.registryProvider);
        setBuilder.add(this.holder21);
        setBuilder.add(parent.transportProvider);
        setBuilder.add(this.holder22);
        setBuilder.add(this.holder23);
        setBuilder.add(this.holder24);
        setBuilder.add(this.holder25);
        setBuilder.add(this.holder26);
        setBuilder.add(this.holder28);
        setBuilder.add(this.holder29);
        setBuilder.add(this.holder30);
        setBuilder.add(this.holder31);
        setBuilder.add(this.holder32);
        setBuilder.add(this.holder33);
        setBuilder.add(this.holder34);
        setBuilder.add(this.holder35);
        setBuilder.add(this.holder36);
        setBuilder.add(this.holder37);
        setBuilder.add(this.holder38);
        setBuilder.add(this.holder39);
        setBuilder.add(this.holder40);
        setBuilder.add(this.holder42);
        // The built set holds every entry from holder2 through holder42 except the inner parts
        // holder1, holder3Provider, holder4, holder12, holder27 and holder41. Those parts only
        // reach the set through the factories that wrap them.
        this.holder43 = setBuilder.build();
        // Wraps the parent's resolver. It is read by holder45, holder53, holder60,
        // RenderingFactory, networkRenderer and bidding.
        this.holder44 = SingletonProviders.wrap(new UnaryFactory(parent.resolverProvider, 16));
        // Brings the context source, the 38-entry set, the resolver wrapper and the parent's event
        // provider into one factory.
        this.holder45 = new OrchestratorFactory(parent.contextSource, this.holder43, this.holder44, parent.eventProvider);
        // holder46 feeds two indexed wrappers: holder47 with 19 and holder93 with 18.
        this.holder46 = SingletonProviders.wrap(new FourWayFactory(parent.jobProvider, parent.queueProvider, this.lazyHolder, this.lockProvider, 5));
        this.holder47 = ProviderFactories.wrapIndexed(this.holder46, 19);
        ArrayList pipelineCollections = new ArrayList(1);
        pipelineCollections.add(this.holder47);
        // A set with no sources and a single collection, holder47, turned into a provider with
        // fromSet and 3.
        this.holder48 = ProviderFactories.fromSet(new ProviderSet(Collections.emptyList(), pipelineCollections), 3);
        // Takes eleven inputs: configuration, background source, model helper, data helper,
        // refresher, loader, options, clock, orchestrator, lazyHolder and holder48. It is read by
        // holder50 and by holder72.
        this.holder49 = new PipelineFactory(this.configProvider, parent.backgroundSource, this.modelHelper, this.dataHelper, this.modelRefresher, this.loaderProvider, parent.optionsSource, this.clockProvider, this.holder45, this.lazyHolder, this.holder48);
        this.holder50 = new RequestRouterFactory(parent.contextSource, this.holder49, this.changeFlagsProvider, this.factory, parent.optionsSource);
        // holder51 is paired with the executor twice: routedSource uses 2 and holder99 uses 3.
        this.holder51 = SingletonProviders.wrap(new com.google.android.gms.internal.ads.c2(this.holder50, parent.optionsSource, 5));
        ValueProvider routedSource = SingletonProviders.wrap(new com.google.android.gms.internal.ads.c2(this.holder51, executor, 2));
        // Sizes 5 and 2 match the adds. Sources in order are dataBridge, cacheHolderProvider,
        // combinedProvider, sessionHolder and routedSource; collections are sharedHolder and
        // parserHolder.
        ArrayList bridgeSources = new ArrayList(5);
        ArrayList bridgeCollections = new ArrayList(2);
        bridgeSources.add(this.dataBridge);
        bridgeSources.add(this.cacheHolderProvider);
        bridgeSources.add(this.combinedProvider);
        bridgeCollections.add(this.sharedHolder);
        bridgeCollections.add(this.parserHolder);
        bridgeSources.add(this.sessionHolder);
        bridgeSources.add(routedSource);
        // Puts the request context and the bridge set into one wrapped provider. RenderingFactory
        // receives it as its fourth argument.
        this.holder52 = SingletonProviders.wrap(new ModuleProvider(context, new ProviderSet(bridgeSources, bridgeCollections), 1));
        this.holder53 = new JobGroupFactory(parent.settingsInstance, parent.contextSource, parent.backgroundSource, this.lazyHolder, nodeDefaults, this.holder44, this.nodeProvider);
        com.google.android.gms.internal.ads.r1 npaSetter = new com.google.android.gms.internal.ads.r1(parent.measurementSource, 10);
        com.google.android.gms.internal.ads.r1 serverDataSetter = new com.google.android.gms.internal.ads.r1(parent.inspectorProvider, 7);
        // Two handlers keyed by setting name, kept in insertion order and wrapped into
        // settingHandlers for holder54.
        LinkedHashMap settingMap = MapUtil.newSizedMap(2);
        settingMap.put("setAppMeasurementNPA", npaSetter);
        settingMap.put("setInspectorServerData", serverDataSetter);
        ProviderMap settingHandlers = new ProviderMap(settingMap);
        com.google.android.gms.internal.ads.r1 cookieSetter = new com.google.android.gms.internal.ads.r1(this.modelProvider, 11);
        com.google.android.gms.internal.ads.r1 browserSetter = new com.google.android.gms.internal.ads.r1(parent.browserProvider, 9);
        ValueProvider contentUrlSetting = SingletonProviders.wrap(new com.google.android.gms.internal.ads.r1(parent.optionsSource, 3));
        com.google.android.gms.internal.ads.r1 contentVerticalSetting = new com.google.android.gms.internal.ads.r1(parent.optionsSource, 4);
        com.google.android.gms.internal.ads.r1 consentConfigSetter = new com.google.android.gms.internal.ads.r1(parent.contextSource, 8);
        com.google.android.gms.internal.ads.r1 gestureSetter = new com.google.android.gms.internal.ads.r1(parent.inspectorProvider, 5);
        com.google.android.gms.internal.ads.r1 testModeSetter = new com.google.android.gms.internal.ads.r1(parent.inspectorProvider, 12);
        ValueProvider privacyConsent = LazyProviders.of(ConsentInstances.privacyConsent);
        com.google.android.gms.internal.ads.r1 topicsInvoker = new com.google.android.gms.internal.ads.r1(this.holder41, 6);
        // The builder size 9 equals the nine puts below. contentUrlSetting is the only entry
        // wrapped by SingletonProviders.wrap, and privacyConsent the only one built with
        // LazyProviders.of.
        ProviderMapBuilder actionBuilder = new ProviderMapBuilder(9);
        actionBuilder.put("setCookie", cookieSetter);
        actionBuilder.put("setRenderInBrowser", browserSetter);
        actionBuilder.put("contentUrlOptedOutSetting", contentUrlSetting);
        actionBuilder.put("contentVerticalOptedOutSetting", contentVerticalSetting);
        actionBuilder.put("setAppMeasurementConsentConfig", consentConfigSetter);
        actionBuilder.put("setInspectorGesture", gestureSetter);
        actionBuilder.put("setTestMode", testModeSetter);
        actionBuilder.put("setPrivacyPreservingApiConsent", privacyConsent);
        actionBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsInvoker);
        ProviderMap settingActions = actionBuilder.build();
        // Combines the two-entry handler map and the nine-entry action map.
        this.holder54 = new SettingHandlersFactory(settingHandlers, settingActions);
        // Built from four parent sources and used only inside holder56.
        MonitorFactory monitor = new MonitorFactory(parent.webProvider, parent.keyProvider, parent.eventProvider, parent.gatewayProvider);
        // Same AdModuleFactory class as modelProvider, but over lockProvider with 0. It is read by
        // holder56, recursiveRenderer, RenderingFactory and holder72.
        this.holder55 = SingletonProviders.wrap(new AdModuleFactory(adModule, this.lockProvider, 0));
        this.holder56 = SingletonProviders.wrap(new QuintFactory(taskModule, parent.jobProvider, monitor, this.holder55, parent.deviceProvider, 3));
        AdSettingFactory adSettings = new AdSettingFactory(adModule);
        ValueProvider defaultValue = SingletonProviders.wrap(ValueInstances.defaultValue);
        // Nine inputs, including holder56, holder4 and adSettings. It is read by RenderingFactory
        // and by the renderer selector.
        this.holder57 = SingletonProviders.wrap(new NineWayFactory(this.holder56, parent.backgroundSource, this.holder4, parent.outputProvider, this.modelProvider, adSettings, defaultValue, parent.jobProvider, parent.analyticsProvider, 5));
        // Captures the container while its constructor is still running. adLink, thirdPartySource,
        // holder61, componentLink and customTabsRenderer all receive this same wrapper.
        InstanceProvider selfInstance = InstanceProvider.of(this.self);
        AdLinkFactory adLink = new AdLinkFactory(this.modelProvider, selfInstance);
        LocaleMapFactory localeMap = new LocaleMapFactory(this.holder27, parent.localeProvider);
        // Kept as a field and registered in the renderer map under "RtbRendererInterstitial".
        this.holder58 = new FourWayFactory(this.configProvider, parent.placementProvider, adLink, localeMap, 7);
        FourWayFactory thirdPartySource = new FourWayFactory(this.modelProvider, parent.backgroundSource, selfInstance, executor, 16);
        this.holder59 = new ThirdPartyRendererFactory(this.configProvider, parent.placementProvider, parent.mediationProvider, thirdPartySource);
        this.holder60 = SingletonProviders.wrap(new FourWayFactory(parent.contextSource, parent.futureProvider, parent.extrasSource, this.holder44, 0));
        com.google.android.gms.internal.ads.r1 historySetter = new com.google.android.gms.internal.ads.r1(parent.historySource, 20);
        // Nine inputs that include historySetter and holder60. The result is passed to holder61,
        // the "FirstPartyRenderer" entry.
        ValueProvider firstPartySource = SingletonProviders.wrap(new NineWayFactory(RenderInstances.rendererKind, this.modelProvider, parent.analyticsProvider, this.holder60, parent.backgroundSource, parent.bannerSource, this.timerProvider, historySetter, parent.formatProvider, 2));
        this.holder61 = new EightWayFactory(this.modelProvider, parent.backgroundSource, this.lazyHolder, parent.handlerProvider, selfInstance, firstPartySource, CommonInstances.rendererDefaults, parent.formatProvider, 3);
        RendererModuleFactory rendererSource = new RendererModuleFactory(rendererModule);
        ComponentLinkFactory componentLink = new ComponentLinkFactory(selfInstance);
        FourWayFactory customRenderer = new FourWayFactory(this.configProvider, parent.placementProvider, rendererSource, componentLink, 17);
        FourWayFactory customTabsRenderer = new FourWayFactory(this.modelProvider, parent.handlerProvider, selfInstance, parent.browserProvider, 15);
        AdOptionFactory adOptions = new AdOptionFactory(adModule);
        RendererOptionFactory rendererOptions = new RendererOptionFactory(rendererModule);
        RequestContextFactory contextFactory = new RequestContextFactory(context);
        // Registered as "RecursiveRenderer". It takes holder56 and holder55, so it must come after
        // both.
        SixWayFactory recursiveRenderer = new SixWayFactory(parent.settingsInstance, adOptions, rendererOptions, contextFactory, this.holder56, this.holder55, 5);
        // Size 6 matches the six puts. Each renderer name maps to a factory built above, and the
        // map is wrapped once as rendererSelection.
        ProviderMapBuilder rendererBuilder = new ProviderMapBuilder(6);
        rendererBuilder.put("RtbRendererInterstitial", this.holder58);
        rendererBuilder.put("ThirdPartyRenderer", this.holder59);
        rendererBuilder.put("FirstPartyRenderer", this.holder61);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("CustomTabsRenderer", customTabsRenderer);
        rendererBuilder.put("RecursiveRenderer", recursiveRenderer);
        ProviderMap renderers = rendererBuilder.build();
        ValueProvider rendererSelection = SingletonProviders.wrap(new com.google.android.gms.internal.ads.r1(renderers, 16));
        // Uses the same rendererSelection that RenderingFactory also receives, so both read one
        // wrapped map.
        RendererSelectorFactory selector = new RendererSelectorFactory(parent.futureProvider, rendererSelection, this.holder56, this.holder57);
        // Eleven inputs. It takes both rendererSelection and the selector built from it, plus
        // holder52, holder56, holder57 and holder55.
        this.holder62 = new RenderingFactory(parent.contextSource, this.configProvider, this.holder56, this.holder52, this.holder57, parent.deviceProvider, rendererSelection, parent.futureProvider, this.holder55, this.holder44, selector);
        HolderSourceFactory holderSource = new HolderSourceFactory(this.holder3Provider, 5);
        ValueProvider cacheSource = ProviderFactories.withExecutor(this.cacheProvider, executor, 12);
        ArrayList signalSources = new ArrayList(2);
        signalSources.add(holderSource);
        signalSources.add(cacheSource);
        // Two sources and no collections: a HolderSourceFactory with 5 and a cache wrapper with
        // 12.
        this.holder63 = ProviderFactories.fromSet(new ProviderSet(signalSources, Collections.emptyList()), 2);
        this.holder64 = InstanceProvider.ofNullable(null);
        ContextViewFactory contextView = new ContextViewFactory(parent.contextSource);
        this.holder65 = new AdapterFactory(parent.adapterSource);
        // Passed both to holder66 and, through modelFetch, to networkRenderer, so the two share
        // one factory object.
        EightWayFactory networkSource = new EightWayFactory(parent.contextSource, executor, SharedInstances.clientDefaults, parent.attributionSource, this.holder65, parent.bidProvider, SignalInstances.flagDefaults, parent.resolverProvider, 1);
        this.holder66 = new NetworkHandlerFactory(contextView, networkSource, parent.resolverProvider, parent.contextSource, parent.backgroundSource);
        ModelEntryFactory modelEntry = new ModelEntryFactory(this.modelProvider);
        ModelFetchFactory modelFetch = new ModelFetchFactory(modelEntry, networkSource);
        SevenWayFactory networkRenderer = new SevenWayFactory(parent.contextSource, this.lazyHolder, modelFetch, executor, parent.futureProvider, this.changeFlagsProvider, this.holder44, 2);
        // Size 1, one entry keyed "Network", held by a LazyProviderMap.
        LinkedHashMap networkMap = MapUtil.newSizedMap(1);
        networkMap.put("Network", networkRenderer);
        this.holder67 = new LazyProviderMap(networkMap);
        this.holder68 = new HolderSourceFactory(this.holder3Provider, 4);
        this.holder69 = ProviderFactories.withExecutor(this.cacheProvider, executor, 14);
        ValueProvider serviceSource = SingletonProviders.wrap(new SixWayFactory(parent.contextSource, this.lazyHolder, parent.backgroundSource, parent.optionsSource, parent.storageProvider, parent.resolverProvider, 1));
        ValueProvider serviceBridge = SingletonProviders.wrap(new ModuleProvider(serviceModule, serviceSource, 0));
        ValueProvider combinedSource = ProviderFactories.combineWithExecutor(this.nodeCacheProvider, executor, this.statusHelperProvider, 24);
        SharedSourceFactory sharedSource = new SharedSourceFactory(this.sharedProvider, 4);
        ContextValueFactory contextValue = new ContextValueFactory(context, 14);
        TwoWayFactory sessionSource = new TwoWayFactory(this.sessionProvider, executor, 23);
        TrackerGroupFactory trackerGroup = new TrackerGroupFactory(parent.contextSource, parent.trackerProvider);
        ValueProvider trackerSource = SingletonProviders.wrap(new TwoWayFactory(trackerGroup, executor, 28));
        // Sizes 6 and 2 match the adds. The six sources are the HolderSourceFactory with 4, the
        // cache wrapper with 14, the service bridge, the combined source with 24, the session
        // source with 23 and the tracker source.
        ArrayList networkSources = new ArrayList(6);
        ArrayList networkCollections = new ArrayList(2);
        networkSources.add(this.holder68);
        networkSources.add(this.holder69);
        networkSources.add(serviceBridge);
        networkSources.add(combinedSource);
        networkCollections.add(sharedSource);
        networkCollections.add(contextValue);
        networkSources.add(sessionSource);
        networkSources.add(trackerSource);
        // Shared by holder70 and by bidding.
        SignalSetFactory signalSet = new SignalSetFactory(new ProviderSet(networkSources, networkCollections));
        this.holder70 = new NetworkGroupFactory(this.holder67, signalSet);
        ClientInfoFactory clientInfo = new ClientInfoFactory(parent.contextSource, parent.futureProvider);
        ClientHandlerFactory clientHandler = new ClientHandlerFactory(clientInfo);
        this.holder71 = new ClientAdapterFactory(clientHandler, this.configProvider);
        GatewayInfoFactory gatewayInfo = new GatewayInfoFactory(parent.contextSource, parent.futureProvider);
        SevenWayFactory clientLink = new SevenWayFactory(parent.contextSource, parent.clientSource, parent.deviceSource, SignalInstances.flagDefaults, this.holder65, executor, SharedInstances.clientDefaults, 3);
        ValidationFactory validation = new ValidationFactory(gatewayInfo, clientLink);
        // Eight inputs, including the network signal set, the validation factory built from
        // gatewayInfo and clientLink, and the resolver wrapper.
        BiddingFactory bidding = new BiddingFactory(signalSet, validation, this.configProvider, this.lazyHolder, parent.backgroundSource, parent.resolverProvider, this.holder44, parent.contextSource);
        // Takes thirteen inputs that gather most of the graph: job group, lazyHolder,
        // configuration, setting handlers, rendering, holder63, holder64, network handler,
        // pipeline, network group, holder55, client adapter and bidding. It must be built after
        // all of them.
        this.holder72 = SingletonProviders.wrap(new FlowFactory(this.holder53, this.lazyHolder, this.configProvider, this.holder54, this.holder62, this.holder63, this.holder64, this.holder66, this.holder49, this.holder70, this.holder55, this.holder71, bidding));
        // From here each statement builds another member of a family seen above, changing only the
        // integer. These are SharedSourceFactory over sharedProvider, ContextValueFactory over
        // context, HolderSourceFactory over holder3Provider and withExecutor over cacheProvider.
        // Each is kept as its own field.
        this.holder73 = new SharedSourceFactory(this.sharedProvider, 2);
        this.holder74 = new ContextValueFactory(context, 0);
        this.holder75 = new HolderSourceFactory(this.holder3Provider, 1);
        this.holder76 = new SharedSourceFactory(this.sharedProvider, 0);
        this.holder77 = new ContextValueFactory(context, 8);
        ValueProvider settingsValue = SingletonProviders.wrap(ValueInstances.settingsValue);
        this.holder78 = new SingleFactory(settingsValue, 11);
        // Built from adModule alone, like lazyHolder, holder12, adSettings and adOptions.
        this.holder79 = new AdFlagFactory(adModule);
        this.holder80 = new HolderSourceFactory(this.holder3Provider, 2);
        this.holder81 = ProviderFactories.withExecutor(this.cacheProvider, executor, 11);
        this.holder82 = new SharedSourceFactory(this.sharedProvider, 7);
        this.holder83 = new ContextValueFactory(context, 7);
        this.holder84 = new ContextValueFactory(context, 13);
        this.holder85 = new HolderSourceFactory(this.holder3Provider, 0);
        this.holder86 = ProviderFactories.withExecutor(this.cacheProvider, executor, 9);
        this.holder87 = new SharedSourceFactory(this.sharedProvider, 6);
        this.holder88 = new ContextValueFactory(context, 4);
        this.holder89 = new ContextValueFactory(context, 17);
        this.holder90 = new ContextValueFactory(context, 19);
        this.holder91 = new ContextValueFactory(context, 16);
        // The only HolderSourceFactory here passed through SingletonProviders.wrap.
        this.holder92 = SingletonProviders.wrap(new HolderSourceFactory(this.holder3Provider, 3));
        this.holder93 = ProviderFactories.wrapIndexed(this.holder46, 18);
        this.holder94 = ProviderFactories.withExecutor(this.cacheProvider, executor, 13);
        // The third pairing of nodeCacheProvider with statusHelperProvider, this time with 26.
        this.holder95 = ProviderFactories.combineWithExecutor(this.nodeCacheProvider, executor, this.statusHelperProvider, 26);
        this.holder96 = new SharedSourceFactory(this.sharedProvider, 3);
        this.holder97 = new ContextValueFactory(context, 9);
        this.holder98 = new ContextValueFactory(context, 1);
        this.holder99 = SingletonProviders.wrap(new com.google.android.gms.internal.ads.c2(this.holder51, executor, 3));
        SharedSourceFactory sharedEntry = new SharedSourceFactory(this.sharedProvider, 5);
        ContextValueFactory contextEntry = new ContextValueFactory(context, 15);
        ArrayList entryCollections = new ArrayList(2);
        entryCollections.add(sharedEntry);
        entryCollections.add(contextEntry);
        // An empty source list with two collections: the SharedSourceFactory with 5 and the
        // ContextValueFactory with 15.
        this.holder100 = ProviderFactories.fromSet(new ProviderSet(Collections.emptyList(), entryCollections), 1);
        this.holder101 = new ContextValueFactory(context, 2);
        this.holder102 = new ContextValueFactory(context, 20);
        this.holder103 = new ContextValueFactory(context, 6);
        ContextValueFactory contextItem = new ContextValueFactory(context, 11);
        ArrayList itemCollections = new ArrayList(1);
        itemCollections.add(contextItem);
        // Uses cachedFromSet, where holder48, holder63 and holder100 use fromSet. Its set has a
        // single collection, the ContextValueFactory with 11.
        this.holder104 = ProviderFactories.cachedFromSet(new ProviderSet(Collections.emptyList(), itemCollections), 26);
        this.holder105 = new ContextValueFactory(context, 18);
        this.holder106 = new ContextValueFactory(context, 3);
    }

    /**
     * Each call builds a new RequestComponent from the stored parent, this container through self,
     * and the given options and params. The graph built in the constructor is created once and
     * reached by every component through self.
     */
    public final RequestComponent create(RequestOptions options, RequestParams params) {
        return new RequestComponent(this.config, this.self, options, params);
    }
}
