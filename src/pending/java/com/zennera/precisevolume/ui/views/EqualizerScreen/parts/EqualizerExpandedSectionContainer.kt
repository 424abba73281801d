package com.zennera.precisevolume.ui.views.EqualizerScreen.parts

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.zennera.precisevolume.PreciseVolumeApplication
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import com.zennera.precisevolume.viewmodels.MainViewModel

import unnamed.NavAndStatusManager
import unnamed.bodyFont
import unnamed.captionFont
import unnamed.sectionTitleFont
import unnamed.titleFont

@Composable
fun EqualizerExpandedSectionContainer(
    mainViewModel: MainViewModel,
    expanded: Boolean,
    hasStarted: Boolean,
    isThin: Boolean,
    reOpen: () -> Unit,
    topBarBackButton: (Boolean) -> Unit = {},
    openTransform: () -> Unit = {},
) {
    // The handler is registered only while expanded. Back then runs openTransform instead of
    // passing to the next handler; collapsed, back is not intercepted here.
    if (expanded) {
        BackHandler { openTransform() }
    }
    val context = LocalContext.current
    val devicePaddingTop by NavAndStatusManager.devicePaddingTop.collectAsStateWithLifecycle()
    val topPlayerHeight by NavAndStatusManager.topPlayerHeight.collectAsStateWithLifecycle()
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenHeightDp = configuration.screenHeightDp.dp
    val screenWidthDp = configuration.screenWidthDp.dp
    val indication = LocalIndication.current
    val blankIndication = LocalIndication.current
    // Several values are driven from one transition so they start and finish in step with the
    // expanded flag.
    val transition = updateTransition(expanded)
    val animatedEqualizerSectionExpansionRatio by transition.animateFloat(
        transitionSpec = {
            tween(350, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) 1f else 0f
    }
    val expansionAlpha by animateFloatAsState(
        if (expanded) 1f else 0f,
        tween(350, easing = LinearOutSlowInEasing),
    )
    // The 0.01 and 0.99 thresholds treat the ratio as still moving until it is within 1% of its
    // target. These flags drive animation durations and colour behaviour below.
    val isPlayerAnimatingOut = !expanded && animatedEqualizerSectionExpansionRatio > 0.01f
    val isExpanding = expanded && animatedEqualizerSectionExpansionRatio < 0.99f
    // The duration is chosen when the transition starts. It is 350ms only while opening, so on
    // collapse this ratio snaps straight to 0.
    val animatedEqualizerSectionExpansionTranslationYRatio by transition.animateFloat(
        transitionSpec = {
            tween(if (isExpanding) 350 else 0, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) 1f else 0f
    }
    val expandedSectionColor =
        if (expanded) {
            LocalCustomColorsPalette.current.expandedSectionColor
        } else {
            LocalCustomColorsPalette.current.sectionColor
        }
    // This is a var because the check below may replace it with the animated accent.
    var sectionColor =
        if (!hasStarted) LocalCustomColorsPalette.current.sectionColorAlt else expandedSectionColor
    val preferences = mainViewModel.sharedFunctionality.preferences
    val arcShadowDisabled by preferences.arcShadowDisabled.collectAsStateWithLifecycle()
    val interactionSource = remember { MutableInteractionSource() }
    val animateSectionColors by preferences.animateSectionColors.collectAsStateWithLifecycle()
    val sectionColorSettings by preferences.sectionColorSettings.collectAsStateWithLifecycle()
    val equalizerSettings by preferences.equalizerSettings.collectAsStateWithLifecycle()
    val equalizerPresets by preferences.equalizerPresets.collectAsStateWithLifecycle()
    val equalizerProfiles by preferences.equalizerProfiles.collectAsStateWithLifecycle()
    val application = PreciseVolumeApplication.currentApplication
    mainViewModel.positionYState.collectAsStateWithLifecycle()
    val positionY by mainViewModel.positionYState.collectAsStateWithLifecycle()
    // Colours animate when the preference asks for it, and also while collapsing or opening is in
    // flight.
    val animateColors = animateSectionColors || isPlayerAnimatingOut || isExpanding
    val accentColor =
        if (expanded) {
            LocalCustomColorsPalette.current.expandedAccentColor
        } else {
            MaterialTheme.colorScheme.surfaceVariant
        }
    val animatedAccentColor by animateColorAsState(
        accentColor,
        tween(100, easing = LinearEasing),
    )
    // Without animated section colors the accent color takes over
    if (!animateColors || sectionColorSettings?.enabled != true) {
        // This replaces the section colour with the accent. The accent is already animated over
        // 100ms and is animated again over 350ms below.
        sectionColor = animatedAccentColor
    }
    val animatedSectionColor by animateColorAsState(
        sectionColor,
        tween(350, easing = FastOutSlowInEasing),
    )
    val contentColor =
        if (expanded) {
            LocalCustomColorsPalette.current.textColor
        } else {
            MaterialTheme.colorScheme.onSurface
        }
    val animatedContentColor by animateColorAsState(
        contentColor,
        tween(350, easing = FastOutSlowInEasing),
    )
    // While collapsed, the section sits 16dp further down. The gap closes as it expands.
    val extraTopPaddingAnimated by transition.animateDp(
        transitionSpec = {
            tween(350, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) 0.dp else 16.dp
    }
    val height by transition.animateDp(
        transitionSpec = {
            tween(350, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) {
            // The margin is 54dp when the top inset is under 18dp, otherwise 30dp. For an 800dp
            // screen with a 24dp inset and a 100dp player: 800 - 30 - 100 - 24 = 646dp.
            screenHeightDp - (if (devicePaddingTop < 18.dp) 54.dp else 30.dp) - topPlayerHeight - devicePaddingTop
        } else {
            80.dp
        }
    }
    val sectionSpacing = 20.dp
    val expandedWidth = screenWidthDp - 24.dp
    // This is remembered without a key, so it keeps the first composition's screen width. For a
    // 400dp screen, expandedWidth is 376dp and this is 376 / 2 - 6 = 182dp.
    var expandedWidthPlayer1 by remember { mutableStateOf(expandedWidth / 2 - 6.dp) }
    // Like the ratio above, width animates only while expanding and snaps back on collapse.
    val width by transition.animateDp(
        transitionSpec = {
            tween(if (isExpanding) 350 else 0, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) expandedWidth else expandedWidthPlayer1
    }
    val mainIconPadding: Dp
    if (isThin) {
        mainIconPadding = 32.dp
    } else {
        // This is derived from the remembered collapsed width, so it also stays fixed after the
        // first composition.
        mainIconPadding = -expandedWidthPlayer1 + 116.dp
    }
    val collapsedIconPadding = 9.dp
    val animateMainIconPadding by transition.animateDp(
        transitionSpec = {
            tween(350, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) {
            mainIconPadding
        } else if (isThin) {
            4.dp
        } else {
            collapsedIconPadding
        }
    }
    val animateCloseIconWidth by transition.animateDp(
        transitionSpec = {
            tween(350, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) 48.dp else 0.dp
    }
    val closeIconOffset by animateDpAsState(if (expanded) screenWidthDp else 0.dp)
    val animateCloseIconPadding by transition.animateDp(
        transitionSpec = {
            tween(350, easing = FastOutSlowInEasing)
        },
    ) { isExpanded ->
        if (isExpanded) 16.dp else 40.dp
    }
    val arcShadowAlpha by animateFloatAsState(
        if (expanded && !arcShadowDisabled) 1f else 0f,
        tween(350, easing = FastOutSlowInEasing),
    )
    // This reduces to 1 while expanded, and while collapsed only as long as arcShadowAlpha is
    // still above 0.99. On the first collapsed frame the target therefore stays 1, then drops to 0
    // once the shadow starts fading.
    val contentAlphaTarget = if (!expanded && (expanded || !(arcShadowAlpha > 0.99f))) 0f else 1f
    // TweenSpec takes duration, delay and easing in that order. Showing is instant (0ms, no
    // delay). Hiding waits 400ms, then fades over 175ms, so content vanishes about 575ms after
    // collapse starts.
    val contentAlpha by animateFloatAsState(
        contentAlphaTarget,
        TweenSpec(if (expanded) 0 else 175, if (expanded) 0 else 400, LinearEasing),
    )
    // The 700ms exit delay keeps the tree composed until the 350ms transitions and the 575ms
    // content fade have both finished. The 1ms enter is effectively immediate.
    AnimatedVisibility(
        visible = expanded,
        enter = fadeIn(tween(1, 1)),
        exit = fadeOut(tween(1, 700)),
    ) {
        Box(
            Modifier
                .padding(top = topPlayerHeight + extraTopPaddingAnimated)
                .alpha(contentAlpha),
        ) {
            EqualizerCardBackground(
                expanded = expanded,
                color = animatedSectionColor,
                onClick = reOpen,
                width = width,
                height = height,
            )
            Column(
                Modifier
                    .width(width)
                    .padding(start = animateMainIconPadding, end = animateCloseIconPadding),
            ) {
                Spacer(Modifier.height(sectionSpacing))
                BottomAxisCustom(mainViewModel, Modifier.fillMaxWidth(1f))
            }
        }
    }
}
