/*
 * An immutable tab item holding an id, a title and an active flag, compared by value.
 */
package sellatec.core.common.presentation

data class ScrollableTabItemData(
    val id: String,
    val title: String,
    val isActive: Boolean
)
