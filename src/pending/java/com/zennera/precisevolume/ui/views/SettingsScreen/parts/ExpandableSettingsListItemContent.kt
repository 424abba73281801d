/*
 * Composes the title area of an expandable settings item: a Box as wide as screenWidth holding one
 * line of text. The text is the custom name when useCustomName is set, otherwise the data's title.
 * The dp insets come from the float fields added together. After each layout the text writes its
 * line count into titleLineCount.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.SettingsListItemData
import unnamed.appFontFamily

internal class ExpandableSettingsListItemContent(
    private val screenWidth: kotlin.Float,
    private val useCustomName: Boolean,
    private val name: String?,
    private val data: SettingsListItemData?,
    private val edgeWithinAndIconSizeCombined: kotlin.Float,
    private val betweenIconAndLabelPadding: kotlin.Float,
    private val edgePadding: kotlin.Float,
    private val withinDialogPadding: kotlin.Float,
    private val titleLineCount: MutableState<Int>
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(
        it: Composer,
        changed: Int
    ) {
        // screenWidth is a plain float that is treated as a dp value here.
        Box(
            Modifier.width(screenWidth.dp),
        ) {
            Text(
                (if (useCustomName) name else data?.title) ?: "",
                modifier = Modifier
                    .padding(
                        start = (edgeWithinAndIconSizeCombined + betweenIconAndLabelPadding).dp,
                        end = (edgePadding + withinDialogPadding).dp
                    )
                    .graphicsLayer(ExpandableSettingsListItemFullAlpha),
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                onTextLayout = remember(titleLineCount) {
                    ExpandableSettingsListItemTitleLineCount(
                        titleLineCount,
                    )
                }
            )
        }
    }
}
