/*
 * Acts as a shared base whose behaviour is chosen by the int passed to the constructor, and that
 * constructor hands o a ContextAvailableListener with a variant-specific code. getComponent
 * creates one o3 per instance through createComponent under the lock, and c() forwards to that
 * o3's c(). injectMembers calls c() once per instance and casts the result to the variant's
 * component interface; for most variants it then passes the singleton SharedFunctionality to
 * SharedFunctionalityInjector. e() hands this activity and the superclass factory to ya3.G.
 * getComponent, createComponent, c() and e() run the same code for every variant, so only the
 * constructor's listener code and injectMembers' casts differ.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import com.zennera.precisevolume.data.injection.SharedFunctionality;

/**
 * Base for the merged activities. The variant picks the concrete type: 0 IntentHandlerActivity, 1
 * VolumeDialogActivity, 2 ActivatePresetDialogKotlin, 3 AutoEqUtilityActivityKotlin, 4
 * BetterAudioDetectionActivityKotlin, 5 EqualizerSettingsActivityKotlin, 6
 * ExpandedVolumeDialogKotlin, 7 MainActivityKotlin, 8 ManagePresetsActivityKotlin, 9
 * PrecisionProfilesActivityKotlin, 10 UpgradeActivityKotlin, 11 SpecificPresetShortcut, and any
 * other value VolumeDialogShortcut.
 */
public abstract class ActivityComponentBase
        extends tt
        implements wk0 {
    /**
     * Written once, by whichever getComponent path first finds it null; volatile so that a thread
     * reading a non-null reference outside the lock also sees a fully constructed o3, which the
     * double-checked locking below relies on.
     */
    public volatile o3 componentManager;
    // Selects which of the merged activities this instance stands for
    public final int variant;
    /**
     * Monitor for the double-checked creation of componentManager; every constructor branch
     * assigns it because a final field must be set exactly once on each path.
     */
    public final Object lock;
    /**
     * Starts false in every constructor branch and is set to true by the first injectMembers call,
     * so later calls do nothing.
     */
    public boolean injected;

    /**
     * Stores the variant, then each branch creates the lock, clears injected and passes o a
     * ContextAvailableListener whose second argument depends on the variant: 1 gives 2, 2 gives 3,
     * 3 gives 5 and 4 gives 6, and from 5 up to 12 the code is the variant plus 3 (so 12 gives
     * 15), while 0 and any value outside 1 to 12 take the default and give 1. For example, variant
     * 3 builds new ContextAvailableListener(this, 5).
     */
    public ActivityComponentBase(int n) {
        super();
        // Assigned before the switch so every later method can dispatch on it; variant 12 has its
        // own branch here but takes the default branch in every other method.
        this.variant = n;
        switch (n) {
            case 1: {
                this.lock = new Object();
                this.injected = false;
                // lock and injected are assigned before this call, so both are already set
                // whenever the listener is handed this object.
                this.o(new ContextAvailableListener(this, 2));
                return;
            }
            case 2: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 3));
                return;
            }
            case 3: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 5));
                return;
            }
            case 4: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 6));
                return;
            }
            case 5: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 8));
                return;
            }
            case 6: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 9));
                return;
            }
            case 7: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 10));
                return;
            }
            case 8: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 11));
                return;
            }
            case 9: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 12));
                return;
            }
            case 10: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 13));
                return;
            }
            case 11: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 14));
                return;
            }
            case 12: {
                this.lock = new Object();
                this.injected = false;
                this.o(new ContextAvailableListener(this, 15));
                return;
            }
            default: {
                this.lock = new Object();
                this.injected = false;
                // Reached for variant 0, which has no case here, and for any value outside 1 to
                // 12.
                this.o(new ContextAvailableListener(this, 1));
                return;
            }
        }
    }

    // Double-checked lazy creation of the component manager
    private final o3 lazyComponent() {
        // Fast path: once the field is set, it is read without taking the lock.
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                // Checked again under the lock because another thread may have created the
                // component between the first check and entering the monitor; without this check,
                // two o3 instances could be built and one of them overwritten.
                if (this.componentManager == null) {
                    // Runs at most once per instance on success; if createComponent throws, the
                    // field stays null and the next call tries again.
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same double-checked creation as lazyComponent; getComponent calls this one for variant 1,
     * and each helper below serves one of variants 2 to 8 in the same way, all sharing the one
     * lock and field.
     */
    private final o3 lazyVolumeDialogComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    private final o3 lazyActivatePresetComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    private final o3 lazyAutoEqComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    private final o3 lazyAudioDetectionComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    private final o3 lazyEqualizerComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    private final o3 lazyExpandedDialogComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    private final o3 lazyMainComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    private final o3 lazyManagePresetsComponent() {
        if (this.componentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponent();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Returns the instance's single o3, creating it on first use. Variants 0 to 8 go through the
     * private helpers, while 9, 10, 11 and every other value repeat the same double-checked code
     * inline, so every branch yields the same object for a given instance.
     */
    public final o3 getComponent() {
        switch (this.variant) {
            case 0: {
                return this.lazyComponent();
            }
            case 1: {
                return this.lazyVolumeDialogComponent();
            }
            case 2: {
                return this.lazyActivatePresetComponent();
            }
            case 3: {
                return this.lazyAutoEqComponent();
            }
            case 4: {
                return this.lazyAudioDetectionComponent();
            }
            case 5: {
                return this.lazyEqualizerComponent();
            }
            case 6: {
                return this.lazyExpandedDialogComponent();
            }
            case 7: {
                return this.lazyMainComponent();
            }
            case 8: {
                return this.lazyManagePresetsComponent();
            }
            case 9: {
                if (this.componentManager == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
            }
            case 10: {
                if (this.componentManager == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
            }
            case 11: {
                if (this.componentManager == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
            }
            default: {
                // The default covers 12 and any value outside 0 to 11, and it shares the same
                // field and lock as the other branches.
                if (this.componentManager == null) {
                    Object object = this.lock;
                    synchronized (object) {
                        if (this.componentManager == null) {
                            this.componentManager = this.createComponent();
                        }
                    }
                }
                return this.componentManager;
            }
        }
    }

    /**
     * Builds a fresh o3 from this object cast to Activity on every call, so the runtime type must
     * be an Activity or the cast throws ClassCastException; only getComponent stores the result,
     * so calling this method directly returns a new, uncached instance each time.
     */
    public final o3 createComponent() {
        switch (this.variant) {
            case 0: {
                return new o3((Activity) this);
            }
            case 1: {
                return new o3((Activity) this);
            }
            case 2: {
                return new o3((Activity) this);
            }
            case 3: {
                return new o3((Activity) this);
            }
            case 4: {
                return new o3((Activity) this);
            }
            case 5: {
                return new o3((Activity) this);
            }
            case 6: {
                return new o3((Activity) this);
            }
            case 7: {
                return new o3((Activity) this);
            }
            case 8: {
                return new o3((Activity) this);
            }
            case 9: {
                return new o3((Activity) this);
            }
            case 10: {
                return new o3((Activity) this);
            }
            case 11: {
                return new o3((Activity) this);
            }
            default: {
                return new o3((Activity) this);
            }
        }
    }

    /**
     * Fills the activity's sharedFunctionality from the singleton component's provider.
     */
    public final void injectMembers() {
        // Each branch calls c(), which creates the component through getComponent on first use,
        // and casts the result to the variant's component interface and then to
        // ActivityComponentImpl, so that object must implement both or a ClassCastException is
        // thrown.
        switch (this.variant) {
            case 0: {
                if (!this.injected) {
                    // The flag is set before the lookup, so if c(), a cast or the provider's get
                    // throws, later calls still return without retrying.
                    this.injected = true;
                    IntentHandlerComponent intentHandlerComponent = (IntentHandlerComponent) this.c();
                    SharedFunctionality sharedFunctionality = (SharedFunctionality) ((ActivityComponentImpl) intentHandlerComponent).singletonComponent.sharedFunctionalityProvider
                            .get();
                }
                return;
            }
            case 1: {
                if (!this.injected) {
                    this.injected = true;
                    VolumeDialogComponent volumeDialogComponent = (VolumeDialogComponent) this.c();
                    // Variants 1 to 6, 8 to 11 and the default pass this object and the provided
                    // SharedFunctionality to SharedFunctionalityInjector.inject, and because of
                    // the injected guard the provider's get is reached only on the first call.
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) volumeDialogComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 2: {
                if (!this.injected) {
                    this.injected = true;
                    ActivatePresetComponent activatePresetComponent = (ActivatePresetComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) activatePresetComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 3: {
                if (!this.injected) {
                    this.injected = true;
                    AutoEqComponent autoEqComponent = (AutoEqComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) autoEqComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 4: {
                if (!this.injected) {
                    this.injected = true;
                    AudioDetectionComponent audioDetectionComponent = (AudioDetectionComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) audioDetectionComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 5: {
                if (!this.injected) {
                    this.injected = true;
                    EqualizerComponent equalizerComponent = (EqualizerComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) equalizerComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 6: {
                if (!this.injected) {
                    this.injected = true;
                    ExpandedDialogComponent expandedDialogComponent = (ExpandedDialogComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) expandedDialogComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 7: {
                if (!this.injected) {
                    this.injected = true;
                    MainComponent mainComponent = (MainComponent) this.c();
                }
                return;
            }
            case 8: {
                if (!this.injected) {
                    this.injected = true;
                    ManagePresetsComponent managePresetsComponent = (ManagePresetsComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) managePresetsComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 9: {
                if (!this.injected) {
                    this.injected = true;
                    PrecisionProfilesComponent precisionProfilesComponent = (PrecisionProfilesComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) precisionProfilesComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 10: {
                if (!this.injected) {
                    this.injected = true;
                    UpgradeComponent upgradeComponent = (UpgradeComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) upgradeComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            case 11: {
                if (!this.injected) {
                    this.injected = true;
                    SpecificPresetComponent specificPresetComponent = (SpecificPresetComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) specificPresetComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
            default: {
                if (!this.injected) {
                    this.injected = true;
                    VolumeDialogShortcutComponent volumeDialogShortcutComponent = (VolumeDialogShortcutComponent) this.c();
                    SharedFunctionalityInjector.inject(this, (SharedFunctionality) ((ActivityComponentImpl) volumeDialogShortcutComponent).singletonComponent.sharedFunctionalityProvider
                            .get());
                }
                return;
            }
        }
    }

    @Override
    public final Object c() {
        // Every branch forwards to getComponent().c(), so the first call creates the o3 and later
        // calls reuse it; injectMembers depends on this to reach the component.
        switch (this.variant) {
            case 0: {
                return this.getComponent().c();
            }
            case 1: {
                return this.getComponent().c();
            }
            case 2: {
                return this.getComponent().c();
            }
            case 3: {
                return this.getComponent().c();
            }
            case 4: {
                return this.getComponent().c();
            }
            case 5: {
                return this.getComponent().c();
            }
            case 6: {
                return this.getComponent().c();
            }
            case 7: {
                return this.getComponent().c();
            }
            case 8: {
                return this.getComponent().c();
            }
            case 9: {
                return this.getComponent().c();
            }
            case 10: {
                return this.getComponent().c();
            }
            case 11: {
                return this.getComponent().c();
            }
            default: {
                return this.getComponent().c();
            }
        }
    }

    @Override
    public final ViewModelProvider.Factory e() {
        // Every branch passes this activity and the factory returned by the superclass's e() to
        // ya3.G and returns that result, so the superclass factory is always passed along whatever
        // the variant.
        switch (this.variant) {
            case 0: {
                return ya3.G(this, super.e());
            }
            case 1: {
                return ya3.G(this, super.e());
            }
            case 2: {
                return ya3.G(this, super.e());
            }
            case 3: {
                return ya3.G(this, super.e());
            }
            case 4: {
                return ya3.G(this, super.e());
            }
            case 5: {
                return ya3.G(this, super.e());
            }
            case 6: {
                return ya3.G(this, super.e());
            }
            case 7: {
                return ya3.G(this, super.e());
            }
            case 8: {
                return ya3.G(this, super.e());
            }
            case 9: {
                return ya3.G(this, super.e());
            }
            case 10: {
                return ya3.G(this, super.e());
            }
            case 11: {
                return ya3.G(this, super.e());
            }
            default: {
                return ya3.G(this, super.e());
            }
        }
    }
}
