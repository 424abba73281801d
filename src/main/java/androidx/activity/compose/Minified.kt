@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.activity.compose

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.activity.compose.BackHandlerKt (a = BackHandler) + ActivityResultRegistryKt (b = rememberLauncherForActivityResult) [merged] */
object a {
    /** BackHandler(enabled, onBack) */
    @JvmStatic fun a(enabled: Boolean, onBack: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        unnamed.lowered.Jvm.call("androidx.activity.compose.BackHandlerKt", "BackHandler", enabled, onBack, composer, changed, default)
    }
}
