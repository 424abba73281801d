/*
 * Composable that accepts isImport, hasPendingTemplateImport and a Yt value but emits no UI.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.runtime.Composable
import unnamed.Yt

@Composable
fun ParametricEqSectionContentLambda2(
    isImport: Boolean,
    hasPendingTemplateImport: Boolean,
    function: Yt
) { }
