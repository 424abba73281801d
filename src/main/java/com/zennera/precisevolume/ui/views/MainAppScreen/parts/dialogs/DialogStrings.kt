/*
 * Collects string constants as public mutable static fields of one singleton, so every reader gets
 * the current value of a single global copy, and any assignment is visible program-wide. The
 * entries mix format patterns with placeholders, keys, separator fragments meant to be joined with
 * values, and message texts. None of them depends on another, so the order of access does not
 * matter beyond Kotlin creating the object on its first use.
 */
package com.zennera.precisevolume.ui.views.MainAppScreen.parts.dialogs

object DialogStrings {
    @JvmField var alseSuffix = "alse"
    @JvmField var defaultName = "DEFAULT"
    @JvmField var companionSuffix = ".Companion"
    @JvmField var maximumVisibleWidthKey = "maximum_visible_width"
    @JvmField var messagesKey = "messages"
    /**
     * Needs three format arguments; String.format with "index", 5, 3 yields "index (5) must be
     * less than size (3)".
     */
    @JvmField var sizeLimitMessage = "%s (%s) must be less than size (%s)"
    @JvmField var graphicsLayerReceiverName = "\$this\$graphicsLayer"
    @JvmField var runningOperationMessage = "Running operation: "
    @JvmField var guavaCancellationCauseKey = "guava.concurrent.generate_cancellation_cause"
    @JvmField var windowInsetsPaddingTrace = "androidx.compose.foundation.layout.windowInsetsPadding.<anonymous> (WindowInsetsPadding.android.kt:249)"
    @JvmField var labelPrefix = "label."
    /**
     * Starts with a comma and ends with an equals sign, so it only reads correctly between a
     * preceding value and the next value appended after it.
     */
    @JvmField var axisLabelPaddingSeparator = ", axisLabelHorizontalPadding="
    @JvmField var zzeTagName = "zze"
    @JvmField var tabUrlKey = "tab_url"
    @JvmField var blankString = ""
    @JvmField var smsName = "sms"
    @JvmField var maxNumAdsKey = "max_num_ads"
    @JvmField var negativeAdsCountMessage = "Number of requested ads should be not be negative"
    @JvmField var blanchedAlmondColorName = "blanchedalmond"
    @JvmField var tdrcFrameId = "TDRC"
    @JvmField var taskerPluginInputKey = "taskerPluginInput"
    @JvmField var configurationName = "CONFIGURATION"
    @JvmField var appCompatThemeRequiredMessage = "You need to use a Theme.AppCompat theme (or descendant) with this activity."
    @JvmField var step5TraceName = "com.example.precisevolume.ui.views.PrecisionProfilesScreen.Activity.ComposableSingletons\$Step5_CombatibilityCheckKt.lambda-2.<anonymous> (Step5_CombatibilityCheck.kt:246)"
    @JvmField var appOpenPrecacheSchemaKey = "gads:app_open_precache_pool:schema"
    @JvmField var rewardedVideoListenerClassName = "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener"
    @JvmField var processorKey = "processor"
    @JvmField var fourSpaces = "    "
    /**
     * Takes two format arguments, a string for %s and an integer for %d; with "9" and 2 it
     * produces text beginning "Illegal white space character (code 0x9) as character #2".
     */
    @JvmField var whiteSpaceBase64Error = "Illegal white space character (code 0x%s) as character #%d of 4-char base64 unit: can only used between units"
    @JvmField var bigBandName = "Big Band"
    @JvmField var appUninstalledAdIdCacheKey = "measurement.app_uninstalled_additional_ad_id_cache_time"
    @JvmField var sdkKeyDownloadedMessage = "SDK key is downloaded"
    @JvmField var testModeIdfasKey = "test_mode_idfas"
    @JvmField var statusBarsName = "statusBars"
    @JvmField var coroutineResumeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var arbitraryTransformMessage = "Android does not support arbitrary transforms"
    @JvmField var zzwKey = "zzW"
    @JvmField var originKey = "origin"
    @JvmField var freezeName = "freeze"
    @JvmField var equalizerPresetDataPrefix = "EqualizerPresetData(name="
    @JvmField var enumJsonValueError = "Failed to access @JsonValue of Enum value "
    @JvmField var compositingStrategyPrefix = "CompositingStrategy(value="
    @JvmField var keyEventPrefix = "KeyEvent(nativeKeyEvent="
    @JvmField var workSpecKey = "workSpec"
    @JvmField var limiterEnabledKey = "limiterEnabled"
    @JvmField var zzqKey = "zzq"
    @JvmField var agentKey = "agent"
    @JvmField var newValueKey = "newValue"
    @JvmField var saveInstanceStateError = "Can not perform this action after onSaveInstanceState"
    @JvmField var comma = ","
    /**
     * Holds the same text as coroutineResumeMessage but is a separate field, so changing one does
     * not change the other.
     */
    @JvmField var coroutineResumeWarning = "call to 'resume' before 'invoke' with coroutine"
}
