/*
 * Gives a ComposeView a lifecycle and saved-state registry when it has no activity's owners to
 * use. The caller drives it: first performRestore, then lifecycle events through
 * handleLifecycleEvent.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/** Lifecycle and saved state for a ComposeView that lives outside an activity's own owners. */
class ComposeLifecycleOwner : SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * performRestore has to run before the lifecycle reaches STARTED, or the controller throws.
     * Call it before sending ON_START.
     */
    private val savedStateRegistryController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateRegistryController.savedStateRegistry

    fun handleLifecycleEvent(event: Lifecycle.Event) = lifecycleRegistry.handleLifecycleEvent(event)

    fun performRestore(savedState: Bundle?) = savedStateRegistryController.performRestore(savedState)
}
