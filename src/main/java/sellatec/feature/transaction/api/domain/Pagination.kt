/*
 * Declares a suspending contract for loading the next batch of items.
 */
package sellatec.feature.transaction.api.domain

interface Pagination<Key, Item> {
    suspend fun loadNextItems()
}
