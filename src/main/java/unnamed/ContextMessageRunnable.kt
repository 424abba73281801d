package unnamed

import android.content.Context
import android.widget.Toast

/** Shows [message] as a short toast when run (posted to the main looper). */
class ContextMessageRunnable(private val variant: Int, private val context: Context, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
