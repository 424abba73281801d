package com.zennera.precisevolume.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import com.zennera.precisevolume.activities.kotlin.MainActivityKotlin
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start command of the README: starts the launcher under Robolectric and prints the home
 * screen's semantics tree (texts, descriptions and actions of each node).
 */
@RunWith(RobolectricTestRunner::class)
class StartHomeScreen {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivityKotlin>()

    @Test
    fun start() {
        compose.onNodeWithText("Precise Volume").assertExists()
        println(compose.onRoot().printToString(Int.MAX_VALUE))
    }
}
