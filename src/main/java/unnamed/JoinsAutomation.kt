package unnamed

import kotlinx.coroutines.flow.StateFlow

// The automation part's reads of a read-only flow wrapper's value through `.flow` (the wrapper is
// StateFlow itself here; `.state` is in JoinsSettings.kt).

val <T> StateFlow<T>.flow: StateFlow<T> get() = this

fun String.asContent(): String = this

/** The date/time page's list view model is the date/time automation view model. */
typealias DateTimeAutomationListViewModel = DateTimeAutomationViewModel


/** What a dialog's text and button slots receive: dismissThen, which closes the dialog and then runs an action. */
typealias ContentArgument = (() -> Unit) -> Unit
typealias NoteDialogState = (() -> Unit) -> Unit
