/*
 * Wires a graph of provider and factory objects from shared providers on an AppComponent parent
 * plus per-instance sources passed to the constructor, and exposes the result through public
 * fields. Construction runs in two phases: the constructor stores the parent and signals module,
 * calls initDependencies to fill every non-final field, then builds the final fields on top of
 * those values. Each factory receives the exact instances it depends on, so objects such as
 * serviceHolder, timerProvider, composedTaskProvider and serviceGraphProvider are shared by many
 * consumers. Order matters throughout: a field read before its assignment is still null and would
 * be captured as null by whatever factory receives it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

// Provider graph built from the parent component and the modules handed to the constructor.
public final class AdsServiceComponent {
    /**
     * The non-final fields from here through singleFactory0 are all assigned inside
     * initDependencies rather than the constructor, because Java allows final fields to be
     * assigned only in a constructor or initializer. Each stays null until initDependencies
     * reaches its assignment, so any code that reads one must run after that point.
     */
    public ServiceProvider payloadFactoryProvider;
    public TimerHolder timerHolder;
    public ServiceGraph2 serviceGraph;
    public SingleFactory singleFactory8;
    public ServiceProvider serviceGraphProvider;
    public com.google.android.gms.internal.ads.c2 linkedFactory14;
    public com.google.android.gms.internal.ads.r1 appMeasurementNpaSetter;
    public ParamFactory paramFactory10;
    public com.google.android.gms.internal.ads.r1 inspectorServerDataSetter;
    public SingleFactory singleFactory9;
    public MapProviderFactory settingSetters;
    public TripleFactory tripleFactory20;
    public ServiceProvider timerProvider;
    public com.google.android.gms.internal.ads.c2 linkedFactory10;
    public com.google.android.gms.internal.ads.r1 cookieSetter;
    public com.google.android.gms.internal.ads.c2 linkedFactory8;
    public com.google.android.gms.internal.ads.r1 renderInBrowserSetter;
    public TripleFactory tripleFactory26;
    public ServiceProvider contentUrlOptedOutSetting;
    public com.google.android.gms.internal.ads.c2 linkedFactory20;
    public com.google.android.gms.internal.ads.r1 contentVerticalOptedOutSetting;
    public SingleFactory singleFactory6;
    public com.google.android.gms.internal.ads.r1 appMeasurementConsentConfigSetter;
    public ParamFactory paramFactory11;
    public com.google.android.gms.internal.ads.r1 inspectorGestureSetter;
    public SingleFactory singleFactory5;
    public com.google.android.gms.internal.ads.r1 testModeSetter;
    public SingleFactory singleFactory7;
    public ServiceProvider privacyPreservingApiConsentSetter;
    public com.google.android.gms.internal.ads.c2 linkedFactory9;
    public HolderMeasurement holderMeasurement;
    public ServiceProvider rtbConsumerProvider;
    public com.google.android.gms.internal.ads.r1 topicsApiInvoker;
    public JoinFactory joinFactory4;
    public ProviderMap providerMap;
    public ConsentConfigFactory consentConfigFactory;
    public ServiceProvider timerSignalProvider;
    public ServiceProvider threadBoundProvider;
    public ServiceProvider measurementProvider;
    public SetFactory setFactory;
    public OptionalProvider settingsOptional;
    public ServiceProvider settingsRendererProvider;
    public ServiceProvider settingsPairProvider;
    public ServiceProvider threadPairProvider;
    public ServiceProvider consumerParamProvider;
    public ServiceProvider composedThreadProvider25;
    public ServiceHolder serviceHolder;
    public IntFactory intFactory1;
    public ServiceProvider parentProvider;
    public IndexedFactory indexedFactory5;
    public ServiceProvider signalProvider;
    public ServiceProvider groupSignalProvider;
    public ServiceProvider threadProvider;
    public PairFactory pairFactory24;
    public ClientFactory clientFactory;
    public ListenerFactory listenerFactory;
    public ModuleFactory mapFactory;
    public ServiceProvider listenerPairProvider;
    public ServiceProvider appProvider;
    public ServiceProvider serviceTimerProvider;
    public ServiceProvider rendererProvider;
    public SingleFactory singleFactory3;
    public ServiceProvider signalsSourceProvider;
    public com.google.android.gms.internal.ads.c2 linkedFactory13;
    public ServiceProvider rendererSourceProvider;
    public TripleFactory tripleFactory24;
    public ServiceProvider sourceMapProvider;
    public ConfigHolder configHolder;
    public ServiceProvider groupProvider;
    public SignalsHolder signalsHolder;
    public ProviderList payloadProvider;
    public ConsumerFactory consumerFactory13;
    public ServiceProvider consumerProvider;
    public TripleFactory tripleFactory23;
    public ServiceProvider payloadConsumerProvider;
    public ServiceProvider composedTaskProvider;
    public ServiceProvider composedGroupProvider;
    public TokenFactory tokenFactory;
    public ServiceProvider pairProvider;
    public ParamsFactory paramsFactory5;
    public IntFactory intFactory8;
    public TripleFactory tripleFactory18;
    public ServiceProvider flagsProvider;
    public com.google.android.gms.internal.ads.c2 linkedFactory7;
    public RequestFactory requestFactory;
    public ParamFactory paramFactory9;
    public ResponseFactory responseFactory;
    public TripleFactory tripleFactory19;
    public ChannelFactory channelFactory;
    public com.google.android.gms.internal.ads.c2 linkedFactory15;
    public PayloadFactory payloadFactory;
    public SingleFactory singleFactory0;
    public final AdsServiceComponent self = this;
    /**
     * Source of every shared provider read as parent.something in both phases. It must be set
     * before initDependencies runs.
     */
    public final AppComponent parent;
    public final SignalsModule signalsModule;
    public final com.google.android.gms.internal.ads.c2 linkedFactory19;
    public final SingleFactory singleFactory2;
    public final com.google.android.gms.internal.ads.c2 linkedFactory18;
    public final TripleFactory tripleFactory22;
    public final com.google.android.gms.internal.ads.c2 linkedFactory17;
    /**
     * The final fields from here on are assigned in the constructor body after initDependencies
     * returns. Java's definite-assignment rule requires each one to be assigned exactly once on
     * every path through the constructor.
     */
    public final ServiceProvider sharedTripleProvider;
    public final CoordinatedArgCollectorFactory coordinatedArgCollectorFactory;
    public final ServiceProvider resolverProvider;
    public final ServiceProvider loggerSetProvider;
    public final ServiceProvider joinProvider;
    public final CodecFactory codecFactory;
    public final FlagFactory flagFactory;
    public final FileFactory fileFactory;
    public final MapProviderFactory recursiveRendererMap;
    public final OptionalProvider selfOptional;
    public final MapProviderFactory thirdPartyRendererMap;
    public final ServiceProvider contextTripleProvider;
    public final ServiceProvider firstPartyJoinProvider;
    public final InvokerFactory invokerFactory;
    public final ServiceProvider closureSetProvider;
    public final OptionalProvider emptyOptional;
    public final ConfigFactory configFactory;
    public final CollectorFactory collectorFactory;
    public final ServiceProvider signalsCollector;
    public final IntFactory intFactory2;
    public final IndexedFactory indexedFactory0;
    public final ClosureFactory closureFactory1;
    public final IntFactory intFactory0;
    public final IndexedFactory indexedFactory8;
    public final PersistFactory persistFactory;
    public final ClosureFactory closureFactory0;
    public final ServiceProvider composedSettingsProvider9;
    public final IntFactory intFactory6;
    public final IndexedFactory indexedFactory4;
    public final ClosureFactory closureFactory2;
    public final ServiceProvider composedSettingsProvider11;
    public final IntFactory intFactory7;
    public final IndexedFactory indexedFactory7;
    public final IndexedFactory indexedFactory13;
    public final IndexedFactory indexedFactory17;
    public final IndexedFactory indexedFactory19;
    public final IndexedFactory indexedFactory16;
    public final ServiceProvider closureProvider3;
    public final ServiceProvider composedTripleProvider18;
    public final ServiceProvider composedSettingsProvider13;
    public final ServiceProvider composedThreadProvider26;
    public final IntFactory intFactory3;
    public final IndexedFactory indexedFactory9;
    public final IndexedFactory indexedFactory1;
    public final ServiceProvider resolverLinkedProvider;
    public final ServiceProvider composedIntSetProvider;
    public final IndexedFactory indexedFactory2;
    public final IndexedFactory indexedFactory20;
    public final IndexedFactory indexedFactory6;
    public final SingletonFactory singletonFactory;
    public final IndexedFactory indexedFactory10;
    public final PairFactory pairFactory22;
    public final IndexedFactory indexedFactory18;
    public final ServiceProvider composedIndexedSetProvider;

    /**
     * settingsProvider and scriptSource are consumed only in this body. The other sources are
     * forwarded to initDependencies, and loggerSource and timerSource are used in both places.
     * settingsProvider may be null because it is wrapped with ofNullable.
     */
    public AdsServiceComponent(AppComponent appComponent, com.google.android.gms.internal.ads.u1 configHolder,
            SignalsModule signalsModule, ListenerSource listenerSource, ScriptSource scriptSource,
            LoggerSource loggerSource, TimerSource timerSource, ThreadSource threadSource,
            SettingsSource settingsSource, SettingsProvider settingsProvider) {
        // Must precede initDependencies, which dereferences this.parent at its second statement.
        // Swapping the two lines would throw a NullPointerException at parent.networkProvider.
        this.parent = appComponent;
        this.signalsModule = signalsModule;
        initDependencies(configHolder, signalsModule, listenerSource, loggerSource, timerSource, threadSource,
                settingsSource);
        // The same staticOp value is passed to dozens of factories below and in initDependencies,
        // so all of them share one reference.
        StaticOp staticOp = BindFactory.OP;
        ContextHolder contextHolder = appComponent.contextHolder;
        linkedFactory19 = new com.google.android.gms.internal.ads.c2(staticOp, contextHolder, 19);
        // ofNullable accepts a null settingsProvider, so singleFactory2 always receives an
        // OptionalProvider rather than a raw possibly-null source.
        OptionalProvider settingsProviderOptional = OptionalProvider.ofNullable(settingsProvider);
        singleFactory2 = new SingleFactory(settingsProviderOptional, 2);
        // These locals shadow the fields of the same name and capture their current values once.
        // Any later reassignment of the fields would not reach the factories built from these
        // locals.
        ServiceProvider appProvider = this.appProvider;
        ServiceProvider signalProvider = this.signalProvider;
        linkedFactory18 = new com.google.android.gms.internal.ads.c2(appProvider, signalProvider, 18);
        ServiceProvider tripleSourceProvider = appComponent.tripleSourceProvider;
        ServiceHolder serviceHolder = this.serviceHolder;
        StaticRef staticRef = CoroutineBuilders.REF;
        // tripleFactory22, linkedFactory17 and the local factories down to aggregateFactory8 are
        // each passed only to fieldSource below. tripleFactory22 is also kept as a final field.
        tripleFactory22 = new TripleFactory(staticOp, tripleSourceProvider, serviceHolder, staticRef, 22);
        ServiceProvider inspectorProvider = appComponent.inspectorProvider;
        linkedFactory17 = new com.google.android.gms.internal.ads.c2(staticOp, inspectorProvider, 17);
        ServiceProvider sharedProvider = appComponent.sharedProvider;
        ServiceProvider timerProvider = this.timerProvider;
        OptionalProvider applicationOptional = appComponent.applicationOptional;
        // aggregateFactory7 combines parent state (sharedProvider, applicationOptional) with this
        // component's timerProvider and serviceHolder. It therefore depends on initDependencies
        // having run.
        AggregateFactory aggregateFactory7 = new AggregateFactory(staticOp, sharedProvider, staticRef, timerProvider,
                serviceHolder, applicationOptional, 7);
        com.google.android.gms.internal.ads.c2 linkedFactory16 =
                new com.google.android.gms.internal.ads.c2(staticOp, serviceHolder, 16);
        ServiceProvider linkedConfigProvider = appComponent.linkedConfigProvider;
        TripleFactory tripleFactory21 = new TripleFactory(contextHolder, linkedConfigProvider, sharedProvider, staticOp,
                21);
        ServiceProvider paramSourceProvider = appComponent.paramSourceProvider;
        ParamFactory paramFactory8 = new ParamFactory(staticOp, serviceHolder, paramSourceProvider, 8);
        ConsumerFactory consumerFactory29 = new ConsumerFactory(contextHolder, 29);
        EnvironmentHolder environmentHolder = appComponent.environmentHolder;
        TripleFactory tripleFactory25 = new TripleFactory(contextHolder, staticOp, serviceHolder, environmentHolder, 25);
        SingleFactory singleFactory1 = new SingleFactory(staticOp, 1);
        PlatformHolder platformHolder = appComponent.platformHolder;
        HolderMeasurement holderMeasurement = this.holderMeasurement;
        AggregateFactory aggregateFactory8 = new AggregateFactory(platformHolder, contextHolder, staticOp,
                sharedProvider, holderMeasurement, serviceHolder, 8);
        // 39 single providers plus one collection provider
        FieldSource fieldSource = new FieldSource(39, 1);
        // Each add or addCollection call must stay in step with the counts given to FieldSource:
        // 39 add calls on the lines that follow and this one addCollection. Adding or removing an
        // entry means updating both numbers. linkedFactory13 is the only entry registered as a
        // collection rather than a single provider.
        fieldSource.addCollection(linkedFactory13);
        fieldSource.add(tripleFactory24);
        fieldSource.add(tripleFactory23);
        fieldSource.add(paramsFactory5);
        fieldSource.add(tripleFactory18);
        fieldSource.add(linkedFactory7);
        fieldSource.add(paramFactory9);
        fieldSource.add(tripleFactory19);
        fieldSource.add(linkedFactory15);
        fieldSource.add(singleFactory0);
        fieldSource.add(singleFactory8);
        fieldSource.add(linkedFactory14);
        fieldSource.add(paramFactory10);
        fieldSource.add(singleFactory9);
        fieldSource.add(tripleFactory20);
        fieldSource.add(linkedFactory10);
        fieldSource.add(linkedFactory8);
        fieldSource.add(tripleFactory26);
        // This entry, and the one two lines down, come from the parent rather than from this
        // component, so the built set mixes providers from both scopes.
        fieldSource.add(this.parent.setEntryProvider);
        fieldSource.add(linkedFactory20);
        fieldSource.add(this.parent.extraSetEntryProvider);
        fieldSource.add(singleFactory6);
        fieldSource.add(paramFactory11);
        fieldSource.add(singleFactory5);
        fieldSource.add(singleFactory7);
        fieldSource.add(linkedFactory9);
        fieldSource.add(joinFactory4);
        fieldSource.add(linkedFactory19);
        fieldSource.add(singleFactory2);
        fieldSource.add(linkedFactory18);
        fieldSource.add(tripleFactory22);
        fieldSource.add(linkedFactory17);
        fieldSource.add(aggregateFactory7);
        fieldSource.add(linkedFactory16);
        fieldSource.add(tripleFactory21);
        fieldSource.add(paramFactory8);
        fieldSource.add(consumerFactory29);
        fieldSource.add(tripleFactory25);
        fieldSource.add(singleFactory1);
        fieldSource.add(aggregateFactory8);
        // fieldSet becomes the list argument of changeFactory and is not read anywhere else.
        ProviderList fieldSet = fieldSource.build();
        AppComponent parent = this.parent;
        ServiceProvider parentProvider = this.parentProvider;
        ServiceProvider changeSourceProvider = parent.changeSourceProvider;
        ChangeFactory changeFactory = new ChangeFactory(contextHolder, fieldSet, parentProvider, changeSourceProvider);
        ServiceProvider taskProvider = parent.taskProvider;
        ServiceProvider configTripleProvider = parent.configTripleProvider;
        sharedTripleProvider = ProviderHelper.memoize(
                new TripleFactory(taskProvider, configTripleProvider, serviceHolder, signalProvider, 5));
        ServiceProvider composedSharedProvider = ComposeEmitter.fromProvider(sharedTripleProvider, 19);
        // The shared set uses an empty provider list and a single-entry collections list, so
        // composedSharedProvider is contributed as a collection and not as a single provider.
        List noSharedProviders = Collections.emptyList();
        List sharedCollections = new ArrayList<>(1);
        sharedCollections.add(composedSharedProvider);
        ServiceProvider sharedSetProvider =
                ComposeEmitter.fromSet(new ProviderList(noSharedProviders, sharedCollections), 3);
        ServiceProvider serviceGraphProvider = this.serviceGraphProvider;
        coordinatedArgCollectorFactory = new CoordinatedArgCollectorFactory(serviceGraphProvider, environmentHolder,
                listenerFactory, mapFactory, listenerPairProvider, serviceTimerProvider, platformHolder, appProvider,
                changeFactory, serviceHolder, sharedSetProvider);
        ResolverFactory resolverFactory = new ResolverFactory(contextHolder, coordinatedArgCollectorFactory,
                flagsProvider, responseFactory, platformHolder);
        resolverProvider = ProviderHelper.memoize(
                new com.google.android.gms.internal.ads.c2(resolverFactory, platformHolder, 5));
        ServiceProvider resolverOpProvider = ProviderHelper.memoize(
                new com.google.android.gms.internal.ads.c2(resolverProvider, staticOp, 2));
        // The capacities 5 and 2 match the number of additions below. The two lists are filled in
        // interleaved order, but that interleaving has no effect because order is kept only within
        // each list.
        List loggerProviders = new ArrayList<>(5);
        List loggerCollections = new ArrayList<>(2);
        loggerProviders.add(setFactory);
        loggerProviders.add(settingsPairProvider);
        loggerProviders.add(composedThreadProvider25);
        // intFactory1 and indexedFactory5 both come from initDependencies and go into the
        // collections list rather than the single-provider list.
        loggerCollections.add(intFactory1);
        loggerCollections.add(indexedFactory5);
        loggerProviders.add(pairFactory24);
        loggerProviders.add(resolverOpProvider);
        ProviderList loggerList = new ProviderList(loggerProviders, loggerCollections);
        // The memoized logger set combines loggerSource with the five single providers and two
        // collections gathered above. loggerSource also feeds every IndexedFactory and the
        // SingletonFactory built later.
        loggerSetProvider = ProviderHelper.memoize(new SetFactory(loggerSource, loggerList, 1));
        TimerValueFactory timerValueFactory = new TimerValueFactory(timerSource);
        ServiceProvider commonProvider = ProviderHelper.memoize(CommonProviders.PROVIDER);
        ServiceProvider threadBoundProvider = this.threadBoundProvider;
        ServiceProvider sourceProvider = parent.sourceProvider;
        ServiceProvider joinSourceProvider = parent.joinSourceProvider;
        this.joinProvider = ProviderHelper.memoize(new JoinFactory(threadBoundProvider, environmentHolder,
                tokenFactory, sourceProvider, timerProvider, timerValueFactory, commonProvider, taskProvider,
                joinSourceProvider, 5));
        this.codecFactory = new CodecFactory(signalsModule);
        flagFactory = new FlagFactory(timerSource);
        this.fileFactory = new FileFactory(loggerSource);
        ServiceProvider timerSignalProvider = this.timerSignalProvider;
        AggregateFactory recursiveRenderer = new AggregateFactory(applicationOptional, this.codecFactory, flagFactory,
                this.fileFactory, threadBoundProvider, timerSignalProvider, 4);
        // The string keys act as lookup names. LinkedHashMap keeps entries in insertion order, so
        // renaming a key changes how the renderer is found, and reordering puts changes the
        // iteration order.
        LinkedHashMap recursiveRenderers = MapUtil.newLinkedHashMap(1);
        recursiveRenderers.put("RecursiveRendererNative", recursiveRenderer);
        this.recursiveRendererMap = new MapProviderFactory(recursiveRenderers);
        // selfOptional wraps the component itself via the field-initialized self reference. It is
        // passed to paramFactory4, paramFactory5 and the first-party RendererFactory.
        this.selfOptional = OptionalProvider.of(this.self);
        ServiceProvider timerJoinProvider = parent.timerJoinProvider;
        ParamFactory paramFactory4 = new ParamFactory(timerProvider, this.selfOptional, timerJoinProvider, 4);
        ServiceProvider adapterSourceProvider = parent.adapterSourceProvider;
        ServiceProvider adapterProvider = parent.adapterProvider;
        // Both third-party renderers share serviceGraphProvider and the parent's adapterProvider.
        // This one reads from the parent's adapterSourceProvider, while the RTB one reads from
        // rtbSourceFactory, which wraps this component's rtbConsumerProvider.
        AdapterRendererFactory thirdPartyRenderer = new AdapterRendererFactory(serviceGraphProvider, adapterProvider,
                adapterSourceProvider, paramFactory4);
        ServiceProvider rtbConsumerProvider = this.rtbConsumerProvider;
        ServiceProvider rtbSourceProvider = parent.rtbSourceProvider;
        RtbSourceFactory rtbSourceFactory = new RtbSourceFactory(rtbConsumerProvider, rtbSourceProvider);
        ParamFactory paramFactory5 = new ParamFactory(timerProvider, this.selfOptional, environmentHolder, 5);
        AdapterRendererFactory rtbRenderer = new AdapterRendererFactory(serviceGraphProvider, adapterProvider,
                rtbSourceFactory, paramFactory5);
        // Two entries in insertion order, "ThirdPartyRenderer" then "RtbRendererNative". Together
        // with the recursive and first-party maps this gives four named renderers in total.
        LinkedHashMap thirdPartyRenderers = MapUtil.newLinkedHashMap(2);
        thirdPartyRenderers.put("ThirdPartyRenderer", thirdPartyRenderer);
        thirdPartyRenderers.put("RtbRendererNative", rtbRenderer);
        this.thirdPartyRendererMap = new MapProviderFactory(thirdPartyRenderers);
        // contextProvider and contextGroupProvider are wrapped with LazyProviderHelper.wrap
        // instead of ProviderHelper.memoize. contextProvider is used only as an input to
        // contextGroupProvider, which in turn goes only to firstPartyConfig.
        ServiceProvider contextProvider =
                LazyProviderHelper.wrap(new com.google.android.gms.internal.ads.r1(contextHolder, 1));
        ServiceProvider contextGroupProvider =
                LazyProviderHelper.wrap(new GroupFactory(contextProvider, taskProvider, staticOp, 19));
        BuilderHolder contextBuilderHolder = parent.contextBuilderHolder;
        this.contextTripleProvider = ProviderHelper.memoize(
                new TripleFactory(contextHolder, sharedProvider, contextBuilderHolder, parentProvider, 0));
        ExecutorHolder executorHolder = parent.executorHolder;
        com.google.android.gms.internal.ads.r1 executorSetter =
                new com.google.android.gms.internal.ads.r1(executorHolder, 20);
        StaticRef rendererRef = StaticRefs.REF;
        BuilderHolder rendererBuilderHolder = parent.rendererBuilderHolder;
        ServiceProvider rendererProvider = this.rendererProvider;
        ServiceProvider renderingProvider = parent.renderingProvider;
        firstPartyJoinProvider = ProviderHelper.memoize(new JoinFactory(rendererRef, timerProvider, joinSourceProvider,
                this.contextTripleProvider, environmentHolder, rendererBuilderHolder, rendererProvider, executorSetter,
                renderingProvider, 2));
        ServiceProvider firstPartyProvider = ProviderHelper.memoize(DefaultProviders.FIRST_PARTY_PROVIDER);
        ServiceProvider firstPartySourceProvider = parent.firstPartySourceProvider;
        ServiceProvider loaderProvider = parent.loaderProvider;
        ServiceProvider loadingProvider = parent.loadingProvider;
        // The first-party chain is built in dependency order: contextTripleProvider feeds
        // firstPartyJoinProvider, which feeds firstPartyLoadProvider. firstPartyConfig then
        // receives both the load and the join providers directly.
        ServiceProvider firstPartyLoadProvider = ProviderHelper.memoize(new JoinFactory(serviceHolder,
                timerJoinProvider, firstPartyJoinProvider, timerProvider, changeSourceProvider,
                firstPartySourceProvider, loaderProvider, loadingProvider, firstPartyProvider, 1));
        FirstPartyConfigFactory firstPartyConfig = new FirstPartyConfigFactory(timerProvider, contextGroupProvider,
                joinSourceProvider, environmentHolder, rendererProvider, serviceHolder, firstPartyLoadProvider,
                firstPartyJoinProvider, sharedProvider, changeSourceProvider, firstPartySourceProvider, loaderProvider,
                loadingProvider, firstPartyProvider, renderingProvider);
        // firstPartyLoader and firstPartyRendererFactory share one firstPartyConfig instance, and
        // the renderer factory also receives the loader. Both therefore work from the same
        // configuration object.
        FirstPartyLoaderFactory firstPartyLoader = new FirstPartyLoaderFactory(firstPartyConfig);
        FirstPartyRendererFactory firstPartyRendererFactory =
                new FirstPartyRendererFactory(firstPartyConfig, firstPartyLoader);
        ServiceProvider firstPartyRendererProvider = parent.firstPartyRendererProvider;
        RendererFactory firstPartyRenderer = new RendererFactory(this.selfOptional, staticOp,
                firstPartyRendererFactory, firstPartyRendererProvider, firstPartyProvider, 10);
        LinkedHashMap firstPartyRenderers = MapUtil.newLinkedHashMap(1);
        firstPartyRenderers.put("FirstPartyRenderer", firstPartyRenderer);
        MapProviderFactory firstPartyRendererMap = new MapProviderFactory(firstPartyRenderers);
        ServiceProvider rendererAggregateProvider = ProviderHelper.memoize(new AggregateFactory(applicationOptional,
                flagFactory, this.fileFactory, this.codecFactory, executorHolder, threadBoundProvider, 0));
        ServiceProvider rendererMapsProvider = ProviderHelper.memoize(new RendererFactory(this.recursiveRendererMap,
                this.thirdPartyRendererMap, firstPartyRendererMap, rendererAggregateProvider, this.signalsHolder, 4));
        ServiceProvider joinProvider = this.joinProvider;
        // rendererLoader wraps rendererMapsProvider and joinProvider. invokerFactory below
        // receives both of those directly as well as through rendererLoader.
        RendererLoaderFactory rendererLoader = new RendererLoaderFactory(sharedProvider, rendererMapsProvider,
                threadBoundProvider, joinProvider);
        this.invokerFactory = new InvokerFactory(contextHolder, serviceGraphProvider, threadBoundProvider,
                loggerSetProvider, joinProvider, loaderProvider, rendererMapsProvider, sharedProvider,
                timerSignalProvider, parentProvider, rendererLoader);
        ServiceProvider composedTaskProvider = this.composedTaskProvider;
        // closureFactory5 and composedSettingsProvider12 are the only two single providers in
        // closureSetProvider, which has no collections. They draw on composedTaskProvider and
        // settingsRendererProvider, both assigned in initDependencies.
        ClosureFactory closureFactory5 = new ClosureFactory(composedTaskProvider, 5);
        ServiceProvider composedSettingsProvider12 =
                ComposeEmitter.fromProviderWithOp(settingsRendererProvider, staticOp, 12);
        List closureProviders = new ArrayList<>(2);
        List noClosureCollections = Collections.emptyList();
        closureProviders.add(closureFactory5);
        closureProviders.add(composedSettingsProvider12);
        this.closureSetProvider = ComposeEmitter.fromSet(new ProviderList(closureProviders, noClosureCollections), 2);
        emptyOptional = OptionalProvider.ofNullable(null);
        NetworkContextFactory networkContextFactory = new NetworkContextFactory(contextHolder);
        ConfigSource configSource = parent.configSource;
        configFactory = new ConfigFactory(configSource);
        StaticRef bindRef = BindFactory.REF;
        NetworkSettings networkSettings = parent.networkSettings;
        ServiceProvider networkSourceProvider = parent.networkSourceProvider;
        StaticRef flagsRef = ChangedFlags.REF;
        ServiceProvider networkProvider = parent.networkProvider;
        ParamsFactory paramsFactory1 = new ParamsFactory(contextHolder, staticOp, bindRef, networkSettings,
                configFactory, networkSourceProvider, flagsRef, networkProvider, 1);
        collectorFactory = new CollectorFactory(networkContextFactory, paramsFactory1, networkProvider, contextHolder,
                environmentHolder);
        ListenerWrapperFactory listenerWrapper = new ListenerWrapperFactory(timerProvider);
        NetworkListenerFactory networkListener = new NetworkListenerFactory(listenerWrapper, paramsFactory1);
        ServiceProvider flagsProvider = this.flagsProvider;
        RequestRendererFactory networkRenderer = new RequestRendererFactory(contextHolder, serviceHolder,
                networkListener, staticOp, sharedProvider, flagsProvider, parentProvider, 2);
        // The single "Network" entry is wrapped with InstanceMapFactory, whereas the renderer and
        // setter maps elsewhere use MapProviderFactory.
        LinkedHashMap networkRenderers = MapUtil.newLinkedHashMap(1);
        networkRenderers.put("Network", networkRenderer);
        InstanceMapFactory networkRendererMap = new InstanceMapFactory(networkRenderers);
        // closureFactory4 and composedSettingsProvider14 are siblings of closureFactory5 and
        // composedSettingsProvider12. They draw on the same sources but use different indices and
        // go into the signal list instead of the closure set.
        ClosureFactory closureFactory4 = new ClosureFactory(composedTaskProvider, 4);
        ServiceProvider composedSettingsProvider14 =
                ComposeEmitter.fromProviderWithOp(settingsRendererProvider, staticOp, 14);
        ServiceProvider scriptProvider = parent.scriptProvider;
        ServiceProvider scriptAggregateProvider = ProviderHelper.memoize(new AggregateFactory(contextHolder,
                serviceHolder, environmentHolder, platformHolder, scriptProvider, networkProvider, 1));
        // scriptSource is used only here, combined with a memoized AggregateFactory over parent
        // context, environment, platform, script and network providers.
        ServiceProvider scriptSetProvider =
                ProviderHelper.memoize(new SetFactory(scriptSource, scriptAggregateProvider, 0));
        ServiceProvider composedThreadProvider24 = ComposeEmitter.fromProvidersWithOp(this.threadPairProvider,
                staticOp, this.consumerParamProvider, 24);
        ServiceProvider pairProvider = this.pairProvider;
        IntFactory intFactory4 = new IntFactory(pairProvider, 4);
        IndexedFactory indexedFactory14 = new IndexedFactory(loggerSource, 14);
        ServiceProvider groupSignalProvider = this.groupSignalProvider;
        PairFactory pairFactory23 = new PairFactory(groupSignalProvider, staticOp, 23);
        ServiceProvider taskSourceProvider = parent.taskSourceProvider;
        TaskFactory taskFactory = new TaskFactory(contextHolder, taskSourceProvider);
        ServiceProvider taskPairProvider = ProviderHelper.memoize(new PairFactory(taskFactory, staticOp, 28));
        // The capacities 6 and 2 match the additions below. intFactory4 and indexedFactory14 go
        // into the collections list, and the rest are single providers.
        List signalProviders = new ArrayList<>(6);
        List signalCollections = new ArrayList<>(2);
        signalProviders.add(closureFactory4);
        signalProviders.add(composedSettingsProvider14);
        signalProviders.add(scriptSetProvider);
        signalProviders.add(composedThreadProvider24);
        signalCollections.add(intFactory4);
        signalCollections.add(indexedFactory14);
        signalProviders.add(pairFactory23);
        signalProviders.add(taskPairProvider);
        ProviderList signalList = new ProviderList(signalProviders, signalCollections);
        // signalSetFactory is shared by networkGraph and requestBuilder, so both read the same
        // signal list.
        SignalSetFactory signalSetFactory = new SignalSetFactory(signalList);
        NetworkGraphFactory networkGraph = new NetworkGraphFactory(networkRendererMap, signalSetFactory);
        RequestInfoFactory requestInfoFactory = new RequestInfoFactory(contextHolder, sharedProvider);
        // Request info passes through three layers in order: factory, wrapper, then adapter. The
        // adapter adds serviceGraphProvider.
        RequestInfoWrapper requestInfoWrapper = new RequestInfoWrapper(requestInfoFactory);
        RequestInfoAdapter requestInfoAdapter = new RequestInfoAdapter(requestInfoWrapper, serviceGraphProvider);
        RequestConfigFactory requestConfigFactory = new RequestConfigFactory(contextHolder, sharedProvider);
        ComponentHolder requestComponentHolder = parent.requestComponentHolder;
        ComponentHolder responseComponentHolder = parent.responseComponentHolder;
        RequestRendererFactory requestRenderer = new RequestRendererFactory(contextHolder, requestComponentHolder,
                responseComponentHolder, flagsRef, configFactory, staticOp, bindRef, 3);
        RequestConfigAdapter requestConfigAdapter = new RequestConfigAdapter(requestConfigFactory, requestRenderer);
        RequestBuilderFactory requestBuilder = new RequestBuilderFactory(signalSetFactory, requestConfigAdapter,
                serviceGraphProvider, serviceHolder, environmentHolder, networkProvider, parentProvider, contextHolder);
        ClientFactory clientFactory = this.clientFactory;
        ProviderMap providerMap = this.providerMap;
        // Most of the graph converges in this memoized final field. It takes clientFactory,
        // providerMap (2 plus 9 named setters), invokerFactory, closureSetProvider, emptyOptional,
        // the network collector and graph, coordinatedArgCollectorFactory, timerSignalProvider and
        // the request builders.
        this.signalsCollector = ProviderHelper.memoize(new SignalsCollectorFactory(clientFactory, serviceHolder,
                serviceGraphProvider, providerMap, this.invokerFactory, this.closureSetProvider, emptyOptional,
                collectorFactory, coordinatedArgCollectorFactory, networkGraph, timerSignalProvider,
                requestInfoAdapter, requestBuilder));
        // From here each factory is a fresh instance over one of three shared sources:
        // pairProvider for IntFactory, loggerSource for IndexedFactory and SingletonFactory, and
        // composedTaskProvider for ClosureFactory. Across both phases, IntFactory indices 0
        // through 8 and ClosureFactory indices 0 through 5 each appear exactly once.
        intFactory2 = new IntFactory(pairProvider, 2);
        this.indexedFactory0 = new IndexedFactory(loggerSource, 0);
        closureFactory1 = new ClosureFactory(composedTaskProvider, 1);
        intFactory0 = new IntFactory(pairProvider, 0);
        this.indexedFactory8 = new IndexedFactory(loggerSource, 8);
        this.persistFactory = new PersistFactory(timerSource);
        this.closureFactory0 = new ClosureFactory(composedTaskProvider, 0);
        ServiceProvider settingsRendererProvider = this.settingsRendererProvider;
        composedSettingsProvider9 = ComposeEmitter.fromProviderWithOp(settingsRendererProvider, staticOp, 9);
        this.intFactory6 = new IntFactory(pairProvider, 6);
        indexedFactory4 = new IndexedFactory(loggerSource, 4);
        this.closureFactory2 = new ClosureFactory(composedTaskProvider, 2);
        composedSettingsProvider11 = ComposeEmitter.fromProviderWithOp(settingsRendererProvider, staticOp, 11);
        intFactory7 = new IntFactory(pairProvider, 7);
        indexedFactory7 = new IndexedFactory(loggerSource, 7);
        indexedFactory13 = new IndexedFactory(loggerSource, 13);
        indexedFactory17 = new IndexedFactory(loggerSource, 17);
        indexedFactory19 = new IndexedFactory(loggerSource, 19);
        indexedFactory16 = new IndexedFactory(loggerSource, 16);
        // closureProvider3 is the only ClosureFactory wrapped with ProviderHelper.memoize. The
        // others are held unwrapped.
        closureProvider3 = ProviderHelper.memoize(new ClosureFactory(composedTaskProvider, 3));
        composedTripleProvider18 = ComposeEmitter.fromProvider(sharedTripleProvider, 18);
        composedSettingsProvider13 = ComposeEmitter.fromProviderWithOp(settingsRendererProvider, staticOp, 13);
        composedThreadProvider26 = ComposeEmitter.fromProvidersWithOp(this.threadPairProvider, staticOp,
                this.consumerParamProvider, 26);
        intFactory3 = new IntFactory(pairProvider, 3);
        indexedFactory9 = new IndexedFactory(loggerSource, 9);
        indexedFactory1 = new IndexedFactory(loggerSource, 1);
        // resolverLinkedProvider is the index-3 sibling of resolverOpProvider. Both wrap the same
        // memoized resolverProvider with staticOp.
        resolverLinkedProvider = ProviderHelper.memoize(
                new com.google.android.gms.internal.ads.c2(resolverProvider, staticOp, 3));
        IntFactory intFactory5 = new IntFactory(pairProvider, 5);
        IndexedFactory indexedFactory15 = new IndexedFactory(loggerSource, 15);
        // Built like sharedSetProvider: an empty single-provider list and two collection entries,
        // intFactory5 and indexedFactory15, composed with fromSet index 1.
        List noIntProviders = Collections.emptyList();
        List intCollections = new ArrayList<>(2);
        intCollections.add(intFactory5);
        intCollections.add(indexedFactory15);
        composedIntSetProvider = ComposeEmitter.fromSet(new ProviderList(noIntProviders, intCollections), 1);
        indexedFactory2 = new IndexedFactory(loggerSource, 2);
        indexedFactory20 = new IndexedFactory(loggerSource, 20);
        indexedFactory6 = new IndexedFactory(loggerSource, 6);
        singletonFactory = new SingletonFactory(loggerSource);
        indexedFactory10 = new IndexedFactory(loggerSource, 10);
        pairFactory22 = new PairFactory(groupSignalProvider, staticOp, 22);
        indexedFactory18 = new IndexedFactory(loggerSource, 18);
        IndexedFactory indexedFactory11 = new IndexedFactory(loggerSource, 11);
        List noIndexedProviders = Collections.emptyList();
        List indexedCollections = new ArrayList<>(1);
        indexedCollections.add(indexedFactory11);
        // Unlike the other set providers, this one uses ComposeEmitter.collectSet, with
        // indexedFactory11 as its only collection entry.
        composedIndexedSetProvider =
                ComposeEmitter.collectSet(new ProviderList(noIndexedProviders, indexedCollections), 26);
    }

    // Creates the providers that the constructor builds on.
    public final void initDependencies(com.google.android.gms.internal.ads.u1 configHolder,
            SignalsModule signalsModule, ListenerSource listenerSource, LoggerSource loggerSource,
            TimerSource timerSource, ThreadSource threadSource, SettingsSource settingsSource) {
        // serviceHolder is created first because signalProvider, threadProvider, clientFactory and
        // many later factories take it as an argument.
        this.serviceHolder = new ServiceHolder(timerSource);
        AppComponent parent = this.parent;
        ServiceProvider networkProvider = parent.networkProvider;
        this.parentProvider = ProviderHelper.memoize(new SingleFactory(networkProvider, 16));
        ServiceHolder serviceHolder = this.serviceHolder;
        // The chained assignment sets the field and a local together. threadProvider and
        // timerSignalProvider below depend on the local.
        ServiceProvider signalProvider = this.signalProvider =
                ProviderHelper.memoize(new ConsumerFactory(serviceHolder, 23));
        ServiceProvider pageProvider = parent.pageProvider;
        MeasurementSource measurementSource = parent.measurementSource;
        StaticRef staticRef = CoroutineBuilders.REF;
        ServiceProvider threadProvider = this.threadProvider = ProviderHelper.memoize(
                new RendererFactory(pageProvider, measurementSource, serviceHolder, signalProvider, staticRef, 6));
        OptionalProvider applicationOptional = parent.applicationOptional;
        ContextHolder contextHolder = parent.contextHolder;
        EnvironmentHolder environmentHolder = parent.environmentHolder;
        StaticOp staticOp = BindFactory.OP;
        ServiceProvider parentProvider = this.parentProvider;
        this.clientFactory = new ClientFactory(applicationOptional, contextHolder, environmentHolder, serviceHolder,
                staticRef, parentProvider, threadProvider);
        this.mapFactory = new ModuleFactory(contextHolder);
        ServiceProvider appProvider = this.appProvider = ProviderHelper.memoize(DefaultProviders.PROVIDER);
        ModuleFactory mapFactory = this.mapFactory;
        StaticRef defaultRef = SignalDefaults.REF;
        // rendererProvider depends on mapFactory and appProvider assigned just above. It later
        // feeds the signal renderer map and settingsRendererProvider.
        this.rendererProvider = ProviderHelper.memoize(
                new RendererFactory(contextHolder, mapFactory, environmentHolder, defaultRef, appProvider, 5));
        this.signalsSourceProvider = ProviderHelper.memoize(ChangedFlags.SIGNALS_PROVIDER);
        this.rendererSourceProvider = ProviderHelper.memoize(BindFactory.RENDERER_PROVIDER);
        int mapSizeHint = MapProviderFactory.sizeHint;
        LinkedHashMap sourceMap = MapUtil.newLinkedHashMap(2);
        // The source map is keyed by zzfio constants rather than strings. It holds two entries,
        // SIGNALS then RENDERER, in insertion order.
        zzfio signalsType = zzfio.SIGNALS;
        ServiceProvider signalsSourceProvider = this.signalsSourceProvider;
        // Each provider is checked for null before insertion, so a missing provider fails here
        // with a NullPointerException with message "provider" rather than later, when the map is
        // read.
        if (signalsSourceProvider == null) {
            throw new NullPointerException("provider");
        }
        sourceMap.put(signalsType, signalsSourceProvider);
        zzfio rendererType = zzfio.RENDERER;
        ServiceProvider rendererSourceProvider = this.rendererSourceProvider;
        if (rendererSourceProvider == null) {
            throw new NullPointerException("provider");
        }
        sourceMap.put(rendererType, rendererSourceProvider);
        MapProviderFactory sourceMapFactory = new MapProviderFactory(sourceMap);
        ServiceProvider rendererProvider = this.rendererProvider;
        SignalRendererMapFactory rendererMapFactory = new SignalRendererMapFactory(rendererProvider, sourceMapFactory);
        this.sourceMapProvider = ProviderHelper.memoize(new PairFactory(staticOp, rendererMapFactory, 15));
        int listSizeHint = ProviderList.sizeHint;
        // Two static ops, SignalOps.OP then SignalDefaults.OP, form a single-provider list with no
        // collections. groupProvider combines that list with threadProvider and taskProvider.
        List signalOps = new ArrayList<>(2);
        List noSignalCollections = Collections.emptyList();
        StaticOp signalOp = SignalOps.OP;
        signalOps.add(signalOp);
        StaticOp defaultOp = SignalDefaults.OP;
        signalOps.add(defaultOp);
        ProviderList signalOpList = new ProviderList(signalOps, noSignalCollections);
        ServiceProvider taskProvider = parent.taskProvider;
        this.groupProvider = ProviderHelper.memoize(new GroupFactory(threadProvider, signalOpList, taskProvider, 28));
        List extraOps = new ArrayList<>(1);
        List noExtraCollections = Collections.emptyList();
        StaticOp extraOp = ExtraOps.OP;
        extraOps.add(extraOp);
        this.payloadProvider = new ProviderList(extraOps, noExtraCollections);
        ServiceProvider consumerProvider = this.consumerProvider =
                ProviderHelper.memoize(new ConsumerFactory(appProvider, 24));
        ProviderList payloadProvider = this.payloadProvider;
        this.payloadConsumerProvider = ProviderHelper.memoize(
                new com.google.android.gms.internal.ads.c2(payloadProvider, consumerProvider, 1));
        // composedGroupProvider must follow both groupProvider and payloadConsumerProvider,
        // because it composes the two with staticOp.
        this.composedGroupProvider =
                ComposeEmitter.fromProvidersWithOp(this.groupProvider, staticOp, this.payloadConsumerProvider, 27);
        ServiceProvider pairSourceProvider = parent.pairSourceProvider;
        // pairProvider is the shared source for every IntFactory in both phases, starting with
        // intFactory8 on the next line.
        ServiceProvider pairProvider = this.pairProvider =
                ProviderHelper.memoize(new PairFactory(pairSourceProvider, applicationOptional, 20));
        this.intFactory8 = new IntFactory(pairProvider, 8);
        // The request chain is built in dependency order: requestFactory feeds responseFactory,
        // which feeds channelFactory, which feeds payloadFactory together with flagsProvider. Each
        // step reads the field assigned by the previous one.
        this.flagsProvider = ProviderHelper.memoize(ChangedFlags.PROVIDER);
        this.requestFactory = new RequestFactory(contextHolder);
        RequestFactory requestFactory = this.requestFactory;
        ServiceProvider responseSourceProvider = parent.responseSourceProvider;
        this.responseFactory = new ResponseFactory(requestFactory, responseSourceProvider);
        ResponseFactory responseFactory = this.responseFactory;
        PlatformHolder platformHolder = parent.platformHolder;
        this.channelFactory = new ChannelFactory(responseFactory, platformHolder);
        ServiceProvider flagsProvider = this.flagsProvider;
        ChannelFactory channelFactory = this.channelFactory;
        this.payloadFactory = new PayloadFactory(flagsProvider, channelFactory);
        PayloadFactory payloadFactory = this.payloadFactory;
        payloadFactoryProvider = ProviderHelper.memoize(
                new com.google.android.gms.internal.ads.c2(payloadFactory, staticOp, 4));
        // The service graph list has two single providers, composedGroupProvider and
        // payloadFactoryProvider, and two collections, sourceMapProvider and intFactory8. All four
        // are assigned above, so this block cannot move earlier.
        List graphProviders = new ArrayList<>(2);
        List graphCollections = new ArrayList<>(2);
        ServiceProvider sourceMapProvider = this.sourceMapProvider;
        graphCollections.add(sourceMapProvider);
        ServiceProvider composedGroupProvider = this.composedGroupProvider;
        graphProviders.add(composedGroupProvider);
        IntFactory intFactory8 = this.intFactory8;
        graphCollections.add(intFactory8);
        ServiceProvider payloadFactoryProvider = this.payloadFactoryProvider;
        graphProviders.add(payloadFactoryProvider);
        ProviderList graphList = new ProviderList(graphProviders, graphCollections);
        serviceGraph = new ServiceGraph2(graphList);
        ServiceGraph2 serviceGraph = this.serviceGraph;
        ServiceProvider sharedProvider = parent.sharedProvider;
        serviceGraphProvider = ProviderHelper.memoize(new ParamFactory(staticOp, sharedProvider, serviceGraph, 16));
        NpaSettingSource npaSettingSource = parent.npaSettingSource;
        appMeasurementNpaSetter = new com.google.android.gms.internal.ads.r1(npaSettingSource, 10);
        ServiceProvider inspectorProvider = parent.inspectorProvider;
        inspectorServerDataSetter = new com.google.android.gms.internal.ads.r1(inspectorProvider, 7);
        // The first setter map holds two entries, "setAppMeasurementNPA" and
        // "setInspectorServerData". Each is null-checked before insertion, like the source map
        // above.
        LinkedHashMap settingMap = MapUtil.newLinkedHashMap(2);
        com.google.android.gms.internal.ads.r1 npaSetter = appMeasurementNpaSetter;
        if (npaSetter == null) {
            throw new NullPointerException("provider");
        }
        settingMap.put("setAppMeasurementNPA", npaSetter);
        com.google.android.gms.internal.ads.r1 serverDataSetter = inspectorServerDataSetter;
        if (serverDataSetter == null) {
            throw new NullPointerException("provider");
        }
        settingMap.put("setInspectorServerData", serverDataSetter);
        settingSetters = new MapProviderFactory(settingMap);
        // timerProvider is assigned here. The cookie setter on the next line and every later
        // timer-based factory, including those built by the constructor, read it after this point.
        ServiceProvider timerProvider = this.timerProvider =
                ProviderHelper.memoize(new TimerFactory(timerSource, contextHolder, 1));
        cookieSetter = new com.google.android.gms.internal.ads.r1(timerProvider, 11);
        ServiceProvider renderInBrowserProvider = parent.renderInBrowserProvider;
        renderInBrowserSetter = new com.google.android.gms.internal.ads.r1(renderInBrowserProvider, 9);
        // contentUrlOptedOutSetting is the only setter in this group wrapped with
        // ProviderHelper.memoize. privacyPreservingApiConsentSetter is wrapped with
        // LazyProviderHelper.wrap instead, and the rest are used unwrapped.
        contentUrlOptedOutSetting = ProviderHelper.memoize(new com.google.android.gms.internal.ads.r1(platformHolder, 3));
        contentVerticalOptedOutSetting = new com.google.android.gms.internal.ads.r1(platformHolder, 4);
        appMeasurementConsentConfigSetter = new com.google.android.gms.internal.ads.r1(contextHolder, 8);
        inspectorGestureSetter = new com.google.android.gms.internal.ads.r1(inspectorProvider, 5);
        testModeSetter = new com.google.android.gms.internal.ads.r1(inspectorProvider, 12);
        privacyPreservingApiConsentSetter = LazyProviderHelper.wrap(ConsentProviders.PROVIDER);
        HolderMeasurement holderMeasurement = this.holderMeasurement = new HolderMeasurement(contextHolder);
        topicsApiInvoker = new com.google.android.gms.internal.ads.r1(holderMeasurement, 6);
        // The capacity 9 matches the nine put calls. Together with the two-entry settingSetters,
        // providerMap ends up spanning eleven named setters.
        MapBuilder setterMap = new MapBuilder(9);
        setterMap.put("setCookie", cookieSetter);
        setterMap.put("setRenderInBrowser", renderInBrowserSetter);
        setterMap.put("contentUrlOptedOutSetting", contentUrlOptedOutSetting);
        setterMap.put("contentVerticalOptedOutSetting", contentVerticalOptedOutSetting);
        setterMap.put("setAppMeasurementConsentConfig", appMeasurementConsentConfigSetter);
        setterMap.put("setInspectorGesture", inspectorGestureSetter);
        setterMap.put("setTestMode", testModeSetter);
        setterMap.put("setPrivacyPreservingApiConsent", privacyPreservingApiConsentSetter);
        setterMap.put("invokeGetTopicsApiWithRecordObservation", topicsApiInvoker);
        MapProviderFactory setterMapFactory = setterMap.build();
        MapProviderFactory settingSetters = this.settingSetters;
        providerMap = new ProviderMap(settingSetters, setterMapFactory);
        ServiceProvider consentSourceProvider = parent.consentSourceProvider;
        ServiceProvider changeSourceProvider = parent.changeSourceProvider;
        ServiceProvider consentProvider = parent.consentProvider;
        ServiceProvider firstPartySourceProvider = parent.firstPartySourceProvider;
        consentConfigFactory = new ConsentConfigFactory(consentProvider, consentSourceProvider, changeSourceProvider,
                firstPartySourceProvider);
        // timerSignalProvider pairs timerSource with signalProvider. The constructor later passes
        // it to the recursive renderer, invokerFactory and signalsCollector.
        ServiceProvider timerSignalProvider = this.timerSignalProvider =
                ProviderHelper.memoize(new TimerFactory(timerSource, signalProvider, 0));
        ConsentConfigFactory consentConfigFactory = this.consentConfigFactory;
        ServiceProvider loaderProvider = parent.loaderProvider;
        // threadSource is used only here, combined with taskProvider, consentConfigFactory,
        // timerSignalProvider and the parent's loaderProvider.
        threadBoundProvider = ProviderHelper.memoize(new ThreadBoundFactory(threadSource, taskProvider,
                consentConfigFactory, timerSignalProvider, loaderProvider, 3));
        ServiceProvider measurementProvider = this.measurementProvider = ProviderHelper.memoize(
                new com.google.android.gms.internal.ads.c2(contextHolder, measurementSource, 21));
        // listenerSource is used only here. The resulting setFactory becomes the first single
        // provider in the constructor's logger list.
        setFactory = new SetFactory(listenerSource, measurementProvider, 4);
        // settingsSource may be null because it is wrapped with ofNullable. The resulting optional
        // feeds settingsRendererProvider and singleFactory9.
        OptionalProvider settingsOptional = this.settingsOptional = OptionalProvider.ofNullable(settingsSource);
        ServiceProvider settingsRendererProvider = this.settingsRendererProvider =
                ProviderHelper.memoize(new PairFactory(rendererProvider, settingsOptional, 16));
        // settingsPairProvider, composedThreadProvider25, intFactory1, indexedFactory5 and
        // pairFactory24, built in this stretch, are exactly the entries the constructor gathers
        // into its logger list, apart from setFactory and resolverOpProvider.
        settingsPairProvider = ProviderHelper.memoize(new PairFactory(settingsRendererProvider, staticOp, 10));
        threadPairProvider = ProviderHelper.memoize(new PairFactory(threadProvider, pageProvider, 17));
        consumerParamProvider = ProviderHelper.memoize(
                new ParamFactory(consumerProvider, firstPartySourceProvider, measurementSource, 1));
        composedThreadProvider25 =
                ComposeEmitter.fromProvidersWithOp(threadPairProvider, staticOp, consumerParamProvider, 25);
        intFactory1 = new IntFactory(pairProvider, 1);
        indexedFactory5 = new IndexedFactory(loggerSource, 5);
        ServiceProvider groupSignalProvider = this.groupSignalProvider =
                ProviderHelper.memoize(new GroupFactory(inspectorProvider, serviceHolder, signalProvider, 29));
        pairFactory24 = new PairFactory(groupSignalProvider, staticOp, 24);
        // listenerFactory must precede listenerPairProvider, which pairs it with timerProvider.
        // Both are later read by coordinatedArgCollectorFactory and paramFactory10.
        this.listenerFactory = new ListenerFactory(timerProvider);
        ListenerFactory listenerFactory = this.listenerFactory;
        this.listenerPairProvider = ProviderHelper.memoize(new PairFactory(timerProvider, listenerFactory, 29));
        ServiceProvider serviceGraphProvider = this.serviceGraphProvider;
        serviceTimerProvider = ProviderHelper.memoize(new PairFactory(serviceGraphProvider, timerProvider, 27));
        this.singleFactory3 = new SingleFactory(staticOp, 3);
        SingleFactory singleFactory3 = this.singleFactory3;
        // linkedFactory13 is the one entry the constructor adds to fieldSource with addCollection
        // instead of add.
        linkedFactory13 = new com.google.android.gms.internal.ads.c2(singleFactory3, sharedProvider, 13);
        ServiceProvider listenerPairProvider = this.listenerPairProvider;
        tripleFactory24 = new TripleFactory(staticOp, serviceHolder, listenerPairProvider, platformHolder, 24);
        // The this. prefix is needed because the constructor parameter of the same name shadows
        // the field. The parameter is what gets wrapped here.
        this.configHolder = new ConfigHolder(configHolder);
        this.signalsHolder = new SignalsHolder(signalsModule);
        SignalsHolder signalsHolder = this.signalsHolder;
        this.consumerFactory13 = new ConsumerFactory(signalsHolder, 13);
        // refConsumerList holds one single provider, staticRef, and one collection,
        // consumerFactory13. The same list object is shared by tripleFactory23, paramFactory9 and
        // singleFactory0.
        List refProviders = new ArrayList<>(1);
        List consumerCollections = new ArrayList<>(1);
        ConsumerFactory consumerFactory13 = this.consumerFactory13;
        consumerCollections.add(consumerFactory13);
        refProviders.add(staticRef);
        ProviderList refConsumerList = new ProviderList(refProviders, consumerCollections);
        ConfigHolder configHolderFactory = this.configHolder;
        tripleFactory23 = new TripleFactory(staticOp, configHolderFactory, timerProvider, refConsumerList, 23);
        // composedTaskProvider composes taskProvider with a memoized GroupFactory built over that
        // same taskProvider. The result is the shared source for tokenFactory, paramsFactory5 and
        // every ClosureFactory.
        ServiceProvider composedTaskProvider = ComposeEmitter.fromProviders(taskProvider,
                ProviderHelper.memoize(new GroupFactory(taskProvider, measurementSource, serviceHolder, 11)), 8);
        this.composedTaskProvider = composedTaskProvider;
        this.tokenFactory = new TokenFactory(composedTaskProvider);
        TokenFactory tokenFactory = this.tokenFactory;
        ServiceProvider sourceProvider = parent.sourceProvider;
        ServiceProvider configTripleProvider = parent.configTripleProvider;
        paramsFactory5 = new ParamsFactory(contextHolder, tokenFactory, sourceProvider, composedTaskProvider,
                measurementProvider, serviceHolder, threadProvider, configTripleProvider, 5);
        ServiceProvider setEntryProvider = parent.setEntryProvider;
        ServiceProvider linkedConfigProvider = parent.linkedConfigProvider;
        tripleFactory18 = new TripleFactory(setEntryProvider, serviceHolder, contextHolder, linkedConfigProvider, 18);
        linkedFactory7 = new com.google.android.gms.internal.ads.c2(taskProvider, serviceHolder, 7);
        paramFactory9 = new ParamFactory(staticOp, contextHolder, refConsumerList, 9);
        ServiceProvider rtbSourceProvider = parent.rtbSourceProvider;
        ServiceProvider scriptProvider = parent.scriptProvider;
        ServiceProvider tripleDataProvider = parent.tripleDataProvider;
        tripleFactory19 = new TripleFactory(staticOp, rtbSourceProvider, scriptProvider, tripleDataProvider, 19);
        linkedFactory15 = new com.google.android.gms.internal.ads.c2(timerProvider, staticOp, 15);
        singleFactory0 = new SingleFactory(refConsumerList, 0);
        timerHolder = new TimerHolder(timerSource);
        TimerHolder timerHolder = this.timerHolder;
        singleFactory8 = new SingleFactory(timerHolder, 8);
        linkedFactory14 = new com.google.android.gms.internal.ads.c2(contextHolder, staticOp, 14);
        paramFactory10 = new ParamFactory(listenerFactory, listenerPairProvider, contextHolder, 10);
        singleFactory9 = new SingleFactory(settingsOptional, 9);
        tripleFactory20 = new TripleFactory(staticOp, serviceHolder, environmentHolder, measurementSource, 20);
        linkedFactory10 = new com.google.android.gms.internal.ads.c2(staticOp, contextHolder, 10);
        ServiceProvider joinSourceProvider = parent.joinSourceProvider;
        // joinContextProvider is memoized and used only as the input to linkedFactory8 on the next
        // line.
        ServiceProvider joinContextProvider =
                ProviderHelper.memoize(new ParamFactory(joinSourceProvider, contextHolder, staticOp, 0));
        linkedFactory8 = new com.google.android.gms.internal.ads.c2(joinContextProvider, staticOp, 8);
        WorkerHolder workerHolder = parent.workerHolder;
        tripleFactory26 = new TripleFactory(staticOp, contextHolder, environmentHolder, workerHolder, 26);
        linkedFactory20 = new com.google.android.gms.internal.ads.c2(staticOp, contextHolder, 20);
        singleFactory6 = new SingleFactory(staticOp, 6);
        ServiceProvider taskSourceProvider = parent.taskSourceProvider;
        paramFactory11 = new ParamFactory(taskSourceProvider, staticOp, contextHolder, 11);
        singleFactory5 = new SingleFactory(staticOp, 5);
        singleFactory7 = new SingleFactory(renderInBrowserProvider, 7);
        linkedFactory9 = new com.google.android.gms.internal.ads.c2(staticOp, linkedConfigProvider, 9);
        // rtbConsumerProvider is assigned both as a field and as a local. The local feeds
        // joinFactory4 below, and the constructor rereads the field for rtbSourceFactory.
        ServiceProvider rtbConsumerProvider = this.rtbConsumerProvider =
                ProviderHelper.memoize(new ConsumerFactory(rtbSourceProvider, 26));
        ServiceProvider joinDataProvider = parent.joinDataProvider;
        ServiceProvider joinExtraProvider = parent.joinExtraProvider;
        // joinFactory4 is the last fieldSource entry built here. It mixes parent providers with
        // this component's timerProvider, serviceHolder and rtbConsumerProvider, so it must come
        // after all three.
        joinFactory4 = new JoinFactory(staticOp, sharedProvider, staticRef, joinDataProvider, timerProvider,
                serviceHolder, rtbConsumerProvider, rtbSourceProvider, joinExtraProvider, 4);
    }
}
