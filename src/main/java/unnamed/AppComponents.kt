package unnamed

import android.app.Activity
import android.app.Service
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.data.injection.SharedFunctionality
import dagger.internal.DoubleCheck
import dagger.internal.Provider

// The dependency container behind the merged Hilt-style bases (ActivityComponentBase and the
// service bases): one SharedFunctionality per process, created on its first injection.

class SingletonComponent {
    companion object {
        /** The application's container. */
        @JvmStatic
        val instance: SingletonComponent get() = PreciseVolumeApplication.currentApplication.singletonComponent
    }

    // SharedFunctionality reads PreciseVolumeApplication.currentApplication, so it can only be built
    // after the application's onCreate has set it.
    @JvmField
    val sharedFunctionalityProvider: Provider<SharedFunctionality> = DoubleCheck.provider(Provider { SharedFunctionality() })
}

interface IntentHandlerComponent
interface VolumeDialogComponent
interface ActivatePresetComponent
interface AutoEqComponent
interface AudioDetectionComponent
interface EqualizerComponent
interface ExpandedDialogComponent
interface MainComponent
interface ManagePresetsComponent
interface PrecisionProfilesComponent
interface UpgradeComponent
interface SpecificPresetComponent
interface VolumeDialogShortcutComponent

class ActivityComponentImpl(@JvmField val singletonComponent: SingletonComponent) :
    IntentHandlerComponent, VolumeDialogComponent, ActivatePresetComponent, AutoEqComponent,
    AudioDetectionComponent, EqualizerComponent, ExpandedDialogComponent, MainComponent,
    ManagePresetsComponent, PrecisionProfilesComponent, UpgradeComponent, SpecificPresetComponent,
    VolumeDialogShortcutComponent

/** The activity's component manager. */
class o3(private val activity: Activity) {
    private val component by lazy { ActivityComponentImpl(SingletonComponent.instance) }

    fun c(): Any = component
}

/** Holder of a generated component. */
interface wk0 {
    fun c(): Any
}

/** ComponentActivity with the two members the merged base calls under their short names. */
abstract class tt : ComponentActivity() {
    fun o(listener: OnContextAvailableListener) = addOnContextAvailableListener(listener)

    open fun e(): ViewModelProvider.Factory = defaultViewModelProviderFactory
}

/** Injects the activity once its context is available; the code names the merged activity. */
class ContextAvailableListener(private val activity: ActivityComponentBase, val code: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.injectMembers()
}

object SharedFunctionalityInjector {
    /** Sets the component's `sharedFunctionality` property, where it has one. */
    @JvmStatic
    fun inject(target: Any, sharedFunctionality: SharedFunctionality) {
        target.javaClass.methods.firstOrNull { it.name == "setSharedFunctionality" }?.invoke(target, sharedFunctionality)
    }

    @JvmStatic
    fun inject(service: Service) =
        inject(service, SingletonComponent.instance.sharedFunctionalityProvider.get())
}

abstract class InjectedService(val variant: Int) : Service() {
    override fun onCreate() {
        SharedFunctionalityInjector.inject(this)
        super.onCreate()
    }
}

abstract class ServiceBase(val variant: Int) : Service() {
    override fun onCreate() {
        SharedFunctionalityInjector.inject(this)
        super.onCreate()
    }
}

abstract class InjectableNotificationListenerService : android.service.notification.NotificationListenerService() {
    override fun onCreate() {
        SharedFunctionalityInjector.inject(this)
        super.onCreate()
    }
}
