/*
 * Hands Jackson the full List<VolumePreset> type for reading a JSON array.
 */
package com.zennera.precisevolume.util

import com.fasterxml.jackson.core.type.TypeReference
import unnamed.VolumePreset

class NumVolumePresetsVolumePresetsTypeRef: TypeReference<List<VolumePreset>>()
