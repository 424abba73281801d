/*
 * Implements the ListenerBase registration calls as empty bodies, except setListener, which stores
 * its argument, and createLoader, which builds a StubLoader over this stub.
 */
package unnamed;

/**
 * Implementation that keeps only the listener and ignores every other registration.
 */
public final class ListenerStub extends ListenerBase {
    /**
     * Stays null until setListener runs; each call replaces the previous value, null included.
     */
    public EventListener listener;

    @Override
    public final void addCustomHandlers(String id, CustomHandler handler, CustomClickHandler clickHandler) {}

    @Override
    public final void setContentCallback(ContentCallback callback) {}
    
    @Override
    public final void setFormatCallback(FormatCallback callback) {}
    
    @Override
    public final void setListener(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setLoaderOptions(LoaderOptions options) {}

    @Override
    public final void setNativeCallback(NativeCallback callback) {}
    
    @Override
    public final void setViewOptions(ViewOptions options) {}

    @Override
    public final void setMediaOptions(MediaOptions options) {}

    @Override
    public final void setUnifiedCallback(UnifiedCallback callback) {}
    
    @Override
    public final void setSizedCallback(SizedCallback callback, SizeSpec size) {}
    
    @Override
    public final void setCorrelator(Correlator correlator) {}

    @Override
    public final LoaderHandle createLoader() {
        // Each call makes a new loader, and every loader is given this same stub instance.
        return new StubLoader(this);
    }

    @Override
    public final void setAlternateFormatCallback(AlternateFormatCallback callback) {}
}
