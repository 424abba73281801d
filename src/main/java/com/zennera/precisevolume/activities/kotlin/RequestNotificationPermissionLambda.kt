package com.zennera.precisevolume.activities.kotlin

/** Result callback of the notification permission launcher; ignores the result. */
internal object RequestNotificationPermissionLambda : (Boolean) -> Unit {
    /**
     * Nothing follows either a grant or a denial, and the outcome is kept nowhere.
     */
    override fun invoke(granted: Boolean) {}
}
