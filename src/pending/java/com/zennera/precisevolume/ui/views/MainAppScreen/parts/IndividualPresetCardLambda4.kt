/*
 * Builds the layered face of a preset card, plus a small tinted icon. IndividualPresetCardLayers
 * stacks up to four boxes in one parent: an always-drawn activated confirmation, the preset icon
 * on its background color, a second confirmation overlay, and an edit panel with edit, overwrite
 * and delete buttons and a close button. The visibility MutableStates passed in decide on each
 * recomposition which upper layers exist, and the enlarged flags drive their animation. The same
 * states, together with the editing name and UUID, are handed to the click handlers, so the caller
 * and the handlers share one set of state.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.localCustomColorsPalette
import unnamed.lr
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import com.zennera.precisevolume.DarkModeIconOnDark
import com.zennera.precisevolume.DarkModeIconOnLight
import com.zennera.precisevolume.LightModeIconOnDark
import com.zennera.precisevolume.LightModeIconOnLight
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColors
import com.zennera.precisevolume.util.enlargeAnimation
import unnamed.AppSettings
import unnamed.appFontFamily
import unnamed.getDrawableResId

/**
 * Draws a 24dp icon from the vector returned by lr.z(), tinted with contentColor from
 * localCustomColorsPalette and given an empty content description.
 */
internal object IndividualPresetCardLambda4 {
    @JvmStatic
    @Composable
    public operator fun invoke() {
        Icon(
            imageVector = lr.z(),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = localCustomColorsPalette.current.contentColor,
        )
    }
}

// IndividualPresetCard lambda #4
internal class IndividualPresetCardLayers(
    private val middleLayerVisible: MutableState<Boolean>,
    private val middleLayerEnlarged: Ref.ObjectRef<MutableState<Boolean>>,
    private val normalDuration: Int,
    private val backgroundColor: Color,
    private val topLayerVisible: MutableState<Boolean>,
    private val topLayerEnlarged: Ref.ObjectRef<MutableState<Boolean>>,
    private val editLayerVisible: MutableState<Boolean>,
    private val editLayerEnlarged: MutableState<Boolean>,
    private val animatedOpacity: State<Float>,
    private val current: AppSettings?,
    private val context: Context,
    private val icon: String,
    private val borderVisible: MutableState<Boolean>,
    private val currentlyEditingPresetName: MutableState<String>,
    private val currentlyEditingPresetUUID: MutableState<String>,
    private val uuid: String,
    private val manageActivityResultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val animationScope: CoroutineScope,
    private val showOverwriteDialog: MutableState<Boolean>,
    private val showDeleteDialog: MutableState<Boolean>,
) {
    /**
     * Always true, so the middle layer's icon padding below resolves to 42dp and the 24dp branch
     * is never taken.
     */
    private val larger: Boolean = true

    /**
     * Draws the layers in declaration order inside one Box, so each later layer covers the earlier
     * ones where it is present. Only the bottom confirmation is unconditional. The other three
     * appear only while their visible flag is true, and reading those MutableState values here
     * makes the card recompose when they change.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // Fills the parent in both directions, so every layer gets the same bounds, whether it
        // uses fillMaxSize or fillMaxWidth plus fillMaxHeight.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            // Bottom layer: "activated" confirmation
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (isSystemInDarkTheme()) LocalCustomColors.current.activatedBackground
                        else MaterialTheme.colorScheme.background
                    )
            ) {
                // Only this column is faded by animatedOpacity; the background box around it stays
                // opaque, so the backdrop is visible at any opacity value.
                Column(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .alpha(animatedOpacity.value),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painterResource(R.drawable.ic_check_white_24px),
                        contentDescription = "",
                        modifier = Modifier.size(32.dp),
                        tint = LocalCustomColors.current.activatedContent,
                    )
                    // Fixed 8dp gap between the 32dp check icon and the caption.
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = stringResource(R.string.activated_preset),
                        modifier = Modifier,
                        color = LocalCustomColors.current.activatedContent,
                        fontSize = 18.sp,
                        fontFamily = appFontFamily,
                    )
                }
            }
            // Middle layer: preset icon on the preset's background color
            if (middleLayerVisible.value) {
                // Within this branch middleLayerVisible is true, so enlargeAnimation always
                // receives normalDuration here. The enlarged flag is read from the ObjectRef's
                // current element each time this runs.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .enlargeAnimation(
                            middleLayerEnlarged.element.value,
                            if (middleLayerVisible.value) normalDuration else 0,
                        )
                        .graphicsLayer(MiddleLayerGraphicsLayer)
                        .fillMaxHeight()
                        .background(backgroundColor)
                ) {
                    // Looks the icon up by name with a _white suffix, e.g. icon "volume" becomes
                    // "volume_white". remember keeps this first result across recompositions, and
                    // CheckIconEffect receives the same state.
                    val iconRes = remember { mutableStateOf(getDrawableResId(context, icon + "_white")) }
                    // Starts empty, so on first composition the check below differs whenever
                    // appTheme is non-empty or null.
                    val lastAppTheme = remember { mutableStateOf("") }
                    // Case-sensitive comparison of the current appTheme with the last recorded
                    // one. For example, "dark" against "" launches the effect. When current is
                    // null the left side is null, which never equals the String state, so the
                    // effect is launched as well.
                    if (!(current?.appTheme).equals(lastAppTheme.value, false)) {
                        // Because the key is constant, recomposition does not restart the effect
                        // while this branch stays in the composition; it launches again only after
                        // the branch leaves and re-enters.
                        LaunchedEffect(
                            "checkIcon",
                            CheckIconEffect(iconRes, context, icon, lastAppTheme, current),
                        )
                    }
                    // This dark-theme fallback survives only when the system is dark and no accent
                    // is set. The thresholds differ: a luminance of 0.22 yields DarkModeIconOnDark
                    // here (not above 0.25) but LightModeIconOnLight below (above 0.2).
                    var iconTint =
                        if (backgroundColor.luminance() > 0.25f) DarkModeIconOnLight else DarkModeIconOnDark
                    val lightModeTint =
                        if (backgroundColor.luminance() > 0.2f) LightModeIconOnLight else LightModeIconOnDark
                    // Fills the layer and then insets 42dp on every side, so the icon is centered
                    // with a fixed margin that does not scale with the card.
                    val iconModifier = Modifier
                        .fillMaxSize()
                        .padding(if (larger) 42.dp else 24.dp)
                        .align(Alignment.Center)
                    // An id of 0 falls back to the generic tune drawable.
                    val iconPainter = painterResource(
                        if (iconRes.value != 0) iconRes.value else R.drawable.ic_tune_white
                    )
                    // Derive the tint from the accent color's lightness when one is set
                    if (isSystemInDarkTheme()) {
                        val accentColor = current?.accentColor
                        if (accentColor != null) {
                            val hsl = FloatArray(3)
                            ColorUtils.colorToHSL(accentColor.toArgb(), hsl)
                            // Keeps the accent's hue and saturation and scales its lightness to a
                            // quarter, e.g. 0.8 becomes 0.2, so the tint is a darkened accent.
                            hsl[2] = (hsl[2] * 0.25f).coerceIn(0f, 1f)
                            iconTint = Color(ColorUtils.HSLToColor(hsl))
                        }
                    } else {
                        val accentColor = current?.accentColor
                        if (accentColor != null) {
                            val hsl = FloatArray(3)
                            ColorUtils.colorToHSL(accentColor.toArgb(), hsl)
                            // Same derivation with a factor of 0.3, so a lightness of 0.8 becomes
                            // 0.24; the result replaces the luminance-based value computed above.
                            hsl[2] = (hsl[2] * 0.3f).coerceIn(0f, 1f)
                            iconTint = Color(ColorUtils.HSLToColor(hsl))
                        } else {
                            // Without an accent in light theme, the tint uses the 0.2 luminance
                            // threshold instead of the 0.25 one.
                            iconTint = lightModeTint
                        }
                    }
                    Icon(
                        iconPainter,
                        contentDescription = "",
                        modifier = iconModifier,
                        tint = iconTint,
                    )
                }
            }
            // Top layer: "activated" confirmation shown while enlarging
            if (topLayerVisible.value) {
                // Covers the icon layer with a second confirmation. Duration is normalDuration
                // while topLayerEnlarged is false and 0 once it is true, so the change into the
                // enlarged state gets no animation time.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .enlargeAnimation(
                            topLayerEnlarged.element.value,
                            if (!topLayerEnlarged.element.value) normalDuration else 0,
                        )
                        .background(
                            if (isSystemInDarkTheme()) LocalCustomColors.current.activatedBackground
                            else MaterialTheme.colorScheme.background
                        )
                ) {
                    // Shares animatedOpacity with the bottom confirmation, so both captions fade
                    // in step.
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .alpha(animatedOpacity.value),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Icon(
                            painterResource(R.drawable.ic_check_white_24px),
                            contentDescription = "",
                            modifier = Modifier.size(32.dp),
                            tint = LocalCustomColors.current.activatedContent,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(R.string.activated_preset),
                            modifier = Modifier,
                            color = LocalCustomColors.current.activatedContent,
                            fontSize = 18.sp,
                            fontFamily = appFontFamily,
                        )
                    }
                }
            }
            // Edit layer: edit, overwrite and delete actions
            if (editLayerVisible.value) {
                // Here graphicsLayer comes before enlargeAnimation, the reverse of the middle
                // layer. Modifier order decides which one wraps the other, so reordering them can
                // change how the two combine. The background is the theme background in both light
                // and dark themes.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(EditLayerGraphicsLayer)
                        .enlargeAnimation(editLayerEnlarged.value, normalDuration)
                        .background(MaterialTheme.colorScheme.background)
                ) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .alpha(animatedOpacity.value),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Only this handler gets uuid, the result launcher, the animation scope
                        // and the edit layer flags, and it is built anew on each recomposition,
                        // unlike the close handler below. Every border falls back to transparent
                        // when the settings or the accent color are null.
                        OutlinedButton(
                            onClick = EditPresetClick(
                                currentlyEditingPresetName,
                                current,
                                currentlyEditingPresetUUID,
                                uuid,
                                manageActivityResultLauncher,
                                animationScope,
                                editLayerEnlarged,
                                borderVisible,
                                normalDuration,
                                editLayerVisible,
                            ),
                            border = BorderStroke(1.dp, current?.accentColor ?: Color.Transparent),
                            content = IndividualPresetCardComposables.editButtonContent,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // Receives the editing name and UUID states, showOverwriteDialog and the
                        // settings, but not this card's uuid.
                        OutlinedButton(
                            onClick = OverwritePresetClick(
                                currentlyEditingPresetName,
                                currentlyEditingPresetUUID,
                                showOverwriteDialog,
                                current,
                            ),
                            border = BorderStroke(1.dp, current?.accentColor ?: Color.Transparent),
                            content = IndividualPresetCardComposables.overwriteButtonContent,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // Built like the overwrite handler, with showDeleteDialog in place of
                        // showOverwriteDialog.
                        OutlinedButton(
                            onClick = DeletePresetClick(
                                currentlyEditingPresetName,
                                currentlyEditingPresetUUID,
                                showDeleteDialog,
                                current,
                            ),
                            border = BorderStroke(1.dp, current?.accentColor ?: Color.Transparent),
                            content = IndividualPresetCardComposables.deleteButtonContent,
                        )
                    }
                    // remember, keyed on the three states and normalDuration, reuses one
                    // CloseEditLayerClick across recompositions and builds a new one only when a
                    // key changes. TopEnd places the button in the corner, above the centered
                    // action buttons.
                    IconButton(
                        onClick = remember(editLayerEnlarged, borderVisible, normalDuration, editLayerVisible) {
                            CloseEditLayerClick(normalDuration, editLayerEnlarged, borderVisible, editLayerVisible)
                        },
                        modifier = Modifier.align(Alignment.TopEnd),
                        content = IndividualPresetCardComposables.closeButtonContent,
                    )
                }
            }
        }
    }
}
