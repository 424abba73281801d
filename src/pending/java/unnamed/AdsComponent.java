/*
 * Builds, in one constructor, the provider graph behind an ad request. It takes the module objects
 * passed in and wraps their values in provider objects. It then combines those providers into
 * ordered sets and string-keyed maps until it can build the requester that getRequester returns.
 * Nearly every node is stored in a public final field, and most take nodes made earlier in the
 * constructor, so the assignments form a strict build order. A few nodes are shared by many later
 * ones, chiefly contextHolder, contextBound1, signalCollector, memoLinked8, pair16 and the static
 * executor binding. The three interface methods do no wiring: two read values off the
 * ContextModule and NetworkModule, and the third asks the requester provider for its value.
 */
package unnamed;

import com.google.android.gms.internal.ads.c2;
import com.google.android.gms.internal.ads.r1;
import com.google.android.gms.internal.ads.zzfio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Every field is final and assigned exactly once during construction, so the graph is fixed once
 * the constructor returns.
 */
public final class AdsComponent implements AdRequestComponent {
   /**
    * Kept so the constructor can read its many sub-providers (connectivity, context, executor,
    * clock and others) while wiring.
    */
   public final AppComponent module;
   /**
    * Stored because getRequestInfo reads requestInfo from it after construction.
    */
   public final ContextModule context;
   /**
    * Stored because getNetworkSettings returns its settings field; the constructor also builds
    * every NetworkModuleProvider from this same object.
    */
   public final NetworkModule networkModule;
   /**
    * Wraps the ContextModule and is the single most shared input: dispatcherProvider,
    * requestConfig, triple29, assembly5, the renderers and cachedRequest all take it.
    */
   public final ContextProvider contextHolder;
   /**
    * Built on contextHolder, so contextHolder must be assigned first; also the only member of
    * appContextSet further down.
    */
   public final LinkedProvider appContext;
   /**
    * Built from module.connectivity and passed to requestConfig, collectorSet, quad0,
    * rendererSelector, networkBinding and cachedRequest.
    */
   public final ValueProvider clientProvider;
   public final ValueProvider handlerProvider;
   public final ValueProvider dispatcherProvider;
   public final RequestConfigFactory requestConfig;
   public final ContextWrapperFactory contextWrapper;
   public final LinkedProvider linked17;
   public final ValueProvider requestCache;
   public final ValueProvider requestSource;
   public final ValueProvider signalsTracker;
   public final ValueProvider rendererTracker;
   public final ValueProvider pair15;
   public final ValueProvider triple28;
   public final ProviderSet requestSignals;
   public final ValueProvider linked24;
   public final ValueProvider combined1;
   public final ValueProvider memoTriple27;
   public final ValueProvider signalSource;
   public final SignalProvider signal8;
   public final ValueProvider permissionFlags;
   public final PermissionChecker permissionChecker;
   public final PermissionState permissionState;
   public final TimedPermissionState timedPermissionState;
   public final PermissionTask permissionTask;
   public final ValueProvider permissionResult;
   public final SignalSetFactory signalSet;
   public final ValueProvider signalCollector;
   public final r1 appMeasurementNpaSetter;
   public final r1 inspectorServerDataSetter;
   public final ProviderMap baseSetters;
   /**
    * Pairs the ContextModule with module.context; it is the input most often given to later nodes,
    * including the setters, appStateReader, the adapter loaders and firstPartyLoader.
    */
   public final ValueProvider contextBound1;
   public final r1 cookieSetter;
   public final r1 renderInBrowserSetter;
   public final ValueProvider contentUrlOptOut;
   public final r1 contentVerticalOptOut;
   public final r1 measurementConsentSetter;
   public final r1 inspectorGestureSetter;
   public final r1 testModeSetter;
   public final ValueProvider privacyApiConsent;
   public final TopicsClientFactory topicsClient;
   public final r1 topicsInvoker;
   public final SetterRegistry setterRegistry;
   public final TimeoutConfigFactory timeoutConfig;
   /**
    * Pairs the ContextModule with handlerProvider; it is used by requestTimer, recursiveRenderer,
    * rendererSelector and the requester.
    */
   public final ValueProvider contextBound0;
   public final ValueProvider requestTimer;
   public final ModuleProvider moduleBinding4;
   public final InstanceSource servingConfigSource;
   public final ValueProvider pair16;
   public final ValueProvider pair10;
   public final ValueProvider pair17;
   public final ValueProvider trio1;
   public final ValueProvider memoTriple25;
   public final SignalProvider signal1;
   public final NetworkModuleProvider network5;
   public final ValueProvider triple29;
   public final PairProvider pair24;
   public final AppStateReader appStateReader;
   public final ValueProvider pair29;
   public final ValueProvider pair27;
   public final ForwardingProvider forwarding3;
   public final c2 combined13;
   public final ValueProvider memoLinked8;
   public final StateTracker stateTracker;
   public final AssemblyProvider assembly5;
   public final QuadProvider quad18;
   public final c2 combined7;
   public final TrioProvider trio9;
   public final QuadProvider quad19;
   public final c2 combined15;
   public final ForwardingProvider forwarding0;
   public final ContextFlagProvider contextFlag;
   public final ForwardingProvider forwarding8;
   public final c2 combined14;
   public final TrioProvider trio10;
   public final ForwardingProvider forwarding9;
   public final QuadProvider quad20;
   public final c2 combined10;
   public final c2 combined8;
   public final QuadProvider quad26;
   public final c2 combined20;
   public final ForwardingProvider forwarding6;
   public final TrioProvider trio11;
   public final ForwardingProvider forwarding5;
   public final ForwardingProvider forwarding7;
   public final c2 combined9;
   public final ValueProvider linked26;
   public final AggregateProvider aggregate4;
   public final c2 combined19;
   public final ForwardingProvider forwarding2;
   public final c2 combined18;
   public final QuadProvider quad22;
   public final c2 combined17;
   public final MultiProvider multi7;
   public final c2 combined16;
   public final ValueProvider quad5;
   /**
    * Built from eleven inputs; PermissionRequest takes it, so it must exist before the
    * permission-based request chain is made.
    */
   public final RequestPipeline requestPipeline;
   public final ValueProvider combined5;
   public final ValueProvider moduleBinding1;
   public final ContextConfigProvider contextConfig;
   public final ValueProvider sessionState;
   public final ValueProvider aggregate5;
   public final TripleProvider thirdPartyRenderer;
   public final QuadProvider rtbRewardedRenderer;
   public final ValueProvider quad0;
   public final RendererSelector rendererSelector;
   public final ValueProvider rendererSignals;
   /**
    * Created from a null value and passed straight to the requester.
    */
   public final InstanceSource emptyInstance;
   public final AdapterLookup adapterLookup;
   public final NetworkRequestFactory networkRequest;
   public final LazyProviderMap networkSignals;
   public final CachedValueProvider cached4;
   public final SignalAggregator signalAggregator;
   /**
    * The only field that getRequester reads; it is the last node built from the full graph.
    */
   public final ValueProvider requester;
   public final SignalProvider signal2;
   public final NetworkModuleProvider network0;
   public final CachedValueProvider cached1;
   public final SignalProvider signal0;
   public final NetworkModuleProvider network8;
   public final LinkedProvider linked16;
   public final ContextStateProvider contextState;
   public final CachedValueProvider cached2;
   public final ValueProvider memoPair11;
   public final SignalProvider signal7;
   public final NetworkModuleProvider network7;
   public final NetworkModuleProvider network13;
   public final CachedValueProvider cached0;
   public final ValueProvider memoPair9;
   public final SignalProvider signal6;
   public final NetworkModuleProvider network4;
   public final NetworkModuleProvider network17;
   public final NetworkModuleProvider network19;
   public final NetworkModuleProvider network16;
   public final ValueProvider cached3;
   public final ValueProvider memoSingle18;
   public final ValueProvider memoPair13;
   public final ValueProvider memoTriple26;
   public final SignalProvider signal3;
   public final NetworkModuleProvider network9;
   public final NetworkModuleProvider network1;
   public final ValueProvider combined3;
   public final ValueProvider setBinding1;
   public final NetworkModuleProvider network2;
   public final NetworkModuleProvider network20;
   public final NetworkModuleProvider network6;
   public final ValueProvider setBinding26;
   public final NetworkModuleProvider network18;
   public final NetworkModuleProvider network3;
   /**
    * Field initializers run before the constructor body, so self already holds this component when
    * the constructor wraps it in selfInstance for the adapter loaders and renderers.
    */
   public final AdsComponent self = this;

   /**
    * The order of statements is the build order: each node receives only nodes made above it, so
    * moving a line above one of its inputs breaks the build. signalModule, rendererModule and
    * timingModule each feed exactly one node, and servingConfig and debugConfig are wrapped with
    * InstanceSource.ofNullable.
    */
   public AdsComponent(
      AppComponent module,
      SignalModule signalModule,
      RendererModule rendererModule,
      NetworkModule networkModule,
      ContextModule context,
      TimingModule timingModule,
      ServingConfig servingConfig,
      DebugConfig debugConfig
   ) {
      // The three stored modules are assigned first because nearly every later statement reads one
      // of them.
      this.module = module;
      this.context = context;
      this.networkModule = networkModule;
      // Created before anything else because appContext, handlerProvider and dispatcherProvider
      // below all take it.
      this.contextHolder = new ContextProvider(context);
      this.appContext = new LinkedProvider(this.contextHolder, 18);
      // Memoizer.memoize wraps many nodes; the fields that are not wrapped keep their plain
      // provider object.
      this.clientProvider = Memoizer.memoize(new ForwardingProvider(module.connectivity, 16));
      this.handlerProvider = Memoizer.memoize(new LinkedProvider(this.contextHolder, 23));
      // Needs handlerProvider and appContext, which is why those two are assigned just above.
      this.dispatcherProvider = Memoizer.memoize(
         new QuintProvider(module.packageInfo, module.versionInfo, this.contextHolder, this.handlerProvider, this.appContext, 6)
      );
      // A static binding shared by dozens of nodes. It is a different object from module.executor,
      // and both are used side by side, for example module.executor in requestConfig and this
      // binding in pair15.
      StaticBinding executor = CoreBindings.executor;
      // Takes clientProvider and dispatcherProvider, so it can only be built after both exist.
      this.requestConfig = new RequestConfigFactory(
         module.applicationInfo, module.context, module.executor, this.contextHolder, this.appContext, this.clientProvider, this.dispatcherProvider
      );
      this.contextWrapper = new ContextWrapperFactory(module.context);
      this.linked17 = new LinkedProvider(this.contextHolder, 17);
      // requestCache is reused by requestSource, linked24, combined18 and requestPipeline.
      this.requestCache = Memoizer.memoize(RenderBindings.requestCache);
      // requestSource feeds signalDispatcher, pair16 and firstPartyLoader, so it is one root of
      // several branches below.
      this.requestSource = Memoizer.memoize(
         new QuintProvider(module.context, this.contextWrapper, module.executor, this.linked17, this.requestCache, 5)
      );
      this.signalsTracker = Memoizer.memoize(SignalBindings.signalsTracker);
      this.rendererTracker = Memoizer.memoize(CoreBindings.rendererTracker);
      int mapMarker = ProviderMap.marker;
      // LinkedHashMap keeps insertion order, so the tracker map iterates SIGNALS before RENDERER.
      LinkedHashMap trackerMap = ProvisionChecks.newMap(2);
      ValueProvider signals = this.signalsTracker;
      // A null tracker is rejected here with a NullPointerException carrying the message
      // "provider", before it can enter the map.
      if (signals == null) {
         throw new NullPointerException("provider");
      }
      trackerMap.put(zzfio.SIGNALS, signals);
      ValueProvider renderer = this.rendererTracker;
      if (renderer == null) {
         throw new NullPointerException("provider");
      }
      trackerMap.put(zzfio.RENDERER, renderer);
      // The two-entry map goes with requestSource into signalDispatcher, which pair15 then pairs
      // with the executor.
      ProviderMap trackers = new ProviderMap(trackerMap);
      SignalDispatcherFactory signalDispatcher = new SignalDispatcherFactory(this.requestSource, trackers);
      // pair15 becomes a collection entry of signalSet, not a single entry.
      this.pair15 = Memoizer.memoize(new PairProvider(executor, signalDispatcher, 15));
      int setMarker = ProviderSet.marker;
      // A provider set takes its single providers first and its collection providers second.
      ArrayList primarySignalList = new ArrayList<>(2);
      // This set has no collection providers, only the two single bindings added next.
      List primarySignalCollections = Collections.emptyList();
      primarySignalList.add(AppSignalBinding.instance);
      primarySignalList.add(LocaleSignalBinding.instance);
      ProviderSet primarySignals = new ProviderSet(primarySignalList, primarySignalCollections);
      // Combines dispatcherProvider, the two-entry primarySignals set and module.scheduler.
      this.triple28 = Memoizer.memoize(new TripleProvider(this.dispatcherProvider, primarySignals, module.scheduler, 28));
      ArrayList requestSignalList = new ArrayList<>(1);
      List requestSignalCollections = Collections.emptyList();
      requestSignalList.add(RequestSignalBinding.instance);
      // A one-element set with no collections; combined1 pairs it with linked24.
      this.requestSignals = new ProviderSet(requestSignalList, requestSignalCollections);
      this.linked24 = Memoizer.memoize(new LinkedProvider(this.requestCache, 24));
      this.combined1 = Memoizer.memoize(new c2(this.requestSignals, this.linked24, 1));
      // memoTriple27 is the first single entry of signalSet below.
      this.memoTriple27 = ProviderShortcuts.memoizeTriple(this.triple28, executor, this.combined1, 27);
      // Shared source for every SignalProvider in this class; signal0 to signal8 differ only by
      // the trailing number.
      this.signalSource = Memoizer.memoize(new PairProvider(module.signalReader, module.applicationInfo, 20));
      this.signal8 = new SignalProvider(this.signalSource, 8);
      // permissionFlags is reused by permissionTask, PermissionRequest and networkBinding.
      this.permissionFlags = Memoizer.memoize(SignalBindings.permissionFlags);
      // The permission chain runs checker to state (adding gmsVersion), then timed state (adding
      // clock), then task (adding permissionFlags); each step wraps the one before.
      this.permissionChecker = new PermissionChecker(module.context);
      this.permissionState = new PermissionState(this.permissionChecker, module.gmsVersion);
      this.timedPermissionState = new TimedPermissionState(this.permissionState, module.clock);
      this.permissionTask = new PermissionTask(this.permissionFlags, this.timedPermissionState);
      // permissionResult is the second single entry of signalSet.
      this.permissionResult = Memoizer.memoize(new c2(this.permissionTask, executor, 4));
      // The adds below interleave two lists: singles get memoTriple27 and permissionResult,
      // collections get pair15 and signal8, so the set holds two of each.
      ArrayList signalList = new ArrayList<>(2);
      ArrayList signalCollections = new ArrayList<>(2);
      signalCollections.add(this.pair15);
      signalList.add(this.memoTriple27);
      signalCollections.add(this.signal8);
      signalList.add(this.permissionResult);
      this.signalSet = new SignalSetFactory(new ProviderSet(signalList, signalCollections));
      // signalCollector runs signalSet with the static executor and module.mainExecutor. It is
      // later read by pair27, requestPipeline, the three adapter renderers, rendererSelector,
      // cacheSignal, cachedRequest and the requester.
      this.signalCollector = Memoizer.memoize(new TrioProvider(executor, module.mainExecutor, this.signalSet, 16));
      // These two setters form the base map, and the other nine go into a separate map;
      // SetterRegistry receives both.
      this.appMeasurementNpaSetter = new r1(module.measurement, 10);
      this.inspectorServerDataSetter = new r1(module.inspector, 7);
      // The base map is sized for its two entries and keeps their order: setAppMeasurementNPA,
      // then setInspectorServerData.
      LinkedHashMap baseSetterMap = ProvisionChecks.newMap(2);
      r1 npaSetter = this.appMeasurementNpaSetter;
      // Same null guard as the tracker map, with the same "provider" message.
      if (npaSetter == null) {
         throw new NullPointerException("provider");
      }
      baseSetterMap.put("setAppMeasurementNPA", npaSetter);
      r1 serverDataSetter = this.inspectorServerDataSetter;
      if (serverDataSetter == null) {
         throw new NullPointerException("provider");
      }
      baseSetterMap.put("setInspectorServerData", serverDataSetter);
      // Two string keys map to their setter providers; the keys are the names a caller looks
      // setters up by.
      this.baseSetters = new ProviderMap(baseSetterMap);
      // The first use of the ContextModule together with module.context; cookieSetter and many
      // later nodes take this binding.
      this.contextBound1 = Memoizer.memoize(new ContextBoundProvider(context, module.context, 1));
      this.cookieSetter = new r1(this.contextBound1, 11);
      this.renderInBrowserSetter = new r1(module.renderInBrowser, 9);
      // contentUrlOptOut and contentVerticalOptOut both read module.clock but differ in trailing
      // number; only the first is memoized.
      this.contentUrlOptOut = Memoizer.memoize(new r1(module.clock, 3));
      this.contentVerticalOptOut = new r1(module.clock, 4);
      this.measurementConsentSetter = new r1(module.context, 8);
      this.inspectorGestureSetter = new r1(module.inspector, 5);
      this.testModeSetter = new r1(module.inspector, 12);
      // Wrapped with OnceProvider.wrap rather than Memoizer.memoize, unlike the other setters.
      this.privacyApiConsent = OnceProvider.wrap(ConsentBindings.privacyConsent);
      // topicsClient is used here and again by multi8 in the collector set.
      this.topicsClient = new TopicsClientFactory(module.context);
      this.topicsInvoker = new r1(this.topicsClient, 6);
      // The builder is sized for 9 entries, and exactly nine put calls follow.
      ProviderMapBuilder setterBuilder = new ProviderMapBuilder(9);
      setterBuilder.put("setCookie", this.cookieSetter);
      setterBuilder.put("setRenderInBrowser", this.renderInBrowserSetter);
      setterBuilder.put("contentUrlOptedOutSetting", this.contentUrlOptOut);
      setterBuilder.put("contentVerticalOptedOutSetting", this.contentVerticalOptOut);
      setterBuilder.put("setAppMeasurementConsentConfig", this.measurementConsentSetter);
      setterBuilder.put("setInspectorGesture", this.inspectorGestureSetter);
      setterBuilder.put("setTestMode", this.testModeSetter);
      setterBuilder.put("setPrivacyPreservingApiConsent", this.privacyApiConsent);
      setterBuilder.put("invokeGetTopicsApiWithRecordObservation", this.topicsInvoker);
      // Keys are distinct from the two in baseSetters, so the registry sees 2 + 9 = 11 named
      // setters.
      ProviderMap setters = setterBuilder.build();
      this.setterRegistry = new SetterRegistry(this.baseSetters, setters);
      // Built from module timeouts, requestTracker, eventLogger and flags; requestTimer is its
      // only consumer.
      this.timeoutConfig = new TimeoutConfigFactory(module.timeouts, module.requestTracker, module.eventLogger, module.flags);
      this.contextBound0 = Memoizer.memoize(new ContextBoundProvider(context, this.handlerProvider, 0));
      // The only place timingModule is used; requestTimer is later shared by aggregate5,
      // recursiveRenderer, rendererLoader and rendererSelector.
      this.requestTimer = Memoizer.memoize(
         new TimedProvider(timingModule, module.scheduler, this.timeoutConfig, this.contextBound0, module.threadPool, 3)
      );
      // A local node shared by moduleBinding4 and assembly5, so both see the same wrapped version
      // binding.
      ValueProvider versionBinding = Memoizer.memoize(new c2(module.context, module.versionInfo, 21));
      // The only use of signalModule; becomes the first single entry of the bindings set.
      this.moduleBinding4 = new ModuleProvider(signalModule, versionBinding, 4);
      // servingConfig may be null here since it goes through ofNullable; pair16 and forwarding9
      // both read this source.
      this.servingConfigSource = InstanceSource.ofNullable(servingConfig);
      // pair16 fans out to pair10 and to memoPair9, memoPair11, memoPair12, memoPair13 and
      // memoPair14.
      this.pair16 = Memoizer.memoize(new PairProvider(this.requestSource, this.servingConfigSource, 16));
      this.pair10 = Memoizer.memoize(new PairProvider(this.pair16, executor, 10));
      // pair17 and trio1 together feed memoTriple24, memoTriple25 and memoTriple26, which differ
      // only in the trailing number.
      this.pair17 = Memoizer.memoize(new PairProvider(this.dispatcherProvider, module.packageInfo, 17));
      this.trio1 = Memoizer.memoize(new TrioProvider(this.linked24, module.flags, module.versionInfo, 1));
      this.memoTriple25 = ProviderShortcuts.memoizeTriple(this.pair17, executor, this.trio1, 25);
      // signal1 and network5 are the two collection entries of the bindings set built later.
      this.signal1 = new SignalProvider(this.signalSource, 1);
      this.network5 = new NetworkModuleProvider(networkModule, 5);
      // triple29 is shared by pair24 (bindings set) and pair23 (aggregate set).
      this.triple29 = Memoizer.memoize(new TripleProvider(module.inspector, this.contextHolder, this.handlerProvider, 29));
      this.pair24 = new PairProvider(this.triple29, executor, 24);
      // appStateReader is read by pair29, trio10 and requestPipeline.
      this.appStateReader = new AppStateReader(this.contextBound1);
      this.pair29 = Memoizer.memoize(new PairProvider(this.contextBound1, this.appStateReader, 29));
      // Pairs signalCollector with contextBound1; requestPipeline takes it.
      this.pair27 = Memoizer.memoize(new PairProvider(this.signalCollector, this.contextBound1, 27));
      this.forwarding3 = new ForwardingProvider(executor, 3);
      // combined13 is the one collection entry of collectorBuilder; everything else there is added
      // singly.
      this.combined13 = new c2(this.forwarding3, module.mainExecutor, 13);
      // memoLinked8 backs stateTracker, assembly5 and every CachedValueProvider (cached0 to
      // cached5).
      this.memoLinked8 = ProviderShortcuts.memoizeLinked(
         module.scheduler, Memoizer.memoize(new TripleProvider(module.scheduler, module.versionInfo, this.contextHolder, 11)), 8
      );
      // Shared by assembly5 and aggregate5.
      this.stateTracker = new StateTracker(this.memoLinked8);
      this.assembly5 = new AssemblyProvider(
         module.context, this.stateTracker, module.cache, this.memoLinked8, versionBinding, this.contextHolder, this.dispatcherProvider, module.preferences, 5
      );
      this.quad18 = new QuadProvider(module.adapterSignals, this.contextHolder, module.context, module.sdkVersion, 18);
      this.combined7 = new c2(module.scheduler, this.contextHolder, 7);
      // appContextSet is a one-element set with no collections, used by both trio9 and
      // forwarding0.
      ArrayList appContextList = new ArrayList<>(1);
      List appContextCollections = Collections.emptyList();
      appContextList.add(this.appContext);
      ProviderSet appContextSet = new ProviderSet(appContextList, appContextCollections);
      this.trio9 = new TrioProvider(executor, module.context, appContextSet, 9);
      this.quad19 = new QuadProvider(executor, module.webViewFactory, module.storage, module.webViewSettings, 19);
      this.combined15 = new c2(this.contextBound1, executor, 15);
      this.forwarding0 = new ForwardingProvider(appContextSet, 0);
      // contextFlag reads the ContextModule; forwarding8 forwards it into the collector set.
      this.contextFlag = new ContextFlagProvider(context);
      this.forwarding8 = new ForwardingProvider(this.contextFlag, 8);
      this.combined14 = new c2(module.context, executor, 14);
      this.trio10 = new TrioProvider(this.appStateReader, this.pair29, module.context, 10);
      this.forwarding9 = new ForwardingProvider(this.servingConfigSource, 9);
      this.quad20 = new QuadProvider(executor, this.contextHolder, module.executor, module.versionInfo, 20);
      this.combined10 = new c2(executor, module.context, 10);
      // A local memoized node over module.analytics; combined8 is its only consumer.
      ValueProvider analyticsBinding = Memoizer.memoize(new TrioProvider(module.analytics, module.context, executor, 0));
      this.combined8 = new c2(analyticsBinding, executor, 8);
      this.quad26 = new QuadProvider(executor, module.context, module.executor, module.userAgent, 26);
      this.combined20 = new c2(executor, module.context, 20);
      this.forwarding6 = new ForwardingProvider(executor, 6);
      this.trio11 = new TrioProvider(module.locationProvider, executor, module.context, 11);
      this.forwarding5 = new ForwardingProvider(executor, 5);
      this.forwarding7 = new ForwardingProvider(module.renderInBrowser, 7);
      this.combined9 = new c2(executor, module.sdkVersion, 9);
      // linked26 is used by aggregate4 and again by rtbConfig.
      this.linked26 = Memoizer.memoize(new LinkedProvider(module.webViewFactory, 26));
      this.aggregate4 = new AggregateProvider(
         executor,
         module.mainExecutor,
         this.appContext,
         module.deviceProperties,
         this.contextBound1,
         this.contextHolder,
         this.linked26,
         module.webViewFactory,
         module.networkState,
         4
      );
      this.combined19 = new c2(executor, module.context, 19);
      // debugConfig may be null here since it goes through ofNullable, and this forwarding node is
      // its only use.
      this.forwarding2 = new ForwardingProvider(InstanceSource.ofNullable(debugConfig), 2);
      this.combined18 = new c2(this.requestCache, this.handlerProvider, 18);
      this.quad22 = new QuadProvider(executor, this.module.rendererConfig, this.contextHolder, this.appContext, 22);
      this.combined17 = new c2(executor, this.module.inspector, 17);
      this.multi7 = new MultiProvider(
         executor, this.module.mainExecutor, this.appContext, this.contextBound1, this.contextHolder, this.module.applicationInfo, 7
      );
      this.combined16 = new c2(executor, this.contextHolder, 16);
      // These six locals exist only to fill the collector set below; no field keeps them.
      QuadProvider quad21 = new QuadProvider(this.module.context, this.module.sdkVersion, this.module.mainExecutor, executor, 21);
      TrioProvider trio8 = new TrioProvider(executor, this.contextHolder, this.module.appState, 8);
      LinkedProvider linked29 = new LinkedProvider(this.module.context, 29);
      QuadProvider quad25 = new QuadProvider(this.module.context, executor, this.contextHolder, this.module.executor, 25);
      ForwardingProvider forwarding1 = new ForwardingProvider(executor, 1);
      MultiProvider multi8 = new MultiProvider(
         this.module.clock, this.module.context, executor, this.module.mainExecutor, this.topicsClient, this.contextHolder, 8
      );
      // The two sizes equal the calls that follow: 37 add calls and 1 addAll call.
      ProviderSetBuilder collectorBuilder = new ProviderSetBuilder(37, 1);
      // The only addAll here, so combined13 is treated as a collection provider while every other
      // entry is single.
      collectorBuilder.addAll(this.combined13);
      collectorBuilder.add(this.assembly5);
      collectorBuilder.add(this.quad18);
      collectorBuilder.add(this.combined7);
      collectorBuilder.add(this.trio9);
      collectorBuilder.add(this.quad19);
      collectorBuilder.add(this.combined15);
      collectorBuilder.add(this.forwarding0);
      collectorBuilder.add(this.forwarding8);
      collectorBuilder.add(this.combined14);
      collectorBuilder.add(this.trio10);
      collectorBuilder.add(this.forwarding9);
      collectorBuilder.add(this.quad20);
      collectorBuilder.add(this.combined10);
      collectorBuilder.add(this.combined8);
      collectorBuilder.add(this.quad26);
      // module.adapterSignals and module.extraSignals enter the set directly, without a wrapper.
      collectorBuilder.add(this.module.adapterSignals);
      collectorBuilder.add(this.combined20);
      collectorBuilder.add(this.module.extraSignals);
      collectorBuilder.add(this.forwarding6);
      collectorBuilder.add(this.trio11);
      collectorBuilder.add(this.forwarding5);
      collectorBuilder.add(this.forwarding7);
      collectorBuilder.add(this.combined9);
      collectorBuilder.add(this.aggregate4);
      collectorBuilder.add(this.combined19);
      collectorBuilder.add(this.forwarding2);
      collectorBuilder.add(this.combined18);
      collectorBuilder.add(this.quad22);
      collectorBuilder.add(this.combined17);
      collectorBuilder.add(this.multi7);
      collectorBuilder.add(this.combined16);
      collectorBuilder.add(quad21);
      collectorBuilder.add(trio8);
      collectorBuilder.add(linked29);
      collectorBuilder.add(quad25);
      collectorBuilder.add(forwarding1);
      collectorBuilder.add(multi8);
      // The finished set of 38 inputs goes to collectorSet, which also gets clientProvider and the
      // eventLogger.
      ProviderSet collectors = collectorBuilder.build();
      SignalCollectorSet collectorSet = new SignalCollectorSet(this.module.context, collectors, this.clientProvider, this.module.eventLogger);
      // quad5 backs both memoSingle19 here and memoSingle18 later.
      this.quad5 = Memoizer.memoize(
         new QuadProvider(this.module.scheduler, this.module.preferences, this.contextHolder, this.handlerProvider, 5)
      );
      ValueProvider memoSingle19 = ProviderShortcuts.memoizeSingle(this.quad5, 19);
      // pipelineSignals has no single entries and one collection entry, memoSingle19.
      List pipelineSignalList = Collections.emptyList();
      ArrayList pipelineSignalCollections = new ArrayList<>(1);
      pipelineSignalCollections.add(memoSingle19);
      ValueProvider pipelineSignals = ProviderShortcuts.memoizeSet(new ProviderSet(pipelineSignalList, pipelineSignalCollections), 3);
      // The eleven arguments include collectorSet and pipelineSignals, so both must be built
      // first.
      this.requestPipeline = new RequestPipeline(
         this.signalCollector,
         this.module.executor,
         this.appStateReader,
         this.contextWrapper,
         this.pair29,
         this.pair27,
         this.module.clock,
         this.requestCache,
         collectorSet,
         this.contextHolder,
         pipelineSignals
      );
      // Takes requestPipeline and the untimed permissionState, not timedPermissionState.
      PermissionRequest permissionRequest = new PermissionRequest(
         this.module.context, this.requestPipeline, this.permissionFlags, this.permissionState, this.module.clock
      );
      // combined5 feeds both combined2 here and combined3 near the end.
      this.combined5 = Memoizer.memoize(new c2(permissionRequest, this.module.clock, 5));
      ValueProvider combined2 = Memoizer.memoize(new c2(this.combined5, executor, 2));
      // Adds interleave again: five singles (moduleBinding4, pair10, memoTriple25, pair24,
      // combined2) and two collections (signal1, network5).
      ArrayList bindingList = new ArrayList<>(5);
      ArrayList bindingCollections = new ArrayList<>(2);
      bindingList.add(this.moduleBinding4);
      bindingList.add(this.pair10);
      bindingList.add(this.memoTriple25);
      bindingCollections.add(this.signal1);
      bindingCollections.add(this.network5);
      bindingList.add(this.pair24);
      bindingList.add(combined2);
      ProviderSet bindings = new ProviderSet(bindingList, bindingCollections);
      // Ties networkModule to the bindings set; rendererSelector reads this binding.
      this.moduleBinding1 = Memoizer.memoize(new ModuleProvider(networkModule, bindings, 1));
      // contextConfig is used by aggregate5 and recursiveRenderer.
      this.contextConfig = new ContextConfigProvider(context);
      this.sessionState = Memoizer.memoize(SessionBindings.sessionState);
      // aggregate5 is shared by rendererLoader and rendererSelector.
      this.aggregate5 = Memoizer.memoize(
         new AggregateProvider(
            this.requestTimer,
            this.module.executor,
            this.stateTracker,
            this.module.cache,
            this.contextBound1,
            this.contextConfig,
            this.sessionState,
            this.module.scheduler,
            this.module.analytics,
            5
         )
      );
      // The component is handed to its own nodes before the constructor finishes, so anything that
      // reads through selfInstance must wait until construction returns; fields assigned later,
      // such as requester, are null until then.
      InstanceSource selfInstance = InstanceSource.of(this.self);
      // The primary and secondary paths share contextBound1, mediationConfig and selfInstance;
      // they differ in trailing number and in the adapter list each renderer receives.
      TrioProvider primaryLoader = new TrioProvider(this.contextBound1, this.module.mediationConfig, selfInstance, 7);
      AdapterRendererFactory primaryRenderer = new AdapterRendererFactory(
         this.signalCollector, this.module.adapterManager, this.module.primaryAdapters, primaryLoader
      );
      TrioProvider secondaryLoader = new TrioProvider(this.contextBound1, this.module.mediationConfig, selfInstance, 6);
      AdapterRendererFactory secondaryRenderer = new AdapterRendererFactory(
         this.signalCollector, this.module.adapterManager, this.module.secondaryAdapters, secondaryLoader
      );
      // Combines both adapter renderers with contextHolder; it becomes the ThirdPartyRenderer map
      // entry.
      this.thirdPartyRenderer = new TripleProvider(primaryRenderer, secondaryRenderer, this.contextHolder, 23);
      RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(this.contextBound1, selfInstance);
      RtbConfigFactory rtbConfig = new RtbConfigFactory(this.linked26, this.module.webViewFactory);
      // Built from signalCollector, adapterManager and the RTB adapter and config factories; it
      // becomes the RtbRendererRewarded entry.
      this.rtbRewardedRenderer = new QuadProvider(this.signalCollector, this.module.adapterManager, rtbAdapter, rtbConfig, 13);
      this.quad0 = Memoizer.memoize(
         new QuadProvider(this.module.context, this.module.mainExecutor, this.module.settings, this.clientProvider, 0)
      );
      r1 browserSetter = new r1(this.module.browser, 20);
      // firstPartyLoader gathers analytics, quad0, shared settings, requestSource, browserSetter
      // and requestLimiter, and only firstPartyRenderer uses it.
      ValueProvider firstPartyLoader = Memoizer.memoize(
         new AggregateProvider(
            ThirdPartyBindings.factory,
            this.contextBound1,
            this.module.analytics,
            this.quad0,
            this.module.executor,
            this.module.sharedSettings,
            this.requestSource,
            browserSetter,
            this.module.requestLimiter,
            2
         )
      );
      AssemblyProvider firstPartyRenderer = new AssemblyProvider(
         this.contextBound1,
         this.module.executor,
         this.contextHolder,
         this.module.mediationConfig,
         selfInstance,
         firstPartyLoader,
         RenderBindings.rendererFactory,
         this.module.requestLimiter,
         4
      );
      ContextInfoProvider contextInfo = new ContextInfoProvider(context);
      NetworkInfoProvider networkInfo = new NetworkInfoProvider(networkModule);
      // Draws on applicationInfo, the ContextModule, networkModule, contextConfig, requestTimer
      // and contextBound0.
      MultiProvider recursiveRenderer = new MultiProvider(
         this.module.applicationInfo, contextInfo, networkInfo, this.contextConfig, this.requestTimer, this.contextBound0, 6
      );
      // Four entries in insertion order; the two field-held providers are null-checked and the two
      // locals are put directly.
      LinkedHashMap rendererMap = ProvisionChecks.newMap(4);
      TripleProvider thirdParty = this.thirdPartyRenderer;
      if (thirdParty == null) {
         throw new NullPointerException("provider");
      }
      rendererMap.put("ThirdPartyRenderer", thirdParty);
      QuadProvider rtbRewarded = this.rtbRewardedRenderer;
      if (rtbRewarded == null) {
         throw new NullPointerException("provider");
      }
      rendererMap.put("RtbRendererRewarded", rtbRewarded);
      rendererMap.put("FirstPartyRenderer", firstPartyRenderer);
      rendererMap.put("RecursiveRenderer", recursiveRenderer);
      ProviderMap renderers = new ProviderMap(rendererMap);
      // rendererFactory wraps the whole renderer map and is shared by rendererLoader and
      // rendererSelector.
      ValueProvider rendererFactory = Memoizer.memoize(new r1(renderers, 16));
      RendererLoader rendererLoader = new RendererLoader(this.module.mainExecutor, rendererFactory, this.requestTimer, this.aggregate5);
      // rendererSelector collects eleven nodes, including moduleBinding1, aggregate5 and
      // rendererLoader, and is passed on to the requester.
      this.rendererSelector = new RendererSelector(
         this.module.context,
         this.signalCollector,
         this.requestTimer,
         this.moduleBinding1,
         this.aggregate5,
         this.module.threadPool,
         rendererFactory,
         this.module.mainExecutor,
         this.contextBound0,
         this.clientProvider,
         rendererLoader
      );
      // rendererSignals is a set of two singles, cached5 and memoPair12, with no collections.
      CachedValueProvider cached5 = new CachedValueProvider(this.memoLinked8, 5);
      ValueProvider memoPair12 = ProviderShortcuts.memoizePair(this.pair16, executor, 12);
      ArrayList rendererSignalList = new ArrayList<>(2);
      List rendererSignalCollections = Collections.emptyList();
      rendererSignalList.add(cached5);
      rendererSignalList.add(memoPair12);
      this.rendererSignals = ProviderShortcuts.memoizeSet(new ProviderSet(rendererSignalList, rendererSignalCollections), 2);
      this.emptyInstance = InstanceSource.ofNullable(null);
      NetworkContext networkContext = new NetworkContext(this.module.context);
      // adapterLookup is used by adapterAssembly and cacheBinding.
      this.adapterLookup = new AdapterLookup(this.module.adapterRegistry);
      // timeSource and idSource are static factories shared by adapterAssembly and cacheBinding.
      StaticFactory timeSource = CoreBindings.timeSource;
      StaticFactory idSource = SignalBindings.idSource;
      // adapterAssembly feeds both networkRequest and networkConfig.
      AssemblyProvider adapterAssembly = new AssemblyProvider(
         this.module.context,
         executor,
         timeSource,
         this.module.deviceInfo,
         this.adapterLookup,
         this.module.consentState,
         idSource,
         this.module.connectivity,
         1
      );
      this.networkRequest = new NetworkRequestFactory(
         networkContext, adapterAssembly, this.module.connectivity, this.module.context, this.module.executor
      );
      StateObserverFactory stateObserver = new StateObserverFactory(this.contextBound1);
      NetworkConfigFactory networkConfig = new NetworkConfigFactory(stateObserver, adapterAssembly);
      ComposedProvider networkBinding = new ComposedProvider(
         this.module.context, this.contextHolder, networkConfig, executor, this.module.mainExecutor, this.permissionFlags, this.clientProvider, 2
      );
      // The lazy map has a single key, "Network"; signalAggregator takes it.
      LinkedHashMap networkMap = ProvisionChecks.newMap(1);
      networkMap.put("Network", networkBinding);
      this.networkSignals = new LazyProviderMap(networkMap);
      this.cached4 = new CachedValueProvider(this.memoLinked8, 4);
      ValueProvider memoPair14 = ProviderShortcuts.memoizePair(this.pair16, executor, 14);
      ValueProvider storageBinding = Memoizer.memoize(
         new MultiProvider(
            this.module.context, this.contextHolder, this.module.executor, this.module.clock, this.module.storage, this.module.connectivity, 1
         )
      );
      ValueProvider rendererModuleBinding = Memoizer.memoize(new ModuleProvider(rendererModule, storageBinding, 0));
      ValueProvider memoTriple24 = ProviderShortcuts.memoizeTriple(this.pair17, executor, this.trio1, 24);
      SignalProvider signal4 = new SignalProvider(this.signalSource, 4);
      NetworkModuleProvider network14 = new NetworkModuleProvider(networkModule, 14);
      PairProvider pair23 = new PairProvider(this.triple29, executor, 23);
      ValueProvider readerSource = AppComponent.signalSourceOf(this.module);
      SignalReaderFactory signalReader = new SignalReaderFactory(this.module.context, readerSource);
      ValueProvider pair28 = Memoizer.memoize(new PairProvider(signalReader, executor, 28));
      // Sized to match the calls that follow: six add calls and two addAll calls.
      ProviderSetBuilder aggregateBuilder = ProviderSet.builder(6, 2);
      aggregateBuilder.add(this.cached4);
      aggregateBuilder.add(memoPair14);
      aggregateBuilder.add(rendererModuleBinding);
      aggregateBuilder.add(memoTriple24);
      aggregateBuilder.addAll(signal4);
      aggregateBuilder.addAll(network14);
      aggregateBuilder.add(pair23);
      aggregateBuilder.add(pair28);
      ProviderSet aggregateSignals = aggregateBuilder.build();
      // signalSetProvider is shared by signalAggregator and cachedRequest.
      SignalSetProvider signalSetProvider = new SignalSetProvider(aggregateSignals);
      this.signalAggregator = new SignalAggregator(this.networkSignals, signalSetProvider);
      // Reader, writer, cache binding and cached request each call the AppComponent accessors on
      // their own rather than sharing one result.
      ContextSource readerContext = AppComponent.contextOf(this.module);
      ValueProvider readerConfig = AppComponent.configOf(this.module);
      CacheReaderFactory cacheReader = new CacheReaderFactory(readerContext, readerConfig);
      CacheLoaderFactory cacheLoader = new CacheLoaderFactory(cacheReader);
      // cacheSignal joins the cache loading path with signalCollector and goes to the requester.
      CacheSignalFactory cacheSignal = new CacheSignalFactory(cacheLoader, this.signalCollector);
      ContextSource writerContext = AppComponent.contextOf(this.module);
      ValueProvider writerConfig = AppComponent.configOf(this.module);
      CacheWriterFactory cacheWriter = new CacheWriterFactory(writerContext, writerConfig);
      ContextSource cacheContext = AppComponent.contextOf(this.module);
      IdentifierSource primaryId = AppComponent.primaryIdOf(this.module);
      IdentifierSource secondaryId = AppComponent.secondaryIdOf(this.module);
      ComposedProvider cacheBinding = new ComposedProvider(
         cacheContext, primaryId, secondaryId, idSource, this.adapterLookup, executor, timeSource, 3
      );
      // Joins the writer side with cacheBinding; cachedRequest then adds signalSetProvider,
      // signalCollector, executor, storage and clientProvider.
      CacheRequestFactory cacheRequest = new CacheRequestFactory(cacheWriter, cacheBinding);
      ExecutorSource cacheExecutor = AppComponent.executorOf(this.module);
      ValueProvider cacheStorage = AppComponent.storageOf(this.module);
      ContextSource requestContext = AppComponent.contextOf(this.module);
      CachedRequestFactory cachedRequest = new CachedRequestFactory(
         signalSetProvider, cacheRequest, this.signalCollector, this.contextHolder, cacheExecutor, cacheStorage, this.clientProvider, requestContext
      );
      // Built last among the request nodes from thirteen inputs, so every one of them must be
      // assigned above this point.
      this.requester = Memoizer.memoize(
         new RequesterFactory(
            this.requestConfig,
            this.contextHolder,
            this.signalCollector,
            this.setterRegistry,
            this.rendererSelector,
            this.rendererSignals,
            this.emptyInstance,
            this.networkRequest,
            this.requestPipeline,
            this.signalAggregator,
            this.contextBound0,
            cacheSignal,
            cachedRequest
         )
      );
      // The nodes from here on are built after the requester, so none of them is one of its
      // inputs.
      this.signal2 = new SignalProvider(this.signalSource, 2);
      this.network0 = new NetworkModuleProvider(networkModule, 0);
      this.cached1 = new CachedValueProvider(this.memoLinked8, 1);
      this.signal0 = new SignalProvider(this.signalSource, 0);
      this.network8 = new NetworkModuleProvider(networkModule, 8);
      // sessionClock is a local memoized binding used only by linked16.
      ValueProvider sessionClock = Memoizer.memoize(SessionBindings.sessionClock);
      this.linked16 = new LinkedProvider(sessionClock, 16);
      this.contextState = new ContextStateProvider(context);
      this.cached2 = new CachedValueProvider(this.memoLinked8, 2);
      this.memoPair11 = ProviderShortcuts.memoizePair(this.pair16, executor, 11);
      this.signal7 = new SignalProvider(this.signalSource, 7);
      this.network7 = new NetworkModuleProvider(networkModule, 7);
      this.network13 = new NetworkModuleProvider(networkModule, 13);
      this.cached0 = new CachedValueProvider(this.memoLinked8, 0);
      this.memoPair9 = ProviderShortcuts.memoizePair(this.pair16, executor, 9);
      this.signal6 = new SignalProvider(this.signalSource, 6);
      this.network4 = new NetworkModuleProvider(networkModule, 4);
      this.network17 = new NetworkModuleProvider(networkModule, 17);
      this.network19 = new NetworkModuleProvider(networkModule, 19);
      this.network16 = new NetworkModuleProvider(networkModule, 16);
      // cached3 is the only CachedValueProvider wrapped in Memoizer.memoize.
      this.cached3 = Memoizer.memoize(new CachedValueProvider(this.memoLinked8, 3));
      this.memoSingle18 = ProviderShortcuts.memoizeSingle(this.quad5, 18);
      this.memoPair13 = ProviderShortcuts.memoizePair(this.pair16, executor, 13);
      this.memoTriple26 = ProviderShortcuts.memoizeTriple(this.pair17, executor, this.trio1, 26);
      this.signal3 = new SignalProvider(this.signalSource, 3);
      this.network9 = new NetworkModuleProvider(networkModule, 9);
      this.network1 = new NetworkModuleProvider(networkModule, 1);
      // The second consumer of combined5, next to combined2 in the bindings set.
      this.combined3 = Memoizer.memoize(new c2(this.combined5, executor, 3));
      SignalProvider signal5 = new SignalProvider(this.signalSource, 5);
      NetworkModuleProvider network15 = new NetworkModuleProvider(networkModule, 15);
      // No singles and two collections, signal5 and network15, so only addAll calls are made.
      ProviderSetBuilder pairedBuilder = ProviderSet.builder(0, 2);
      pairedBuilder.addAll(signal5);
      pairedBuilder.addAll(network15);
      this.setBinding1 = ProviderShortcuts.memoizeSet(pairedBuilder.build(), 1);
      this.network2 = new NetworkModuleProvider(networkModule, 2);
      this.network20 = new NetworkModuleProvider(networkModule, 20);
      this.network6 = new NetworkModuleProvider(networkModule, 6);
      NetworkModuleProvider network11 = new NetworkModuleProvider(networkModule, 11);
      ProviderSetBuilder singleBuilder = ProviderSet.builder(0, 1);
      singleBuilder.addAll(network11);
      // Built with ProviderShortcuts.wrapSet rather than memoizeSet, over a set holding just
      // network11.
      this.setBinding26 = ProviderShortcuts.wrapSet(singleBuilder.build(), 26);
      this.network18 = new NetworkModuleProvider(networkModule, 18);
      this.network3 = new NetworkModuleProvider(networkModule, 3);
   }

   /**
    * Returns the settings field of the NetworkModule passed to the constructor, with no check
    * applied.
    */
   @Override
   public final NetworkSettings getNetworkSettings() {
      return this.networkModule.settings;
   }

   /**
    * Reads requestInfo from the ContextModule each call and passes it through
    * ProvisionChecks.checkProvided before returning it.
    */
   @Override
   public final RequestInfo getRequestInfo() {
      RequestInfo requestInfo = this.context.requestInfo;
      ProvisionChecks.checkProvided(requestInfo);
      return requestInfo;
   }

   /**
    * Asks the requester provider for its value and casts it; a value of another type would raise
    * ClassCastException here.
    */
   @Override
   public final AdRequester getRequester() {
      return (AdRequester)this.requester.get();
   }
}
