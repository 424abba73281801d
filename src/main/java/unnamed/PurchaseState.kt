package unnamed

import com.zennera.precisevolume.data.injection.SharedFunctionality
import com.zennera.precisevolume.util.PurchaseHelper

// Where the purchase code reaches the helper and records the pro state a purchase or a restore
// finds. The state lasts for the process; the licence preference SharedFunctionality reads at
// start is not written here.

object PurchaseHelperProvider {
    @JvmStatic
    fun get(): PurchaseHelper = getPurchaseHelper()

    /** SharedFunctionality creates the helper when the app starts. */
    @JvmStatic
    fun getPurchaseHelper(): PurchaseHelper = SharedFunctionality.volumeHelper!!
}

object AppFlags {
    @JvmStatic
    fun setPaidUserByPurchase(paid: Boolean) = SharedState.setPro(paid)
}

object SharedState {
    @JvmStatic
    fun setPro(pro: Boolean) {
        SharedFunctionality.isProFlow.value = pro
    }
}
