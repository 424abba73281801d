package unnamed

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity

/**
 * Base of the Tasker action's config screen: it is the plugin config's context, and it gets the
 * app's SharedFunctionality before onCreate runs.
 */
abstract class TaskerActivityBase : ComponentActivity() {
    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        SharedFunctionalityInjector.inject(this, SingletonComponent.instance.sharedFunctionalityProvider.get())
        super.onCreate(savedInstanceState)
    }
}
