// Stand-in for the compose-native-admob library (native ad state and its view, under their
// minified names), which no registry serves: loads nothing and shows an empty box.
package com.farimarwat.composenativeadmob.nativead

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class NativeAdState {
    fun destroy() {}
}

object a {
    @Composable
    operator fun invoke(state: NativeAdState) {
        Box {}
    }

    @Composable
    fun b(context: Context, refreshInterval: Long): NativeAdState = remember { NativeAdState() }
}
