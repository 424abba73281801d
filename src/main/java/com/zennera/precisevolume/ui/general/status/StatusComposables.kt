/*
 * Builds the About screen as a scrolling list: a title, then a fixed set of rows, then a divider.
 * Each row is drawn by AboutMenuItem with a title, a content line and a tap action. The tap
 * actions hand off to AppUtils helpers that open addresses, request a review or share the app. The
 * standalone flag passes unchanged to every row and changes only spacing and title colour.
 */
package com.zennera.precisevolume.ui.general.status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import com.zennera.precisevolume.AppUtils
import com.zennera.precisevolume.R
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import com.zennera.precisevolume.viewmodels.MainViewModel

/**
 * Each entry is its own lazy item, composed only as it scrolls into view, and their order here is
 * the order on screen.
 */
@Composable
fun AboutItems(mainViewModel: MainViewModel, standalone: Boolean) {
    // Composition locals can't be read inside the click lambdas, which run later outside
    // composition, so they are captured here first.
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    // Resolved once and reused by the rows below to look up their title and content strings.
    val res = context.resources
    LazyColumn() {
        item() {
            AboutTitle()
        }
        item() {
            val title = LocalContext.current.resources.getString(R.string.menu_app_version_title)
            // Read from the package manager each time this item is composed.
            val content = AppVersion()
            AboutMenuItem(title, content, standalone, clickable = {
                AppUtils.openUrl(uriHandler, "https://play.google.com/store/apps/details?id=com.example.precisevolume")
            })
        }
        item() {
            val title = res.getString(R.string.menu_developer_title)
            val content = "Example Developer"
            AboutMenuItem(title, content, standalone, clickable = {
                AppUtils.openUrl(uriHandler, "http://developer.example")
            })
        }
        item() {
            val title = res.getString(R.string.menu_website_title)
            val content = "http://developer.example"
            // Only this row sets underline, so only its content is drawn as underlined text.
            AboutMenuItem(title, content, standalone, underline = true, clickable = {
                AppUtils.openUrl(uriHandler, "http://developer.example")
            })
        }
        item() {
            val title = res.getString(R.string.menu_support_title)
            val content = "support@developer.example"
            AboutMenuItem(title, content, standalone, clickable = {
                AppUtils.openUrl(uriHandler, "mailto:support@developer.example")
            })
        }
        item() {
            val title = res.getString(R.string.menu_rate_app_title)
            val content = res.getString(R.string.menu_rate_app_content)
            AboutMenuItem(title, content, standalone, clickable = {
                AppUtils.requestInAppReview(context)
            })
        }
        item() {
            val title = res.getString(R.string.menu_share_app_title)
            val content = res.getString(R.string.menu_share_app_content)
            AboutMenuItem(title, content, standalone, clickable = {
                AppUtils.shareApp(MainActivityKotlin.instance!!)
            })
        }
        item() {
            AboutMenuDivider()
        }
    }
}

// Version name of the installed app package
@Composable
fun AppVersion(): String {
    val context = LocalContext.current
    // versionName may be null, so the elvis falls back to an empty string and the function never
    // returns null.
    return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}

/** The app's name above the About rows. */
@Composable
fun AboutTitle() {
    Text(
        text = stringResource(R.string.app_name),
        modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 24.sp,
    )
}

/**
 * A title at size 20 above its content at size 16; the whole row is clickable. standalone gives
 * the row more room and the title the secondary colour.
 */
@Composable
fun AboutMenuItem(title: String, content: String, standalone: Boolean, underline: Boolean = false, clickable: () -> Unit) {
    // clickable comes before padding in the chain, so the tap area and ripple include the padded
    // space; with standalone true, the 12dp above and below the text is tappable too.
    Column(
        modifier = Modifier.fillMaxWidth().clickable(onClick = clickable)
            .padding(horizontal = 16.dp, vertical = if (standalone) 12.dp else 8.dp),
    ) {
        Text(
            text = title,
            color = if (standalone) MaterialTheme.colorScheme.secondary else MaterialTheme.colorScheme.onBackground,
            fontSize = 20.sp,
        )
        Text(
            text = content,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            textDecoration = if (underline) TextDecoration.Underline else null,
        )
    }
}

/**
 * The vertical padding leaves 8dp above and below the line, separating the last row from whatever
 * follows.
 */
@Composable
fun AboutMenuDivider() = HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
