/*
 * Replaces the published AutoEq line list with the given lines.
 */
package com.zennera.precisevolume.precision

import unnamed.AutoEqLine

internal fun EqualizerSystemSettings.storeAutoEqLines(lines: List<AutoEqLine>) {
    presetObjects.value = lines
}
