package sellatec.feature_promo_impl.presentation.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.buttons.fillButton

@Composable
public fun SharedButton(
    title: String,
    link: String,
) {
    // CompositionLocals are read during composition because they cannot be read inside the click
    // lambda.
    val context = LocalContext.current
    val view = LocalView.current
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
