/*
 * Lays out the body of the promo activation error sheet inside the caller's Column: a centred
 * image, a bold fixed title, the supplied message in secondary text, and a full-width button that
 * runs onClick. Text colours come from the passed Material Colors through the theme's primaryText
 * and secondaryText extensions, so the caller chooses the palette. invoke has to be called from a
 * Column body, because centring the image needs ColumnScope.align.
 */
package sellatec.feature.promocodes.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.buttons.fillButton
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * PromoErrorSheetContent - содержимое bottom sheet (ColumnScope).
 *
 * Отображает блок с ошибкой активации промокода: изображение, заголовок,
 * сообщение "message" и кнопку, вызывающую "onClick".
 */
class PromoErrorSheetContent(
    private val colors: Colors,
    private val message: String,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // with(columnScope) brings align into reach, and without it the image could not be centred
        // horizontally.
        with(columnScope) {
            // The image takes 45% of the sheet width and scales to fit, so its height follows its
            // aspect ratio.
            Image(
                painter = painterResource(id = R.mipmap.ic_promo_code_error),
                null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxWidth(0.45f)
                    .align(Alignment.CenterHorizontally)
            )

            // Spacers of 24, 12, 80 and 16 dp set the gaps between the image, title, message,
            // button and the bottom of the sheet.
            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.promocodes_titles_activate_error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                style = TextStyle(
                    color = colors.primaryText,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The title and the message share the 32 dp side inset and centring, but the message
            // is smaller, medium weight and in the secondary colour.
            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                style = TextStyle(
                    color = colors.secondaryText,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp
                )
            )

            Spacer(modifier = Modifier.height(80.dp))

            // The button label is a fixed resource, and onClick is wrapped in a new lambda that
            // calls it only when the button is pressed.
            fillButton(
                text = stringResource(R.string.promocodes_buttons_activate_result),
                onClick = { onClick() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
