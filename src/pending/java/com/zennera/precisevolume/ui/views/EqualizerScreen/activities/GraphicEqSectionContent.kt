/*
 * Renders the graphic EQ section and tracks where it sits on screen, so the add action can open
 * its overlay from that spot. Two remembered dp states are written each time layout reports the
 * section's position. GraphicEqAddLambda reads them only when it runs. The toggle and add
 * callbacks are new objects on each recomposition, built from the parameters passed in.
 */
package com.zennera.precisevolume.ui.views.EqualizerScreen.activities

import androidx.compose.foundation.layout.q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.d
import com.zennera.precisevolume.R
import com.zennera.precisevolume.precision.EqualizerSystemSettings
import com.zennera.precisevolume.ui.views.EqualizerScreen.parts.EqualizerSection
import com.zennera.precisevolume.viewmodels.MainViewModel
import kotlin.jvm.internal.Ref
import unnamed.BaseModifier
import androidx.compose.ui.unit.Dp
import unnamed.LayoutPosition
import unnamed.ObservableState
import unnamed.PackedOffset
import androidx.compose.ui.unit.Density
import unnamed.StateFactory
import unnamed.StateWriter
import unnamed.StructuralPolicy
import unnamed.localizedString

@Composable
fun GraphicEqSectionContent(
    mainViewModel: MainViewModel,
    equalizerSystemSettings: EqualizerSystemSettings,
    anyVisible: Ref.ObjectRef<ObservableState<Boolean>>,
    normalized: Float,
    graphicEQEnabled: ObservableState<Boolean>,
    localDensity: Density
) {
    // remember keeps the offsets across recompositions; both start at 0 dp until the first
    // position callback writes them.
    val offsetX = remember { StateFactory.createState(Dp(0f), StructuralPolicy) }
    // offsetY is stored with normalized subtracted from the converted y. At density 2, a y of 300
    // px gives 150 dp, and with normalized at 40 the state holds 110 dp.
    val offsetY = remember { StateFactory.createState(Dp(0f), StructuralPolicy) }

    // Records where the section sits on screen, in dp
    val onPositioned: (LayoutPosition) -> Unit = { coordinates ->
        val position = d.p(coordinates)
        d.q(coordinates)
        d.r(coordinates)

        StateWriter.setDp(localDensity.pxToDp(PackedOffset.x(position)), offsetX)
        StateWriter.setDp(localDensity.pxToDp(PackedOffset.y(position)) - normalized, offsetY)
    }


    // The add callback receives the offset states themselves rather than their values, so it reads
    // the latest recorded position when it is invoked.
    EqualizerSection(
        d.n(q.e(BaseModifier.Root, 1.0f), onPositioned),
        mainViewModel,
        sectionTitle = localizedString(R.string.eq_section_graphic_eq_title),
        toggledValue = graphicEQEnabled.value,
        icon = ActivatePresetPopups.graphicEqIcon,
        onToggle = GraphicEqToggleLambda(equalizerSystemSettings, graphicEQEnabled),
        onAdd = GraphicEqAddLambda(anyVisible, mainViewModel, offsetX, offsetY, graphicEQEnabled),
    )
}
