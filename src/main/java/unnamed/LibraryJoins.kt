/*
 * Gives Compose, AndroidX, Accompanist and Kotlin types extra names through type aliases, often
 * several for one type. It also adds small forwarding objects for Kotlin's null and equality
 * checks, string-to-number parsing and CoroutineScope creation. The aliases add no types: a value
 * declared through any of them is the library type itself and can be passed wherever that type is
 * expected. updateList is the one function with logic of its own, refilling a snapshot list while
 * dropping presets left out of the main list. The Material3 opt-in covers the Material3 types
 * named here that need it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

// Library types that the first commit names differently. Raw (Java-style) uses take Any?.

typealias kk0 = Function2<Any?, Any?, Any?>
/**
 * The Any? forms of the function types accept and return anything, so callers cast arguments and
 * results themselves. Func2, du and BiCallback are the same type and need no conversion between
 * them.
 */
typealias Func2 = Function2<Any?, Any?, Any?>
typealias du = Function2<Any?, Any?, Any?>
typealias BiCallback = Function2<Any?, Any?, Any?>

/**
 * Function3<Any?, Any?, Any?, Any?> takes three arguments; the fourth type parameter is the
 * result.
 */
typealias lk0 = Function3<Any?, Any?, Any?, Any?>
typealias eu = Function3<Any?, Any?, Any?, Any?>
typealias Func3 = Function3<Any?, Any?, Any?, Any?>
typealias ThreeArgCallback = Function3<Any?, Any?, Any?, Any?>
typealias TriCallback = Function3<Any?, Any?, Any?, Any?>

/**
 * Likewise four arguments and a result.
 */
typealias FourArgLambda = Function4<Any?, Any?, Any?, Any?, Any?>
typealias FourArgFunction = Function4<Any?, Any?, Any?, Any?, Any?>
typealias mk0 = Function4<Any?, Any?, Any?, Any?, Any?>

/**
 * The generic alias keeps the value type. The others fix it to Any?, so reading their value needs
 * a cast, e.g. (state.value as Boolean).
 */
typealias ObservableState<T> = State<T>
typealias d62 = State<Any?>
typealias ReadableValue = State<Any?>
typealias ValueState = State<Any?>
typealias ReadableState = State<Any?>
typealias AnimatedColorState = State<Any?>

/**
 * The same split holds for MutableState. Through the Any? aliases any value can be written
 * whatever the state was created with, so the value type is checked only where a read is cast.
 */
typealias MutableBooleanState = MutableState<Any?>
typealias MutableObservableState<T> = MutableState<T>
typealias MutableValueState = MutableState<Any?>
typealias x91 = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias Af0 = MutableState<Any?>
typealias ValueHolder = MutableState<Any?>
typealias StateDelegate<T> = MutableState<T>

typealias Composer = androidx.compose.runtime.Composer


/**
 * The launcher type that rememberLauncherForActivityResult returns for the StartActivityForResult
 * contract: launch takes an Intent, and the callback receives an ActivityResult.
 */
typealias ActivityLauncher = ManagedActivityResultLauncher<Intent, ActivityResult>

typealias NavController = NavHostController

/**
 * Dp is a Float-backed value class, so these aliases carry a plain dp value such as 16.dp.
 */
typealias d70 = androidx.compose.ui.unit.Dp
typealias Dimension = androidx.compose.ui.unit.Dp
typealias Dp = androidx.compose.ui.unit.Dp
/**
 * An Easing maps an animation's elapsed fraction 0..1 to an eased fraction; all five names mean
 * that one interface.
 */
typealias Easing = androidx.compose.animation.core.Easing
typealias tz = androidx.compose.animation.core.Easing
typealias EasingCurve = androidx.compose.animation.core.Easing
typealias EasingFunction = androidx.compose.animation.core.Easing
typealias EasingSpec = androidx.compose.animation.core.Easing
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias FontFamilySpec = androidx.compose.ui.text.font.FontFamily
typealias CustomFontFamily = androidx.compose.ui.text.font.FontFamily
typealias TypefaceFamily = androidx.compose.ui.text.font.FontFamily
typealias bh0 = androidx.compose.ui.text.font.FontFamily
typealias TextWeight = androidx.compose.ui.text.font.FontWeight
typealias TextStyle = androidx.compose.ui.text.TextStyle

/**
 * Within package unnamed this alias takes precedence over the default kotlin import for the plain
 * name Function2. Since it expands to kotlin.Function2 with the same parameters, the aliases above
 * that write Function2 still name Kotlin's two-argument function type.
 */
typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope
typealias SystemBarsController = com.google.accompanist.systemuicontroller.SystemUiController
typealias SystemUiController = com.google.accompanist.systemuicontroller.SystemUiController
typealias RowScope = androidx.compose.foundation.layout.RowScope
typealias ActionRowScope = androidx.compose.foundation.layout.RowScope
typealias ColumnReceiver = androidx.compose.foundation.layout.ColumnScope
typealias ColumnLayoutScope = androidx.compose.foundation.layout.ColumnScope
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
typealias CardContentScope = androidx.compose.foundation.layout.ColumnScope
/**
 * Material3's BottomSheetScaffold gives its sheet content a ColumnScope receiver, which is the
 * type this alias names.
 */
typealias BottomSheetScaffoldScope = androidx.compose.foundation.layout.ColumnScope
typealias UriLauncher = androidx.compose.ui.platform.UriHandler
typealias UriOpener = androidx.compose.ui.platform.UriHandler
typealias UriHandler = androidx.compose.ui.platform.UriHandler
typealias Density = androidx.compose.ui.unit.Density
typealias FocusManager = androidx.compose.ui.focus.FocusManager
typealias FocusController = androidx.compose.ui.focus.FocusManager
typealias FocusHandler = androidx.compose.ui.focus.FocusManager
typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
typealias LayoutPosition = androidx.compose.ui.layout.LayoutCoordinates
typealias Shape = androidx.compose.ui.graphics.Shape
typealias Modifier = androidx.compose.ui.Modifier
typealias q71 = androidx.compose.ui.Modifier
typealias UiModifier = androidx.compose.ui.Modifier
typealias ColorScheme = androidx.compose.material3.ColorScheme
typealias fs = androidx.compose.material3.ColorScheme
typealias AppColorScheme = androidx.compose.material3.ColorScheme
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias v41 = androidx.compose.ui.layout.MeasurePolicy
typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
typealias Alignment = androidx.compose.ui.Alignment
typealias AlignmentValue = androidx.compose.ui.Alignment
typealias BoxAlignment = androidx.compose.ui.Alignment
typealias ContentAlignment = androidx.compose.ui.Alignment
typealias BoxContentAlignment = androidx.compose.ui.Alignment
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
typealias zj = androidx.compose.ui.Alignment.Vertical
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias yj = androidx.compose.ui.Alignment.Horizontal
typealias ColumnArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
typealias ne = androidx.compose.foundation.layout.Arrangement.Vertical
typealias oe = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
typealias CenterArrangement = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues
typealias ji1 = androidx.compose.foundation.layout.PaddingValues
typealias Painter = androidx.compose.ui.graphics.painter.Painter
typealias IconPainter = androidx.compose.ui.graphics.painter.Painter
typealias Indication = androidx.compose.foundation.Indication
typealias km1 = androidx.compose.foundation.Indication
typealias ClickIndication = androidx.compose.foundation.Indication
typealias IndicationEffect = androidx.compose.foundation.Indication
typealias TopBarScrollBehavior = androidx.compose.material3.TopAppBarScrollBehavior
typealias ShapeSet = androidx.compose.material3.Shapes
typealias SheetScope = androidx.compose.material3.SheetState
typealias KeyboardSettings = androidx.compose.foundation.text.KeyboardOptions
typealias KeyboardOptionsHolder = androidx.compose.foundation.text.KeyboardOptions
typealias TextMeasurer = androidx.compose.ui.text.TextMeasurer
typealias Size = androidx.compose.ui.geometry.Size
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias DpOffsetValue = androidx.compose.ui.unit.DpOffset
typealias ContentDrawScope = androidx.compose.ui.graphics.drawscope.ContentDrawScope
typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
typealias DialogSettings = androidx.compose.ui.window.DialogProperties
typealias Haptics = androidx.compose.ui.hapticfeedback.HapticFeedback
typealias gj2 = androidx.compose.ui.platform.UriHandler
typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent
typealias ComposeImage = androidx.compose.ui.graphics.ImageBitmap
typealias AppIconImage = androidx.compose.ui.graphics.ImageBitmap
typealias BitmapImage = androidx.compose.ui.graphics.ImageBitmap
typealias ColorSpaceInfo = androidx.compose.ui.graphics.colorspace.ColorSpace
typealias ColorSpaceRef = androidx.compose.ui.graphics.colorspace.ColorSpace
typealias AndroidShapePath = androidx.compose.ui.graphics.AndroidPath
typealias CornerShape = androidx.compose.foundation.shape.RoundedCornerShape
typealias FiniteSpec<T> = androidx.compose.animation.core.FiniteAnimationSpec<T>
typealias TweenAnimationSpec<T> = androidx.compose.animation.core.TweenSpec<T>
typealias EnterAnimation = androidx.compose.animation.EnterTransition
typealias ExitAnimation = androidx.compose.animation.ExitTransition
typealias CompositionLocal<T> = androidx.compose.runtime.CompositionLocal<T>
typealias CompositionLocalScope = androidx.compose.runtime.CompositionLocalMap
typealias tk1 = androidx.compose.runtime.CompositionLocalMap
typealias ScopeUpdateScope = androidx.compose.runtime.ScopeUpdateScope
typealias ScopeUpdate = androidx.compose.runtime.ScopeUpdateScope
typealias RestartScope = androidx.compose.runtime.ScopeUpdateScope
typealias ir1 = androidx.compose.runtime.ScopeUpdateScope
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
/**
 * ComposableLambda lives in the runtime's internal package; it is the type that composable lambdas
 * are wrapped in at run time.
 */
typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda
typealias ApplicationViewModel = androidx.lifecycle.AndroidViewModel
typealias BaseApplication = android.app.Application
typealias ComponentActivity = androidx.activity.ComponentActivity
typealias BaseComponentActivity = androidx.activity.ComponentActivity
typealias ItemTouchHelper = androidx.recyclerview.widget.ItemTouchHelper
typealias gp = androidx.recyclerview.widget.ItemTouchHelper
typealias DefaultConstructorMarker = kotlin.jvm.internal.DefaultConstructorMarker
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
/**
 * A closed float range such as 0f..1f, the type a Material3 Slider's valueRange takes.
 */
typealias FloatSpan = kotlin.ranges.ClosedFloatingPointRange<Float>

typealias Intrinsics = kotlin.jvm.internal.Intrinsics

/** kotlin.jvm.internal.Intrinsics checks under the names the first commit calls them by. */
abstract class IntrinsicsNames {
    /**
     * Kotlin's == checks for null and then calls equals, so areEqual(null, null) is true and
     * areEqual("a", null) is false.
     */
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
    /**
     * Throws when value is null, with the parameter name in the message, and returns normally
     * otherwise.
     */
    fun checkNotNullParameter(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    /**
     * The same check as checkNotNullParameter, under a second name.
     */
    fun checkParameterNotNull(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    fun checkNotNullExpressionValue(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
}

/**
 * Both objects inherit all four checks, so Checks.areEqual and Equality.areEqual behave alike.
 */
object Checks : IntrinsicsNames()
object Equality : IntrinsicsNames()

/** Intrinsics by its R8 name: q = checkNotNullParameter, f = areEqual. */
object lr {
    /**
     * q and p throw when value is null, naming the given parameter or expression; f compares the
     * way areEqual does.
     */
    @JvmStatic fun q(value: Any?, name: String) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun f(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun p(value: Any?, expression: String) = Intrinsics.checkNotNullExpressionValue(value, expression)
    /**
     * The message-less form of checkNotNull: it throws on null and returns nothing.
     */
    @JvmStatic fun n(value: Any?) = Intrinsics.checkNotNull(value)
    /** CoroutineScope(context) */
    @JvmStatic fun a(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}

/** String-to-number conversions (kotlin.text toIntOrNull and friends). */
object NumberParser {
    /**
     * All of these return null instead of throwing on bad text. Whitespace is not trimmed, so " 5"
     * gives null, and so does "3.5" from the Int forms.
     */
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
    fun toIntOrNull(text: String): Int? = text.toIntOrNull()
    fun parseNumber(text: String): Int? = text.toIntOrNull()
    /**
     * Float parsing, e.g. "3.5" gives 3.5f.
     */
    fun parseOrNull(text: String): Float? = text.toFloatOrNull()
    /**
     * Values past the Int range still parse here: "3000000000" gives 3000000000L, where the Int
     * forms give null.
     */
    fun parseLongOrNull(text: String): Long? = text.toLongOrNull()
}

typealias MutableFloatValue = MutableState<Float>
/** The colour picker's state, the library's controller. */
typealias ColorPickerState = com.github.skydoves.colorpicker.compose.ColorPickerController

/**
 * Preset is the same type as VolumePresetData.
 */
typealias Preset = VolumePresetData
/** A dialog button's or text's slot argument: dismissThen(action). */
typealias PresetModelUIState = Function1<Function0<Unit>, Unit>
typealias AppColors = CustomColors

/** Replaces home's list with newList's presets, leaving out those whose "Include in Home List" is off. */
fun <T> updateList(list: androidx.compose.runtime.snapshots.SnapshotStateList<T>, newList: List<T>) {
    // clear and addAll are two separate writes to the snapshot list. Items that are not
    // VolumePresetData pass the filter, because the safe cast yields null and null != false. With
    // presets whose includeInMainList is true, false, true, the list ends up holding the first and
    // the third.
    list.clear()
    list.addAll(newList.filter { (it as? VolumePresetData)?.includeInMainList != false })
}

/** Names the profile list's lowered top bar gives library and app types: the palette, the bar's scroll behaviour, the URI handler. */
typealias PaletteColors = CustomColors
/**
 * The same types as TopBarScrollBehavior and UriHandler above, under further names.
 */
typealias TopBarScrollBehaviorImpl = androidx.compose.material3.TopAppBarScrollBehavior
typealias PlatformHandler = androidx.compose.ui.platform.UriHandler

/** Names the main activity's lowered content gives library types: a Float tween, an animation spec, the sheet scaffold's state. */
typealias DurationSpec = androidx.compose.animation.core.TweenSpec<Float>
/**
 * Star-projected, so it can hold a spec of any value type, but it has to be cast before it is used
 * as a typed spec.
 */
typealias AnimationSpecBase = androidx.compose.animation.core.FiniteAnimationSpec<*>
/**
 * The scaffold's state, which holds the bottom sheet's state and the snackbar host state.
 */
typealias ScaffoldSheetState = androidx.compose.material3.BottomSheetScaffoldState
