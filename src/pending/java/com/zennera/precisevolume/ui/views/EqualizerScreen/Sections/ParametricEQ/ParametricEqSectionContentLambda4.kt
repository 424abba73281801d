/*
 * Composable that takes a Zt argument and emits no UI.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections.ParametricEQ

import androidx.compose.runtime.Composable
import unnamed.Zt

@Composable
fun ParametricEqSectionContentLambda4(it: Zt) { }
