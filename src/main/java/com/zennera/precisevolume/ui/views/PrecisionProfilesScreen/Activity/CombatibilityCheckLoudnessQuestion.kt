/*
 * Shows a loudness question in Compose: a semibold prompt that ends in the lowercased
 * quieter/louder word and a question mark, then two answers, each a radio button with a label.
 * Picking an answer never touches testResult directly; it writes stepOne or stepTwo into
 * viewModel.progressStepFlow. Each button shows as selected only when testResult holds 1 or 2. Its
 * inputs are State values read during composition, so a change to testResult or to the edited
 * profile recomposes the question. Content is an extension on AnimatedVisibilityScope, so it can
 * only be called inside an animated visibility block.
 */
package com.zennera.precisevolume.ui.views.PrecisionProfilesScreen.Activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zennera.precisevolume.R
import com.zennera.precisevolume.viewmodels.PrecisionProfilesViewModel
import java.util.Locale
import unnamed.PrecisionProfile

/**
 * modeStatusQuieterLouder is shown twice, once in the prompt and once in the first answer, and is
 * lowercased both times.
 */
internal class combatibilityCheckLambda1(
    private val modeStatusQuieterLouder: String,
    private val viewModel: PrecisionProfilesViewModel,
    private val testResult: State<Int>,
    private val currentlyEditingProfile: State<PrecisionProfile>,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // The Column stacks three children in order: the prompt, the first answer and the second
        // answer.
        Column(modifier = Modifier) {
            Text(
                buildAnnotatedString {
                    // The resource prefix gets a trailing space before the highlighted word. For
                    // example, "Louder" renders as the prefix, a space, then "louder?".
                    append(stringResource(R.string.pp_audio_track_loudness_question__PARTIALSTRING) + " ")
                    withStyle(SpanStyle(color = MaterialTheme.colorScheme.onPrimaryContainer)) {
                        // Locale.ROOT keeps the lowercasing the same whatever the device language
                        // is, for example with the Turkish dotted I.
                        append(modeStatusQuieterLouder.lowercase(Locale.ROOT))
                    }
                    append("?")
                },
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 8.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The whole row is clickable, not just the radio button. The first answer (it got
            // quieter or louder) moves progressStepFlow to stepOne, which testResult reads.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            // This writes the same value as the radio button's onClick, so a tap
                            // on the label and a tap on the button agree.
                            viewModel.progressStepFlow.value = viewModel.stepOne
                        }
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The selection comes from testResult, not from the last tap. If testResult is
                    // neither 1 nor 2, for example 0, neither button is selected.
                    RadioButton(
                        selected = testResult.value == 1,
                        onClick = {
                            viewModel.progressStepFlow.value = viewModel.stepOne
                        }
                    )
                    Text(
                        buildAnnotatedString {
                            append(stringResource(R.string.pp_it_got__PARTIALSTRING) + " ")
                            // The highlight colour depends on which profile is being edited
                            withStyle(
                                SpanStyle(
                                    color = if (currentlyEditingProfile.value.uuid == "cd5846a3-fe40-431b-9584-a57919b2f43b") {
                                        // Only a profile whose uuid equals this exact literal gets
                                        // primary. Every other profile gets secondary.
                                        MaterialTheme.colorScheme.primary
                                    } else {
                                        MaterialTheme.colorScheme.secondary
                                    }
                                )
                            ) {
                                append(modeStatusQuieterLouder.lowercase(Locale.ROOT))
                            }
                        },
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            // The same click handling for the second answer, which leads to stepTwo.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Sets stepTwo, the same value as the second radio button's onClick.
                            viewModel.progressStepFlow.value = viewModel.stepTwo
                        }
            ) {
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This button is selected only when testResult is exactly 2.
                    RadioButton(
                        selected = testResult.value == 2,
                        onClick = {
                            viewModel.progressStepFlow.value = viewModel.stepTwo
                        }
                    )
                    // The second answer is a single resource string with no highlighted word,
                    // unlike the first.
                    Text(
                        stringResource(R.string.pp_it_stayed_same),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
        }
    }
}
