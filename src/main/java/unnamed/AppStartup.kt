package unnamed

import com.zennera.precisevolume.data.injection.SharedFunctionality

/** Loads the states the screens show from the start. */
object AppStartup {
    fun getInstance() = this

    fun start() = SharedFunctionality.loadOverlaysStateAsync()
}
