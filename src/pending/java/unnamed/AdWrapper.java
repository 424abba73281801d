package unnamed;

/** Ad wrapper that passes its delegate to the base class. */
public final class AdWrapper extends DelegatingAdBase {
  /**
   * Adds no behavior of its own; everything comes from DelegatingAdBase.
   */
  public AdWrapper(com.google.android.gms.internal.ads.i5 delegate) {
    super(delegate);
  }
}
