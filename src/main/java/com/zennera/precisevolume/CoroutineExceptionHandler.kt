package com.zennera.precisevolume

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs what an app coroutine throws instead of ending the process. */
val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
    Log.e("Precise Volume", "Coroutine failed", throwable)
}
