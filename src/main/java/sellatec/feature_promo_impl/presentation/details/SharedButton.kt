/*
 * Provides a full-width rounded button that, when pressed, gives a haptic tap and opens the system
 * chooser to send the given link as plain text.
 */
package sellatec.feature_promo_impl.presentation.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.buttons.fillButton

@Composable
public fun SharedButton(
    title: String,
    link: String,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // The click handler is remembered keyed on view, context and link, so it is rebuilt when the
    // link changes and never shares an old one.
    fillButton(
        modifier = Modifier.fillMaxWidth(),
        text = title,
        shape = RoundedCornerShape(16.dp),
        onClick = remember(view, context, link){
            {
                shareUrl(view, context, link)
            }
        }
    )
}

/**
 * Offers the link to the apps that can share text.
 */
private fun shareUrl(view: View, context: Context, link: String) {
    // Haptic feedback is triggered before the chooser starts, so the tap is felt as soon as the
    // button is pressed.
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    // A null chooser title leaves the system's default title in place. The link travels in
    // EXTRA_TEXT of an ACTION_SEND intent typed text/plain.
    context.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
}
