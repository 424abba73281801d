/*
 * Supplies list building blocks: a fixed 28 dp size for leading icons, a settings row that a swipe
 * removes, and a dropdown that marks one index. The row's swipe state drives a LaunchedEffect that
 * waits, reports the row's key and then resets the state. The dropdown reports a tapped index and
 * then asks to be closed.
 */
package com.zennera.precisevolume.ui.general

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/** The standard size of a list item's leading icon. */
fun Modifier.increaseSize(): Modifier = size(28.dp)

/**
 * A list row that a swipe removes: after delayBeforeDismissing ms onSwipeDismiss gets
 * swipeToDismissKey. A tap runs onContentClicked.
 */
@Composable
fun SettingsListItem(
    title: String,
    stableTitle: String,
    containerColor: Color,
    swipeToDismissKey: String,
    delayBeforeDismissing: Long,
    shouldDisplaySwipeBackgroundColor: Boolean,
    leadingIcon: @Composable () -> Unit = {},
    onSwipeDismiss: (String) -> Unit,
    onContentClicked: () -> Unit = {},
) {
    val state = rememberSwipeToDismissBoxState()
    // Keyed on currentValue, the effect restarts whenever the swipe state changes. It therefore
    // runs once per completed swipe, and once more after the snap below, when it finds Settled and
    // does nothing.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue != SwipeToDismissBoxValue.Settled) {
            // Either swipe direction counts as removal. The row stays swiped for
            // delayBeforeDismissing ms first, so 300 calls onSwipeDismiss 0.3 s after the swipe
            // settles.
            delay(delayBeforeDismissing)
            onSwipeDismiss(swipeToDismissKey)
            // Snapping back to Settled lets the same row be swiped again if it stays in the list.
            state.snapTo(SwipeToDismissBoxValue.Settled)
        }
    }
    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            Box(
                Modifier
                    .fillMaxSize()
                    .background(if (shouldDisplaySwipeBackgroundColor) MaterialTheme.colorScheme.errorContainer else Color.Transparent)
            )
        },
    ) {
        // The supporting line is left out when stableTitle is empty, and the whole row, not only
        // its text, takes the tap.
        ListItem(
            headlineContent = { Text(title) },
            supportingContent = if (stableTitle.isNotEmpty()) ({ Text(stableTitle) }) else null,
            leadingContent = leadingIcon,
            colors = ListItemDefaults.colors(containerColor = containerColor),
            modifier = Modifier.clickable(onClick = onContentClicked),
        )
    }
}

/** A dropdown of items in which the one at selectedItem is shown in the primary colour. */
@Composable
fun DropdownMenuCustom(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    selectedItem: Int,
    onItemSelected: (Int) -> Unit,
    fontSize: TextUnit,
    items: List<String>,
    prefHeight: TextUnit,
    prefWidth: TextUnit,
) {
    // The TextUnit values are read as plain numbers. prefWidth 100.sp and prefHeight 40.sp give a
    // menu at least 200 dp wide and 40 dp tall.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest,
        modifier = Modifier.sizeIn(minWidth = (prefWidth.value * 2).dp, minHeight = prefHeight.value.dp),
    ) {
        // Selection is reported by index, not by text, so duplicate labels stay distinct. A
        // selectedItem outside the range highlights nothing.
        items.forEachIndexed { index, item ->
            DropdownMenuItem(
                text = {
                    Text(
                        item,
                        fontSize = fontSize,
                        color = if (index == selectedItem) MaterialTheme.colorScheme.primary else Color.Unspecified,
                    )
                },
                onClick = {
                    onItemSelected(index)
                    onDismissRequest()
                },
            )
        }
    }
}
