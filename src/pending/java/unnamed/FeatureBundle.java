/*
 * Immutable holder that groups seven service references so that they can be passed around as one
 * value. The constructor stores each argument as given, with no null checks, so any field is null
 * if the caller passed null.
 */
package unnamed;

public final class FeatureBundle {
   public final CoreService coreService;
   public final SignalService signalService;
   public final StorageService storageService;
   public final SessionService sessionService;
   public final CacheService cacheService;
   public final com.google.android.gms.internal.ads.i2 adIdentifierService;
   public final EventService eventService;

   public FeatureBundle(CoreService coreService, SignalService signalService, StorageService storageService, SessionService sessionService, CacheService cacheService, com.google.android.gms.internal.ads.i2 adIdentifierService, EventService eventService) {
      this.coreService = coreService;
      this.signalService = signalService;
      this.storageService = storageService;
      this.sessionService = sessionService;
      this.cacheService = cacheService;
      this.adIdentifierService = adIdentifierService;
      this.eventService = eventService;
   }
}
