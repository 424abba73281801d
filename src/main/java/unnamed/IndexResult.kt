/*
 * Holds an index together with a found flag.
 */
package unnamed

data class IndexResult(val index: Int, val found: Boolean)
