/*
 * Defines a dark and a light Material color palette, plus a composable that picks one of them and
 * applies it to its content. ProvideThemeMode also rewrites the night bits of the local
 * Configuration. Code inside the content that reads LocalConfiguration then sees the same day or
 * night mode as the chosen palette, whatever the device setting is.
 */
package sellatec.core.common.presentation.theme

import android.content.res.Configuration

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Built with the full Colors constructor, so every slot is set explicitly; background reuses the
 * primary color.
 */
val darkColorPalette = Colors(
    primary = darkThemePrimary,
    primaryVariant = themePrimaryVariant,
    secondary = themeSecondary,
    secondaryVariant = themeSecondary,
    background = darkThemePrimary,
    surface = Color(0xFF121212),
    error = Color(0xFFCF6679),
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
    onSurface = Color.White,
    onError = Color.Black,
    isLight = false
)

/**
 * lightColors fills the slots not listed here with its defaults, so secondaryVariant keeps the
 * library value rather than themeSecondary as in the dark palette.
 */
val lightColorPalette = lightColors(
    primary = lightThemePrimary,
    primaryVariant = themePrimaryVariant,
    secondary = themeSecondary,
    background = lightThemePrimary
)

@Composable
fun ProvideThemeMode(
    darkTheme: Boolean,
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) darkColorPalette else lightColorPalette
    // Works on a copy so the Configuration object shared by the rest of the composition is not
    // mutated.
    val currentConfig = Configuration(LocalConfiguration.current)
    // Clears only the night bits, then ORs in the dark or light value, so the other uiMode bits
    // are left unchanged.
    currentConfig.uiMode = (currentConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
        (if (darkTheme) 0x20 else 0x10)
    // The overridden configuration is visible only to this subtree.
    CompositionLocalProvider(LocalConfiguration provides currentConfig) {
        MaterialTheme(
            colors = colors,
            content = content
        )
    }
}
