/*
 * Defines a single top-level padding constant of 24 dp.
 */
package sellatec.core.common.presentation.theme

import androidx.compose.ui.unit.dp

val defaultPadding = 24.dp
