/*
 * Holds one shared empty row block for slots that need content yet show nothing.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * ComposableSingletons$Step3_CalibrationQuestionsKt.lambda-1.<anonymous> (Step3_CalibrationQuestions.kt:126)
 */
internal object Step3CalibrationQuestionsLambda1_1 {
    /**
     * Adds no children to the row.
     */
    val instance: @Composable (RowScope.() -> Unit) = { -> }
}
