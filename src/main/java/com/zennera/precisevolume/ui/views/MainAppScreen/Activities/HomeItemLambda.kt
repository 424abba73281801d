/*
 * Renders one row of the home preset list: the preset name on the left and a rounded, coloured
 * icon tile on the right. Tapping the row activates the preset, a long press fills the edit-dialog
 * state, and tapping the tile launches the full edit screen, each through a small handler class.
 * While the list is switching, the tile grows from scale 0 to 1. Its icon and tint come from the
 * preset's icon name and colour.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.Activities

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.luminance
import androidx.compose.material3.LocalContentColor
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.LaunchedEffect
import androidx.core.graphics.ColorUtils
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.MainViewModel
import unnamed.Preset
import unnamed.ResourceHelper
import unnamed.appFontFamily

/**
 * Captures the list and the screen-wide state once, so the same instance can be invoked for each
 * index of a lazy list.
 */
class HomeItemLambda(
    private val isSwitching: MutableState<Boolean>,
    private val list: SnapshotStateList<Preset>,
    private val context: Context,
    private val showEditDialog: MutableState<Boolean>,
    private val currentlyEditingPresetName: MutableState<String?>,
    private val currentlyEditingPresetUUID: MutableState<String?>,
    private val mainViewModel: MainViewModel,
    private val manageActivityResultLauncher: ActivityResultLauncher<Intent>,
) {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // An item first composed while isSwitching is true starts at scale 0; otherwise it starts
        // full size and no grow animation plays.
        val isGrown = remember { mutableStateOf(!isSwitching.value) }
        // Runs once on entering composition. It sets isGrown so the tile animates from 0 to 1 over
        // 250 ms, and clears the shared isSwitching so rows composed later start already grown.
        LaunchedEffect(Unit) {
            homeSwitchingEffect(isGrown, isSwitching)
        }

        val grownAnimated = animateFloatAsState(
            targetValue = if (isGrown.value) 1f else 0f,
            animationSpec = tween(
                durationMillis = 250,
                easing = FastOutSlowInEasing
            ),
        )
        // Read by index on each composition, so the row shows whichever preset now sits at that
        // position.
        val data = list[index]
        val iconName = remember { mutableStateOf<String?>(data.icon) } // mended: the Java field's icon may be null
        // Like iconName, this is remembered without keys, so both keep the first preset's values
        // if a different preset later takes this index.
        val iconResourceId = remember { mutableStateOf(ResourceHelper.getDrawableId(context, "${data.icon}_white")) }
        // If the preset's icon no longer matches the remembered name, the drawable id is looked up
        // again. Because the key is constant, the effect starts only once while this branch stays
        // in composition.
        if (!iconName.value.equals(data.icon)) {
            LaunchedEffect(key1 = "checkIcon") {
                homeIconLoad(iconResourceId, context, data, iconName)
            }
        }
        // A long press edits and a tap activates. Taps on the tile go to the tile's own clickable
        // instead.
        Column(modifier = Modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = HomeEditClick(
                    showEditDialog, currentlyEditingPresetName, currentlyEditingPresetUUID, data,
                ),
                onClick = HomeActivateClick(mainViewModel, data),
            )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 20.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = data.name,
                    fontSize = 18.sp,
                    fontFamily = appFontFamily,
                )
                Spacer(Modifier.weight(1f))

                // The grow scale applies to the whole tile, including its clipped background and
                // icon. The clickable comes after the clip, so its touch feedback stays inside the
                // rounded shape.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .graphicsLayer(HomeGrowLayer(grownAnimated))
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(
                            onClick = HomeEditLaunch(data, manageActivityResultLauncher)
                        )
                        .background(data.color ?: Color.White)
                ) {
                    val cardColor = data.color ?: Color.White
                    // This colour is used only in the light theme when the preset has no colour;
                    // white has luminance 1, which exceeds 0.2, so it resolves to AccentDarkBlue.
                    val color = if (cardColor.luminance() > 0.2f) AppUtils.AccentDarkBlue else AppUtils.ShadowColorB
                    // This default tint is kept in the dark theme when the preset has no colour;
                    // white gives IconColorOnLight because 1 exceeds 0.25.
                    var tint = if (cardColor.luminance() > 0.25f) AppUtils.IconColorOnLight else AppUtils.IconColorOnDark
                    // Derive the icon tint from the preset colour by scaling its lightness
                    if (isSystemInDarkTheme()) {
                        val presetColor = data.color
                        if (presetColor != null) {
                            val hsl = FloatArray(3)
                            ColorUtils.colorToHSL(presetColor.toArgb(), hsl)
                            // In the dark theme, a lightness of 0.8 becomes 0.2, giving a deep
                            // shade of the preset's hue.
                            hsl[2] = (hsl[2] * 0.25f).coerceIn(0f, 1f)
                            tint = Color(ColorUtils.HSLToColor(hsl))
                        }
                    } else {
                        val presetColor = data.color
                        // In the light theme, a missing colour falls back to the luminance-based
                        // colour rather than the default tint.
                        if (presetColor == null) {
                            tint = color
                        } else {
                            val hsl = FloatArray(3)
                            ColorUtils.colorToHSL(presetColor.toArgb(), hsl)
                            // The light theme uses 0.3, so a lightness of 0.8 becomes 0.24, while
                            // hue and saturation are kept.
                            hsl[2] = (hsl[2] * 0.3f).coerceIn(0f, 1f)
                            tint = Color(ColorUtils.HSLToColor(hsl))
                        }
                    }
                    // A resource id of 0 falls back to ic_tune_white.
                    Icon(
                        painter = painterResource(
                            if (iconResourceId.value == 0) R.drawable.ic_tune_white
                            else iconResourceId.value
                        ),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.Center).size(32.dp),
                        tint = tint,
                    )

                }
            }
        }
    }
}
