/*
 * Hands Jackson the full List<EqualizerPreset> type for reading a JSON array.
 */
package com.zennera.precisevolume.util

import com.fasterxml.jackson.core.type.TypeReference
import unnamed.EqualizerPreset

class HandleImportDataEqPresetsTypeRef: TypeReference<List<EqualizerPreset>>()
