/*
 * Step whose run only checks that the delegate is non-null, throwing NullPointerException when it
 * is null.
 */
package unnamed;

public final class ResourceRunner implements RunnableStep {
    public final ResourceHandle delegate;
    
    public ResourceRunner(ResourceHandle delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void run() {
        this.delegate.getClass();
    }
}
