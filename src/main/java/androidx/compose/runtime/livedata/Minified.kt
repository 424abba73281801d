@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.ExperimentalComposeApi::class)
package androidx.compose.runtime.livedata

// R8-minified names of this package that the first commit's lowered code calls, joined to the real API.

/** members: a */
object a {
    /** observeAsState(liveData) */
    @JvmStatic fun a(liveData: androidx.lifecycle.LiveData<*>, composer: androidx.compose.runtime.Composer): unnamed.j.ObservableState =
        unnamed.j.ObservableState(unnamed.lowered.Jvm.call("androidx.compose.runtime.livedata.LiveDataAdapterKt", "observeAsState", liveData, composer, 8) as androidx.compose.runtime.State<*>)
}
