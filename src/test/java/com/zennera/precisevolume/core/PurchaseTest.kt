/*
 * Runs the pro purchase path with no store to answer it. After the container is built, the test
 * checks that the helper from its provider is the one the container holds. It then runs a purchase
 * start, a product query and a purchase query, and expects pro to stay off.
 */
package com.zennera.precisevolume.core

import android.app.Activity
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.zennera.precisevolume.data.injection.SharedFunctionality
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.PurchaseHelperProvider
import unnamed.SingletonComponent

/** The pro purchase on the Play Billing client, which finds no Play Store here. */
@RunWith(AndroidJUnit4::class)
class PurchaseTest {
    @Test
    fun buyingAndRestoringAnswerUnpaidSoProStaysOff() = runBlocking {
        SingletonComponent.instance.sharedFunctionalityProvider.get()
        shadowOf(Looper.getMainLooper()).idle()
        val helper = PurchaseHelperProvider.get()
        assertSame(helper, SharedFunctionality.volumeHelper)

        // The purchase is started from a fully set-up plain activity, and with no store behind it
        // this must not grant pro.
        helper.beginNewPurchase(Robolectric.buildActivity(Activity::class.java).setup().get())
        // The product details query is expected to return null here because nothing can be
        // fetched.
        assertNull(helper.queryPurchasesAndGetProductDetails())
        helper.queryPurchases()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SharedFunctionality.isProWrapper.value)
    }
}
