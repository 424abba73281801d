package com.zennera.precisevolume.precision

/** The engine, under the name SharedFunctionality and the effect screens give it. */
typealias PrecisionController = VolumePrecisionManager
