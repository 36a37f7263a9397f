package app.buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Colors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Content of a list button that has no label: a blank row, as the loading placeholders show. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RowScope.ActionContent(colors: Colors) = Spacer(Modifier.weight(1f))
