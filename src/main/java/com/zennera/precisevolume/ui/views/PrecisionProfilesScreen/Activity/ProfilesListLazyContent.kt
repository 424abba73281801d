/*
 * Fills a lazy list with four category items and then one bottom spacer. The items follow a fixed
 * order, one per PrecisionProfileType: Bluetooth, USB DAC, headphone jack and internal speaker.
 * The class is itself a LazyListScope receiver function, so an instance can be passed wherever
 * list content of that type is expected. Each item takes its card from cards by position and
 * checks expandedCardIds for that card's type name, so the card list must follow the same order as
 * the when branches. Card actions and route clicks come from per-type helper functions, and only
 * the Bluetooth item receives the precision profile list.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.PrecisionProfileType
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.ProfileTypeSelectionListCategoryItem
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ProfileCard
import androidx.navigation.NavHostController
import unnamed.p90

/**
 * All inputs are Compose State holders, and they are read inside the item content lambdas rather
 * than at construction. Changes to them are therefore picked up when those items recompose.
 */
class ProfilesListLazyContent(
    private val sharedFunctionality: SharedFunctionality,
    private val navController: NavHostController,
    private val viewModel: PrecisionProfilesViewModel,
    private val cards: State<List<ProfileCard>>,
    private val expandedCardIds: State<List<String>>,
    private val resources: Resources,
    private val precisionProfiles: State<List<*>>,
    private val hasPro: State<Boolean>,
    private val adMobBannerHeight: State<Dp>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Indices 0 to 3 each pick one branch below. cards.value needs at least four entries, or
        // cards.value[index] throws IndexOutOfBoundsException.
        scope.items(4) { index ->
            when (index) {
                // isExpanded uses the card's own type, not the fixed type argument. For example,
                // with expandedCardIds ["BLUETOOTH"], index 0 expands only if cards.value[0].type
                // is BLUETOOTH.
                0 -> ProfileTypeSelectionListCategoryItem(
                    sharedFunctionality = sharedFunctionality,
                    navController = navController,
                    viewModel = viewModel,
                    type = PrecisionProfileType.BLUETOOTH,
                    card = cards.value[index],
                    cardActionContent = bluetoothCardAction(viewModel, cards, index),
                    isExpanded = expandedCardIds.value.contains(cards.value[index].type.name),
                    resources = resources,
                    precisionProfiles = precisionProfiles.value as List<Nothing>,
                    onRouteClick = bluetoothRouteAction(viewModel)
                )

                // This item and the two after it pass an empty profile list instead of
                // precisionProfiles.
                1 -> ProfileTypeSelectionListCategoryItem(
                    sharedFunctionality = sharedFunctionality,
                    navController = navController,
                    viewModel = viewModel,
                    type = PrecisionProfileType.USB_DAC,
                    card = cards.value[index],
                    cardActionContent = usbDacCardAction(viewModel, cards, index),
                    isExpanded = expandedCardIds.value.contains(cards.value[index].type.name),
                    resources = resources,
                    precisionProfiles = listOf(),
                    onRouteClick = usbDacRouteAction(),
                )

                2 -> ProfileTypeSelectionListCategoryItem(
                    sharedFunctionality = sharedFunctionality,
                    viewModel = viewModel,
                    navController = navController,
                    type = PrecisionProfileType.HEADPHONE_JACK,
                    card = cards.value[index],
                    cardActionContent = headphoneCardAction(viewModel, cards, index),
                    isExpanded = expandedCardIds.value.contains(cards.value[index].type.name),
                    resources = resources,
                    precisionProfiles = listOf(),
                    onRouteClick = headphoneRouteAction(sharedFunctionality)
                )

                3 -> ProfileTypeSelectionListCategoryItem(
                    sharedFunctionality = sharedFunctionality,
                    viewModel = viewModel,
                    navController = navController,
                    type = PrecisionProfileType.INTERNAL_SPEAKER,
                    card = cards.value[index],
                    cardActionContent = internalSpeakerCardAction(viewModel, cards, index),
                    isExpanded = expandedCardIds.value.contains(cards.value[index].type.name),
                    resources = resources,
                    precisionProfiles = listOf(),
                    onRouteClick = internalSpeakerRouteAction(sharedFunctionality)
                )
            }
        }

        // Added after the four items, this spacer is the list's last entry. animateDpAsState eases
        // its height toward the target over 250 ms whenever the target changes.
        scope.item {
            // The banner height is never added; the bottom spacer always targets 12.dp.
            Spacer(
                modifier = Modifier.height(
                    animateDpAsState(
                        targetValue = if (hasPro.value || true) 12.dp else 12.dp + adMobBannerHeight.value,
                        animationSpec = tween(durationMillis = 250, easing = p90.a),
                    ).value
                )
            )
        }
    }

}
