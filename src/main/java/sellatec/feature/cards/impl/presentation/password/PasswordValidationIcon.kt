package sellatec.feature.cards.impl.presentation.password

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import sellatec.feature.change.password.card.impl.presentation.PasswordPicContent
import ru.telnotro.lukoilmobileapp.R

/**
 * Icon of a password rule row: while the password has content a picture crossfades between done
 * and failed as the rule holds or not, otherwise a "done" icon tinted for the current theme.
 */
@Composable
fun PasswordValidationIcon(isEnabled: Boolean, condition: Boolean, colors: Colors, angle: State<Number>) {
    if (isEnabled) {
        // Switching the rule crossfades over 800 ms; "pass_pic" is the label of the crossfade.
        Crossfade(targetState = condition, animationSpec = tween(800), label = "pass_pic") {
            PasswordPicContent(it, angle)
        }
    } else {
        Icon(
            painter = painterResource(R.drawable.ic_password_validation_done),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (colors.isLight) Color(0xFFCCCCCC) else Color(0xFF999999)
        )
    }
}
