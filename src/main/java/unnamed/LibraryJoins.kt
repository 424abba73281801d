package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import android.content.Intent
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

// Library types that the first commit names differently. Raw (Java-style) uses take Any?.

typealias ZeroArgFunction = Function0<Any?>
typealias ActionCallback = Function0<Any?>
typealias fk0 = Function0<Any?>
typealias Func0 = Function0<Any?>
typealias NoArgFunction = Function0<Any?>
typealias Producer = Function0<Any?>
typealias Callback = Function0<Any?>
typealias Finisher = Function0<Any?>

typealias OneArgFunction = Function1<Any?, Any?>
typealias gk0 = Function1<Any?, Any?>
typealias Func1 = Function1<Any?, Any?>
typealias SingleArgFunction = Function1<Any?, Any?>
typealias ValueCallback = Function1<Any?, Any?>

typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias kk0 = Function2<Any?, Any?, Any?>
typealias Func2 = Function2<Any?, Any?, Any?>
typealias du = Function2<Any?, Any?, Any?>
typealias BiCallback = Function2<Any?, Any?, Any?>

typealias ThreeArgFunction = Function3<Any?, Any?, Any?, Any?>
typealias lk0 = Function3<Any?, Any?, Any?, Any?>
typealias eu = Function3<Any?, Any?, Any?, Any?>
typealias Func3 = Function3<Any?, Any?, Any?, Any?>
typealias ThreeArgCallback = Function3<Any?, Any?, Any?, Any?>
typealias TriCallback = Function3<Any?, Any?, Any?, Any?>

typealias FourArgLambda = Function4<Any?, Any?, Any?, Any?, Any?>
typealias FourArgFunction = Function4<Any?, Any?, Any?, Any?, Any?>
typealias mk0 = Function4<Any?, Any?, Any?, Any?, Any?>

typealias ObservableState = State<Any?>
typealias d62 = State<Any?>
typealias ReadableValue = State<Any?>
typealias ValueState = State<Any?>
typealias ReadableState = State<Any?>
typealias AnimatedColorState = State<Any?>

typealias MutableBooleanState = MutableState<Any?>
typealias MutableObservableState = MutableState<Any?>
typealias MutableValueState = MutableState<Any?>
typealias x91 = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias Af0 = MutableState<Any?>
typealias ValueHolder = MutableState<Any?>
typealias StateDelegate<T> = MutableState<T>

typealias Composer = androidx.compose.runtime.Composer
typealias ou = androidx.compose.runtime.Composer
typealias ComposeContext = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias ComposerHandle = androidx.compose.runtime.Composer
typealias ComposerInterface = androidx.compose.runtime.Composer
typealias ComposerApi = androidx.compose.runtime.Composer
typealias Cf = androidx.compose.runtime.Composer
typealias CompositionComposer = androidx.compose.runtime.Composer
typealias ComposerBase = androidx.compose.runtime.Composer
typealias ComposerContext = androidx.compose.runtime.Composer
typealias SlotComposer = androidx.compose.runtime.Composer
typealias ComposerContract = androidx.compose.runtime.Composer

typealias ComposeApplier = Applier<*>
typealias NodeApplier = Applier<*>
typealias ee = Applier<*>
typealias TreeApplier = Applier<*>

typealias ActivityLauncher = ManagedActivityResultLauncher<Intent, ActivityResult>

typealias NavigationController = NavHostController
typealias NavController = NavHostController
typealias fb1 = NavHostController
typealias AppNavController = NavHostController
typealias RouteNavigator = NavHostController

typealias ColorValue = androidx.compose.ui.graphics.Color
typealias DpValue = androidx.compose.ui.unit.Dp
typealias d70 = androidx.compose.ui.unit.Dp
typealias Dimension = androidx.compose.ui.unit.Dp
typealias Dp = androidx.compose.ui.unit.Dp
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
