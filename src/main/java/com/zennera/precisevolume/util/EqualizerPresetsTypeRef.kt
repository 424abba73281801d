/*
 * Hands Jackson the full List<EqualizerPreset> type, which erasure would otherwise lose.
 */
package com.zennera.precisevolume.util

import com.fasterxml.jackson.core.type.TypeReference
import unnamed.EqualizerPreset

class NumEqualizerPresetsVolumePresetsTypeRef: TypeReference<List<EqualizerPreset>>()
