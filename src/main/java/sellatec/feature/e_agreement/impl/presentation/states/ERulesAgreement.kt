package sellatec.feature.e_agreement.impl.presentation.states

import android.view.HapticFeedbackConstants
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.painterResource
import sellatec.core.common.presentation.theme.AccentPrimary
import sellatec.core.common.presentation.theme.AccentSecondary
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.buttonOutline
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textTitle
import sellatec.core.common.utils.NoRippleInteractionSource
import sellatec.core.common.utils.debounceClick
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import sellatec.feature.e_agreement.impl.data.EAgreementWorker
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel.RefuseCodeUiState
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel.RefuseUiState
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel.SessionUiState
import ru.telnotro.lukoilmobileapp.R

/**
 * Screen where the user confirms or refuses the updated rules. It watches three separate request
 * states on the model (session, refuse code, refuse), and each one can show its own error popup.
 */
@Composable
internal fun ERulesAgreement(
    navigationBack: () -> Unit,
    navigationLink: (String) -> Unit,
    model: EDataViewModel
) {
    val colors = MaterialTheme.colors
    val context = LocalContext.current
    val view = LocalView.current
    val scrollState = rememberScrollState()

    val infiniteTransition = rememberInfiniteTransition(label = "infinite_scale")
    // Pulses between 0.98 and 1.0, taking 1500 ms each way with Reverse, so one full cycle is 3000
    // ms. Only the confirm button is scaled, although both buttons' contents receive the value.
    val scale = infiniteTransition.animateFloat(
        initialValue = 0.98f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "scale_anim"
    )

    val rulesUrl = model.url.value
    // Keyed on navigationLink so that a new callback replaces the old one instead of being
    // captured stale.
    val linkClickListener = remember(navigationLink) {
        // The only annotation that gets this listener is the LinkAnnotation.Url built below, so
        // the cast matches it.
        LinkInteractionListener { link -> navigationLink((link as LinkAnnotation.Url).url) }
    }

    // Rebuilt on every composition, so changes to rulesUrl and phoneNumber show up in the text.
    // The newlines force the link text and the agreement sentence onto their own lines.
    val agreementTextDimension = buildAnnotatedString {
        withStyle(
            SpanStyle(
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )) {
            append(stringResource(R.string.confirm_your_agreement))
            append(" ")
        }
        withLink(
            LinkAnnotation.Url(
            url = rulesUrl,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = AccentSecondary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        textDecoration = TextDecoration.Underline
                    )),
                linkInteractionListener = linkClickListener
            )
        ) {
            append(stringResource(R.string.with_updated_rules))
            append("\n")
        }
        withStyle(
            SpanStyle(
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )) {
            append(stringResource(R.string.and_confirm_agreement))
            append("\n")
        }
        withStyle(
            SpanStyle(
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal
            )) {
            append(stringResource(R.string.sms_send_to_number))
            append(" ")
        }
        withStyle(
            SpanStyle(
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )) {
            // The period is appended directly to the number, so an empty number leaves just "." in
            // bold.
            append("${model.phone.value}.")
        }
    }

    // The delegate reads the state's value here, so a status change recomposes the screen and runs
    // the matching when branch.
    val actionUI by remember { model.sessionState }
    val refuseUI by remember { model.refuseState }
    val refuseCodeUI by remember { model.refuseCodeState }

    // ServiceError shows the message from the state, while NetworkError shows a fixed resource
    // string. Each dismiss goes back to the model so the popup can close.
    when (actionUI.status) {
        SessionUiState.Status.Idle -> {}
        SessionUiState.Status.ServiceError -> {
            ErrorPopup(message = actionUI.errorMessage, onClick = { model.dismissSession() })
        }
        SessionUiState.Status.NetworkError -> {
            ErrorPopup(message = stringResource(R.string.service_error_title), onClick = { model.dismissSession() })
        }
        SessionUiState.Status.Success -> {
            // The session is marked inactive before onSessionSuccess runs. This runs once each
            // time the status enters Success.
            LaunchedEffect(Unit) {
                model.setSessionActive(false)
                model.onSessionSuccess()
            }
        }
    }

    // These three whens are independent, so more than one popup can be on screen at the same time.
    when (refuseCodeUI.status) {
        RefuseCodeUiState.Status.Idle -> {}
        RefuseCodeUiState.Status.ServiceError -> {
            ErrorPopup(message = refuseCodeUI.errorMessage, onClick = { model.dismissRefuseCode() })
        }
        RefuseCodeUiState.Status.NetworkError -> {
            ErrorPopup(message = stringResource(R.string.service_error_title), onClick = { model.dismissRefuseCode() })
        }
        RefuseCodeUiState.Status.Success -> {
            model.onRefuseCodeSuccess()
        }
    }

    when (refuseUI.status) {
        RefuseUiState.Status.Idle -> {}
        RefuseUiState.Status.ServiceError -> {
            ErrorPopup(message = refuseUI.errorMessage, onClick = { model.dismissRefuse() })
        }
        RefuseUiState.Status.NetworkError -> {
            ErrorPopup(message = stringResource(R.string.service_error_title), onClick = { model.dismissRefuse() })
        }
        RefuseUiState.Status.Success -> {
            model.onRefuseSuccess()
        }
    }

    Column(
        modifier = Modifier
            .background(colors.backgroundPrimary, RectangleShape)
            .fillMaxSize(1f)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Image(
            painter = painterResource(R.drawable.ic_person_check),
            contentDescription = "",
            modifier = Modifier
                .size(164.dp)
                .align(Alignment.CenterHorizontally)
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.dear_client_title),
            color = colors.textTitle,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.e_agreement_title),
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp
        )
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .align(Alignment.CenterHorizontally),
            text = agreementTextDimension,
            style = TextStyle(textAlign = TextAlign.Center, lineHeight = 22.sp)
        )

        // Keyed on view and model so the haptic call uses the current view. Feedback fires before
        // the request starts.
        val onButtonClickAction = remember(view, model) {
            {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                model.confirmAgreement()
            }
        }
        // scale comes before padding in the chain, so the 16dp margins shrink along with the
        // button. The disabled colour matches the enabled one, so loading does not change the
        // fill.
        Button(
            modifier = Modifier
                .fillMaxWidth(1f)
                .scale(scale.value)
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp),
            // Repeated taps within a second are ignored
            onClick = debounceClick(1000L, onButtonClickAction),
            enabled = !actionUI.isLoading,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AccentPrimary,
                disabledContainerColor = AccentPrimary
            ),
            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
        ) {
            ActionButtonContent(
                uiState = model.sessionState,
                progressScale = scale
            )
        }

        // Pushes the refuse button down when there is spare height. The refuse button then adds
        // its own 45dp top padding.
        Spacer(modifier = Modifier.weight(1f))
        val refuseButtonClickAction = remember(view, model) {
            {
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                model.refuseAgreement()
            }
        }
        // Enabled depends only on refuseUI.isLoading. Confirm and refuse are gated separately, and
        // refuseCodeUI gates neither of them.
        Button(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.CenterHorizontally)
                .padding(start = 16.dp, top = 45.dp, end = 16.dp),
            onClick = debounceClick(1000L, refuseButtonClickAction),
            enabled = !refuseUI.isLoading,
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AccentSecondary,
                disabledContainerColor = AccentSecondary
            ),
            elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
        ) {
            // refuseUI is passed into the actionUI parameter, so this content follows the refuse
            // request's state.
            RefuseButtonContent(
                uiState = model.refuseState,
                progressScale = scale
            )
        }

        if (model.skippable.value) {
            // This handler has no debounce, unlike the two buttons above, so every tap calls
            // navigationBack.
            val onCloseButtonClickAction = remember(view, context, navigationBack) {
                {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                    // Reminds about the agreement in 7 days; REPLACE keeps one pending job for
                    // repeated taps, and ConfirmSuccess cancels it.
                    WorkManager.getInstance(context).enqueueUniqueWork("EAgreementWorker", ExistingWorkPolicy.REPLACE,
                        OneTimeWorkRequestBuilder<EAgreementWorker>().setInitialDelay(7, TimeUnit.DAYS).build())
                    navigationBack()
                }
            }
            // The transparent container plus a border gives an outlined button, and the custom
            // interaction source replaces the default one.
            Button(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .align(Alignment.CenterHorizontally)
                    .padding(16.dp),
                onClick = onCloseButtonClickAction,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color.Transparent,
                    contentColor = colors.buttonOutline,
                ),
                elevation = ButtonDefaults.buttonElevation(0.dp, 0.dp, 0.dp),
                border = BorderStroke(width = 2.dp, color = colors.buttonOutline),
                interactionSource = NoRippleInteractionSource(),
            ) {
                Text(
                    text = stringResource(R.string.close_button_title),
                    color = colors.buttonOutline,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.1.sp
                )
            }
        }
        else {
            // Stands in for the close button's 16dp bottom padding so the spacing below the refuse
            // button stays the same.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
