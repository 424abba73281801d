package com.zennera.precisevolume.activities.kotlin

/**
 * The hook every screen calls on each other screen when its window focus changes: it clears that
 * screen's resumed flag. The screens call it under the names below; a companion implements
 * resetResumed once and answers to all of them.
 */
interface WindowFocusHooks {
    fun resetResumed()

    fun onMainWindowFocusChanged() = resetResumed()
    fun resetResumedState() = resetResumed()
    fun resetResumedFlag() = resetResumed()
    fun clearResumedState() = resetResumed()
    fun clearResumedFlag() = resetResumed()
    fun clearResumed() = resetResumed()
    fun onWindowFocus() = resetResumed()
    fun notifyWindowFocusChanged() = resetResumed()
    fun onFocusChanged() = resetResumed()
    fun clearState() = resetResumed()
    fun resetState() = resetResumed()
    fun refreshState() = resetResumed()
    fun updateState() = resetResumed()
    val focusListener: WindowFocusHooks get() = this
    val focusNotifier: WindowFocusHooks get() = this
    val DefaultConfig: WindowFocusHooks get() = this
}
