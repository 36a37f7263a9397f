package app.bannertext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.theme.Gray

import ru.telnotro.lukoilmobileapp.R

/* Trailing content: a clear icon for plain fields, an animated visibility toggle for password fields. */
/**
 * clickEnabled decides whether the clear icon reacts to clicks.
 */
@Composable
fun ClearAndVisibilityContent(
    passwordHidden: Boolean,
    text: String,
    clickEnabled: Boolean,
    onClear: (String) -> Unit,
    passwordVisible: MutableState<Boolean>,
    visibilityState: State<Float>,
) {
    // The clear icon is shown only for fields that are not password-hidden and have text.
    // An empty field shows no icon.
    if (!passwordHidden && text.isNotEmpty()) {
        // The click handler is kept in the composition and rebuilt only when onClear
        // changes. It is also built when nothing is cached yet, so recomposition reuses
        // one instance.
        val onClick = remember(onClear) { TextInputCallback(1, onClear) }
        // Clicks reach the handler only while clickEnabled is true.
        Icon(
            painterResource(R.drawable.ic_close_gray), "",
            Modifier.size(18.dp).clip(CircleShape).clickable(clickEnabled) { onClick() },
            tint = Gray,
        )
    }
    // The visibility toggle is the reverse of the clear icon: it shows only for
    // password-hidden fields with text. It crossfades whenever passwordVisible changes.
    if (passwordHidden && text.isNotEmpty()) PasswordVisibilityToggle(passwordVisible, visibilityState)
}
