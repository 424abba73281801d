/*
 * Wires a graph of providers and turns it into a ServiceRuntime. The constructor reads providers
 * and values from the AppComponent, the AdsComponent, the SessionData and the HostContext, builds
 * intermediate providers and groups many of them into ProviderList sets. Later wiring takes
 * earlier fields as inputs, so the assignments run in dependency order. buildRuntime calls get()
 * on several of these fields and on providers of the two components, and assembles the results
 * with session and host values. The lock, sessionHelper and the two CacheHolder instances are
 * shared by the providers built here.
 */
package unnamed;

import com.google.android.gms.internal.ads.c2;
import com.google.android.gms.internal.ads.h3;
import com.google.android.gms.internal.ads.i2;
import com.google.android.gms.internal.ads.k1;
import com.google.android.gms.internal.ads.l1;
import com.google.android.gms.internal.ads.r1;
import com.google.android.gms.internal.ads.zzfwz;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public and final and is assigned exactly once in the constructor, so the wiring
 * is fixed once construction returns.
 */
public final class ServiceGraph extends AbstractGraph {

    public final AppComponent component;
    public final AdsComponent module;
    /**
     * A new lock per graph, handed only to the SyncProvider built around the wrapped context
     * provider for listProvider.
     */
    public final LockObject lock;
    public final SessionData session;
    public final HostContext host;
    /**
     * cacheA and cacheB are used only in the dispatcher wiring: cacheB by the ServiceFactoryC
     * behind cachedService, cacheA by the BridgeFactory behind cachedBridge.
     */
    public final CacheHolder cacheA;
    public final CacheHolder cacheB;
    /**
     * One SessionHelper over the session data is passed to many factories below, so they all share
     * this instance.
     */
    public final SessionHelper sessionHelper;

    /**
     * Nine of these fields are read through get() in buildRuntime: listProvider,
     * interceptorProvider, constantProvider, reportProvider, tokenProvider, storageProvider,
     * clientProvider, resolverProvider and stateProvider. Changing what one of them provides
     * breaks the matching cast there.
     */
    public final Provider configProvider;
    public final Provider settingsProvider;
    public final Provider pipelineProvider;
    public final ContextFactory contextProvider;
    public final Provider listProvider;
    public final Provider constantProvider;
    public final Provider mergedProvider;
    public final Provider defaultsProvider;
    public final Provider factoryProvider;
    public final Provider coreProvider;
    public final k1 firstGate;
    public final k1 secondGate;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final Provider networkProvider;
    public final Provider requestProvider;
    public final Provider tokenProvider;
    public final Provider storageProvider;
    public final Provider bundleProvider;
    public final Provider authProvider;
    public final Provider reportProvider;
    public final Provider listenerProvider;
    public final Provider interceptorProvider;
    public final Provider stateProvider;
    public final Provider combinedProvider;
    public final Provider timerProvider;
    public final Provider sinkProvider;
    public final Provider clientProvider;
    public final Provider resolverProvider;
    public final Provider routerProvider;
    public final Provider loaderProvider;
    public final Provider dispatcherProvider;
    public final Provider observerProvider;

    /**
     * Each provider is built from locals and fields assigned above it, so a block can move only
     * below the blocks it reads from.
     */
    public ServiceGraph(AppComponent appComponent, AdsComponent adsComponent, SessionData sessionData, HostContext hostContext) {
        super(1);
        this.component = appComponent;
        this.module = adsComponent;
        this.lock = new LockObject(0);
        this.session = sessionData;
        this.host = hostContext;
        this.cacheA = new CacheHolder(24);
        this.cacheB = new CacheHolder(27);
        this.sessionHelper = new SessionHelper(sessionData);

        Provider contextSource = adsComponent.appContextProvider;
        ConfigRef configRef = appComponent.primaryConfig;
        // configProvider combines the app context, the session helper and the primary config. It
        // is wrapped by ProviderDelegate twice: with 1 for listProvider and with 2 for the
        // interceptor set.
        this.configProvider = ProviderFactory.scoped(new CombinedFactory(contextSource, sessionHelper, configRef, 17));
        Provider configItem = ProviderFactory.scoped(new ProviderDelegate(configProvider, 1));

        Provider storeSource = ProviderFactory.scoped(new r1(appComponent.storeProvider, 13));
        // settingsProvider must be assigned before contextSourceB, which takes it as input. It is
        // also the third argument of every Providers.transformed call on pipelineProvider.
        this.settingsProvider = ProviderFactory.scoped(new r1(sessionHelper, 14));
        Holder appSource = adsComponent.appHolder;
        Provider contextSourceB = ProviderFactory.scoped(new CombinedFactory(appComponent.moduleRef, settingsProvider, appSource, 4));
        Provider ctxProvider = ProviderFactory.scoped(new k1(appComponent.dataComponent, contextSourceB, 5));
        Transform optionsTransform = ChangedFlags.optionsTransform;
        // pipelineSource takes contextSourceB, storeSource and ChangedFlags.optionsTransform.
        // storeSource also feeds pipelineProvider directly, and contextSourceB reaches it through
        // ctxProvider.
        Provider pipelineSource = ProviderFactory.scoped(new CombinedFactory(contextSourceB, storeSource, optionsTransform, 2));
        Provider handlerSource = appComponent.handler;
        Provider jobSource = appComponent.jobSource;
        this.pipelineProvider = ProviderFactory.scoped(new ServiceFactory(storeSource, ctxProvider, handlerSource, pipelineSource, jobSource, 0));
        // stateTransform, a single StateFactory value, is passed to many wrappers and factories
        // below; pipelineSource above is the one place that takes optionsTransform instead.
        Transform stateTransform = StateFactory.stateTransform;
        // Providers.transformed is called with pipelineProvider, stateTransform and
        // settingsProvider four times, with 5, 3, 7 and 6 as the last argument. Each result goes
        // into the second list of its ProviderList.
        Provider pipelineTransform = Providers.transformed(pipelineProvider, stateTransform, settingsProvider, 5);
        // contextProvider is a ContextFactory over the host context, not wrapped by
        // ProviderFactory.scoped. The same instance feeds the SyncProvider chain, coreProvider and
        // networkProvider.
        this.contextProvider = new ContextFactory(hostContext);
        WrappedProvider wrapped = new WrappedProvider(contextProvider);
        SyncProvider sync = new SyncProvider(this.lock, wrapped, 3);
        int marker = ProviderList.marker;
        // Each ArrayList pair here has capacities equal to the number of adds that follow (2 and 3
        // here) and becomes one ProviderList. ArrayList grows past its capacity, so these numbers
        // are sizing hints, not limits.
        ArrayList listItems = new ArrayList(2);
        ArrayList listCollections = new ArrayList(3);
        // The list an entry joins follows one pattern throughout the constructor. ProviderItemA
        // and ProviderItemB values, pipelineProvider transforms and AdapterFactory wrappers of
        // tokenProvider go into the second list. ProviderItemD values, locals typed k1,
        // constant/handler combinations and primary/secondary transforms go into the first.
        ProviderItemA inputA = module.inputItemA;
        ((List) listCollections).add(inputA);
        ProviderItemB inputB = module.inputItemB;
        ((List) listCollections).add(inputB);
        ((List) listItems).add(configItem);
        ((List) listCollections).add(pipelineTransform);
        ((List) listItems).add(sync);
        // listProvider is later wrapped in Holder for the router set, and buildRuntime casts its
        // value to ServiceInfo.
        this.listProvider = Providers.ofSet(new ProviderList((List) listItems, (List) listCollections), 23);

        // constantProvider is combined with the app handler in six Providers.combined calls and
        // one k1, and buildRuntime reads it as NetworkInfo.
        this.constantProvider = ProviderFactory.scoped(ComponentSupport.constantFactory);
        AppComponent app = component;
        this.mergedProvider = Providers.combined(constantProvider, app.handler, 18);
        // infoFactory and stateFactory are built once from the session data. infoFactory is shared
        // by coreProvider, primaryProvider and secondaryProvider; stateFactory goes only into
        // runtimeSource.
        SessionInfoFactory infoFactory = new SessionInfoFactory(sessionData);
        SessionStateFactory stateFactory = new SessionStateFactory(sessionData);
        DataComponent dataComponent = app.dataComponent;
        Provider dataSource = ProviderFactory.scoped(new Holder(dataComponent, 25));
        this.defaultsProvider = ProviderFactory.scoped(Constants.defaultsFactory);
        ScopeConfig scopeConfig = app.scopeConfig;
        Provider scopeSource = app.scopeSource;
        Provider appSourceB = app.appProvider;
        // factoryProvider reads dataSource and defaultsProvider, both assigned just above, and is
        // reused by runtimeSource and dispatcherProvider.
        this.factoryProvider = ProviderFactory.scoped(new SettingsFactory(dataComponent, scopeConfig, dataSource, defaultsProvider, stateTransform, scopeSource, appSourceB, 0));
        Provider cacheSourceA = app.primaryCache;
        Provider cacheSourceB = app.secondaryCache;
        SessionHelper helper = sessionHelper;
        AdsComponent ads = module;
        Provider client = ads.clientProvider;
        Provider runtimeSource = ProviderFactory.scoped(new ServiceFactoryB(cacheSourceA, cacheSourceB, helper, stateFactory, factoryProvider, client, 10));
        HostModuleOptions hostOptions = new HostModuleOptions(1, hostContext);
        Provider handlerRef = app.handler;
        Provider appRef = app.appProvider;
        Provider fetchSource = ads.fetchProvider;
        Provider auxiliarySource = app.auxiliary;
        Provider cacheRef = ads.cacheSource;
        Provider clientRef = ads.clientProvider;
        ProviderItemC timerItem = ads.timerItem;
        // RuntimeFactory takes thirteen inputs by position. Many share the type Provider, so
        // swapping two of them still compiles but wires the wrong source.
        this.coreProvider = ProviderFactory.scoped(new RuntimeFactory(dataComponent, handlerRef, appRef, infoFactory, helper, fetchSource, runtimeSource, hostOptions, contextProvider,
                auxiliarySource, cacheRef, clientRef, timerItem));
        // coreProvider is wrapped in a new k1 with stateTransform six times (11, 13, 10, 15, 14,
        // 12). Each wrapper joins a different set: bundle, request, auth, report, interceptor and
        // client.
        this.firstGate = new k1(coreProvider, stateTransform, 11);
        Provider mainSource = ProviderFactory.scoped(new k1(helper, app.mainProvider, 4));
        this.secondGate = new k1(mainSource, stateTransform, 26);
        Provider workSource = app.workProvider;
        Provider tertiaryCache = app.tertiaryCache;
        Provider primaryCache = app.primaryCache;
        // primaryProvider and secondaryProvider are used only together with stateTransform: in
        // three Providers.transformed calls (15, 14, 12) and in the CombinedFactory behind
        // sinkSource.
        this.primaryProvider = ProviderFactory.scoped(new ServiceFactoryB(dataComponent, workSource, tertiaryCache, infoFactory, helper, primaryCache, 3));
        Provider workRef = app.workProvider;
        Provider primaryCacheRef = app.primaryCache;
        Provider generalSource = app.generalProvider;
        Provider metricsSource = ads.metricsSource;
        this.secondaryProvider = ProviderFactory.scoped(new SettingsFactory(dataComponent, workRef, infoFactory, helper, primaryCacheRef, generalSource, metricsSource, 4));
        Provider secondaryItem = Providers.transformed(primaryProvider, stateTransform, secondaryProvider, 15);
        Provider handlerSourceB;
        // handlerSourceB is assigned inside the argument list, so it already holds app.handler
        // when handlerCombined reads it on the next line.
        Provider handlerPair = ProviderFactory.scoped(new k1(constantProvider, handlerSourceB = app.handler, 20));
        Provider handlerCombined = Providers.combined(constantProvider, handlerSourceB, 23);
        ArrayList inputItems = new ArrayList(1);
        ArrayList inputCollections = new ArrayList(1);
        ProviderItemB inputC = module.inputItemC;
        ((List) inputCollections).add(inputC);
        ((List) inputItems).add(handlerCombined);
        // inputList does not go through Providers.ofSet. It goes into a scoped k1 with the helper,
        // and that result is wrapped again in a k1 with stateTransform before joining the request
        // set.
        ProviderList inputList = new ProviderList((List) inputItems, (List) inputCollections);
        SessionHelper helperRef = sessionHelper;
        Provider inputSource = ProviderFactory.scoped(new k1(inputList, helperRef, 27));
        k1 inputGate = new k1(inputSource, stateTransform, 6);
        k1 coreGate = new k1(coreProvider, stateTransform, 13);
        Provider pipelineItem = Providers.transformed(pipelineProvider, stateTransform, settingsProvider, 3);
        AppComponent networkApp = component;
        DataComponent networkData = networkApp.dataComponent;
        ModuleRef networkModuleRef = networkApp.moduleRef;
        Holder lifecycle = module.lifecycleSource;
        // networkProvider is wrapped by AdapterFactory three times (4, 5, 6), once each for the
        // request, interceptor and combined sets.
        this.networkProvider = ProviderFactory.scoped(new ServiceFactory(networkData, contextProvider, helperRef, networkModuleRef, lifecycle, 2));
        AdapterFactory networkAdapter = new AdapterFactory(hostContext, networkProvider, 4);
        ArrayList requestItems = new ArrayList(7);
        ArrayList requestCollections = new ArrayList(3);
        ProviderItemD settingsItem = module.settingsItem;
        ((List) requestItems).add(settingsItem);
        Provider settingsSource = module.settingsSource;
        ((List) requestItems).add(settingsSource);
        ProviderItemA reportSource = module.reportSource;
        ((List) requestCollections).add(reportSource);
        ProviderItemB settingsItemB = module.settingsItemB;
        ((List) requestCollections).add(settingsItemB);
        ((List) requestItems).add(secondaryItem);
        ((List) requestItems).add(handlerPair);
        ((List) requestItems).add(inputGate);
        ((List) requestItems).add(coreGate);
        ((List) requestCollections).add(pipelineItem);
        ((List) requestItems).add(networkAdapter);
        this.requestProvider = Providers.ofSet(new ProviderList((List) requestItems, (List) requestCollections), 22);
        ReportFactory reportFactory = new ReportFactory(sessionData);
        AppComponent tokenApp = component;
        Provider tokenAppSource = tokenApp.appProvider;
        // tokenProvider must follow requestProvider, its first input. Four AdapterFactory wrappers
        // of it (8, 3, 0, 9) go into the bundle, sink, client and dispatch sets, and buildRuntime
        // reads it as the ConfigSource passed to host.collect.
        this.tokenProvider = ProviderFactory.scoped(new ServiceFactory(requestProvider, helper, tokenAppSource, stateTransform, reportFactory, 1));
        AdapterFactory tokenAdapter = new AdapterFactory(hostContext, tokenProvider, 8);
        AdsComponent storageAds = module;
        ContextRef contextHolder = storageAds.contextHolder;
        // provisionFactory and tokenFactory are inputs of storageProvider only. storageProvider is
        // bridged with stateTransform into the bundle set and read in buildRuntime as a
        // DataSource.
        ProvisionFactory provisionFactory = new ProvisionFactory(tokenApp.dataComponent, contextHolder);
        TokenFactory tokenFactory = new TokenFactory(hostContext);
        DataComponent storageData = tokenApp.dataComponent;
        Provider timeSource = tokenApp.timeProvider;
        Holder storageLifecycle = storageAds.lifecycleSource;
        this.storageProvider = ProviderFactory.scoped(new ServiceFactory(provisionFactory, storageData, timeSource, tokenFactory, storageLifecycle, 3));
        BridgeFactory storageBridge = new BridgeFactory(hostContext, storageProvider, stateTransform, 2);
        ArrayList bundleItems = new ArrayList(6);
        ArrayList bundleCollections = new ArrayList(3);
        ProviderItemD reportItem = module.reportItem;
        ((List) bundleItems).add(reportItem);
        ProviderItemA reportItemA = module.reportItemA;
        ((List) bundleCollections).add(reportItemA);
        ProviderItemB reportItemB = module.reportItemB;
        ((List) bundleCollections).add(reportItemB);
        Holder reportProviderSource = module.reportProviderSource;
        ((List) bundleItems).add(reportProviderSource);
        ((List) bundleItems).add(mergedProvider);
        ((List) bundleItems).add(firstGate);
        ((List) bundleItems).add(secondGate);
        ((List) bundleCollections).add(tokenAdapter);
        ((List) bundleItems).add(storageBridge);
        // bundleProvider is read four more times: by stateProvider, by bundleTransform for the
        // loader set, and directly by dispatcherProvider and observerProvider.
        this.bundleProvider = Providers.ofSet(new ProviderList((List) bundleItems, (List) bundleCollections), 24);

        Provider authSecondary = Providers.transformed(primaryProvider, stateTransform, secondaryProvider, 14);
        AppComponent authApp = component;
        Provider authHandler = Providers.combined(constantProvider, authApp.handler, 17);
        ContextRef authContext = module.contextHolder;
        // Of the k1 wrappers that take stateTransform, queueGate is the only one passed through
        // ProviderFactory.scoped, and it joins the second list rather than the first.
        Provider queueSource = ProviderFactory.scoped(new k1(authApp.queueProvider, authContext, 16));
        Provider queueGate = ProviderFactory.scoped(new k1(queueSource, stateTransform, 24));
        k1 authGate = new k1(coreProvider, stateTransform, 10);
        ArrayList authItems = new ArrayList(5);
        ArrayList authCollections = new ArrayList(3);
        ProviderItemD eventItem = module.eventItem;
        ((List) authItems).add(eventItem);
        Provider eventSource = module.eventSource;
        ((List) authItems).add(eventSource);
        ProviderItemA eventItemB = module.eventItemB;
        ((List) authCollections).add(eventItemB);
        ProviderItemB eventItemC = module.eventItemC;
        ((List) authCollections).add(eventItemC);
        ((List) authItems).add(authSecondary);
        ((List) authItems).add(authHandler);
        ((List) authCollections).add(queueGate);
        ((List) authItems).add(authGate);
        this.authProvider = Providers.ofSet(new ProviderList((List) authItems, (List) authCollections), 21);

        k1 reportGate = new k1(coreProvider, stateTransform, 15);
        ArrayList reportItems = new ArrayList(1);
        ArrayList reportCollections = new ArrayList(1);
        ProviderItemB eventItemD = module.eventItemD;
        ((List) reportCollections).add(eventItemD);
        ((List) reportItems).add(reportGate);
        // reportProvider uses Providers.fromSet rather than ofSet, as do listenerProvider,
        // sinkProvider, loaderProvider and the inner router set; buildRuntime reads it as
        // CacheInfo.
        this.reportProvider = Providers.fromSet(new ProviderList((List) reportItems, (List) reportCollections), 5);

        Provider secondaryCacheSource = component.secondaryCache;
        Provider shareSource = ProviderFactory.scoped(new k1(sessionHelper, secondaryCacheSource, 28));
        k1 shareGate = new k1(shareSource, stateTransform, 9);
        ArrayList shareItems = new ArrayList(1);
        ArrayList shareCollections = new ArrayList(1);
        ProviderItemB shareItem = module.shareItem;
        ((List) shareCollections).add(shareItem);
        ((List) shareItems).add(shareGate);
        ProviderList shareList = new ProviderList((List) shareItems, (List) shareCollections);
        // Built for its side effects only; the result is not kept.
        ProviderFactory.scoped(new Holder(shareList, 7));

        Provider listenerHandler = Providers.combined(constantProvider, component.handler, 25);
        ArrayList listenerItems = new ArrayList(1);
        ArrayList listenerCollections = new ArrayList(1);
        ProviderItemB shareItemB = module.shareItemB;
        ((List) listenerCollections).add(shareItemB);
        ((List) listenerItems).add(listenerHandler);
        this.listenerProvider = Providers.fromSet(new ProviderList((List) listenerItems, (List) listenerCollections), 6);

        Provider configDelegate = ProviderFactory.scoped(new ProviderDelegate(configProvider, 2));
        k1 interceptorGate = new k1(coreProvider, stateTransform, 14);
        AdapterFactory networkAdapterB = new AdapterFactory(hostContext, networkProvider, 5);
        AdsComponent interceptorAds = module;
        Provider interceptorContext = interceptorAds.appContextProvider;
        ModuleRef interceptorModuleRef = component.moduleRef;
        ContextRef interceptorContextHolder = interceptorAds.contextHolder;
        ServiceFactoryC interceptorFactory = new ServiceFactoryC(hostContext, interceptorContext, interceptorModuleRef, sessionHelper, interceptorContextHolder, 2);
        // The builder's 8 and 4 match the number of addProvider and addCollectionProvider calls
        // that follow.
        ListBuilder builder = new ListBuilder(8, 4);
        builder.addProvider(module.debugItem);
        builder.addCollectionProvider(module.debugItemB);
        builder.addProvider(module.tokenItem);
        builder.addProvider(module.tokenItemB);
        builder.addCollectionProvider(module.policyItem);
        builder.addCollectionProvider(module.mediaItem);
        builder.addCollectionProvider(module.mediaItemB);
        builder.addProvider(module.mediaItemC);
        builder.addProvider(configDelegate);
        builder.addProvider(interceptorGate);
        builder.addProvider(networkAdapterB);
        builder.addProvider(interceptorFactory);
        this.interceptorProvider = Providers.ofSet(builder.build(), 25);
        // stateProvider wraps bundleProvider, so it must come after it. A ProviderDelegate over it
        // joins the combined set, and buildRuntime reads it as ParamInfo.
        this.stateProvider = Providers.wrapped(bundleProvider, 17);
        ProviderDelegate stateDelegate = new ProviderDelegate(stateProvider, 0);
        Provider combinedHandler = Providers.combined(constantProvider, component.handler, 22);
        Provider combinedPipeline = Providers.transformed(pipelineProvider, stateTransform, settingsProvider, 7);
        AdapterFactory networkAdapterC = new AdapterFactory(hostContext, networkProvider, 6);
        ArrayList combinedItems = new ArrayList(3);
        ArrayList combinedCollections = new ArrayList(2);
        ProviderItemB debugItemC = module.debugItemC;
        ((List) combinedCollections).add(debugItemC);
        ((List) combinedItems).add(stateDelegate);
        ((List) combinedItems).add(combinedHandler);
        ((List) combinedCollections).add(combinedPipeline);
        ((List) combinedItems).add(networkAdapterC);
        this.combinedProvider = Providers.ofSet(new ProviderList((List) combinedItems, (List) combinedCollections), 28);

        // Collections.emptyList() is immutable, and add on it throws
        // UnsupportedOperationException. To give this set a first-list entry, replace it with an
        // ArrayList; the same applies to resolverCollections, loaderCollections and dispatchItems.
        List timerItems = Collections.emptyList();
        ArrayList timerCollections = new ArrayList(1);
        ProviderItemB debugItemD = module.debugItemD;
        ((List) timerCollections).add(debugItemD);
        ProviderList timerList = new ProviderList((List) timerItems, (List) timerCollections);
        // timerList goes into a scoped Holder rather than a set provider, and observerProvider is
        // the only reader of timerProvider.
        this.timerProvider = ProviderFactory.scoped(new Holder(timerList, 9));
        Provider sinkSource = ProviderFactory.scoped(new CombinedFactory(primaryProvider, stateTransform, secondaryProvider, 13));
        AdapterFactory sinkAdapter = new AdapterFactory(hostContext, tokenProvider, 3);
        ArrayList sinkItems = new ArrayList(1);
        ArrayList sinkCollections = new ArrayList(1);
        ((List) sinkItems).add(sinkSource);
        ((List) sinkCollections).add(sinkAdapter);
        // sinkProvider is read only by observerProvider.
        this.sinkProvider = Providers.fromSet(new ProviderList((List) sinkItems, (List) sinkCollections), 0);

        AppComponent clientApp = component;
        Provider clientHandler = Providers.combined(constantProvider, clientApp.handler, 19);
        k1 clientGate = new k1(coreProvider, stateTransform, 12);
        AdapterFactory tokenAdapterB = new AdapterFactory(hostContext, tokenProvider, 0);
        Provider clientSource = module.clientProvider;
        // clientProvider takes the app data component and the ads client provider. Two
        // AdapterFactory wrappers of it (1, 2) join the client and router sets, and buildRuntime
        // reads it as a ReportSource.
        this.clientProvider = ProviderFactory.scoped(new c2(clientApp.dataComponent, clientSource, 24));
        AdapterFactory clientAdapter = new AdapterFactory(hostContext, clientProvider, 1);
        ArrayList clientItems = new ArrayList(3);
        ArrayList clientCollections = new ArrayList(2);
        ProviderItemB tokenItemC = module.tokenItemC;
        ((List) clientCollections).add(tokenItemC);
        ((List) clientItems).add(clientHandler);
        ((List) clientItems).add(clientGate);
        ((List) clientCollections).add(tokenAdapterB);
        ((List) clientItems).add(clientAdapter);
        ProviderList clientList = new ProviderList((List) clientItems, (List) clientCollections);
        // clientList is not turned into a set provider. SingleProvider wraps it, and MultiProvider
        // combines that with resolverList, stateTransform and the app provider into
        // resolverProvider, which buildRuntime reads as ConfigHolder.
        SingleProvider clientSingle = new SingleProvider(clientList);
        Provider resolverSecondary = Providers.transformed(primaryProvider, stateTransform, secondaryProvider, 12);
        ArrayList resolverItems = new ArrayList(1);
        List resolverCollections = Collections.emptyList();
        ((List) resolverItems).add(resolverSecondary);
        ProviderList resolverList = new ProviderList((List) resolverItems, (List) resolverCollections);
        Provider resolverAppSource = component.appProvider;
        this.resolverProvider = ProviderFactory.scoped(new MultiProvider(clientSingle, resolverList, stateTransform, resolverAppSource, 6));

        // listProvider is wrapped in a scoped Holder, then in a second Holder that joins the
        // router set's second list.
        Provider listHolder = ProviderFactory.scoped(new Holder(listProvider, 12));
        Holder listWrapper = new Holder(listHolder, 10);
        AdapterFactory clientAdapterB = new AdapterFactory(hostContext, clientProvider, 2);
        ArrayList routerItems = new ArrayList(1);
        ArrayList routerCollections = new ArrayList(1);
        ((List) routerCollections).add(listWrapper);
        ((List) routerItems).add(clientAdapterB);
        // routerProvider is not passed through ProviderFactory.scoped; it combines
        // combinedProvider with the set built from clientAdapterB and listWrapper.
        this.routerProvider = Providers.combined(this.combinedProvider, Providers.fromSet(new ProviderList((List) routerItems, (List) routerCollections), 4), 29);
        Provider bundleTransform = ProviderFactory.scoped(new TransformFactory(bundleProvider, sessionHelper, 7));
        AdapterFactory loaderAdapter = new AdapterFactory(hostContext, bundleTransform, 7);
        ArrayList loaderItems = new ArrayList(1);
        List loaderCollections = Collections.emptyList();
        ((List) loaderItems).add(loaderAdapter);
        this.loaderProvider = Providers.fromSet(new ProviderList((List) loaderItems, (List) loaderCollections), 8);

        Provider dispatchPipeline = Providers.transformed(pipelineProvider, stateTransform, settingsProvider, 6);
        AdapterFactory tokenAdapterC = new AdapterFactory(hostContext, tokenProvider, 9);
        List dispatchItems = Collections.emptyList();
        ArrayList dispatchCollections = new ArrayList(3);
        ProviderItemB tokenItemD = module.tokenItemD;
        ((List) dispatchCollections).add(tokenItemD);
        ((List) dispatchCollections).add(dispatchPipeline);
        ((List) dispatchCollections).add(tokenAdapterC);
        ProviderList dispatchList = new ProviderList((List) dispatchItems, (List) dispatchCollections);
        AdsComponent dispatchAds = module;
        Provider dispatchContext = dispatchAds.appContextProvider;
        SessionHelper dispatchHelper = sessionHelper;
        // contextList pairs the app context and the helper with dispatchList. That list has only
        // second-list entries: tokenItemD, a pipeline transform and a tokenProvider adapter.
        Provider contextList = ProviderFactory.scoped(new CombinedFactory(dispatchContext, dispatchList, dispatchHelper, 18));
        Provider cacheContext = dispatchAds.appContextProvider;
        AppComponent dispatchApp = component;
        ModuleRef dispatchModuleRef = dispatchApp.moduleRef;
        ConfigRef secondaryConfig = dispatchApp.secondaryConfig;
        // cachedService must exist before cachedBridge, which takes it together with cacheA. Both
        // are also passed to dispatcherProvider.
        Provider cachedService = ProviderFactory.scoped(new ServiceFactoryC(cacheB, cacheContext, dispatchModuleRef, dispatchHelper, secondaryConfig, 1));
        Provider bridgeContext = dispatchAds.appContextProvider;
        Provider cachedBridge = ProviderFactory.scoped(new BridgeFactory(cacheA, bridgeContext, cachedService, 1));
        AdapterFactory handlerAdapter = new AdapterFactory(hostContext, dispatchApp.handler, 10);
        ArrayList policyItems = new ArrayList(1);
        ArrayList policyCollections = new ArrayList(1);
        ProviderItemB policyItemB = module.policyItemB;
        ((List) policyCollections).add(policyItemB);
        ((List) policyItems).add(handlerAdapter);
        ProviderList policyList = new ProviderList((List) policyItems, (List) policyCollections);
        Provider policySource = ProviderFactory.scoped(new r1(policyList, 29));
        Provider auth = authProvider;
        Provider bundle = bundleProvider;
        AdsComponent resultAds = module;
        Provider sessionInfoSource = resultAds.sessionInfo;
        Provider combined = combinedProvider;
        Provider mediaSource = resultAds.mediaSource;
        AppComponent resultApp = component;
        Provider resultHandler = resultApp.handler;
        Provider resultAuxiliary = resultApp.auxiliary;
        Provider resultPrimaryCache = resultApp.primaryCache;
        Provider resultSecondaryCache = resultApp.secondaryCache;
        Provider resultTertiaryCache = resultApp.tertiaryCache;
        Provider resultGeneral = resultApp.generalProvider;
        Provider listener = listenerProvider;
        // MultiFactory receives nineteen arguments typed Provider, then 1. Their order alone ties
        // each one to its slot.
        this.dispatcherProvider = ProviderFactory.scoped(new MultiFactory(auth, bundle, sessionInfoSource, combined, mediaSource, resultHandler, contextList, pipelineProvider, cachedBridge,
                cachedService, resultAuxiliary, policySource, resultPrimaryCache, resultSecondaryCache, resultTertiaryCache, resultGeneral, listener, factoryProvider, defaultsProvider, 1));
        Provider mediaSourceB = resultAds.mediaSource;
        // observerProvider is assigned last and takes eleven providers by position. These include
        // requestProvider, interceptorProvider, resolverProvider, timerProvider, loaderProvider
        // and sinkProvider, all assigned above.
        this.observerProvider = ProviderFactory.scoped(new ComposeFactory(auth, listener, requestProvider, bundle, interceptorProvider, resolverProvider, mediaSourceB, timerProvider, combined, loaderProvider, sinkProvider, 1));
    }

    /**
     * Builds a new ServiceRuntime on each call from get() results of this graph's providers and
     * the two components' providers. session.scope and session.store are checked with
     * Checks.requireNonNull before use. Each cast throws ClassCastException if a provider yields
     * another type.
     */
    public final ServiceRuntime buildRuntime() {
        SessionData session = this.session;
        ScopeInfo scope = (ScopeInfo) session.scope;
        Checks.requireNonNull(scope);
        // session.store is read and checked three times, each for a different consumer, so each
        // use takes the field's value at that moment.
        i2 store = (i2) session.store;
        Checks.requireNonNull(store);
        ServiceInfo serviceInfo = (ServiceInfo) listProvider.get();
        PolicyInfo policy = (PolicyInfo) interceptorProvider.get();
        AdsComponent module = this.module;
        SettingsInfo settings = module.networkModule.settingsInfo;
        i2 store2 = (i2) session.store;
        Checks.requireNonNull(store2);
        String name = (String) session.name;
        TokenInfo tokenInfo = (TokenInfo) module.tokenProvider.get();
        ClockInfo info = session.buildInfo();
        String handlerName = (String) module.handlerProvider.get();
        // RequestFactory combines the store, the session name, the ads token, the session's clock
        // info and the handler name, and becomes one of the nine parts of RuntimeConfig.
        RequestFactory requestInfo = new RequestFactory(store2, name, tokenInfo, info, handlerName);
        NetworkInfo networkInfo = (NetworkInfo) constantProvider.get();
        // The builder from zzfwz.y(2) is passed the network module's base sources through h. It
        // then gets, through g, one SourceInfo pairing the ads handler source's ListenerInfo with
        // the Dispatcher in l1.a, and the result of i becomes the ReportInfo.
        h3 builder = zzfwz.y(2);
        builder.h(module.networkModule.baseSources);
        ListenerInfo listenerInfo = (ListenerInfo) module.handlerSource.get();
        Dispatcher dispatcher = l1.a;
        Checks.requireNonNull(dispatcher);
        builder.g(new SourceInfo(listenerInfo, dispatcher));
        zzfwz sources = builder.i();
        ReportInfo reportInfo = new ReportInfo(sources);
        CacheInfo cacheInfo = (CacheInfo) reportProvider.get();
        RuntimeConfig runtimeConfig = new RuntimeConfig(scope, store, serviceInfo, policy, settings,
                requestInfo, networkInfo, reportInfo, cacheInfo);
        android.content.Context context = (android.content.Context) module.appContextProvider.get();
        HostContext host = this.host;
        HostModule hostModule = (HostModule) host.primaryModule;
        HostModuleB hostModuleB = (HostModuleB) host.secondaryModule;
        // The second builder is passed, through h, the set host.collect returns for
        // tokenProvider's ConfigSource. Through g it then gets two SourceInfo values, for
        // storageProvider's DataSource and clientProvider's ReportSource, both paired with the
        // Dispatcher in l1.f.
        h3 builder2 = zzfwz.y(3);
        java.util.Set set = host.collect((ConfigSource) tokenProvider.get());
        Checks.requireNonNull(set);
        builder2.h(set);
        DataSource dataSource = (DataSource) storageProvider.get();
        Dispatcher dispatcher2 = l1.f;
        builder2.g(new SourceInfo(dataSource, dispatcher2));
        ReportSource reportSource = (ReportSource) clientProvider.get();
        builder2.g(new SourceInfo(reportSource, dispatcher2));
        zzfwz sources2 = builder2.i();
        SourceSet sourceSet = new SourceSet(sources2);
        ConfigHolder configHolder = (ConfigHolder) resolverProvider.get();
        SessionInfo sessionInfo = (SessionInfo) module.sessionInfo.get();
        ParamInfo paramInfo = (ParamInfo) stateProvider.get();
        i2 store3 = (i2) session.store;
        Checks.requireNonNull(store3);
        DebugOptions debugOptions = (DebugOptions) component.debugOptions.get();
        ShareInfo shareInfo = (ShareInfo) module.shareInfo.get();
        // The runtime takes the config, the app context, both host modules, the source set, the
        // ConfigHolder, the ads session info, the ParamInfo, the store checked just above, the
        // app's debug options and the ads share info.
        return new ServiceRuntime(runtimeConfig, context, hostModule, hostModuleB, sourceSet, configHolder,
                sessionInfo, paramInfo, store3, debugOptions, shareInfo);
    }
}
