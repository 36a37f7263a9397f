/*
 * Holds routing UI state: whether the auth bottom sheet is visible.
 */
package ru.sellatec.b2c.ui.routing

data class UIData(
    val authBottomSheetVisible: Boolean,
)
