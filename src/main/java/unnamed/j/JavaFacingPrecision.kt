@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed.j

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

// Java-facing holders for the names the precision profiles' lowered Java files import (their import
// line points here): statics where the Kotlin joins are object members, boxes with the fields the Java
// code reads.

/** The readable dialect's trace calls, as statics. */
object CompositionTracing {
    @JvmStatic fun isTracing(): Boolean = androidx.compose.runtime.isTraceInProgress()
    @JvmStatic fun begin(info: String) = androidx.compose.runtime.traceEventStart(-1, -1, -1, info)
    @JvmStatic fun end() = androidx.compose.runtime.traceEventEnd()
}

/** Modifier (the companion) as the readable dialect holds it: `ModifierCompanion.instance`. */
object ModifierCompanion : Modifier by Modifier {
    @JvmField val instance: ModifierCompanion = this
}

/** The top app bar's scroll behaviour with its nested-scroll connection as the field the Java reads (`e` in the R8 dialect). */
open class yc0(@JvmField val behavior: TopAppBarScrollBehavior) {
    @JvmField val e = behavior.nestedScrollConnection
}

class ScrollBehavior(behavior: TopAppBarScrollBehavior) : yc0(behavior) {
    @JvmField val nestedScrollConnection = behavior.nestedScrollConnection
}

/** The system UI controller with its colour setters taking the raw colour (`q8.d` / `q8.b` in the R8 dialect). */
open class q8(@JvmField val controller: SystemUiController) {
    companion object {
        /** setStatusBarColor(color) with darkIcons and the transform defaulted */
        @JvmStatic fun d(ui: q8, color: Long) = ui.controller.setStatusBarColor(Color(color.toULong()))
        /** setNavigationBarColor(color) with the rest defaulted */
        @JvmStatic fun b(ui: q8, color: Long) = ui.controller.setNavigationBarColor(Color(color.toULong()))
    }
}

class SystemBarsController(controller: SystemUiController) : q8(controller) {
    fun setStatusBarColor(color: Long, darkIcons: Boolean, transform: Function1<*, *>) =
        controller.setStatusBarColor(Color(color.toULong()), darkIcons, transform as (Color) -> Color)
    fun setNavigationBarColor(color: Long, darkIcons: Boolean, enforceContrast: Boolean, transform: Function1<*, *>) =
        controller.setNavigationBarColor(Color(color.toULong()), darkIcons, enforceContrast, transform as (Color) -> Color)
    companion object {
        /** setSystemBarsColor(color) with the rest defaulted */
        @JvmStatic fun setBarsColor(ui: SystemBarsController, color: Long) = ui.controller.setSystemBarsColor(Color(color.toULong()))
        /** setStatusBarColor(color) / setNavigationBarColor(color) with the rest defaulted */
        @JvmStatic fun setStatusBarColor(ui: SystemBarsController, color: Long) = ui.controller.setStatusBarColor(Color(color.toULong()))
        @JvmStatic fun setNavigationBarColor(ui: SystemBarsController, color: Long) = ui.controller.setNavigationBarColor(Color(color.toULong()))
    }
}

/** Colours the Java code reads as raw longs from the colour scheme and the app's palette. */
object Colors {
    /** The toolbar's default container colour: the scheme's surface. */
    @JvmStatic fun containerColor(scheme: ColorScheme): Long = scheme.surface.value.toLong()
    @JvmStatic fun contentColor(palette: Any?): Long = (palette as unnamed.CustomColors).contentColor.value.toLong()
    @JvmStatic fun dialogColor(palette: Any?): Long = (palette as unnamed.CustomColors).dialogColor.value.toLong()
    /** the top bar's colour once the page is scrolled */
    @JvmStatic fun toolbarColor(palette: Any?): Long = (palette as unnamed.CustomColors).scrolledBackground.value.toLong()
}

/** SkippableUpdater(composer) in the R8 Java dialect, as `new f32(composer)`. */
class f32(@JvmField val composer: Composer)

/** Kotlin's Intrinsics by R8's name, as statics: checkNotNullParameter (`q`), areEqual (`f`), checkNotNullExpressionValue (`p`). */
object lr {
    @JvmStatic fun q(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun f(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun p(value: Any?, expression: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
}

/** structuralEqualityPolicy() by R8's holder name, as a static field. */
object j72 : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy() {
    @JvmField val a: j72 = this
}

/** Density with R8's toDp(Int) (`v0`), for the Java code. */
class b50(density: Any?) {
    private val density = density as androidx.compose.ui.unit.Density
    fun v0(px: Int): Float = with(density) { px.toDp().value }
}

/** A Dp the Java code makes (`new d70(value)`) or reads (`c`); DpValue is one. */
open class d70(@JvmField val value: Float) {
    @JvmField val c: Float = value
}
