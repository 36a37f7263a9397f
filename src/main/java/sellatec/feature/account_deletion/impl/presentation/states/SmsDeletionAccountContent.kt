/*
 * Provides another RowScope button label in the same style as the other deletion labels: bold 16sp
 * onPrimary text with 8dp vertical padding.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The text is an inline literal, not a resource, so changing or translating it means editing this
 * value directly.
 */
internal val smsDeletionAccountContent: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "Запросить удаление",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            lineHeight = 24.sp,
        )
    }
