package unnamed

import android.os.Handler

/** The handler the effect session checks cancel pending work on: the application's main handler. */
object EffectsHandlerProvider {
    @JvmStatic fun getHandler(): Handler = AppContextHolder.mainHandler()
}
