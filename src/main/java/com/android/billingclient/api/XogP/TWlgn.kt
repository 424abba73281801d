/*
 * Groups another set of string constants as public mutable static fields of a singleton, read
 * directly by callers with no accessor in between. Several entries are fragments that only make
 * sense once joined with values, such as separators that begin with a comma or end with an equals
 * sign. Others are format patterns or keys.
 */
package com.android.billingclient.api.XogP

object TWlgn {
    @JvmField var CEKpTkWNzxBlm = "settings_automation_bluetooth"
    @JvmField var DFtrRHD = "], fallback=["
    /**
     * Format pattern taking four arguments in order: an integer for %d, then three values for the
     * %s slots. For example, 2, "ctor", "a", "b" give "Conflict: parameter #2 of ctor bound to
     * more than one property; a vs b".
     */
    @JvmField var DhgPlEoAj = "Conflict: parameter #%d of %s bound to more than one property; %s vs %s"
    @JvmField var Flbt = "requires_storage_not_low"
    @JvmField var JTcgAWujGPWSIj = "unable to log"
    @JvmField var KanltftY = "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)"
    @JvmField var KfAdTyBhbMFAnA = "H153"
    @JvmField var KfehBuFp = "TEXT"
    @JvmField var LaxyOa = "https://developer.apple.com/streaming/emsg-id3"
    @JvmField var NFSmnGxIpRuVf = "LONG"
    @JvmField var NODvJOjds = "destination_state_id"
    @JvmField var OfygIsEMT = "com.applovin.sdk.task.stats"
    @JvmField var QCsOiZdcHL = "Trying to send message on a dead thread."
    @JvmField var Qygz = "circle"
    @JvmField var Snabv = ". Not all arguments were provided. Missing "
    @JvmField var Sygm = "\$this\$TextButton"
    @JvmField var VJWVdGj = "Pausing ad refresh for publisher"
    @JvmField var VtorsZ = "sai_timeout"
    @JvmField var XlUqobIJdgvRZr = "Check failed."
    @JvmField var aQAKf = "bg_blue"
    @JvmField var agZDCbjmWBudnMt = "')"
    @JvmField var akhpRgctn = "onAdClosed"
    @JvmField var bKnWRCLkvOppWU = "CTOC"
    @JvmField var bZALbjheyf = "Nimbus API successfully initialized"
    @JvmField var bZIoxMUasbnkZkn = "AppLovinSdk"
    @JvmField var doVCPEtWVkFybp = ", down="
    @JvmField var eDoSL = "eq_presets.yaml"
    @JvmField var fkWpIp = "jackson-databind"
    @JvmField var hAdEjTt = "zze"
    @JvmField var ictBEjpwYETmMEg = "Currently unsupported COMMAND_EXT1 Command: "
    @JvmField var lfc = "\n"
    @JvmField var nYInBabTun = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var ocQUSf = "com.example.precisevolume.ui.views.EqualizerScreen.Options.EqBottomSheet3DotMenu.<anonymous> (EqBottomSheet3DotMenu.kt:69)"
    /**
     * Same text as KanltftY, but kept as an independent field.
     */
    @JvmField var oqPwInOJwC = "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:88)"
    @JvmField var qXDKwASbjAJ = "checkout_progress"
    @JvmField var rER = "ANDROID_15_BETA"
    @JvmField var rXqJ = "L150"
    @JvmField var svqwkCjn = "\$this\$animateFloat"
    @JvmField var tJUezeKCnEEDis = ", compressorCutoffFrequency="
    @JvmField var tevSTEm = " of 4-char base64 unit: padding only legal as 3rd or 4th character"
    /**
     * Regular expression anchored at both ends. It accepts eight hex digits and a hyphen, then
     * three groups of four hex digits each followed by a hyphen, then twelve hex digits, in either
     * letter case. "0123abcd-0000-1111-2222-0123456789ab" matches, but the same text with one
     * extra character does not.
     */
    @JvmField var ugsZQQIN = "^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}\$"
    @JvmField var vPuECi = ""
    @JvmField var ylJKyticSw = "id"
    @JvmField var zVNZJuDaeJwJhH = "resolution"
    @JvmField var ziKWCAIR = "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any>"
}
