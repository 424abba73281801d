package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen

import android.content.res.Resources
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.enums.PrecisionProfileType
import com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.parts.SelectableProfileAction
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.ProfileCard

/** The device type code a profile stores (0 Bluetooth, 1 USB, 2 wired, 3 internal speaker). */
internal fun PrecisionProfileType.deviceTypeCode(): Int = when (this) {
    PrecisionProfileType.BLUETOOTH -> 0
    PrecisionProfileType.USB_DAC -> 1
    PrecisionProfileType.HEADPHONE_JACK -> 2
    PrecisionProfileType.INTERNAL_SPEAKER -> 3
}

/**
 * One profile type's card of the list, as ProfilesListLazyContent calls it: the type's title with
 * its add action (onRouteClick, which starts the type's add steps) and the type's profiles, each
 * opening in the editor. The first commit's card (ProfileTypeSelectionListCategoryItemKt.java, with
 * its expanding animation) waits in src/pending/java.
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
) {
    val scope = rememberCoroutineScope()
    val profiles by sharedFunctionality.profilesWrapper.collectAsStateWithLifecycle()
    Card(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                Text(card.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                TextButton(onClick = onRouteClick) { Text(stringResource(R.string.pp_add_profile)) }
            }
            for (profile in profiles.filter { it.deviceType == type.deviceTypeCode() }) {
                Text(
                    profile.name,
                    modifier = Modifier.fillMaxWidth()
                        .clickable(onClick = SelectableProfileAction(profile.uuid, sharedFunctionality, scope, navController))
                        .padding(vertical = 12.dp)
                )
            }
        }
    }
}
