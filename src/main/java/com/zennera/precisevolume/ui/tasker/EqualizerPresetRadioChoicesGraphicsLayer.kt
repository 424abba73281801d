package com.zennera.precisevolume.ui.tasker

import unnamed.xl0

/**
 * Accepts an xl0 and leaves it untouched, so passing this applies no change.
 */
internal class EqualizerPresetRadioChoicesGraphicsLayer : Function1<xl0, Unit> { override fun invoke(p0: xl0) {} }
