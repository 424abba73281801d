/*
 * Holds a fixed set of string constants in a singleton object, each kept as a public mutable field
 * that @JvmField exposes to Java as a plain static field with no getter or setter. Callers read
 * the fields directly, so there is one global copy of each string, and an assignment anywhere
 * changes what every later reader sees. No call order is needed beyond Kotlin creating the object
 * on its first access.
 */
package android.app.qHCT

object Apfyqp {
    @JvmField var AJiIlXVXbWUBO = "delay)"
    @JvmField var BhaAXeW = "("
    /**
     * DeC and VIapOacYDaJSj hold the same text but are separate fields, so reassigning one leaves
     * the other unchanged.
     */
    @JvmField var DeC = "it"
    @JvmField var DsvXdibzHCCji = "Unable to call getAssetView on delegate"
    @JvmField var EobwcG = "Observing ringer mode..."
    @JvmField var FPqrSk = "VIDEO_HD_16_9_15S_LINK"
    @JvmField var IwMUJUph = "context"
    @JvmField var LMJERkculxK = "AndroidOpenSSL"
    @JvmField var LQriMccize = "com.example.precisevolume.ui.views.SettingsScreen.dialogs.ComposableSingletons\$FrequencyInputDialogKt.lambda-3.<anonymous> (FrequencyInputDialog.kt:40)"
    @JvmField var OHWovRcMTqynAa = "null cannot be cast to non-null type androidx.compose.runtime.snapshots.SnapshotStateList.StateListStateRecord<T of androidx.compose.runtime.snapshots.SnapshotStateList>"
    /**
     * Begins with a closing parenthesis followed by a dash separator, so it only reads correctly
     * when appended after text that opened a parenthesis.
     */
    @JvmField var OStphqmk = ") - please make sure it is in the format of XXXXXXXXXXXXXXXX"
    @JvmField var OyVvdCly = "onValueChange"
    @JvmField var PcywkuMHl = "%"
    @JvmField var SOMcxYj = "Surface"
    @JvmField var SmNtHnLw = "Failed to JDK serialize `"
    @JvmField var TKbVTZaVoUk = "Invalid event filter ID. appId, id"
    @JvmField var VIapOacYDaJSj = "it"
    @JvmField var VKBc = "UploadAlarm"
    @JvmField var WByQRcQmorj = ", index="
    @JvmField var YrdBPsz = "lmt"
    @JvmField var bICwjJnChMJK = "Scroll animation cancelled because scroll was not consumed ("
    @JvmField var bxe = "@"
    @JvmField var cRggXmpkXlUsx = "com.applovin.sdk.user_agent"
    @JvmField var cYUlpxQlfgDe = "MINIMAL_CLASS"
    @JvmField var eTlzehx = "Cannot modify a state object in a read-only snapshot"
    @JvmField var ivpcxueAzhQVbx = "onSuccessTask is not implemented"
    @JvmField var kvJQxUQhaqKzOE = "Christian Gangsta Rap"
    @JvmField var npyJXLojfu = " @"
    @JvmField var oYqbjA = "signal_error"
    @JvmField var rjkrxoxSleejSnj = "_v"
    @JvmField var sohFNebYXxTzc = "Unable to serialize reduced-size config. Storing full config instead. appId"
    @JvmField var twUrdsdsNqd = "TEXT"
    @JvmField var uZS = "show_nia"
    @JvmField var wCETMB = "MaterialButton manages its own background to control elevation, shape, color and states. Consider using backgroundTint, shapeAppearance and other attributes where available. A custom background will ignore these attributes and you should consider handling interaction states such as pressed, focused and disabled"
    @JvmField var wDQcbQirt = "com.example.precisevolume.ui.views.SettingsScreen.Sections.ModeChooser.<anonymous> (VolumeSystemOverrideSettingsRoot.kt:798)"
    @JvmField var xRUxOcz = "pn"
    @JvmField var xZyah = "AccessibilityMenuService"
}
