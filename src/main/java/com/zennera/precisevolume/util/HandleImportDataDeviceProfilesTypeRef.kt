/*
 * Hands Jackson the full List<PrecisionProfileData> type for reading a JSON array.
 */
package com.zennera.precisevolume.util

import com.fasterxml.jackson.core.type.TypeReference
import unnamed.PrecisionProfileData

class HandleImportDataDeviceProfilesTypeRef: TypeReference<List<PrecisionProfileData>>()
