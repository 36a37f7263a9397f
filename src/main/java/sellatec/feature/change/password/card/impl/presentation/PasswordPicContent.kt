/*
 * Draws one rule's result icon, choosing the done or failed drawable from isValid and tilting it
 * by the caller's animated angle.
 */
package sellatec.feature.change.password.card.impl.presentation

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.telnotro.lukoilmobileapp.R

/**
 * Done or failed picture of one password rule, turned by the rule's animated angle.
 */
@Composable
fun PasswordPicContent(isValid: Boolean, angle: State<Number>) {
    // rotationX turns the icon about its horizontal axis. Because angle.value is read inside the
    // graphicsLayer block, each frame updates only the layer. Any Number is converted to Float.
    Icon(
        painter = painterResource(if (isValid) R.drawable.ic_password_validation_done else R.drawable.ic_password_validation_failed),
        contentDescription = null,
        modifier = Modifier.size(20.dp).graphicsLayer { rotationX = angle.value.toFloat() },
        tint = Color.Unspecified
    )
}
