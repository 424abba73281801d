/*
 * Draws one expandable card per profile type in the precision-profiles list, and maps each type to
 * the integer device code that its stored profiles carry. The wrapper function hands its arguments
 * to ProfileTypeSelectionListCategoryItemKt with zero change flags. The `$1$1` content reads the
 * live profile list from sharedFunctionality.profilesWrapper rather than from its
 * precisionProfiles field, and lists the profiles whose deviceType equals the card type's code.
 * The eight animation spec subclasses all inherit one spring setup. The `$2` block calls the same
 * entry point again with its captured arguments.
 */
@file:Suppress("ClassName")

package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen

import android.content.res.Resources
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.animation.core.spring
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.c
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.PrecisionProfileType
import com.zennera.precisevolume.ui.views.MainAppScreen.parts.CardArrow
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.SelectableProfileAction
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.AnimatedCardSize
import unnamed.AnimationFactory
import unnamed.ProfileCard
import unnamed.ag2
import unnamed.updateChangedFlags

/** The device type code a profile stores (0 Bluetooth, 1 USB, 2 wired, 3 internal speaker). */
internal fun PrecisionProfileType.deviceTypeCode(): Int = when (this) {
    // The card compares these codes with each stored profile's deviceType, so changing one hides
    // every profile saved under the old value. The when needs no else branch because, as an
    // expression, it must cover every enum entry.
    PrecisionProfileType.BLUETOOTH -> 0
    PrecisionProfileType.USB_DAC -> 1
    PrecisionProfileType.HEADPHONE_JACK -> 2
    PrecisionProfileType.INTERNAL_SPEAKER -> 3
}

/**
 * One profile type's card of the list, under the parameter names ProfilesListLazyContent calls it by:
 * the first commit's card (ProfileTypeSelectionListCategoryItemKt.java, with its expanding animation).
 */
@Composable
fun ProfileTypeSelectionListCategoryItem(
    sharedFunctionality: SharedFunctionality,
    navController: NavHostController,
    viewModel: PrecisionProfilesViewModel,
    type: PrecisionProfileType,
    card: ProfileCard,
    cardActionContent: () -> Unit,
    isExpanded: Boolean,
    resources: Resources,
    precisionProfiles: List<Nothing>,
    onRouteClick: () -> Unit,
) = ProfileTypeSelectionListCategoryItemKt.ProfileTypeSelectionListCategoryItem(sharedFunctionality, navController, viewModel, type, card,
    cardActionContent, isExpanded, resources, precisionProfiles, onRouteClick, c.wrap(currentComposer), 0)

/** The card's animations (colour, size, padding, corners, arrows, elevation, outline) run on a spring. */
open class CardTransitionSpec {
    // Ignores its segment, composer and flag arguments and builds a new AnimationFactory on each
    // call, around spring() with its default parameters, so every subclass animates on the same
    // curve.
    fun i(segment: ag2, composer: Composer, changed: Int): AnimationFactory = AnimationFactory(spring())
}
/**
 * None of the eight subclasses overrides i. To give one property its own motion, override i in
 * that subclass; editing CardTransitionSpec changes all eight at once.
 */
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardBgColor$2` : CardTransitionSpec()
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardSize$2` : CardTransitionSpec()
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardPaddingHorizontal$2` : CardTransitionSpec()
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardRoundedCorners$2` : CardTransitionSpec()
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$arrowRotationDegree2$2` : CardTransitionSpec()
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardElevation$2` : CardTransitionSpec()
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$arrowRotationDegree$2` : CardTransitionSpec()
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$cardOutlineColor$2` : CardTransitionSpec()

/** The card's content: the type's title with its add action (onNewProfilePressed) and arrow (onCardArrowClick), and while expanded the type's profiles, each opening in the editor. */
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$1$1`(
    private val expanded: Boolean, private val onCardArrowClick: Function0<*>, private val sharedFunctionality: SharedFunctionality,
    private val navController: NavHostController, private val viewModel: PrecisionProfilesViewModel, private val card: ProfileCard,
    private val precisionProfiles: List<*>, private val type: PrecisionProfileType, private val onNewProfilePressed: Function0<*>,
    private val cardSize: AnimatedCardSize,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // This scope is tied to the content's place in the composition, so any work that a row's
        // click launches in it is cancelled once the card leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        // Collection pauses while the host lifecycle is below STARTED, and this content recomposes
        // whenever the shared flow emits a new profile list.
        val profiles by sharedFunctionality.profilesWrapper.collectAsStateWithLifecycle()
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                // A weight of 1 gives the title all the width that the add button and the arrow
                // leave, which pushes both of them to the row's end.
                Text(card.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                // The add action ignores the expanded state, so it works on a collapsed card too.
                TextButton(onClick = { onNewProfilePressed.invoke() }) { Text(stringResource(R.string.pp_add_profile)) }
                // The rotation the card animates: 0 expanded, 180 collapsed.
                CardArrow(if (expanded) 0f else 180f, remember { MutableInteractionSource() }, LocalIndication.current) { onCardArrowClick.invoke() }
            }
            // A collapsed card skips the filter entirely, and an expanded one filters again on
            // every recomposition. For example, a USB_DAC card keeps profiles whose deviceType is
            // 1 and drops one with 2. When nothing matches, only the title row is drawn.
            if (expanded) for (profile in profiles.filter { it.deviceType == type.deviceTypeCode() }) {
                // clickable comes before padding in the chain, so the 12 dp vertical padding lies
                // inside the touch target and the whole full-width row opens the profile, not just
                // its text.
                Text(
                    profile.name,
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = SelectableProfileAction(profile.uuid, sharedFunctionality, coroutineScope, navController))
                        .padding(vertical = 12.dp)
                )
            }
        }
    }
}

/** A restart block: the card again with the same arguments and the runtime's composer wrapped. */
class `ProfileTypeSelectionListCategoryItemKt$ProfileTypeSelectionListCategoryItem$2`(
    private val sharedFunctionality: SharedFunctionality, private val navController: NavHostController, private val viewModel: PrecisionProfilesViewModel,
    private val type: PrecisionProfileType, private val card: ProfileCard, private val onCardArrowClick: Function0<*>, private val expanded: Boolean,
    private val resources: Resources, private val precisionProfiles: List<*>, private val onNewProfilePressed: Function0<*>, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int the runtime passes is ignored, and the flags come from the captured changed with its
     * lowest bit set. The sixth and tenth arguments are onCardArrowClick and onNewProfilePressed,
     * which fill the slots where the wrapper above passes cardActionContent and onRouteClick, so
     * this call's order must stay aligned with that one.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        ProfileTypeSelectionListCategoryItemKt.ProfileTypeSelectionListCategoryItem(sharedFunctionality, navController, viewModel, type, card,
            onCardArrowClick, expanded, resources, precisionProfiles, onNewProfilePressed, c.wrap(composer), updateChangedFlags(changed or 1))
}
