/*
 * Holds the label for the deletion error button as a RowScope lambda, which matches the content
 * parameter type of Material Button.
 */
package sellatec.feature.account_deletion.impl.presentation.states

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import ru.telnotro.lukoilmobileapp.R

/**
 * As a top-level value, this is a single lambda instance that any button can reuse. The text comes
 * from the success_exit string resource. Its onPrimary colour is read from the theme at
 * composition time.
 */
internal val deletionAccountErrorContent: @Composable RowScope.() -> Unit =
    {
        Text(
            text = stringResource(id = R.string.success_exit),
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colors.onPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.em,
            lineHeight = 24.sp,
        )
    }
