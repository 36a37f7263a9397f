/*
 * Defines a button label lambda in the RowScope form that Material Button expects, drawing bold
 * 16sp onPrimary text with 8dp vertical padding.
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
 * Unlike the error label, the text here is an inline literal rather than a string resource, so it
 * does not change with the active locale.
 */
internal val deletionAccountSuccessContent: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "На связи",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            lineHeight = 24.sp,
        )
    }
