/*
 * Maps the short-named static calls a.a and a.b onto androidx.activity.compose's BackHandler and
 * rememberLauncherForActivityResult. Each call hands its arguments, the composer and the $changed
 * and $default masks to Jvm.call by class and JVM method name, and the launcher result is cast
 * back to ManagedActivityResultLauncher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.activity.compose

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** androidx.activity.compose.BackHandlerKt (a = BackHandler) + ActivityResultRegistryKt (b = rememberLauncherForActivityResult) [merged] */
object a {
    /** BackHandler(enabled, onBack) */
    @JvmStatic fun a(enabled: Boolean, onBack: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // onBack is passed on as received, so the object must already fit BackHandler's callback
        // parameter; Kotlin picks the Function0 overload below whenever the argument is statically
        // a Function0.
        unnamed.lowered.Jvm.call("androidx.activity.compose.BackHandlerKt", "BackHandler", enabled, onBack, composer, changed, default)
    }
    @JvmStatic fun a(enabled: Boolean, onBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) {
        // Wraps the callback so the function handed on always returns Unit, whatever onBack
        // returns, which matches BackHandler's () -> Unit parameter.
        val back: Function0<Unit> = { onBack.invoke(); Unit }
        unnamed.lowered.Jvm.call("androidx.activity.compose.BackHandlerKt", "BackHandler", enabled, back, composer, changed, default)
    }
    /** rememberLauncherForActivityResult(contract, onResult) */
    @JvmStatic fun b(contract: androidx.activity.result.contract.ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int): ManagedActivityResultLauncher<*, *> =
        unnamed.lowered.Jvm.call("androidx.activity.compose.ActivityResultRegistryKt", "rememberLauncherForActivityResult", contract, onResult, composer, changed) as ManagedActivityResultLauncher<*, *>
}
