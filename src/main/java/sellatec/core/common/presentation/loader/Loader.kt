package sellatec.core.common.presentation.loader

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.accentColor

/** A spinner in the middle of the space over the content, which takes no taps meanwhile. */
@Composable
fun Loader() {
    Box(Modifier.fillMaxSize().clickableNonIndication {}, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.colors.accentColor)
    }
}
