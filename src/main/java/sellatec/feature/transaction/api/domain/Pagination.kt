package sellatec.feature.transaction.api.domain

/**
 * Declares no members; Key and Item are only type parameters here.
 */
interface Pagination<Key, Item>
