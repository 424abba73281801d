/*
 * Renders an ad response in one of two modes fixed by the constructor. Variant 0 submits the work
 * to a delegate renderer through the executor. Variant 1 builds a custom-rendered view through a
 * generated component and a staged task chain. The fields hold different objects depending on
 * which constructor ran, so renderAd and canRender cast them back according to variant. canRender
 * decides whether each mode applies to a given request and response.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzfio;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RendererAdapter implements AdRenderer {
    // Selects which constructor's configuration is active: 0 delegates, 1 renders a custom view.
    public final int variant;
    /**
     * Holds a Context in variant 1 and the delegate renderer in variant 0, so every cast must
     * follow variant.
     */
    public final Object context;
    /**
     * Cast to CustomRenderComponentFactory only on the variant 1 path.
     */
    public final ComponentFactory factory;
    /**
     * Holds a task flow factory in variant 1 and a scheduled executor in variant 0.
     */
    public final Object adConfig;
    /**
     * renderAd casts this to ListeningTaskExecutor in both variants, so the instance passed must
     * be one.
     */
    public final TaskExecutor executor;
    /**
     * Holds a custom render config in variant 1 and a renderer config in variant 0; in variant 1,
     * canRender treats null here as not renderable.
     */
    public final Object config;

    public RendererAdapter(Context context, ComponentFactory componentFactory, TaskFlowFactory taskFlowFactory, TaskExecutor taskExecutor, CustomRenderConfig customRenderConfig) {
        this.variant = 1;
        this.context = context;
        this.factory = componentFactory;
        this.adConfig = taskFlowFactory;
        this.executor = taskExecutor;
        this.config = customRenderConfig;
    }

    public RendererAdapter(ComponentFactory componentFactory, DelegateRenderer delegateRenderer, RendererConfig rendererConfig, ScheduledExecutorService scheduledExecutorService, BackgroundExecutor backgroundExecutor) {
        this.variant = 0;
        this.factory = componentFactory;
        this.context = delegateRenderer;
        this.config = rendererConfig;
        this.adConfig = scheduledExecutorService;
        this.executor = backgroundExecutor;
    }

    @Override
    public final PendingResult renderAd(final AdRequestContext requestContext, final com.google.android.gms.internal.ads.i2 response) {
        int i = this.variant;
        TaskExecutor taskExecutor = this.executor;
        switch (i) {
            case 0:
                // On the delegate path the whole render runs as one submitted callable, and its
                // future is returned directly.
                return ((ListeningTaskExecutor) taskExecutor).submit(new RenderCallable(this, requestContext, response, 1));
            default:
                // Takes the first entry of response.u as the ad size, so that list must not be
                // empty here, and wraps a blank View built from the context.
                RenderedView renderedView = new RenderedView(new View((Context) this.context), null, AdFormats.CUSTOM, (AdSizeSpec) response.u.get(0));
                RenderModule renderModule = new RenderModule(requestContext, response, null);
                CustomRenderComponentFactory componentFactory = (CustomRenderComponentFactory) this.factory;
                CustomRenderComponent component = new CustomRenderComponent(componentFactory.delegate, componentFactory.selfRef, renderModule, renderedView);
                // Each listener comes from its own provider on the freshly built component, tied
                // to this request's render module.
                ClickEmitter clickEmitter = (ClickEmitter) component.clickEmitterProvider.get();
                ImpressionEmitter impressionEmitter = (ImpressionEmitter) component.impressionEmitterProvider.get();
                RenderCallback renderCallback = (RenderCallback) component.renderCallbackProvider.get();
                RenderLogger renderLogger = (RenderLogger) component.renderLoggerProvider.get();
                AdEventEmitter eventEmitter = (AdEventEmitter) component.eventEmitterProvider.get();
                // Bundles the listeners handed to the custom render request, with started
                // beginning false.
                TaskChain listeners = new TaskChain(0);
                listeners.started = new AtomicBoolean(false);
                listeners.clickEmitter = clickEmitter;
                listeners.impressionEmitter = impressionEmitter;
                listeners.renderCallback = renderCallback;
                listeners.renderLogger = renderLogger;
                listeners.eventEmitter = eventEmitter;
                RenderingConfig renderingConfig = response.s;
                // Carries the listeners together with the payload and renderer id taken from the
                // response's rendering config.
                final CustomRenderRequest customRenderRequest = new CustomRenderRequest(listeners, renderingConfig.payload, renderingConfig.rendererId);
                // Chains a submitted render task tagged CUSTOM_RENDER_SYN, then a
                // CUSTOM_RENDER_ACK stage that maps to the component's rendered ad, and builds the
                // result.
                return new TaskChain((TaskFlowFactory) this.adConfig, zzfio.CUSTOM_RENDER_SYN, null, ResultFutures.DEFAULT, Collections.emptyList(), ((ListeningTaskExecutor) taskExecutor).submit(new CallableWrapper(0, new RenderTaskRunnable(this, 0, customRenderRequest)))).withStage(zzfio.CUSTOM_RENDER_ACK).then(new FutureMapper(com.google.android.gms.internal.ads.c.x0(component.getRenderedAd()), 3), com.google.android.gms.internal.ads.l1.f).build();
        }
    }

    @Override
    public final boolean canRender(AdRequestContext requestContext, com.google.android.gms.internal.ads.i2 response) {
        switch (this.variant) {
            case 0:
                // Needs renderer info on the request params and the delegate's agreement; when the
                // renderer info is null, the delegate is never asked.
                return (((RequestParams) requestContext.request.params).getRendererInfo() == null || !((DelegateRenderer) this.context).canRender(requestContext, response)) ? false : true;
            default:
                // Needs a custom render config plus a response whose rendering config has a
                // non-null renderer id.
                if ((CustomRenderConfig) this.config != null) {
                    RenderingConfig renderingConfig = response.s;
                    return renderingConfig != null && renderingConfig.rendererId != null;
                }
                return false;
        }
    }
}
