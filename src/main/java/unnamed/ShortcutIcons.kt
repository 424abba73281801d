package unnamed

import android.content.Context
import com.zennera.precisevolume.AppUtils

/** A preset icon's drawable by its name and variant suffix ("ic_tune" + "_white"); 0 when there is none. */
fun ResourceLookup.getDrawableId(name: String?, suffix: String, context: Context): Int =
    AppUtils.getDrawableIdentifier(context, (name ?: "") + suffix)
