package app.bannertext

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.theme.Gray
import sellatec.core.common.presentation.theme.Primary

import ru.telnotro.lukoilmobileapp.R

/* Draws the trailing icon that matches the field's trailing type. */
@Composable
fun TrailingIconContent(
    trailingType: TrailingType,
    text: String,
    clickEnabled: Boolean,
    onClear: (String) -> Unit,
    passwordVisible: MutableState<Boolean>,
    visibilityState: State<Float>,
) {
    when (trailingType) {
        TrailingType.Clear -> {
            // The clear icon appears only while the field has text.
            if (text.isNotEmpty()) {
                // The kind-0 handler is cached and rebuilt only when onClear changes or nothing is
                // cached yet.
                val onClick = remember(onClear) { TextInputCallback(0, onClear) }
                Icon(
                    painterResource(R.drawable.ic_close_gray), "",
                    Modifier.size(18.dp).clip(CircleShape).clickable(clickEnabled) { onClick() },
                    tint = Gray,
                )
            }
        }
        // The Done icon is not clickable; its modifier is null.
        TrailingType.Done -> Icon(painterResource(R.drawable.ic_done), "", tint = Primary)
        // None still opens and closes its own group, so a switch to or from None keeps the
        // group structure consistent.
        TrailingType.None -> Unit
        TrailingType.Password -> {
            // The toggle crossfades on passwordVisible and appears only when the field has
            // text.
            if (text.isNotEmpty()) PasswordVisibilityToggle(passwordVisible, visibilityState)
        }
        // This shows a 28-size progress indicator in the primary colour.
        TrailingType.Progress -> CircularProgressIndicator(Modifier.size(28.dp), Primary, 2.dp)
    }
}

/** The eye toggle of password fields: turned by [visibilityState]'s angle, a tap flips [passwordVisible]. */
@Composable
internal fun PasswordVisibilityToggle(passwordVisible: MutableState<Boolean>, visibilityState: State<Float>) {
    Crossfade(passwordVisible.value, animationSpec = tween(500), label = "visible_pass_pic") { visible ->
        IconButton(onClick = { passwordVisible.value = !visible }) {
            Icon(painterResource(R.drawable.ic_arrow_down), null, Modifier.rotate(visibilityState.value))
        }
    }
}
