/*
 * Wraps CoroutineScope(context) so callers can build a scope from any context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

object Helpers {
    fun coroutineScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
