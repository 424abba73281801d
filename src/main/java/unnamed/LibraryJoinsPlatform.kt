/*
 * Forwards Kotlin standard-library and AndroidX calls under other holder names, adding no state
 * and no logic beyond the order of arguments. Several holders share one behaviour: the
 * DecorFitsNames subclasses, the two shortcut holders and the four PackedOffset readers each reach
 * a single library call.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.view.WindowCompat

// Kotlin standard library and AndroidX helpers under the holder names the first commit calls them by.

typealias BillingOutcome = com.android.billingclient.api.BillingResult
typealias QuadCallback = Function4<Any?, Any?, Any?, Any?, Any?>
typealias UnaryFunction = Function1<Any?, Any?>
typealias TwoArgCallback = Function2<Any?, Any?, Any?>
typealias ViewPager = androidx.viewpager.widget.ViewPager

object MathUtils {
    /**
     * Computes ln(x)/ln(base): log(8.0, 2.0) gives 3.0, and a base of 1, or of 0 or below, gives
     * NaN.
     */
    fun log(x: Double, base: Double): Double = kotlin.math.log(x, base)
}

object ArrayHelpers {
    fun <T> toList(array: Array<out T>): List<T> = array.toList()
}

object CollectionUtils {
    fun <T> toMutableList(collection: Collection<T>): MutableList<T> = collection.toMutableList()
    /**
     * The index comes first; any index outside 0 until size, a negative one included, gives null
     * rather than throwing.
     */
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)
    /** getOrNull by its R8 name */
    @JvmStatic fun <T> D0(index: Int, list: List<T>): T? = list.getOrNull(index)
}

object StringUtils {
    /**
     * Replaces every case-sensitive occurrence, so replace("a-b-c", "-", "") gives "abc".
     */
    fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}

typealias StringsExt = StringUtils

/** WindowCompat.setDecorFitsSystemWindows under the names the first commit calls it by. */
abstract class DecorFitsNames {
    /**
     * Passing false lets the window's content draw behind the system bars, leaving the insets to
     * the content; all three names make the same call.
     */
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    fun setFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    fun applyDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}

object WindowUtils : DecorFitsNames()
object WindowUtil : DecorFitsNames()
object WindowHelper : DecorFitsNames()
object WindowCompatHelper : DecorFitsNames()
object SystemBarsSupport : DecorFitsNames()

object DrawableLoader {
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

object ShortcutPinning {
    /**
     * Returns false when the launcher cannot pin shortcuts; the null callback means no intent is
     * sent once the user pins it.
     */
    fun requestPin(context: Context, shortcut: ShortcutInfoCompat): Boolean =
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
}

object ShortcutUtils {
    fun requestPinShortcut(context: Context, shortcut: ShortcutInfoCompat): Boolean =
        ShortcutManagerCompat.requestPinShortcut(context, shortcut, null)
}

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder

/** Offset.x / Offset.y of a packed offset. */
object PackedOffset {
    /**
     * Offset packs both floats into one value; x and getX read the same half, as do y and getY.
     */
    fun x(offset: androidx.compose.ui.geometry.Offset): Float = offset.x
    fun getX(offset: androidx.compose.ui.geometry.Offset): Float = offset.x
    fun y(offset: androidx.compose.ui.geometry.Offset): Float = offset.y
    fun getY(offset: androidx.compose.ui.geometry.Offset): Float = offset.y
}

/**
 * Has to be called during composition, because painterResource is composable.
 */
object PainterResourceLoader {
    @androidx.compose.runtime.Composable
    fun painterResource(id: Int): androidx.compose.ui.graphics.painter.Painter = androidx.compose.ui.res.painterResource(id)
}
