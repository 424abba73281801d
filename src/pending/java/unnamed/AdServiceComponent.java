/*
 * Builds, in one constructor, a graph of source and factory objects for an ad-loading flow and
 * keeps each as a public final field. Inputs come from the AdRuntime delegate (read both as fields
 * and through static AdRuntime accessors), the request object and the module holders. Shared
 * leaves such as adEventWrapper, adState, storageProvider and listenerAggregate are created once
 * and handed to many later factories. Those feed signal sets, listener sets, the request and
 * renderer pipelines and the message-handler registry, which all meet in the adLoader source.
 * Statements must stay in dependency order, because Java's definite-assignment rules reject
 * reading a blank final field through this before it is assigned. After adLoader, a last group of
 * bindings over the same shared inputs is created and only stored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfio;

import java.util.LinkedHashMap;

/**
 * Every field is final and assigned once in the constructor, so the whole graph exists when
 * construction returns and nothing is rewired afterwards.
 */
public final class AdServiceComponent extends AbstractAdService {
    /**
     * Field initializers run before the constructor body, so selfRef already refers to this
     * component when the renderer section wraps it with InstanceSource.of.
     */
    public final AdServiceComponent selfRef = this;
    /**
     * Most leaf sources come from here: the constructor reads some directly (contextSource,
     * schedulerSource, clockSource, gmsgSource) and others through static AdRuntime accessors that
     * take the delegate as their argument.
     */
    public final AdRuntime delegate;
    public final JsonCodecHolder jsonCodec;
    public final InstanceHolder timeoutPolicy;
    public final NetworkHolderFactory networkHolder;
    public final DependencySource eventStore;
    public final ModuleSourceFactory sessionStore;
    public final ContextInfoFactory cacheProvider;
    public final DependencySource bridgeProvider;
    public final DependencySource adFlowProvider;
    public final InstanceSource adFlowWrapper;
    public final DependencySource adEventFactory;
    public final DependencySource adEventProvider;
    /**
     * Built from timeoutPolicy alone and passed into more than twenty factories below, from
     * adEventBridge and adEventNotifier through the signal factories to the renderer, loader and
     * client factories.
     */
    public final ModuleValueFactory adEventWrapper;
    public final DependencySource adEventBridge;
    public final DependencySource adEventNotifier;
    public final DependencySource adEventPacker;
    public final DependencySource adEventList;
    public final DependencySource adEventMap;
    public final DependencySource adEventBroker;
    public final DependencySource adEventGroup;
    public final ExecutorListenerFactory adEventChain;
    public final CodecSelectorFactory adEventRouterRef;
    public final DependencySource adEventSinkRef;
    public final PairSourceFactory adEventBinding;
    public final DependencySource adEventMetrics;
    public final DependencySource urlBuilder;
    public final SourceMap urlFactory;
    public final SignalRendererFactory urlResolver;
    public final DependencySource urlProvider;
    public final SourceSet eventPipeline;
    public final DependencySource listenerDispatcher;
    public final SourceSet signalListenerSet;
    public final DependencySource signalListenerSource;
    public final DependencySource combinedListenerSource;
    public final ExecutorListenerFactory executorListener;
    public final DependencySource appInfoProvider;
    public final AppInfoLoader appInfoLoader;
    public final AppInfoReporter appInfoReporter;
    public final AppInfoSource appInfoSource;
    public final DependencySource appInfoListener;
    public final ListenerSetSource listenerSet;
    public final DependencySource listenerAggregate;
    /**
     * Built from timeoutPolicy and the context. The same instance reaches the state signals,
     * deviceSignal, settingsSignal, the cookie handler, the renderer and adapter factories and
     * adStateReader.
     */
    public final DependencySource adState;
    public final AdStateFactory adStateFactory;
    public final DependencySource adStateMonitor;
    public final DependencySource adStateListener;
    public final SourceSelectorFactory executorTask;
    public final com.google.android.gms.internal.ads.c2 executorTaskSource;
    public final AdRequestFactory adRequestSource;
    public final CompositeFactory requestSignal;
    public final QuadSourceFactory requestStateSignal;
    public final DependencySource gmsgTaskSource;
    public final TaskResultFactory taskResult;
    public final ExtendedSourceFactory packageSignal;
    public final QuadSourceFactory consentSignal;
    public final com.google.android.gms.internal.ads.c2 gmsgSignal;
    public final TripleSourceFactory contextSignal;
    public final QuadSourceFactory userAgentSignal;
    public final com.google.android.gms.internal.ads.c2 adStateSignal;
    public final SourceSelectorFactory requestFlagSignal;
    public final ModuleFlagFactory moduleFlag;
    public final SourceSelectorFactory moduleFlagSignal;
    public final com.google.android.gms.internal.ads.c2 contextExecutorSignal;
    public final TripleSourceFactory adStateMonitorSignal;
    public final SourceSelectorFactory viewSignal;
    public final QuadSourceFactory clockSignal;
    public final com.google.android.gms.internal.ads.c2 appContextSignal;
    public final com.google.android.gms.internal.ads.c2 cacheSignal;
    public final QuadSourceFactory versionSignal;
    public final com.google.android.gms.internal.ads.c2 deviceContextSignal;
    public final SourceSelectorFactory executorSignal;
    public final TripleSourceFactory webViewSignal;
    public final SourceSelectorFactory backgroundSignal;
    public final SourceSelectorFactory browserSignal;
    public final com.google.android.gms.internal.ads.c2 threadSignal;
    public final DependencySource loggerProvider;
    public final WideSourceFactory deviceSignal;
    public final com.google.android.gms.internal.ads.c2 appSignal;
    public final SourceSelectorFactory bannerSignal;
    public final com.google.android.gms.internal.ads.c2 clockBridgeSignal;
    public final QuadSourceFactory adConfigSignal;
    public final com.google.android.gms.internal.ads.c2 inspectorSignal;
    public final BroadSourceFactory settingsSignal;
    public final com.google.android.gms.internal.ads.c2 valueSignal;
    public final QuadSourceFactory threadSettingsSignal;
    public final TripleSourceFactory bannerSourceSignal;
    public final SingleSourceFactory contextOnlySignal;
    public final QuadSourceFactory timeSignal;
    public final SourceSelectorFactory executorStateSignal;
    public final TopicsApiFactory topicsApi;
    public final BroadSourceFactory topicsSignal;
    public final SourceSet signalSet;
    public final DependencySource storageProvider;
    public final SignalSetFactory signalCollector;
    public final DependencySource reporterProvider;
    public final DependencySource reporterListener;
    public final DependencySource reporterListenerSet;
    public final RequestPipelineFactory requestPipeline;
    public final DependencySource appInfoRequest;
    public final DependencySource adListener;
    public final RequestInfoFactory requestInfo;
    public final GmsgHandlerRegistry gmsgHandlers;
    public final DependencySource adLoadState;
    public final DependencySource rendererLoader;
    public final DependencySource rendererSettings;
    public final QuadSourceFactory rtbRenderer;
    public final DependencySource adapterInitializer;
    public final EventFactory eventSource;
    public final DelayRendererFactory delayRenderer;
    public final DependencySource rendererMap;
    public final RendererPipelineFactory rendererPipeline;
    public final DependencySource adLoadListenerSet;
    public final InstanceSource emptyInstance;
    public final ConsentFactory consent;
    public final SignalCollectorFactory preferenceSignals;
    /**
     * The one source that receives requestInfo, gmsgHandlers, rendererPipeline, requestPipeline,
     * preferenceSignals, the adapter producer and the client loaders, so it joins the request,
     * signal, renderer and handler paths.
     */
    public final DependencySource adLoader;
    /**
     * This field and those after it are built after adLoader from the same shared inputs, and none
     * of them is passed into another factory in this constructor.
     */
    public final ExecutorListenerFactory listenerBinding2;
    public final CodecSelectorFactory codecBinding0;
    public final TaskSourceFactory gmsgTask1;
    public final ExecutorListenerFactory listenerBinding0;
    public final CodecSelectorFactory codecBinding8;
    public final ModuleOptionsFactory moduleOptions;
    public final TaskSourceFactory gmsgTask0;
    public final DependencySource adEventTask9;
    public final ExecutorListenerFactory listenerBinding6;
    public final CodecSelectorFactory codecBinding4;
    public final TaskSourceFactory gmsgTask2;
    public final DependencySource adEventTask11;
    public final ExecutorListenerFactory listenerBinding7;
    public final CodecSelectorFactory codecBinding7;
    public final CodecSelectorFactory codecBinding13;
    public final CodecSelectorFactory codecBinding17;
    public final CodecSelectorFactory codecBinding19;
    public final CodecSelectorFactory codecBinding16;
    public final DependencySource gmsgTask3;
    public final DependencySource reporterTask;
    public final DependencySource adEventTask13;
    public final DependencySource adEventPairTask;
    public final DependencySource appInfoRequestTask;
    public final CodecSelectorFactory codecBinding12;
    public final DependencySource listenerCodecSet;
    public final CodecSelectorFactory codecBinding2;
    public final CodecSelectorFactory codecBinding20;
    public final CodecSelectorFactory codecBinding6;
    public final NetworkBindingFactory networkBinding;
    public final ExecutorListenerFactory listenerBinding3;
    public final CodecSelectorFactory codecBinding9;
    public final CodecSelectorFactory codecBinding1;
    public final CodecDefaultsFactory codecDefaults;
    public final CodecSelectorFactory codecBinding10;
    public final PairSourceFactory inspectorTask;
    public final NetworkOptionsFactory networkOptions;
    public final DependencySource codecSet;
    public final CodecSelectorFactory codecBinding18;
    public final CodecSelectorFactory codecBinding3;

    /**
     * viewModule and bannerModule go through InstanceSource.ofNullable rather than of, the same
     * form used for the literal null in emptyInstance. The other modules are passed to their
     * factories as given.
     */
    public AdServiceComponent(AdRuntime delegate, com.google.android.gms.internal.ads.u1 adRequest,
            NetworkHolderFactory networkHolder, ListenerModule listenerModule, ConfigModule configModule,
            JsonCodecHolder jsonCodec, InstanceHolder timeoutPolicy, LoaderModule loaderModule,
            RenderModule renderModule, EventModule eventModule, ViewModule viewModule, BannerModule bannerModule) {
        this.delegate = delegate;
        this.jsonCodec = jsonCodec;
        this.timeoutPolicy = timeoutPolicy;
        this.networkHolder = networkHolder;
        // Kept in locals because context and scheduler feed many factories below; they are the
        // same objects as delegate.contextSource and delegate.schedulerSource.
        AppContextSource context = delegate.contextSource;
        SchedulerSource scheduler = delegate.schedulerSource;
        // Pairs context with scheduler; sessionStore and packageSignal both read this memoized
        // instance, so it must be assigned before either.
        this.eventStore = ScopedSource.memoize(new com.google.android.gms.internal.ads.c2(context, scheduler, 21));
        this.sessionStore = new ModuleSourceFactory(listenerModule, this.eventStore, 4);
        // Wraps only the context; adFlowProvider and requestPipeline both receive this same
        // instance.
        this.cacheProvider = new ContextInfoFactory(context);
        // Memoized around the systemClock constant and reused by adFlowProvider, adEventList,
        // clockBridgeSignal and requestPipeline.
        this.bridgeProvider = ScopedSource.memoize(TimeConstants.systemClock);
        ClockSource clock = delegate.clockSource;
        // Reads cacheProvider and bridgeProvider, so it must follow both assignments.
        // adEventFactory, urlResolver and adapterSource consume it.
        this.adFlowProvider = ScopedSource.memoize(new CompositeFactory(context, this.cacheProvider, clock,
                SignalConstants.emptySignals, this.bridgeProvider, 5));
        // The resulting wrapper is read by adEventFactory and by viewSignal in the signal set.
        this.adFlowWrapper = InstanceSource.ofNullable(viewModule);
        // Six SourceShortcuts.onExecutor calls wrap this factory with executor. Their trailing
        // integers are 10 here and 12, 14, 9, 11 and 13 later, so 9 through 14 each appear once.
        this.adEventFactory = ScopedSource.memoize(new PairSourceFactory(this.adFlowProvider, this.adFlowWrapper, 16));
        // The same background executor constant is passed to every factory below that takes
        // executor, including the listener, signal and client factories.
        ExecutorSource executor = ExecutorConstants.background;
        this.adEventProvider = SourceShortcuts.onExecutor(this.adEventFactory, executor, 10);
        this.adEventWrapper = new ModuleValueFactory(timeoutPolicy);
        // Derived from adEventWrapper, so the wrapper has to exist first. adEventNotifier,
        // adEventSinkRef, reporterProvider, clockBridgeSignal and adLoadState all take this
        // bridge.
        this.adEventBridge = ScopedSource.memoize(new SingleSourceFactory(this.adEventWrapper, 23));
        // Used on its own by adEventNotifier, deviceSignal, adConfigSignal, settingsSignal and
        // requestInfo, and later as the only member of requestFlags.
        ConstantSource requestFlag = StageConstants.requestFlag;
        // Reads adEventWrapper and adEventBridge, so it must follow both. adEventPacker,
        // listenerDispatcher, packageSignal and requestInfo read it later.
        this.adEventNotifier = ScopedSource.memoize(new CompositeFactory(delegate.sessionSource, scheduler,
                this.adEventWrapper, this.adEventBridge, requestFlag, 6));
        this.adEventPacker = ScopedSource.memoize(new PairSourceFactory(this.adEventNotifier, delegate.sessionSource, 17));
        this.adEventList = ScopedSource.memoize(new SingleSourceFactory(this.bridgeProvider, 24));
        // Built on adEventList, itself memoized over bridgeProvider, plus the delegate's time
        // source and the scheduler.
        this.adEventMap = ScopedSource.memoize(new TripleSourceFactory(this.adEventList, delegate.timeSource, scheduler, 1));
        // One of three pairOnExecutor calls over adEventPacker and adEventMap. The others use 24
        // (adEventPairListener) and 26 (adEventPairTask), while 27 pairs listenerDispatcher with
        // signalListenerSource.
        this.adEventBroker = SourceShortcuts.pairOnExecutor(this.adEventPacker, executor, this.adEventMap, 25);
        // Every ExecutorListenerFactory in the constructor reads this group. Their integers are 1
        // here, then 8, 4, 2, 0, 6, 7, 5 and 3, so 0 through 8 each appear once.
        this.adEventGroup = ScopedSource.memoize(new PairSourceFactory(delegate.listenerSource, delegate.flagsSource, 20));
        this.adEventChain = new ExecutorListenerFactory(this.adEventGroup, 1);
        // There are twenty-one CodecSelectorFactory instances over jsonCodec, and their integers
        // cover 0 through 20 with none repeated.
        this.adEventRouterRef = new CodecSelectorFactory(jsonCodec, 5);
        DependencySource inspector = delegate.inspectorSource;
        // Combines the inspector source with the wrapper and bridge. Three PairSourceFactory
        // instances pair it with executor, using 24 here and 23 and 22 later.
        this.adEventSinkRef = ScopedSource.memoize(new LinkedSourceFactory(inspector, this.adEventWrapper, this.adEventBridge, 29));
        this.adEventBinding = new PairSourceFactory(this.adEventSinkRef, executor, 24);
        this.adEventMetrics = ScopedSource.memoize(StageConstants.signals);
        this.urlBuilder = ScopedSource.memoize(ExecutorConstants.renderer);
        int sourceMapVersion = SourceMap.version;
        // A LinkedHashMap keeps insertion order, so the map holds SIGNALS before RENDERER.
        LinkedHashMap map = CollectionUtil.newLinkedHashMap(2);
        DependencySource signals = this.adEventMetrics;
        // Each memoized provider is checked before insertion. A null stops construction with a
        // NullPointerException whose message is "provider" instead of storing null in the map.
        if (signals == null) {
            throw new NullPointerException("provider");
        }
        map.put(zzfio.SIGNALS, signals);
        DependencySource renderer = this.urlBuilder;
        if (renderer == null) {
            throw new NullPointerException("provider");
        }
        map.put(zzfio.RENDERER, renderer);
        this.urlFactory = new SourceMap(map);
        // Joins adFlowProvider with the two-entry map; urlProvider then pairs the result with
        // executor.
        this.urlResolver = new SignalRendererFactory(this.adFlowProvider, this.urlFactory);
        this.urlProvider = ScopedSource.memoize(new PairSourceFactory(executor, this.urlResolver, 15));
        // builder(2, 0) matches the two addSource calls and zero addCollectionSource calls that
        // follow. Every SourceSet.builder here has its two counts equal to those calls; for
        // example, builder(39, 1) for the signal set.
        SourceSetBuilder pipelineBuilder = SourceSet.builder(2, 0);
        pipelineBuilder.addSource(PrimaryListener.instance);
        pipelineBuilder.addSource(SecondaryListener.instance);
        this.eventPipeline = pipelineBuilder.build();
        DependencySource gmsg = delegate.gmsgSource;
        // Combines adEventNotifier, the two-listener pipeline and the gmsg source;
        // combinedListenerSource then pairs it with signalListenerSource on executor.
        this.listenerDispatcher = ScopedSource.memoize(new LinkedSourceFactory(this.adEventNotifier, this.eventPipeline, gmsg, 28));
        SourceSetBuilder signalListenerBuilder = SourceSet.builder(1, 0);
        signalListenerBuilder.addSource(SignalConstants.signalListener);
        this.signalListenerSet = signalListenerBuilder.build();
        // Pairs the one-member signalListenerSet with adEventList.
        this.signalListenerSource = ScopedSource.memoize(
                new com.google.android.gms.internal.ads.c2(this.signalListenerSet, this.adEventList, 1));
        this.combinedListenerSource = SourceShortcuts.pairOnExecutor(this.listenerDispatcher, executor,
                this.signalListenerSource, 27);
        this.executorListener = new ExecutorListenerFactory(this.adEventGroup, 8);
        this.appInfoProvider = ScopedSource.memoize(StageConstants.appInfo);
        // App info moves through a chain: the context-based factory, then the loader with
        // buildInfo, then the reporter with configSource, then the source with appInfoProvider,
        // then the listener bound to executor. appInfoProvider and appInfoLoader are reused by
        // AppInfoRequestFactory.
        AppInfoFactory appInfoFactory = new AppInfoFactory(context);
        this.appInfoLoader = new AppInfoLoader(appInfoFactory, delegate.buildInfo);
        this.appInfoReporter = new AppInfoReporter(this.appInfoLoader, delegate.configSource);
        this.appInfoSource = new AppInfoSource(this.appInfoProvider, this.appInfoReporter);
        this.appInfoListener = ScopedSource.memoize(new com.google.android.gms.internal.ads.c2(this.appInfoSource, executor, 4));
        // Two collection sources (urlProvider, executorListener) and two single sources
        // (combinedListenerSource, appInfoListener), matching builder(2, 2).
        SourceSetBuilder listenerBuilder = SourceSet.builder(2, 2);
        listenerBuilder.addCollectionSource(this.urlProvider);
        listenerBuilder.addSource(this.combinedListenerSource);
        listenerBuilder.addCollectionSource(this.executorListener);
        listenerBuilder.addSource(this.appInfoListener);
        SourceSet listeners = listenerBuilder.build();
        this.listenerSet = new ListenerSetSource(listeners);
        DependencySource appSettings = delegate.appSettings;
        // Consumed by adStateListener, requestPipeline, rtbRenderer, thirdPartyRenderer,
        // customRenderer, rendererPipeline, clientInfoLoader, clientSignal and adLoader, so each
        // of them sees the same memoized aggregate.
        this.listenerAggregate = ScopedSource.memoize(new TripleSourceFactory(executor, appSettings, this.listenerSet, 16));
        // Same factory class as adLoadState, but built from timeoutPolicy and context with 1,
        // while adLoadState uses timeoutPolicy and adEventBridge with 0.
        this.adState = ScopedSource.memoize(new ModuleSelectorFactory(timeoutPolicy, context, 1));
        // adStateFactory, adStateMonitor and adStateListener all go into requestPipeline; the
        // factory also feeds adStateMonitorSignal.
        this.adStateFactory = new AdStateFactory(this.adState);
        this.adStateMonitor = ScopedSource.memoize(new PairSourceFactory(this.adState, this.adStateFactory, 29));
        this.adStateListener = ScopedSource.memoize(new PairSourceFactory(this.listenerAggregate, this.adState, 27));
        this.executorTask = new SourceSelectorFactory(executor, 3);
        // Added as the only collection source of the signal set.
        this.executorTaskSource = new com.google.android.gms.internal.ads.c2(this.executorTask, appSettings, 13);
        // The only holder of adRequest. requestSignal, requestStateSignal and recursiveRenderer
        // read it.
        this.adRequestSource = new AdRequestFactory(adRequest);
        this.requestSignal = new CompositeFactory(delegate.requestSource, executor, context, this.adEventWrapper,
                this.adRequestSource, 14);
        // A one-member set holding requestFlag, shared by requestStateSignal, contextSignal and
        // requestFlagSignal.
        SourceSetBuilder requestFlagBuilder = SourceSet.builder(1, 0);
        requestFlagBuilder.addSource(requestFlag);
        SourceSet requestFlags = requestFlagBuilder.build();
        this.requestStateSignal = new QuadSourceFactory(executor, this.adRequestSource, this.adState, requestFlags, 23);
        // gmsg is passed both as the outer argument and into the inner memoized
        // LinkedSourceFactory. The result feeds taskResult, packageSignal and six
        // TaskSourceFactory instances whose integers cover 0 through 5 once each.
        this.gmsgTaskSource = SourceShortcuts.linked(gmsg,
                ScopedSource.memoize(new LinkedSourceFactory(gmsg, scheduler, this.adEventWrapper, 11)), 8);
        this.taskResult = new TaskResultFactory(this.gmsgTaskSource);
        // Reads eight inputs, including taskResult, eventStore and adEventNotifier, so every one
        // of them must already be assigned.
        this.packageSignal = new ExtendedSourceFactory(context, this.taskResult, delegate.packageSource,
                this.gmsgTaskSource, this.eventStore, this.adEventWrapper, this.adEventNotifier,
                delegate.reporterSource, 5);
        // delegate.consentSource is wrapped here and is also added to the signal set directly.
        this.consentSignal = new QuadSourceFactory(delegate.consentSource, this.adEventWrapper, context,
                delegate.threadSource, 18);
        this.gmsgSignal = new com.google.android.gms.internal.ads.c2(gmsg, this.adEventWrapper, 7);
        this.contextSignal = new TripleSourceFactory(executor, context, requestFlags, 9);
        this.userAgentSignal = new QuadSourceFactory(executor, delegate.loggerSource, delegate.sharedPrefsSource,
                delegate.userAgentSource, 19);
        this.adStateSignal = new com.google.android.gms.internal.ads.c2(this.adState, executor, 15);
        this.requestFlagSignal = new SourceSelectorFactory(requestFlags, 0);
        this.moduleFlag = new ModuleFlagFactory(timeoutPolicy);
        this.moduleFlagSignal = new SourceSelectorFactory(this.moduleFlag, 8);
        this.contextExecutorSignal = new com.google.android.gms.internal.ads.c2(context, executor, 14);
        this.adStateMonitorSignal = new TripleSourceFactory(this.adStateFactory, this.adStateMonitor, context, 10);
        this.viewSignal = new SourceSelectorFactory(this.adFlowWrapper, 9);
        this.clockSignal = new QuadSourceFactory(executor, this.adEventWrapper, delegate.clockSource, scheduler, 20);
        this.appContextSignal = new com.google.android.gms.internal.ads.c2(executor, context, 10);
        // This memoized cache source is used only by cacheSignal.
        DependencySource cache = ScopedSource.memoize(new TripleSourceFactory(delegate.cacheSource, context, executor, 0));
        this.cacheSignal = new com.google.android.gms.internal.ads.c2(cache, executor, 8);
        this.versionSignal = new QuadSourceFactory(executor, context, delegate.clockSource, delegate.versionSource, 26);
        this.deviceContextSignal = new com.google.android.gms.internal.ads.c2(executor, context, 20);
        this.executorSignal = new SourceSelectorFactory(executor, 6);
        this.webViewSignal = new TripleSourceFactory(delegate.webViewSource, executor, context, 11);
        this.backgroundSignal = new SourceSelectorFactory(executor, 5);
        this.browserSignal = new SourceSelectorFactory(delegate.browserSource, 7);
        this.threadSignal = new com.google.android.gms.internal.ads.c2(executor, delegate.threadSource, 9);
        // deviceSignal receives delegate.loggerSource both as this memoized provider and raw;
        // rtbConfig also reads the provider.
        this.loggerProvider = ScopedSource.memoize(new SingleSourceFactory(delegate.loggerSource, 26));
        this.deviceSignal = new WideSourceFactory(executor, delegate.appSettings, requestFlag, delegate.deviceSource,
                this.adState, this.adEventWrapper, this.loggerProvider, delegate.loggerSource,
                delegate.networkSource, 4);
        this.appSignal = new com.google.android.gms.internal.ads.c2(executor, context, 19);
        // The banner wrapper is used only by bannerSignal.
        InstanceSource banner = InstanceSource.ofNullable(bannerModule);
        this.bannerSignal = new SourceSelectorFactory(banner, 2);
        this.clockBridgeSignal = new com.google.android.gms.internal.ads.c2(this.bridgeProvider, this.adEventBridge, 18);
        this.adConfigSignal = new QuadSourceFactory(executor, delegate.adConfigSource, this.adEventWrapper, requestFlag, 22);
        this.inspectorSignal = new com.google.android.gms.internal.ads.c2(executor, inspector, 17);
        this.settingsSignal = new BroadSourceFactory(executor, delegate.appSettings, requestFlag, this.adState,
                this.adEventWrapper, delegate.flagsSource, 7);
        this.valueSignal = new com.google.android.gms.internal.ads.c2(executor, this.adEventWrapper, 16);
        this.threadSettingsSignal = new QuadSourceFactory(context, delegate.threadSource, delegate.appSettings, executor, 21);
        this.bannerSourceSignal = new TripleSourceFactory(executor, this.adEventWrapper, delegate.bannerSource, 8);
        this.contextOnlySignal = new SingleSourceFactory(context, 29);
        this.timeSignal = new QuadSourceFactory(context, executor, this.adEventWrapper, delegate.clockSource, 25);
        this.executorStateSignal = new SourceSelectorFactory(executor, 1);
        // Shared by topicsSignal and the topics message handler.
        this.topicsApi = new TopicsApiFactory(context);
        this.topicsSignal = new BroadSourceFactory(delegate.configSource, context, executor, delegate.appSettings,
                this.topicsApi, this.adEventWrapper, 8);
        // Thirty-nine single sources plus executorTaskSource as the one collection source.
        SourceSetBuilder signalBuilder = SourceSet.builder(39, 1);
        signalBuilder.addCollectionSource(this.executorTaskSource);
        signalBuilder.addSource(this.requestSignal);
        signalBuilder.addSource(this.requestStateSignal);
        signalBuilder.addSource(this.packageSignal);
        signalBuilder.addSource(this.consentSignal);
        signalBuilder.addSource(this.gmsgSignal);
        signalBuilder.addSource(this.contextSignal);
        signalBuilder.addSource(this.userAgentSignal);
        signalBuilder.addSource(this.adStateSignal);
        signalBuilder.addSource(this.requestFlagSignal);
        signalBuilder.addSource(this.moduleFlagSignal);
        signalBuilder.addSource(this.contextExecutorSignal);
        signalBuilder.addSource(this.adStateMonitorSignal);
        signalBuilder.addSource(this.viewSignal);
        signalBuilder.addSource(this.clockSignal);
        signalBuilder.addSource(this.appContextSignal);
        signalBuilder.addSource(this.cacheSignal);
        signalBuilder.addSource(this.versionSignal);
        // The raw consent source sits beside consentSignal, which wraps the same source.
        signalBuilder.addSource(delegate.consentSource);
        signalBuilder.addSource(this.deviceContextSignal);
        // The raw topics source sits beside topicsSignal, which is built from topicsApi.
        signalBuilder.addSource(delegate.topicsSource);
        signalBuilder.addSource(this.executorSignal);
        signalBuilder.addSource(this.webViewSignal);
        signalBuilder.addSource(this.backgroundSignal);
        signalBuilder.addSource(this.browserSignal);
        signalBuilder.addSource(this.threadSignal);
        signalBuilder.addSource(this.deviceSignal);
        signalBuilder.addSource(this.appSignal);
        signalBuilder.addSource(this.bannerSignal);
        signalBuilder.addSource(this.clockBridgeSignal);
        signalBuilder.addSource(this.adConfigSignal);
        signalBuilder.addSource(this.inspectorSignal);
        signalBuilder.addSource(this.settingsSignal);
        signalBuilder.addSource(this.valueSignal);
        signalBuilder.addSource(this.threadSettingsSignal);
        signalBuilder.addSource(this.bannerSourceSignal);
        signalBuilder.addSource(this.contextOnlySignal);
        signalBuilder.addSource(this.timeSignal);
        signalBuilder.addSource(this.executorStateSignal);
        signalBuilder.addSource(this.topicsSignal);
        this.signalSet = signalBuilder.build();
        // Read by signalCollector, requestInfo, adapterInitializer, rendererPipeline,
        // networkAdapter and clientSignal.
        this.storageProvider = ScopedSource.memoize(new SourceSelectorFactory(delegate.storageSource, 16));
        // Collects the forty-member signal set with storageProvider and the delegate's signal
        // source; requestPipeline is its only consumer here.
        this.signalCollector = new SignalSetFactory(context, this.signalSet, this.storageProvider, delegate.signalSource);
        // reporterListener (19) and reporterTask (18) are both SourceShortcuts.single wrappers
        // over this memoized provider.
        this.reporterProvider = ScopedSource.memoize(new QuadSourceFactory(delegate.gmsgSource, delegate.reporterSource,
                this.adEventWrapper, this.adEventBridge, 5));
        this.reporterListener = SourceShortcuts.single(this.reporterProvider, 19);
        // A set whose only member is the reporterListener collection source; it is turned into
        // reporterListenerSet with 3.
        SourceSetBuilder reporterBuilder = SourceSet.builder(0, 1);
        reporterBuilder.addCollectionSource(this.reporterListener);
        this.reporterListenerSet = SourceShortcuts.fromSet(reporterBuilder.build(), 3);
        // The same object as delegate.configSource, read again below as handlerConfig.
        ConfigSource config = this.delegate.configSource;
        // Brings listener, state, cache, signal and reporter paths into one factory.
        // AppInfoRequestFactory and adLoader both take it, so it must come after signalCollector
        // and reporterListenerSet.
        this.requestPipeline = new RequestPipelineFactory(this.listenerAggregate, this.delegate.clockSource,
                this.adStateFactory, this.cacheProvider, this.adStateMonitor, this.adStateListener, config,
                this.bridgeProvider, this.signalCollector, this.adEventWrapper, this.reporterListenerSet);
        AppInfoRequestFactory appInfoRequestFactory = new AppInfoRequestFactory(this.delegate.contextSource,
                this.requestPipeline, this.appInfoProvider, this.appInfoLoader, config);
        // appInfoRequestListener uses this with 2 and joins adListeners; appInfoRequestTask later
        // uses it with 3.
        this.appInfoRequest = ScopedSource.memoize(new com.google.android.gms.internal.ads.c2(appInfoRequestFactory, config, 5));
        DependencySource appInfoRequestListener = ScopedSource.memoize(
                new com.google.android.gms.internal.ads.c2(this.appInfoRequest, executor, 2));
        // Five single sources and two collection sources (adEventChain, adEventRouterRef),
        // matching builder(5, 2).
        SourceSetBuilder adListenerBuilder = SourceSet.builder(5, 2);
        adListenerBuilder.addSource(this.sessionStore);
        adListenerBuilder.addSource(this.adEventProvider);
        adListenerBuilder.addSource(this.adEventBroker);
        adListenerBuilder.addCollectionSource(this.adEventChain);
        adListenerBuilder.addCollectionSource(this.adEventRouterRef);
        adListenerBuilder.addSource(this.adEventBinding);
        adListenerBuilder.addSource(appInfoRequestListener);
        SourceSet adListeners = adListenerBuilder.build();
        // Combines jsonCodec with adListeners; delayRenderer and rendererPipeline both read this
        // memoized source.
        this.adListener = ScopedSource.memoize(new ModuleSourceFactory(jsonCodec, adListeners, 1));
        this.requestInfo = new RequestInfoFactory(this.delegate.flagsSource, this.delegate.contextSource,
                this.delegate.clockSource, this.adEventWrapper, requestFlag, this.storageProvider, this.adEventNotifier);

        // Message handlers, keyed by the action names they answer to
        com.google.android.gms.internal.ads.r1 npaHandler = new com.google.android.gms.internal.ads.r1(this.delegate.measurementSource, 10);
        // These two handlers go into a plain LinkedHashMap-backed SourceMap, separate from the
        // nine built below.
        com.google.android.gms.internal.ads.r1 inspectorDataHandler = new com.google.android.gms.internal.ads.r1(this.delegate.inspectorSource, 7);
        LinkedHashMap handlerMap = CollectionUtil.newLinkedHashMap(2);
        handlerMap.put("setAppMeasurementNPA", npaHandler);
        handlerMap.put("setInspectorServerData", inspectorDataHandler);
        SourceMap eagerHandlers = new SourceMap(handlerMap);
        com.google.android.gms.internal.ads.r1 cookieHandler = new com.google.android.gms.internal.ads.r1(this.adState, 11);
        com.google.android.gms.internal.ads.r1 renderInBrowserHandler = new com.google.android.gms.internal.ads.r1(this.delegate.browserSource, 9);
        ConfigSource handlerConfig = this.delegate.configSource;
        // Both this handler and contentVerticalHandler use handlerConfig, with 3 and 4, but only
        // this one is memoized.
        DependencySource contentUrlHandler = ScopedSource.memoize(new com.google.android.gms.internal.ads.r1(handlerConfig, 3));
        com.google.android.gms.internal.ads.r1 contentVerticalHandler = new com.google.android.gms.internal.ads.r1(handlerConfig, 4);
        com.google.android.gms.internal.ads.r1 consentConfigHandler = new com.google.android.gms.internal.ads.r1(this.delegate.contextSource, 8);
        DependencySource handlerInspector = this.delegate.inspectorSource;
        com.google.android.gms.internal.ads.r1 inspectorGestureHandler = new com.google.android.gms.internal.ads.r1(handlerInspector, 5);
        com.google.android.gms.internal.ads.r1 testModeHandler = new com.google.android.gms.internal.ads.r1(handlerInspector, 12);
        // Built with LazySource.once around a constant, unlike the other handlers.
        DependencySource privacyConsentHandler = LazySource.once(PrivacyConstants.consentHandler);
        com.google.android.gms.internal.ads.r1 topicsHandler = new com.google.android.gms.internal.ads.r1(this.topicsApi, 6);
        // Sized for nine entries: five are added with putProvider and four with put. The eleven
        // action names across both maps are distinct.
        SourceMapBuilder handlerBuilder = new SourceMapBuilder(9);
        handlerBuilder.putProvider("setCookie", cookieHandler);
        handlerBuilder.putProvider("setRenderInBrowser", renderInBrowserHandler);
        handlerBuilder.putProvider("contentUrlOptedOutSetting", contentUrlHandler);
        handlerBuilder.putProvider("contentVerticalOptedOutSetting", contentVerticalHandler);
        handlerBuilder.putProvider("setAppMeasurementConsentConfig", consentConfigHandler);
        handlerBuilder.put("setInspectorGesture", inspectorGestureHandler);
        handlerBuilder.put("setTestMode", testModeHandler);
        handlerBuilder.put("setPrivacyPreservingApiConsent", privacyConsentHandler);
        handlerBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsHandler);
        SourceMap lazyHandlers = handlerBuilder.build();
        // The registry takes both maps and is passed to adLoader.
        this.gmsgHandlers = new GmsgHandlerRegistry(eagerHandlers, lazyHandlers);

        AdRuntime runtime = this.delegate;
        // Built from four static AdRuntime accessors; it is used only by rendererLoader.
        RendererSettingsFactory rendererSettingsFactory = new RendererSettingsFactory(AdRuntime.rendererConfig(runtime),
                AdRuntime.mediationConfig(runtime), AdRuntime.adapterConfig(runtime), AdRuntime.rendererSettings(runtime));
        this.adLoadState = ScopedSource.memoize(new ModuleSelectorFactory(timeoutPolicy, this.adEventBridge, 0));
        // Reads adLoadState, so it must follow it. rendererSettings, recursiveRenderer,
        // rendererSelector and rendererPipeline share this memoized loader.
        this.rendererLoader = ScopedSource.memoize(new LoaderSourceFactory(loaderModule, AdRuntime.loaderContext(runtime),
                rendererSettingsFactory, this.adLoadState, AdRuntime.loaderStorage(runtime), 3));
        ModuleSettingsFactory moduleSettings = new ModuleSettingsFactory(timeoutPolicy);
        DependencySource defaultRenderer = ScopedSource.memoize(RendererConstants.defaultRenderer);
        // Combines rendererLoader, taskResult and adState with several runtime accessors;
        // rendererSelector and rendererPipeline read it.
        this.rendererSettings = ScopedSource.memoize(new WideSourceFactory(this.rendererLoader,
                AdRuntime.backgroundClock(runtime), this.taskResult, AdRuntime.loaderSession(runtime), this.adState,
                moduleSettings, defaultRenderer, AdRuntime.loaderContext(runtime), AdRuntime.loaderCache(runtime), 5));
        // Wraps the component while its constructor is still running: rendererMap,
        // rendererPipeline and adLoader are assigned later and are still null at this point.
        // rtbAdapter, firstPartyRenderer, delayRenderer, thirdPartyAdapter and customRenderer
        // receive it.
        InstanceSource self = InstanceSource.of(this.selfRef);
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(this.adState, self);
        RtbConfigFactory rtbConfig = new RtbConfigFactory(this.loggerProvider, AdRuntime.rtbConfig(runtime));
        // Registered as RtbRendererBanner; it reads listenerAggregate, so it must follow that
        // assignment.
        this.rtbRenderer = new QuadSourceFactory(this.listenerAggregate, AdRuntime.thirdPartyConfig(runtime), rtbAdapter,
                rtbConfig, 2);
        // Memoized, and read only by adapterSource.
        this.adapterInitializer = ScopedSource.memoize(new QuadSourceFactory(AdRuntime.appContext(runtime),
                AdRuntime.appScheduler(runtime), AdRuntime.appLogger(runtime), this.storageProvider, 0));
        // Shared by adapterSource and recursiveRenderer. eventModule also feeds eventSelector (1)
        // and eventListener (0) through EventSelectorFactory.
        this.eventSource = new EventFactory(eventModule);
        DependencySource adapterSource = ScopedSource.memoize(new WideSourceFactory(AdapterConstants.defaultAdapter,
                this.adState, AdRuntime.loaderCache(runtime), this.adapterInitializer, AdRuntime.backgroundClock(runtime),
                AdRuntime.adapterLogger(runtime), this.adFlowProvider, this.eventSource,
                AdRuntime.adapterStorage(runtime), 2));
        DependencySource rendererState = ScopedSource.memoize(new LinkedSourceFactory(this.adState,
                AdRuntime.backgroundClock(runtime), this.adEventWrapper, 16));
        // One instance is shared by delayRenderer and firstPartyBanner, so both keys that use it
        // reach the same factory.
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(self, this.adState,
                AdRuntime.rendererTimeout(runtime), adapterSource, this.adEventWrapper, rendererState);
        // Registered directly as FirstPartyDelayBannerRenderer and wrapped again inside
        // firstPartyBanner.
        this.delayRenderer = new DelayRendererFactory(self, firstPartyRenderer, this.adListener,
                AdRuntime.appScheduler(runtime));
        LinkedSourceFactory firstPartyBanner = new LinkedSourceFactory(this.adEventWrapper, this.delayRenderer,
                firstPartyRenderer, 8);
        RendererSwitchFactory rendererSwitch = new RendererSwitchFactory(this.adEventWrapper);
        ModuleStateFactory moduleState = new ModuleStateFactory(timeoutPolicy);
        RenderFactory renderFactory = new RenderFactory(renderModule);
        CodecFactory codecFactory = new CodecFactory(jsonCodec);
        NetworkFactory networkFactory = new NetworkFactory(networkHolder);
        DependencySource eventSelector = ScopedSource.memoize(new EventSelectorFactory(eventModule, 1));
        // Takes ten inputs, including adRequestSource, rendererLoader and adLoadState. It is
        // reachable both directly and through rendererSwitcher.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(AdRuntime.renderFlags(runtime),
                moduleState, renderFactory, codecFactory, networkFactory, this.eventSource, this.adRequestSource,
                eventSelector, this.rendererLoader, this.adLoadState);
        TripleSourceFactory thirdPartyAdapter = new TripleSourceFactory(this.adState, self,
                AdRuntime.rendererTimeout(runtime), 3);
        // Registered as ThirdPartyRendererBanner and also used inside rendererSwitcher.
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(this.listenerAggregate,
                AdRuntime.thirdPartyConfig(runtime), AdRuntime.thirdPartyTimeout(runtime), thirdPartyAdapter);
        LinkedSourceFactory rendererSwitcher = new LinkedSourceFactory(rendererSwitch, recursiveRenderer,
                thirdPartyRenderer, 9);
        RenderBindingFactory renderBinding = new RenderBindingFactory(renderModule);
        CompositeFactory customRenderer = new CompositeFactory(this.adState, self, this.listenerAggregate,
                AdRuntime.thirdPartyConfig(runtime), renderBinding, 12);
        // Seven keys for seven entries. Some keys share instances: recursiveRenderer,
        // thirdPartyRenderer, delayRenderer and firstPartyRenderer each appear under more than one
        // key.
        SourceMapBuilder rendererBuilder = SourceMap.builder(7);
        rendererBuilder.put("RtbRendererBanner", this.rtbRenderer);
        rendererBuilder.put("FirstPartyRendererBanner", firstPartyBanner);
        rendererBuilder.put("RecursiveRendererSwitcher", rendererSwitcher);
        rendererBuilder.put("ThirdPartyRendererBanner", thirdPartyRenderer);
        rendererBuilder.put("FirstPartyDelayBannerRenderer", this.delayRenderer);
        rendererBuilder.put("CustomRenderer", customRenderer);
        rendererBuilder.put("RecursiveRendererBanner", recursiveRenderer);
        SourceMap renderers = rendererBuilder.build();
        // rendererSelector and rendererPipeline both read this memoized map, so it must exist
        // before either is built.
        this.rendererMap = ScopedSource.memoize(new com.google.android.gms.internal.ads.r1(renderers, 16));
        RendererSelectorFactory rendererSelector = new RendererSelectorFactory(AdRuntime.appScheduler(runtime),
                this.rendererMap, this.rendererLoader, this.rendererSettings);
        // Takes rendererSelector as its last input, so the selector is built first; adLoader then
        // takes this pipeline.
        this.rendererPipeline = new RendererPipelineFactory(AdRuntime.appContext(runtime), this.listenerAggregate,
                this.rendererLoader, this.adListener, this.rendererSettings, AdRuntime.loaderStorage(runtime),
                this.rendererMap, AdRuntime.appScheduler(runtime), this.adLoadState, this.storageProvider,
                rendererSelector);
        // The gmsg task uses 5 and the adEvent wrapper uses 12; these are the only two members of
        // adLoadListenerSet.
        TaskSourceFactory gmsgLoadTask = new TaskSourceFactory(this.gmsgTaskSource, 5);
        DependencySource adEventLoadTask = SourceShortcuts.onExecutor(this.adEventFactory, executor, 12);
        SourceSetBuilder adLoadBuilder = SourceSet.builder(2, 0);
        adLoadBuilder.addSource(gmsgLoadTask);
        adLoadBuilder.addSource(adEventLoadTask);
        this.adLoadListenerSet = SourceShortcuts.fromSet(adLoadBuilder.build(), 2);
        // Passed to adLoader.
        this.emptyInstance = InstanceSource.ofNullable(null);

        // Used only by preferenceSignals.
        PreferencesFactory preferences = new PreferencesFactory(AdRuntime.appContext(runtime));
        // Shared by preferenceSignal and identitySignal.
        this.consent = new ConsentFactory(AdRuntime.consentState(runtime));
        ConstantSource requestStage = ExecutorConstants.request;
        ConstantSource consentStage = StageConstants.consent;
        // One instance feeds both preferenceSignals and stateSignal.
        ExtendedSourceFactory preferenceSignal = new ExtendedSourceFactory(AdRuntime.appContext(runtime), executor,
                requestStage, AdRuntime.preferenceState(runtime), this.consent, AdRuntime.preferenceSource(runtime),
                consentStage, AdRuntime.deviceFlags(runtime), 1);
        this.preferenceSignals = new SignalCollectorFactory(preferences, preferenceSignal, AdRuntime.deviceFlags(runtime),
                AdRuntime.appContext(runtime), AdRuntime.backgroundClock(runtime));
        AdStateReaderFactory adStateReader = new AdStateReaderFactory(this.adState);
        StateSignalFactory stateSignal = new StateSignalFactory(adStateReader, preferenceSignal);
        // Same factory class as identitySignal, with 2 here and 3 there and different inputs; this
        // one is the only "Network" entry in the adapter map.
        RequestSourceFactory networkAdapter = new RequestSourceFactory(AdRuntime.appContext(runtime),
                this.adEventWrapper, stateSignal, executor, AdRuntime.appScheduler(runtime), this.appInfoProvider,
                this.storageProvider, 2);
        // A single-entry map, so the ProducerMap holds only the Network adapter.
        LinkedHashMap adapterMap = CollectionUtil.newLinkedHashMap(1);
        adapterMap.put("Network", networkAdapter);
        ProducerMap adapters = new ProducerMap(adapterMap);
        // Nine members: seven single sources and two collection sources (groupListener,
        // codecListener), matching builder(7, 2).
        TaskSourceFactory gmsgSignalTask = new TaskSourceFactory(this.gmsgTaskSource, 4);
        DependencySource adEventSignalTask = SourceShortcuts.onExecutor(this.adEventFactory, executor, 14);
        DependencySource configSignal = ScopedSource.memoize(new BroadSourceFactory(AdRuntime.appContext(runtime),
                this.adEventWrapper, AdRuntime.backgroundClock(runtime), AdRuntime.requestConfig(runtime),
                AdRuntime.requestSettings(runtime), AdRuntime.deviceFlags(runtime), 1));
        DependencySource configListener = ScopedSource.memoize(new ModuleSourceFactory(configModule, configSignal, 0));
        DependencySource adEventPairListener = SourceShortcuts.pairOnExecutor(this.adEventPacker, executor,
                this.adEventMap, 24);
        ExecutorListenerFactory groupListener = new ExecutorListenerFactory(this.adEventGroup, 4);
        CodecSelectorFactory codecListener = new CodecSelectorFactory(jsonCodec, 14);
        PairSourceFactory inspectorListener = new PairSourceFactory(this.adEventSinkRef, executor, 23);
        DeviceInfoFactory deviceInfo = new DeviceInfoFactory(AdRuntime.appContext(runtime), AdRuntime.deviceInfo(runtime));
        DependencySource deviceInfoListener = ScopedSource.memoize(new PairSourceFactory(deviceInfo, executor, 28));
        DependencySource eventListener = ScopedSource.memoize(new EventSelectorFactory(eventModule, 0));
        SourceSetBuilder signalListenerSetBuilder = SourceSet.builder(7, 2);
        signalListenerSetBuilder.addSource(gmsgSignalTask);
        signalListenerSetBuilder.addSource(adEventSignalTask);
        signalListenerSetBuilder.addSource(configListener);
        signalListenerSetBuilder.addSource(adEventPairListener);
        signalListenerSetBuilder.addCollectionSource(groupListener);
        signalListenerSetBuilder.addCollectionSource(codecListener);
        signalListenerSetBuilder.addSource(inspectorListener);
        signalListenerSetBuilder.addSource(deviceInfoListener);
        signalListenerSetBuilder.addSource(eventListener);
        SourceSet signalListenerSources = signalListenerSetBuilder.build();
        // The aggregate is shared by adapterProducer and clientSignal.
        ListenerAggregateFactory signalListeners = new ListenerAggregateFactory(signalListenerSources);
        AdapterProducerFactory adapterProducer = new AdapterProducerFactory(adapters, signalListeners);
        ClientInfoFactory clientInfo = new ClientInfoFactory(AdRuntime.appContext(runtime), AdRuntime.appScheduler(runtime));
        ClientInfoSource clientInfoSource = new ClientInfoSource(clientInfo);
        // Pairs client info with listenerAggregate; it goes only to adLoader.
        ClientInfoLoader clientInfoLoader = new ClientInfoLoader(clientInfoSource, this.listenerAggregate);
        ClientSettingsFactory clientSettings = new ClientSettingsFactory(AdRuntime.appContext(runtime),
                AdRuntime.appScheduler(runtime));
        RequestSourceFactory identitySignal = new RequestSourceFactory(AdRuntime.appContext(runtime),
                AdRuntime.userIdentity(runtime), AdRuntime.deviceIdentity(runtime), consentStage, this.consent, executor,
                requestStage, 3);
        ClientRequestFactory clientRequest = new ClientRequestFactory(clientSettings, identitySignal);
        // Combines signalListeners, clientRequest and listenerAggregate with several runtime
        // accessors; adLoader is its only consumer.
        ClientSignalFactory clientSignal = new ClientSignalFactory(signalListeners, clientRequest,
                this.listenerAggregate, this.adEventWrapper, AdRuntime.backgroundClock(runtime),
                AdRuntime.deviceFlags(runtime), this.storageProvider, AdRuntime.appContext(runtime));
        // It needs requestInfo, gmsgHandlers, rendererPipeline, adLoadListenerSet,
        // preferenceSignals, requestPipeline, adapterProducer, clientInfoLoader and clientSignal,
        // so it is built after all of them.
        this.adLoader = ScopedSource.memoize(new AdLoaderFactory(this.requestInfo, this.adEventWrapper,
                this.listenerAggregate, this.gmsgHandlers, this.rendererPipeline, this.adLoadListenerSet,
                this.emptyInstance, this.preferenceSignals, this.requestPipeline, adapterProducer, this.adLoadState,
                clientInfoLoader, clientSignal));

        // Local aliases for the shared group, gmsg task source and adEvent factory used by the
        // bindings below.
        DependencySource group = this.adEventGroup;
        this.listenerBinding2 = new ExecutorListenerFactory(group, 2);
        this.codecBinding0 = new CodecSelectorFactory(jsonCodec, 0);
        DependencySource gmsgTasks = this.gmsgTaskSource;
        this.gmsgTask1 = new TaskSourceFactory(gmsgTasks, 1);
        this.listenerBinding0 = new ExecutorListenerFactory(group, 0);
        this.codecBinding8 = new CodecSelectorFactory(jsonCodec, 8);
        // moduleOptions, networkBinding, codecDefaults and networkOptions each wrap exactly one
        // constructor argument.
        this.moduleOptions = new ModuleOptionsFactory(timeoutPolicy);
        this.gmsgTask0 = new TaskSourceFactory(gmsgTasks, 0);
        DependencySource events = this.adEventFactory;
        this.adEventTask9 = SourceShortcuts.onExecutor(events, executor, 9);
        this.listenerBinding6 = new ExecutorListenerFactory(group, 6);
        this.codecBinding4 = new CodecSelectorFactory(jsonCodec, 4);
        this.gmsgTask2 = new TaskSourceFactory(gmsgTasks, 2);
        this.adEventTask11 = SourceShortcuts.onExecutor(events, executor, 11);
        this.listenerBinding7 = new ExecutorListenerFactory(group, 7);
        this.codecBinding7 = new CodecSelectorFactory(jsonCodec, 7);
        this.codecBinding13 = new CodecSelectorFactory(jsonCodec, 13);
        this.codecBinding17 = new CodecSelectorFactory(jsonCodec, 17);
        this.codecBinding19 = new CodecSelectorFactory(jsonCodec, 19);
        this.codecBinding16 = new CodecSelectorFactory(jsonCodec, 16);
        // The only memoized TaskSourceFactory among the six, with 3.
        this.gmsgTask3 = ScopedSource.memoize(new TaskSourceFactory(gmsgTasks, 3));
        this.reporterTask = SourceShortcuts.single(this.reporterProvider, 18);
        this.adEventTask13 = SourceShortcuts.onExecutor(events, executor, 13);
        this.adEventPairTask = SourceShortcuts.pairOnExecutor(this.adEventPacker, executor, this.adEventMap, 26);
        // Second wrapper over appInfoRequest with executor, using 3 where appInfoRequestListener
        // uses 2.
        this.appInfoRequestTask = ScopedSource.memoize(new com.google.android.gms.internal.ads.c2(this.appInfoRequest, executor, 3));
        this.codecBinding12 = new CodecSelectorFactory(jsonCodec, 12);
        ExecutorListenerFactory groupListener5 = new ExecutorListenerFactory(group, 5);
        CodecSelectorFactory codecListener15 = new CodecSelectorFactory(jsonCodec, 15);
        // Two collection sources, an executor listener with 5 and a codec selector with 15, turned
        // into listenerCodecSet with 1.
        SourceSetBuilder listenerCodecBuilder = SourceSet.builder(0, 2);
        listenerCodecBuilder.addCollectionSource(groupListener5);
        listenerCodecBuilder.addCollectionSource(codecListener15);
        this.listenerCodecSet = SourceShortcuts.fromSet(listenerCodecBuilder.build(), 1);
        this.codecBinding2 = new CodecSelectorFactory(jsonCodec, 2);
        this.codecBinding20 = new CodecSelectorFactory(jsonCodec, 20);
        this.codecBinding6 = new CodecSelectorFactory(jsonCodec, 6);
        this.networkBinding = new NetworkBindingFactory(networkHolder);
        this.listenerBinding3 = new ExecutorListenerFactory(this.adEventGroup, 3);
        this.codecBinding9 = new CodecSelectorFactory(jsonCodec, 9);
        this.codecBinding1 = new CodecSelectorFactory(jsonCodec, 1);
        this.codecDefaults = new CodecDefaultsFactory(jsonCodec);
        this.codecBinding10 = new CodecSelectorFactory(jsonCodec, 10);
        this.inspectorTask = new PairSourceFactory(this.adEventSinkRef, executor, 22);
        this.networkOptions = new NetworkOptionsFactory(networkHolder);
        CodecSelectorFactory codecListener11 = new CodecSelectorFactory(jsonCodec, 11);
        // A one-member set built from the codec selector with 11 and turned into codecSet through
        // fromCodecSet with 26.
        SourceSetBuilder codecBuilder = SourceSet.builder(0, 1);
        codecBuilder.addCollectionSource(codecListener11);
        this.codecSet = SourceShortcuts.fromCodecSet(codecBuilder.build(), 26);
        this.codecBinding18 = new CodecSelectorFactory(jsonCodec, 18);
        this.codecBinding3 = new CodecSelectorFactory(jsonCodec, 3);
    }
}
