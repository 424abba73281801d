package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.vector.ImageVector

/** The menu icons the lowered top bars draw. */
object MenuIcons {
    @JvmStatic fun more(): ImageVector = Icons.Filled.MoreVert
}
