/*
 * Draws a settings-list row that can expand into a dialog, a loading placeholder with the same
 * layout, and a remembered holder for a row's data. The row reads its uuid, title, icon id and
 * starting offsets from the AutomationDataHolder that rememberExpandableSettingsListItemData
 * builds. As layout passes, it records where its icon and title sit in root dp, and each tap hands
 * those positions to the two translation callbacks right after onItemClicked. selectedUUID and
 * lastClickedUUID decide whether the row counts as clicked before, and then its icon and title are
 * drawn at zero alpha. The shimmer row repeats the paddings and the 48 dp circle with no text,
 * clicks or position tracking.
 */
package com.zennera.precisevolume.ui.views.SettingsScreen.parts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette as CustomColorsPalette
import com.zennera.precisevolume.ui.util.MeasureUnconstrainedView
import unnamed.AppFonts
import unnamed.AutomationDataHolder

// The first commit's SettingsScreenComposables.kt: its list row, the row's shimmer and the row data.

/**
 * A list row that reports its title and icon positions in root dp when clicked. Icon and title
 * hide while the item is the selected one, or was last clicked while checked or enabled (its dialog draws them).
 */
@Composable
fun ExpandableSettingsListItem(
    data: AutomationDataHolder,
    isSelected: Boolean = false,
    title: String? = null,
    onItemClicked: () -> Unit,
    selectedUUID: String?,
    lastClickedUUID: String,
    isEnabled: Boolean = false,
    isChecked: Boolean = false,
    isLocked: Boolean = false,
    lockedIcon: @Composable () -> Unit = {},
    onCheckedChangedFunc: (Boolean) -> Unit = {},
    showCheckbox: Boolean = false,
    isCheckboxChecked: Boolean = false,
    backgroundColor: Color = Color.Transparent,
    onTitleTranslationChanged: (DpOffset) -> Unit,
    onIconTranslationChanged: (DpOffset) -> Unit
) {
    // The 24 dp is the title's side padding, and iconAreaWidth counts it twice beside the 48 dp
    // icon: 24 + 24 + 48 = 96 dp kept for the icon area.
    val textHorizontalPadding = 24.dp
    val iconSize = 48.dp
    val iconAreaWidth = textHorizontalPadding + textHorizontalPadding + iconSize
    val iconHeightPadding = 12.dp

    // Both offsets start from the values stored in data, so a tap before the first layout pass
    // reports those; rememberExpandableSettingsListItemData stores 0,0 for both.
    val iconTranslation = remember { mutableStateOf(data.iconOffset) }
    val titleTranslation = remember { mutableStateOf(data.titleOffset) }
    val titleLineCount = remember { mutableStateOf(1) }
    val measuredSize = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    val screenWidth = configuration.screenWidthDp.toFloat()

    // Measures the title through MeasureUnconstrainedView with a maximum width of screen width
    // minus 96 dp minus 12 dp, so a 360 dp wide screen gives 252 dp, with 24 dp padding on each
    // side inside it; the line count and the measured width and height go into the remembered
    // state.
    MeasureUnconstrainedView(
        viewToMeasure = {
            Text(
                text = (if (isSelected) title else data.title) ?: "",
                modifier = Modifier
                    .widthIn(max = screenWidth.dp - iconAreaWidth - iconHeightPadding)
                    .padding(start = textHorizontalPadding, end = textHorizontalPadding),
                fontSize = 18.sp,
                fontFamily = AppFonts.mainFont,
                onTextLayout = { titleLineCount.value = it.lineCount }
            )
        },
        content = { measuredWidth, measuredHeight ->
            measuredSize.value = DpOffset(measuredWidth, measuredHeight)
        }
    )

    val density = LocalDensity.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // On one tap, onItemClicked runs first and then each translation callback gets
                    // the position stored by the latest layout pass, not one measured at tap time.
                    onItemClicked()
                    onTitleTranslationChanged(titleTranslation.value)
                    onIconTranslationChanged(iconTranslation.value)
                }
                .padding(start = 16.dp, top = iconHeightPadding, end = 16.dp, bottom = iconHeightPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // anyClick is true when the row is checked or enabled, and it only counts for the
            // last-clicked case below.
            val anyClick: Boolean = (isChecked || isEnabled)
            selectedUUID.equals(data.uuid)
            var clickedBefore = false
            // clickedBefore is true when selectedUUID matches this row's uuid, or when
            // lastClickedUUID matches it and anyClick holds; for example, selectedUUID null,
            // lastClickedUUID equal to the uuid and isEnabled true give true, but with isChecked
            // and isEnabled both false it stays false.
            when {
                selectedUUID.equals(data.uuid) -> {
                    clickedBefore = true
                }
                else -> when (anyClick && lastClickedUUID == data.uuid) {
                    true -> clickedBefore = true
                    else -> {}
                }
            }

            var fullyInvisible = clickedBefore

            // Icon circle; a locked item shows its own icon on a transparent background
            Box(
                modifier = Modifier
                    .size(iconSize)
                    .clip(CircleShape)
                    .graphicsLayer {
                        // Alpha 0 on the layer hides the icon but keeps its place in the layout,
                        // so the inner icon is still positioned and its offset still updates.
                        alpha = if (fullyInvisible) 0f else 1f
                    }
                    .background(
                        color = CustomColorsPalette.current.iconBackgroundColor.copy(
                            alpha = if (isLocked) 0f else 1f
                        ),
                        shape = RectangleShape
                    )
            ) {
                // A locked row makes the circle's fill fully transparent and draws lockedIcon
                // inside a Box, and that Box's root position becomes the icon offset.
                if (isLocked) {
                    Box(
                        modifier = Modifier
                            .onGloballyPositioned { coordinates ->
                                val position = coordinates.positionInRoot()
                                // positionInRoot is in pixels and density turns it into dp; at
                                // density 2.0 a position of (64, 200) px is stored as (32, 100)
                                // dp.
                                iconTranslation.value = with(density) {
                                    DpOffset(position.x.toDp(), position.y.toDp())
                                }
                            }
                    ) {
                        lockedIcon()
                    }
                } else {
                    val iconResourceId = data.iconResourceId
                    // Null, -1 and 0 all count as having no icon, and the Bluetooth settings
                    // drawable is shown instead.
                    val icon = if (iconResourceId != null && iconResourceId != -1 && iconResourceId != 0) {
                        iconResourceId
                    } else {
                        R.drawable.ic_bluetooth_settings_m3_40px
                    }
                    Icon(
                        painter = painterResource(icon),
                        contentDescription = "Image",
                        modifier = Modifier
                            .size(36.dp)
                            .align(Alignment.Center)
                            .onGloballyPositioned { coordinates ->
                                val position = coordinates.positionInRoot()
                                iconTranslation.value = with(density) {
                                    DpOffset(position.x.toDp(), position.y.toDp())
                                }
                            },
                        tint = if (isSystemInDarkTheme()) {
                            // The tint follows the system dark setting: surfaceContainer in dark
                            // theme, background in light.
                            MaterialTheme.colorScheme.surfaceContainer
                        } else {
                            MaterialTheme.colorScheme.background
                        }
                    )
                }
            }

            Spacer(modifier = Modifier.width(16.dp))
            // While selected, the row shows the passed title, otherwise data.title, and null shows
            // as empty text. The position is recorded before the alpha layer, so the reported
            // offset stays right while the title is hidden.
            Text(
                text = (if (isSelected) title else data.title) ?: "",
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        val position = coordinates.positionInRoot()
                        titleTranslation.value = with(density) {
                            DpOffset(position.x.toDp(), position.y.toDp())
                        }
                    }
                    .graphicsLayer {
                        alpha = if (fullyInvisible) 0f else 1f
                    },
                fontSize = 18.sp,
                fontFamily = AppFonts.mainFont
            )

            // The checkbox keeps no state of its own: each change goes straight to
            // onCheckedChangedFunc, and the box only shows a new value once the caller passes it
            // back through isCheckboxChecked. weight(1f) gives the box the rest of the row, and
            // the checkbox sits at its end.
            if (showCheckbox) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    Checkbox(
                        checked = isCheckboxChecked,
                        onCheckedChange = { onCheckedChangedFunc(it) },
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
            }
        }
    }
}

/**
 * A placeholder row with the same 16 dp side padding, 12 dp vertical padding and 48 dp circle as
 * ExpandableSettingsListItem, with no text, click handling or callbacks.
 */
@Composable
fun ExpandableSettingsListItemShimmer() {
    // The alpha of the palette's iconBackgroundColor becomes a layer alpha, and composed lets the
    // modifier read the palette's CompositionLocal.
    fun Modifier.shimmerCustom(): Modifier = composed {
        val backgroundColor = CustomColorsPalette.current.iconBackgroundColor
        graphicsLayer { alpha = backgroundColor.alpha }
    }

    val textHorizontalPadding = 24.dp
    val iconSize = 48.dp
    val iconHeightPadding = 12.dp

    val titleLineCount = remember { mutableStateOf(1) }
    val measuredSize = remember { mutableStateOf(DpOffset(0.dp, 0.dp)) }
    val screenHeight = LocalConfiguration.current.screenHeightDp
    val density = LocalDensity.current

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = iconHeightPadding, end = 16.dp, bottom = iconHeightPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon placeholder
            Box(
                modifier = Modifier
                    .size(iconSize)
                    .clip(CircleShape)
                    .shimmerCustom()
            ) {
                // The fill is the icon colour at alpha 0.66 inside a layer that uses that colour's
                // own alpha, so an opaque palette colour shows at 0.66 and one at alpha 0.5 shows
                // at about 0.33.
                Box(
                    modifier = Modifier
                        .size(iconSize)
                        .background(
                            color = CustomColorsPalette.current.iconBackgroundColor.copy(alpha = 0.66f),
                            shape = RectangleShape
                        )
                )
            }
            Spacer(modifier = Modifier.width(16.dp))

            // Title placeholder
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(iconHeightPadding))
                    .height(textHorizontalPadding)
                    .fillMaxWidth()
                    .shimmerCustom()
            ) {
                // The title bar is 24 dp tall (textHorizontalPadding used as a height), has 12 dp
                // rounded corners and spreads over the row width left after the icon and spacer.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = CustomColorsPalette.current.iconBackgroundColor.copy(alpha = 0.66f),
                            shape = RectangleShape
                        )
                )
            }
            Spacer(modifier = Modifier.width(textHorizontalPadding))
        }
    }
}

@Composable
fun rememberExpandableSettingsListItemData(
    uuid: String,
    title: String?,
    iconResourceId: Int?
): AutomationDataHolder {
    // Every new holder gets 0,0 dp for both offsets, and the row later replaces them with its
    // measured positions.
    val iconOffset = DpOffset(0.dp, 0.dp)
    val titleOffset = DpOffset(0.dp, 0.dp)
    // remember has no keys, so the holder is built once for each call site; later calls with
    // another uuid, title or icon keep the first values.
    return remember {
        AutomationDataHolder().apply {
            this.uuid = uuid
            this.title = title
            this.iconResourceId = iconResourceId
            this.iconOffset = iconOffset
            this.titleOffset = titleOffset
        }
    }
}
