package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zennera.precisevolume.R
import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import unnamed.NavController

/**
 * The wizard's first step: the disclaimer and the calibration method of the edited profile; the
 * method chosen here is the one the next steps test and calibrate.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Step3_CalibrationQuestions(
    sharedFunctionality: SharedFunctionality,
    navController: NavController,
    viewModel: PrecisionProfilesViewModel,
    resources: Resources
) {
    val profiles by sharedFunctionality.profilesWrapper.collectAsStateWithLifecycle()
    val profile = profiles.firstOrNull { it.uuid == PrecisionProfilesViewModel.selectedProfileUuid.value } ?: return
    val methodNames = stringArrayResource(R.array.precision_profiles_methods_array)
    val methodDescriptions = stringArrayResource(R.array.precision_profile_method_descriptions)

    // The test session runs on the profile's method.
    LaunchedEffect(profile.uuid, profile.modeUUID) {
        viewModel.testSessionFlow.value.profileId = profile.modeUUID
        viewModel.updateTestTimestamp()
    }

    BackHandler { navController.popBackStack() }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(profile.name) },
                navigationIcon = { TopBarNavigationIcon { navController.popBackStack() }() }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding).fillMaxWidth().verticalScroll(rememberScrollState())) {
            Text(
                stringResource(R.string.pp_pre_calibration_check_disclaimer),
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            )
            Text(
                stringResource(R.string.precision_profiles_calibration_method_title),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(horizontal = 16.dp)
            )
            calibrationMethods.forEachIndexed { index, method ->
                val choose = {
                    // The chosen method is saved into the profile and the session at once.
                    viewModel.testSessionFlow.value.profileId = method
                    viewModel.updateTestTimestamp()
                    sharedFunctionality.updateProfile(profile.copy(modeUUID = method))
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .selectable(selected = profile.modeUUID == method, onClick = choose)
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RadioButton(selected = profile.modeUUID == method, onClick = choose)
                    Column {
                        Text(
                            stringResource(R.string.precision_profiles_calibration_method_subtitle).replace("{0}", (index + 1).toString()) +
                                ": " + methodNames.getOrElse(index) { "" }
                        )
                        Text(methodDescriptions.getOrElse(index) { "" }, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            Button(
                onClick = {
                    sharedFunctionality.setRoute("sound_check")
                    navController.navigate("sound_check")
                },
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) { Text(stringResource(R.string.action_next)) }
        }
    }
}
