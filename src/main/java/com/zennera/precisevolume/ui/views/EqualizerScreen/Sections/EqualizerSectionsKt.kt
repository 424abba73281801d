/*
 * Compose content for the equalizer screen's sections: an AutoEq measurement chart with its model
 * picker, channel balance, a ten-band graphic EQ, limiter, loudness-booster notice, reverb picker
 * and virtualizer, plus chart-style helpers. Each section reads its values from parameters or
 * MainViewModel state and reports edits only through the callbacks it receives. The one direct
 * write is the graphic EQ section publishing its measured height to the view model. getGainPoints
 * and getGainLevel are shared by the graphic EQ chart, curve and labels: they divide stored band
 * gains by 1000 so they fit the chart's fixed -15..15 scale.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.Sections

import androidx.activity.ComponentActivity
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.patrykandpatrick.vico.compose.axis.axisLabelComponent
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.compose.chart.line.lineChart
import com.patrykandpatrick.vico.compose.chart.line.lineSpec
import com.patrykandpatrick.vico.compose.component.shape.shader.fromBrush
import com.patrykandpatrick.vico.compose.component.textComponent
import com.patrykandpatrick.vico.compose.style.ChartStyle
import com.patrykandpatrick.vico.core.DefaultColors
import com.patrykandpatrick.vico.core.axis.AxisItemPlacer
import com.patrykandpatrick.vico.core.axis.vertical.VerticalAxis
import com.patrykandpatrick.vico.core.chart.line.LineChart
import com.patrykandpatrick.vico.core.chart.values.AxisValuesOverrider
import com.patrykandpatrick.vico.core.component.shape.LineComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.shape.shader.DynamicShaders
import com.patrykandpatrick.vico.core.entry.FloatEntry
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.zennera.precisevolume.ChartLineThickness
import com.zennera.precisevolume.DefaultSectionPadding
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.LocalCustomColorsPalette
import androidx.lifecycle.Lifecycle
import com.zennera.precisevolume.ui.util.LifeCycleEventHandler
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.BottomAxisCustom
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.HorizontalSlider
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.ClickableSectionOption
import com.zennera.precisevolume.ui.views.InfoText
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.Pair
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.GraphicEqCurve
import unnamed.JsonUtil
import unnamed.autoEqDisplayName
import unnamed.rememberMarker

@Composable
fun AutoEqSectionContent(
    mainViewModel: MainViewModel,
    expanded: Boolean,
    useDefaultColor: Boolean = true,
) {
    val configuration = LocalConfiguration.current

    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    // Only autoEqSelectedFileRef is read from this engine object. It supplies the selected file
    // name.
    val engine = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    val lineChartColor =
        Color(
            android.graphics.Color.parseColor(
                if (isSystemInDarkTheme()) "#9DAEC4" else "#6C7C8E"
            )
        )
    // Picks the accent: the custom palette's primary in dark theme, Material's primary otherwise.
    // useDefaultColor then chooses between that accent and a fixed muted color that also depends
    // on the theme, and the line color animates over 350 ms whenever the choice changes.
    val themeCheck = if (isSystemInDarkTheme()) LocalCustomColorsPalette.current.primary else MaterialTheme.colorScheme.primary
    val lineChartColorDefault = (if (useDefaultColor) themeCheck else lineChartColor)
    val animatedLineColor = animateColorAsState(
        targetValue = lineChartColorDefault,
        animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
    )

    val collapsedWidth = remember { mutableStateOf(screenWidth / 2 - 8.dp) }
    animateDpAsState(
        targetValue = if (expanded) screenHeight else DefaultSectionPadding,
        animationSpec = tween(durationMillis = 350, delayMillis = 1, easing = FastOutSlowInEasing)
    )
    animateDpAsState(
        targetValue = if (!expanded) collapsedWidth.value else screenHeight,
        animationSpec = tween(durationMillis = 350, delayMillis = 1, easing = FastOutSlowInEasing)
    )

    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    // loadProfiles reads this value at the moment it is called, so a new selection only shows
    // after the first composition's load or the next resume.
    val selectedFile = engine.autoEqSelectedFileRef.collectAsStateWithLifecycle()
    val profiles = remember { mutableStateOf(emptyList<FloatEntry>()) }
    val assets = LocalContext.current.assets
    val profilesLoaded = remember { mutableStateOf(false) }

    // Loads the measurements of the selected AutoEq file, or clears them when none is selected.
    fun loadProfiles() {
        if (selectedFile.value != "") {
            profiles.value =
                JsonUtil.loadAutoEqEntries(
                    inputStream = assets,
                    inputFile = selectedFile.value,
                    isAutoEqFile = false
                )
        } else {
            profiles.value = emptyList()
        }
    }

    // remember with no key runs this block once, on the first composition. The entries are loaded
    // there and profilesLoaded is set, which the resume handler below checks.
    remember {
        loadProfiles()
        profilesLoaded.value = true
    }

    // min and max both start at 0, so the y range always contains 0 even if every measurement is
    // positive or every one is negative.
    val measurements = profiles.value
    var minMeasurement = 0f
    var maxMeasurement = 0f

    for (point in measurements) {
        if (maxMeasurement <= point.y) maxMeasurement = point.y
        if (minMeasurement >= point.y) minMeasurement = point.y
    }
    // Pads the data by 5 on each side. The lower bound is then clamped at -10, and the upper bound
    // is capped at 10 just below.
    val upperBound = maxMeasurement + 5f
    var lowerBound = minMeasurement - 5f

    if (lowerBound < -10) {
        lowerBound = -10f
    }

    // Because maxMeasurement is at least 0, upperBound is at least 5. After the cap and toInt
    // truncation it lies in 5..10. Example: max 3.2 gives upperBound 8.2, which truncates to 8 and
    // rounds up to 10.
    val roundedUpperBound = if (upperBound > 10) 10 else upperBound.toInt()
    val roundedLowerBound = lowerBound.toInt()

    // Round the bounds outwards to multiples of 5.
    val newUpperBound =
        if (roundedUpperBound % 5 == 0) roundedUpperBound else
            roundedUpperBound + (5 - roundedUpperBound % 5)
    // lowerBound lies in -10..-5 here. Kotlin's % keeps the dividend's sign, so the result is
    // always -5 or -10, and it is -10 only when lowerBound truncates to -10. Example: min -7.4
    // gives -12.4, which is clamped to -10 and stays -10. With no measurements the range is (-5,
    // 5).
    val newLowerBound =
        roundedLowerBound - (roundedLowerBound % 5)

    val range = Pair(newLowerBound.toFloat(), newUpperBound.toFloat())
    // With the bounds above, this is 3, 4 or 5. For example, (-10, 10) gives 5 and (-5, 5) gives
    // 3.
    val rangeCount = getStepCount(range)

    // Keeps its value across recompositions until the step count of the computed range changes,
    // so the axis label count follows the range that the chart applies on every composition.
    val autoEqNumSteps = remember(rangeCount) {
        mutableStateOf(rangeCount)
    }

    val scope = rememberCoroutineScope()

    // Reloads the profile only once the initial load in remember has run, so this callback never
    // performs that first load. The step count is refreshed on every resume.
    LifeCycleEventHandler { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) scope.launch {
            if (profilesLoaded.value) {
                loadProfiles()
            }
            autoEqNumSteps.value = getStepCount(range)
        }
    }

    profiles.value.size

    val stepCount = autoEqNumSteps.value

    // maxItemCount follows the step count, so the start axis shows up to one label per 5-unit step
    // of the fixed y range.
    val startAxis = rememberStartAxis(
        label = axisLabelComponent(color = Color.White, horizontalPadding = 0.dp),
        horizontalLabelPosition = VerticalAxis.HorizontalLabelPosition.Outside,
        itemPlacer = AxisItemPlacer.Vertical.default(maxItemCount = stepCount),
    )
    // x is fixed to 0..11 and y to the computed range, so the chart's scale does not follow the
    // data beyond those bounds.
    val autoEqLineChart = lineChart(
        lines = listOf(
            lineSpec(
                lineColor = animatedLineColor.value,
                lineThickness = ChartLineThickness
            )
        ),
        axisValuesOverrider = AxisValuesOverrider.fixed(
            minX = 0f,
            maxX = 11f,
            minY = range.first,
            maxY = range.second
        ),
    )
    // Built from the current profile entries on each composition, so a reload through loadProfiles
    // changes the plotted line.
    val chartModel = entryModelOf(profiles.value)

    Column(
        modifier = Modifier
            .widthIn(min = screenWidth)
            .heightIn(min = 300.dp)
            .padding(vertical = DefaultSectionPadding),
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { }
        ) {
            Chart(
                chart = autoEqLineChart,
                model = chartModel,
                modifier = Modifier
                    .width(screenWidth)
                    .height(300.dp)
                    .padding(start = 1.5.dp, bottom = 24.dp),
                startAxis = startAxis,
            )
            BottomAxisCustom(mainViewModel, Modifier.width(screenWidth))
        }
        Spacer(modifier = Modifier.height(16.dp))

        // Remembered once and handed to ClickableSectionOption, so the same source survives
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        Column(
            modifier = Modifier
                .width(screenWidth)
                .clickable { }
        ) {
            // If autoEqDisplayName returns an empty name, a localized "none selected" string is
            // shown in its place.
            var modelName = autoEqDisplayName(selectedFile.value)
            val modelTitle = stringResource(id = R.string.info_model)
            if (modelName == "") {
                modelName = LocalContext.current.resources.getString(R.string.auto_eq_none_selected)
            }
            ClickableSectionOption(
                modelTitle,
                modelName,
                { OpenAutoEqUtility1() },
                interactionSource = interactionSource,
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
            )
        }
    }
}


/**
 * Counts the 5-unit steps between the two ends, inclusive, in either order. Example: (-10, 5)
 * gives abs(-15) / 5 = 3, truncated, plus 1, so 4. A range whose width is not a multiple of 5 is
 * truncated, so (0, 7) gives 2.
 */
fun getStepCount(range: Pair<Float, Float>): Int {

    val steps = (abs(range.first - range.second) / 5).toInt() + 1

    return steps
}

/**
 * Shows two sliders for left and right balance with the integer bounds -15 and 0. Unlike the other
 * sections, the accent color here follows `expanded` rather than a default-color flag.
 */
@Composable
fun ChannelBalanceSectionContent(
    mainViewModel: MainViewModel,
    channelBalanceLeft: Float,
    channelBalanceRight: Float,
    onChannelBalanceLeftChanged: (Float) -> Unit,
    onChannelBalanceRightChanged: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    expanded: Boolean
) {
    val lineChartColor =
        Color(
            android.graphics.Color.parseColor(
                if (isSystemInDarkTheme()) "#9DAEC4" else "#6C7C8E"
            )
        )
    val themeCheck = if (isSystemInDarkTheme()) LocalCustomColorsPalette.current.primary else MaterialTheme.colorScheme.primary
    val lineChartColorDefault = (if (expanded) themeCheck else lineChartColor)
    val animatedLineColor = animateColorAsState(
        targetValue = lineChartColorDefault,
        animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = DefaultSectionPadding, end = 24.dp),
    ) {
        HorizontalSlider(
            { onChannelBalanceLeftChanged(it) },
            -15,
            0,
            channelBalanceLeft,
            LocalContext.current.getString(
                R.string.eq_section_channel_balance_left_title
            ),
            "${Math.round(channelBalanceLeft * 10) / 10f}dB",
            {},
            color = animatedLineColor.value
        )
        HorizontalSlider(
            { onChannelBalanceRightChanged(it) },
            -15,
            0,
            channelBalanceRight,
            LocalContext.current.getString(R.string.eq_section_channel_balance_right_title),
            "${Math.round(channelBalanceRight * 10) / 10f}dB",
            {},
            color = animatedLineColor.value
        )
    }
}

/**
 * Draws the ten-band graphic EQ. GraphicEqCurve, a fixed-scale line chart, the bottom axis and a
 * row of ten vertical sliders are stacked in one 300 dp Box, with the post-gain slider beneath.
 * Slider moves go to onGainChanged as raw values. The chart and the curve are rebuilt from
 * graphicEqGainLevelsAsFloatList on each composition, so they follow whatever list the caller
 * passes back.
 */
@Composable
fun GraphicEqSectionContent(
    mainViewModel: MainViewModel,
    graphicEQGainLevels: Map<Int, Short>,
    postGain: Float,
    onPostGainChanged: (Float) -> Unit,
    expanded: Boolean,
    componentActivity: ComponentActivity,
    onGainChanged: (Int, Float) -> Unit,
    graphicEqGainLevelsAsFloatList: ArrayList<Float>,
    useDefaultColor: Boolean = true,
) {
    val configuration = LocalConfiguration.current

    val screenHeight = configuration.screenHeightDp.dp
    val screenWidth = configuration.screenWidthDp.dp

    val engine = mainViewModel.sharedFunctionality.volumePrecisionManager.equalizerSystemSettings
    val scope = rememberCoroutineScope()

    val lineChartColor =
        Color(
            android.graphics.Color.parseColor(
                if (isSystemInDarkTheme()) "#9DAEC4" else "#6C7C8E"
            )
        )
    val themeCheck = if (isSystemInDarkTheme()) LocalCustomColorsPalette.current.primary else MaterialTheme.colorScheme.primary
    val lineChartColorDefault = (if (useDefaultColor) themeCheck else lineChartColor)
    val animatedLineColor = animateColorAsState(
        targetValue = lineChartColorDefault,
        animationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )

    val chartWidth = screenWidth - 24.dp
    val collapsedWidth = remember { mutableStateOf(screenWidth / 2 - 8.dp) }
    animateDpAsState(
        targetValue = if (!expanded) DefaultSectionPadding else screenHeight,
        animationSpec = tween(durationMillis = 350, delayMillis = 1, easing = FastOutSlowInEasing)
    )
    animateDpAsState(
        targetValue = if (expanded) chartWidth else collapsedWidth.value,
        animationSpec = tween(durationMillis = 350, delayMillis = 1, easing = FastOutSlowInEasing)
    )

    val dataset = remember {
        getGainPoints(
            array = graphicEqGainLevelsAsFloatList
        )
    }

    val minimumLevel = remember {
        Array(10) { i -> graphicEQGainLevels[i]?.toFloat() ?: 0f }.toList()
    }

    // Recomputed on every composition so the chart tracks the latest band gains. A band value of
    // 4500, for example, is plotted at y = 4.5.
    val graphicEqCopy = getGainPoints(graphicEqGainLevelsAsFloatList)

    val chartModel = entryModelOf(graphicEqCopy)
    val startAxis = rememberStartAxis(
        label = axisLabelComponent(color = Color.White, horizontalPadding = 0.dp),
        horizontalLabelPosition = VerticalAxis.HorizontalLabelPosition.Outside,
        itemPlacer = AxisItemPlacer.Vertical.default(maxItemCount = 5),
    )
    LocalContext.current.applicationContext
    // The y axis is pinned to -15..15, which matches the slider range of -15000..15000 once
    // getGainPoints has divided it by 1000.
    val graphicEqLineChart = lineChart(
        lines = listOf(
            lineSpec(
                lineColor = animatedLineColor.value,
                lineThickness = ChartLineThickness
            )
        ),
        axisValuesOverrider = AxisValuesOverrider.fixed(
            minX = 0f,
            maxX = 11f,
            minY = -15f,
            maxY = 15f
        ),
    )
    rememberMarker(label = textComponent(lineCount = 10))

    // The overlay lays a section out at its full height: the column takes its content's height and
    // publishes it, which the open panel keeps clear for the parametric EQ under this section.
    val density = LocalDensity.current
    Column(
        modifier = Modifier
            .wrapContentHeight(Alignment.Top)
            .onGloballyPositioned { mainViewModel.equalizerSectionHeight.value = with(density) { it.size.height.toDp() } }
            .heightIn(min = 400.dp)
            .widthIn(min = screenWidth)
            .padding(vertical = DefaultSectionPadding)
            .padding(bottom = 8.dp),
    ) {
        // Children are layered in the order they are declared. The slider row comes last, so it is
        // drawn above the curve and the chart and receives the touches.
        Box(
            modifier = Modifier
                .width(screenWidth)
                .height(300.dp)
        ) {
            // Each band is passed to GraphicEqCurve rounded to one decimal. For example, a stored
            // 2345 becomes 2.345, then Math.round(23.45) = 23, then 2.3.
            GraphicEqCurve(
                mainViewModel,
                Modifier
                    .widthIn(min = screenWidth)
                    .align(Alignment.TopStart),
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 0) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 1) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 2) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 3) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 4) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 5) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 6) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 7) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 8) * 10) / 10f,
                Math.round(getGainLevel(graphicEqGainLevelsAsFloatList, 9) * 10) / 10f
            )

            val chartStyle = rememberChartStyle(listOf(Color.Red))
            chartStyle.copy(
                lineChart = chartStyle.lineChart.copy(
                    lines = listOf(lineSpec(lineColor = Color.Red))
                )
            )

            Chart(
                chart = graphicEqLineChart,
                model = chartModel,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 1.5.dp, top = 24.dp, bottom = 24.dp),
                startAxis = startAxis,
            )
            BottomAxisCustom(
                mainViewModel,
                Modifier
                    .width(screenWidth)
                    .align(Alignment.BottomStart)
            )

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.5.dp, top = 24.dp, end = 20.25.dp, bottom = 25.dp)
            ) {
                val sliderValue = remember { mutableStateOf(0f) }
                // Each of the ten columns takes an equal weight of the row, and column i drives
                // band i.
                for (i in 0 until 10) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .heightIn(min = 300.dp)
                    ) {
                        val sliderColors = SliderDefaults.colors(
                            thumbColor = animatedLineColor.value,
                            activeTrackColor = animatedLineColor.value,
                            inactiveTrackColor = LocalCustomColorsPalette.current.divider
                        )
                        Slider(
                            value = graphicEqGainLevelsAsFloatList.getOrNull(i) ?: 0f,
                            onValueChange = { newValue ->
                                sliderValue.value = newValue
                                onGainChanged(i, newValue)
                            },
                            // Rotated so the slider runs vertically.
                            modifier = Modifier
                                .graphicsLayer {
                                    rotationZ = 270f
                                    transformOrigin = TransformOrigin(0f, 0f)
                                }
                                .layout { measurable, constraints ->
                                    val placeable = measurable.measure(
                                        Constraints(
                                            minWidth = constraints.minHeight,
                                            maxWidth = constraints.maxHeight,
                                            minHeight = constraints.minWidth,
                                            maxHeight = constraints.maxWidth,
                                        )
                                    )
                                    layout(placeable.height, placeable.width) {
                                        placeable.place(-placeable.width, 0)
                                    }
                                },
                            valueRange = -15000f..15000f,
                            onValueChangeFinished = {},
                            colors = sliderColors
                        )
                    }
                }
            }
        }
        // The post-gain control uses the integer bounds -18 and 18, and its label shows one
        // decimal, for example "2.5dB".
        HorizontalSlider(
            { onPostGainChanged(it) },
            -18,
            18,
            postGain,
            stringResource(R.string.eq_generic_post_gain),
            "${Math.round(postGain * 10) / 10f}dB",
            {},
            paddingTop = 12.dp,
            paddingStart = 24.dp,
            paddingEnd = 24.dp,
            color = animatedLineColor.value
        )
    }
}

/**
 * Returns the list element at index divided by 1000. If the index is out of range, the exception
 * is caught and 0 is returned. Example: [0, 2350, ...] with index 1 gives 2.35. Each of the loop's
 * iterations reads the same element.
 */
fun getGainLevel(graphicEqGainLevelsAsFloatList: ArrayList<Float>, index: Int): Float {
    var returnValue = 0f
    for (i in 0..9) {
        try {
            returnValue = graphicEqGainLevelsAsFloatList[index]
        } catch (e: Exception) {
        }
    }
    return returnValue / 1000f
}

/**
 * Builds 13 chart points: an anchor at (0, 0), the ten bands at x = 0.95, 1.95 … 9.95 with gains
 * scaled by getGainLevel, and two closing points at 10.95 and 11 with y = 0. The line therefore
 * starts and ends at 0 across the chart's fixed 0..11 x range. Bands missing from the list are
 * plotted at 0.
 */
fun getGainPoints(array: ArrayList<Float>): ArrayList<FloatEntry> {
    val gainPoints = ArrayList<FloatEntry>()

    gainPoints.clear()

    gainPoints.add(0, FloatEntry(0f, 0f))

    gainPoints.add(1, FloatEntry(0.95f, getGainLevel(array, 0)))
    gainPoints.add(2, FloatEntry(1.95f, getGainLevel(array, 1)))
    gainPoints.add(3, FloatEntry(2.95f, getGainLevel(array, 2)))
    gainPoints.add(4, FloatEntry(3.95f, getGainLevel(array, 3)))
    gainPoints.add(5, FloatEntry(4.95f, getGainLevel(array, 4)))
    gainPoints.add(6, FloatEntry(5.95f, getGainLevel(array, 5)))
    gainPoints.add(7, FloatEntry(6.95f, getGainLevel(array, 6)))
    gainPoints.add(8, FloatEntry(7.95f, getGainLevel(array, 7)))
    gainPoints.add(9, FloatEntry(8.95f, getGainLevel(array, 8)))
    gainPoints.add(10, FloatEntry(9.95f, getGainLevel(array, 9)))
    gainPoints.add(11, FloatEntry(10.95f, 0f))
    gainPoints.add(12, FloatEntry(11f, 0f))

    return gainPoints
}

/**
 * Shows five sliders with the integer bounds attack 1–100 ms, release 1–100 ms, ratio 1–25,
 * threshold -30 to -1 and post gain -10 to 10. Each move is forwarded to its own callback. The
 * accent color follows `expanded`.
 */
@Composable
fun LimiterSectionContent(
    mainViewModel: MainViewModel,
    attackTime: Float,
    releaseTime: Float,
    ratio: Float,
    threshold: Float,
    postGain: Float,
    limiterAttackTimeChanged: (Float) -> Unit,
    limiterReleaseTimeChanged: (Float) -> Unit,
    limiterRatioChanged: (Float) -> Unit,
    limiterThresholdChanged: (Float) -> Unit,
    limiterPostGainChanged: (Float) -> Unit,
    onValueChangeFinished: () -> Unit,
    expanded: Boolean
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 24.dp, top = DefaultSectionPadding, end = 24.dp) ) {
        val lineChartColor =
            Color(
                android.graphics.Color.parseColor(
                    if (isSystemInDarkTheme()) "#9DAEC4" else "#6C7C8E"
                )
            )
        val themeCheck = if (isSystemInDarkTheme()) LocalCustomColorsPalette.current.primary else MaterialTheme.colorScheme.primary
        val animatedLineColor = animateColorAsState(
            targetValue = if (expanded) themeCheck else lineChartColor,
            animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
        )

        HorizontalSlider(
            { limiterAttackTimeChanged(it) },
            1,
            100,
            attackTime,
            stringResource(R.string.eq_attack_time),
            "${Math.round(attackTime)}ms",
            {},
            color = animatedLineColor.value
        )
        HorizontalSlider(
            { limiterReleaseTimeChanged(it) },
            1,
            100,
            releaseTime,
            stringResource(R.string.eq_release_time),
            "${Math.round(releaseTime)}ms",
            {},
            color = animatedLineColor.value
        )

        HorizontalSlider(
            { limiterRatioChanged(it) },
            1,
            25,
            ratio,
            stringResource(R.string.eq_ratio),
            "${Math.round(ratio * 10) / 10f}:1",
            {},
            color = animatedLineColor.value
        )

        HorizontalSlider(
            { limiterThresholdChanged(it) },
            -30,
            -1,
            threshold,
            stringResource(R.string.eq_threshold),
            "${threshold.toInt()}dB",
            {},
            color = animatedLineColor.value
        )

        HorizontalSlider(
            { limiterPostGainChanged(it) },
            -10,
            10,
            postGain,
            stringResource(R.string.eq_generic_post_gain),
            "${Math.round(10 * postGain) / 10f}dB",
            {},
            color = animatedLineColor.value
        )
    }
}

/**
 * Shows an informational notice about the volume booster. The button at the end of the row calls
 * onHide.
 */
@Composable
fun LoudnessBoosterSectionContent(
    onHide: () -> Unit
) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 12.dp, top = DefaultSectionPadding - 20.dp, end = 12.dp)) {
        InfoText(
            stringResource(id = R.string.info_volume_booster_location_changed)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Box(modifier = Modifier.fillMaxWidth()) {
            Button(
                onClick = {
                    onHide()
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 12.dp)
            ) {

            }
        }
    }
}

/**
 * Looks up the reverb type's display name by position. `index` must be within the bounds of
 * eq_section_reverb_type_array, or the array access throws. Tapping the option calls onClick.
 */
@Composable
fun ReverbSectionContent(onClick: () -> Unit, index: Int) {
    val reverbItemsIds = LocalContext.current.resources.getStringArray(
        R.array.eq_section_reverb_type_array
    )

    Column(modifier = Modifier
        .fillMaxWidth()
        .offset()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = DefaultSectionPadding)
        ) {
            ClickableSectionOption(
                LocalContext.current.getString(R.string.eq_section_reverb_type_title),
                reverbItemsIds[index],
                { onClick() },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp)
            )
        }
    }
}

/**
 * Shows a single strength slider with the integer bounds 0 and 100, colored by useDefaultColor.
 * Its label prints the Float as it is, so 50f reads "50.0%".
 */
@Composable
fun VirtualizerSectionContent(
    strength: Float,
    useDefaultColor: Boolean,
    onStrengthChanged: (Float) -> Unit = {},
    onValueChangeFinished: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = DefaultSectionPadding, end = 24.dp)
    ) {
        val lineChartColor =
            Color(android.graphics.Color.parseColor(if (isSystemInDarkTheme()) "#9DAEC4" else "#6C7C8E"))
        val themeCheck = if (isSystemInDarkTheme()) LocalCustomColorsPalette.current.primary else MaterialTheme.colorScheme.primary
        val animatedLineColor = animateColorAsState(
            targetValue = if (useDefaultColor) themeCheck else lineChartColor,
            animationSpec = tween(durationMillis = 350, easing = FastOutSlowInEasing)
        )

        HorizontalSlider(
            { onStrengthChanged(it) },
            0,
            100,
            strength,
            LocalContext.current.getString(R.string.eq_section_virtualizer_strength_title),
            "$strength%",
            {},
            color = animatedLineColor.value
        )
    }
}

/**
 * Convenience overload that uses the same colors for column and line charts.
 */
@Composable
fun rememberChartStyle(chartColors: List<Color>): ChartStyle =
    rememberChartStyle(columnChartColors = chartColors, lineChartColors = chartColors)

@Composable
fun rememberChartStyle(columnChartColors: List<Color>, lineChartColors: List<Color>): ChartStyle {
    val isDarkTheme = isSystemInDarkTheme()
    // Keyed on both color lists and the theme, so the style is rebuilt only when one of them
    // changes. The axis, guideline and elevation colors come from vico's DefaultColors for the
    // current theme.
    return remember(columnChartColors, lineChartColors, isDarkTheme) {
        val defaultColors = if (isDarkTheme) DefaultColors.Dark else DefaultColors.Light
        ChartStyle(
            ChartStyle.Axis(
                axisLabelColor = Color(defaultColors.axisLabelColor),
                axisGuidelineColor = Color(defaultColors.axisGuidelineColor),
                axisLineColor = Color(defaultColors.axisLineColor),
            ),
            ChartStyle.ColumnChart(
                columnChartColors.map { columnChartColor ->
                    LineComponent(
                        columnChartColor.toArgb(),
                        shape = Shapes.roundedCornerShape(40),
                    )
                },
            ),
            ChartStyle.LineChart(
                lineChartColors.map { lineChartColor ->
                    LineChart.LineSpec(
                        lineColor = lineChartColor.toArgb(),
                        lineBackgroundShader = DynamicShaders.fromBrush(
                            Brush.verticalGradient(
                                listOf(
                                    lineChartColor.copy(alpha = 0.5f),
                                    lineChartColor.copy(alpha = 0f),
                                ),
                            ),
                        ),
                    )
                },
            ),
            ChartStyle.Marker(),
            Color(defaultColors.elevationOverlayColor),
        )
    }
}
