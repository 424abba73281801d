@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.ui.platform

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (b=LocalContext, a=LocalConfiguration) */
object i {
    @JvmField val b = LocalContext
    @JvmField val a = LocalConfiguration
    @JvmField val f = LocalView
    @JvmField val d_2 = androidx.lifecycle.compose.LocalLifecycleOwner
}

/** androidx.compose.ui.platform.CompositionLocalsKt (e=LocalDensity, f=LocalFocusManager, o=LocalUriHandler, q=LocalWindowInfo) */
object o {
    @JvmField val e = LocalDensity
    @JvmField val o = LocalUriHandler
    @JvmField val q = LocalWindowInfo
    @JvmField val f = LocalFocusManager
    /** LocalSoftwareKeyboardController */
    @JvmField val m = LocalSoftwareKeyboardController
}
