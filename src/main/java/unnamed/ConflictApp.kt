package unnamed

import android.graphics.drawable.Drawable

/** Another installed app that can run an equalizer on the same audio sessions. */
data class ConflictApp(val name: String, val icon: Drawable, val packageName: String)
