@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.zennera.precisevolume.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.j.unbox

// Joins between the lowered nav host (PrecisionScreensKt.precisionProfilesNavigation) and its callers:
// the activity's source-form call, and the lambda classes the lowered code names, which hand on to the
// first-commit classes that hold their bodies.

/** The activity's call: the lowered nav host with the runtime's composer wrapped. */
@Composable
fun PrecisionProfilesNavigation(sharedFunctionality: SharedFunctionality, viewModel: PrecisionProfilesViewModel, currentRoute: String, backPressed: () -> Unit) {
    PrecisionScreensKt.precisionProfilesNavigation(sharedFunctionality, viewModel, currentRoute, backPressed, c.wrap(currentComposer), 0)
}

/** The graph builder: NavHostBuilder, on the route state unboxed. */
class `PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$1$1`(
    sharedFunctionality: SharedFunctionality, navController: NavHostController, viewModel: PrecisionProfilesViewModel,
    resources: Resources, backPressed: () -> Unit, route: Any,
) : (NavGraphBuilder) -> Unit by NavHostBuilder(sharedFunctionality, navController, viewModel, resources, backPressed, unbox(route) as State<String>)

/** The banner's layout callback: BannerHeightChanged. */
class `PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$1$2`(density: Density, sharedFunctionality: SharedFunctionality) :
    (LayoutCoordinates) -> Unit by BannerHeightChanged(density, sharedFunctionality)

/** The banner's graphics layer: BannerGraphicsLayer, on the states unboxed. */
class `PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$1$3$1`(hasProAlpha: Any, adMobBannerHeight: Any) :
    (GraphicsLayerScope) -> Unit by BannerGraphicsLayer(unbox(hasProAlpha) as State<Float>, unbox(adMobBannerHeight) as State<Dp>)

/** The restart block: PrecisionProfilesNavigationUpdate, with the composer wrapped. */
class `PrecisionProfilesNavigationKt$PrecisionProfilesNavigation$2`(
    sharedFunctionality: SharedFunctionality, viewModel: PrecisionProfilesViewModel, currentRoute: String, backPressed: () -> Unit, changed: Int,
) : (Composer, Int) -> Unit {
    private val update = PrecisionProfilesNavigationUpdate(sharedFunctionality, viewModel, currentRoute, backPressed, changed)
    override fun invoke(composer: Composer, changed: Int) = update(c.wrap(composer), changed)
}

/** The packed size's bits, as BannerHeightChanged masks them. */
internal infix fun IntSize.and(mask: Long): Long = ((width.toLong() shl 32) or (height.toLong() and 0xffffffffL)) and mask

/** Density.toDp(px), as BannerHeightChanged calls it. */
internal fun Density.toDp(px: Int): Dp = px.toDp()

/** basicToolbar's default title: none. */
object `ComposableSingletons$BasicToolbarKt$lambda_1$1` : (Composer, Int) -> Unit {
    @JvmField val c = this
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}

/** basicToolbar's effect: the status padding is injected once, then the flag goes false (BasicToolbarShowReset). */
class `BasicToolbarKt$BasicToolbar$1$1`(private val injectStatusPadding: Any, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        (unbox(injectStatusPadding) as androidx.compose.runtime.MutableState<Boolean>).value = false
    }
}

/** basicToolbar's top bar: BasicToolbarTopBar. */
class `BasicToolbarKt$BasicToolbar$2$2`(
    private val containerColor: Long, private val scrollBehavior: unnamed.j.ScrollBehavior, private val title: String,
    private val titleContent: Any, private val navigationIcons: Any, private val actionIcons: Any,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = BasicToolbarTopBar(androidx.compose.ui.graphics.Color(containerColor.toULong()), scrollBehavior.behavior, title,
        titleContent as @Composable () -> Unit, navigationIcons as @Composable () -> Unit, actionIcons as @Composable () -> Unit)
}

/** basicToolbar's body: BasicToolbarContentBox. */
class `BasicToolbarKt$BasicToolbar$2$3`(private val content: Any) : @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: androidx.compose.foundation.layout.PaddingValues) = BasicToolbarContentBox(padding, content as @Composable () -> Unit)
}

/** basicToolbar's restart block. */
class `BasicToolbarKt$BasicToolbar$3`(
    private val title: String, private val titleContent: Any?, private val navigationIcons: Any, private val actionIcons: Any,
    private val containerColor: Long, private val contentColor: Long, private val scrollable: Boolean, private val applyStatusBar: Boolean,
    private val content: Any, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = PrecisionScreensKt.basicToolbar(title, titleContent as Function2<*, *, *>?,
        navigationIcons as Function2<*, *, *>, actionIcons as Function2<*, *, *>, containerColor, contentColor, scrollable, applyStatusBar,
        content as Function2<*, *, *>, c.wrap(composer), unnamed.ChangedFlags.update(changed or 1), defaults)
}
