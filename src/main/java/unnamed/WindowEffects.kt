package unnamed

import android.app.Activity
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Blurs what lies behind the activity's window (Android 12 and later). */
@RequiresApi(31)
fun applyGaussianNoise(activity: Activity) {
    activity.window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
    activity.window.attributes = activity.window.attributes.apply { blurBehindRadius = 24 }
}

/** A volume dialog card's width: the given modifier, at most 640 dp wide on large screens. */
fun cardModifier(modifier: Modifier): Modifier = modifier.widthIn(max = 640.dp)
