package sellatec.core.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat

fun Context.isTablet() = resources.configuration.smallestScreenWidthDp >= 600

fun Context.isDarkMode() =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun isSystemDarkMode(context: Context) = context.isDarkMode()

fun Context.findActivity(): Activity {
    var context = this
    while (context !is Activity) context = (context as? ContextWrapper)?.baseContext ?: error("No activity for $this")
    return context
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
}

/** Colours both system bars for the theme and makes their icons readable on them. */
fun setSystemBarsColors(
    context: Context, isDark: Boolean, statusLight: Int, statusDark: Int, navigationLight: Int, navigationDark: Int
) {
    val window = context.findActivity().window
    window.statusBarColor = if (isDark) statusDark else statusLight
    window.navigationBarColor = if (isDark) navigationDark else navigationLight
    WindowCompat.getInsetsController(window, window.decorView).run {
        isAppearanceLightStatusBars = !isDark
        isAppearanceLightNavigationBars = !isDark
    }
}

fun setSystemBarColors(
    context: Context, isDark: Boolean, statusLight: Int, statusDark: Int, navigationLight: Int, navigationDark: Int
) = setSystemBarsColors(context, isDark, statusLight, statusDark, navigationLight, navigationDark)

/** Takes a reused view off its old parent so it can be attached again. */
fun View.ensureAttached() {
    (parent as? ViewGroup)?.removeView(this)
}

fun releaseView(view: View) = view.ensureAttached()
