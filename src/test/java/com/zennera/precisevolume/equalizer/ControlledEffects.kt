package com.zennera.precisevolume.equalizer

import android.media.audiofx.AudioEffect
import android.media.audiofx.DynamicsProcessing
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioEffect

/**
 * Robolectric's audio effects never report control of their session, and the engine configures an
 * effect only while it has control: these shadows report control, as on a device where the app
 * is the only one attached to the session.
 */
@Implements(AudioEffect::class)
open class ControlledAudioEffect : ShadowAudioEffect() {
    @Implementation
    protected fun native_hasControl(): Boolean = true
}

/** ShadowDynamicsProcessing's defaults (two channels) on top of the control above. */
@Implements(DynamicsProcessing::class)
class ControlledDynamicsProcessing : ControlledAudioEffect() {
    override fun getDefaultParameter(parameter: ByteBuffer): Optional<ByteBuffer> =
        if (parameter == intBuffer(16)) Optional.of(intBuffer(2)) else Optional.empty()

    private fun intBuffer(value: Int): ByteBuffer =
        ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(0, value).asReadOnlyBuffer()
}
