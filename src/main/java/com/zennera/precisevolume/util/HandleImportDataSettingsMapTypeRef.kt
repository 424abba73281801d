/*
 * Hands Jackson a Map<String, Any> type, so a JSON object reads as a string-keyed map.
 */
package com.zennera.precisevolume.util

import com.fasterxml.jackson.core.type.TypeReference

class HandleImportDataSettingsMapTypeRef: TypeReference<Map<String,Any>>()
