@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package com.google.accompanist.systemuicontroller

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** SystemUiControllerKt (a = rememberSystemUiController, b_2 = the BlackScrimmed transform) */
object a {
    /** rememberSystemUiController() with the window defaulted, boxed for the Java code. */
    @JvmStatic fun a(composer: androidx.compose.runtime.Composer): unnamed.j.SystemBarsController =
        unnamed.j.SystemBarsController(unnamed.lowered.Jvm.call("com.google.accompanist.systemuicontroller.SystemUiControllerKt",
            "rememberSystemUiController", unnamed.lowered.Jvm.NullOf(android.view.Window::class.java), composer, 0, 1) as SystemUiController)
    @JvmField val b_2: Function1<*, *> = unnamed.lowered.Jvm.call("com.google.accompanist.systemuicontroller.SystemUiControllerKt",
        "access\$getBlackScrimmed\$p") as Function1<*, *>
}
