/*
 * Gives the redesigned screens colours, text styles and a corner shape built on the current
 * Material theme. Colours and typography are rebuilt from MaterialTheme.colors on each read inside
 * composition, so a theme switch reaches them on the next recomposition, while shapes stay fixed.
 */
package sellatec.core.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.outline
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.secondaryBackground
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary

/** The redesigned screens' view of the app theme (ProvideThemeMode's Material colours). */
object SellatecTheme {
    /**
     * Read only inside composition; each read wraps the current colours anew.
     */
    val colors: SellatecColors @Composable @ReadOnlyComposable get() = SellatecColors(MaterialTheme.colors)
    val typography: SellatecTypography @Composable @ReadOnlyComposable get() = SellatecTypography(MaterialTheme.colors)
    val shapes = SellatecShapes
}

class SellatecColors(c: Colors) {
    val skeleton500 = c.secondaryBackground
    val g200 = c.dividerColor
    val g400 = c.outline
}

class SellatecTypography(c: Colors) {
    /**
     * Text colour comes from the Colors passed in, and only size, weight and line height are fixed
     * here, e.g. 20 sp bold on a 24 sp line.
     */
    val titleSecond = TextStyle(color = c.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp)
    val body = TextStyle(color = c.textPrimary, fontSize = 16.sp, lineHeight = 22.sp)
    val bodyCaption = TextStyle(color = c.textSecondary, fontSize = 14.sp, lineHeight = 20.sp)
}

object SellatecShapes {
    val largeCorners = RoundedCornerShape(16.dp)
}
