/*
 * Composable slot that renders SimpleErrorDialog with all eight stored values in their declared
 * order. The nullable confirm and dismiss texts are passed through unchanged, as are the three
 * callbacks for confirming, dismissing and a dismiss request.
 */
package com.zennera.precisevolume.ui.general

import android.content.res.Resources
import androidx.compose.runtime.Composable

class SimpleErrorDialogContent(
    private val title: String,
    private val content: String,
    private val resources: Resources,
    private val confirmAction: () -> Unit,
    private val dismissAction: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val confirmText: String?,
    private val dismissText: String?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SimpleErrorDialog(
            title,
            content,
            resources,
            confirmAction,
            dismissAction,
            onDismissRequest,
            confirmText,
            dismissText
        )
    }
}
