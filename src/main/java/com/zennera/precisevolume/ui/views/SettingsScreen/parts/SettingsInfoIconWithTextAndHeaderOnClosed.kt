/*
 * Wraps the onClosed callback as a zero-argument function object whose invoke only forwards to
 * that callback.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import kotlin.jvm.internal.Lambda

/* compiled from: SettingsInfoIconWithTextAndHeader.kt */
internal class SettingsInfoIconWithTextAndHeaderOnClosed(
    private val onClosed: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        onClosed.invoke()
    }
}
