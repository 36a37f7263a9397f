/*
 * Renders the card-number entry step of card connection and turns the view model's check result
 * into navigation. The composable reads a UiState from ConnectByCardNumberViewModel and first
 * reacts to its status. Network and service errors show a popup whose dismissal calls resetState.
 * A Success that carries a RegisterCheck selects one of three navigation callbacks by RegisterType
 * and then resets the state. A second pass over the same status shows either a disabled-feature
 * stub or the input form, whose Next button calls registerCheck, and a loading stub is composed
 * last whenever isLoading is set.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.compose.ui.unit.dp
import sellatec.core.common.presentation.bottomsheet.loadingStub
import sellatec.core.common.presentation.errors.ErrorText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.textfields.TrailingType
import sellatec.core.common.presentation.errors.ErrorPopup
import sellatec.core.common.presentation.headers.headerText
import sellatec.core.common.presentation.stub.FeatureDisabledScreen
import sellatec.core.common.presentation.textfields.AppTextField
import sellatec.core.common.presentation.theme.AccentColor
import sellatec.core.common.presentation.theme.disabledButtonColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.presentation.theme.toColor
import sellatec.core.common.presentation.toolbar.SimpleToolbar
import sellatec.core.common.utils.CardTransformation
import sellatec.feature.cards.api.domain.models.RegisterCheck
import sellatec.feature.cards.api.domain.models.RegisterType
import sellatec.feature.cards.impl.presentation.auth.ConnectByCardNumberViewModel.UiState
import ru.telnotro.lukoilmobileapp.R

/**
 * Главный экран подключения лояльной карты
 */
@Composable
internal fun ConnectByCardNumberScreen(
    // навигация
    navigationConnectForbidden: (phone: String) -> Unit,
    navigationAuthCardPassword: (cardNumber: String, cardId: String, phone: String, authId: String) -> Unit,
    navigationRegisterCard: (cardId: String, phone: String, authId: String) -> Unit,
    navigationAuthCard: () -> Unit,
    navigationBack: () -> Unit,
    navigationSupport: () -> Unit,
    // параметры
    model: ConnectByCardNumberViewModel = hiltViewModel()
) {
    // The theme colors are read once here and passed to toColor, secondaryTextColor,
    // disabledButtonColor and ButtonLabel, so the screen's background, texts and button take their
    // colors from this one palette.
    val colors: Colors = MaterialTheme.colors

    // параметры доступа, проверки
    val manager: FocusManager = LocalFocusManager.current
    // The view is captured during composition so that the Next button's onClick, which runs later
    // outside composition, can call performHapticFeedback on it.
    val view: View = LocalView.current // view в  Compose  для вызова выдачи тактильного сигнала

    // The delegate reads the State held in model.uiState, so each change of status, errorCode,
    // registerCheck or the loading flag recomposes this function and re-runs both when blocks
    // below; remember keeps the same State reference across recompositions.
    val uiState: UiState by remember { model.uiState } // состояние UI экрана
    // всплывающие ошибки
    when (uiState.status) {
        // The network popup shows a fixed title string rather than the server's message, and
        // dismissing it clears the status, so the popup is not composed again on the next
        // recomposition.
        UiState.Status.NetworkError -> {
            // ошибка сети
            ErrorPopup(stringResource(id = R.string.service_error_title)) {
                model.resetState()
            }
        }
        UiState.Status.ServiceError -> {
            // ошибка сервиса
            if (uiState.errorCode == 80) {
                // Only errorCode 80 gets its own handling: dismissing that popup resets the state
                // and then calls navigationAuthCard, while any other code only resets and keeps
                // the user on this screen.
                ErrorPopup(uiState.errorMessage) {
                    // The reset comes before the navigation call and clears the ServiceError
                    // status, so a later recomposition of this screen will not show the same popup
                    // again.
                    model.resetState()
                    navigationAuthCard.invoke()
                }
            } else {
                ErrorPopup(uiState.errorMessage) {
                    model.resetState()
                }
            }

        }
        // The navigation callbacks are invoked directly from composition. A Success without a
        // registerCheck is left untouched, because resetState is called only inside the let block.
        UiState.Status.Success -> {
            // переходы
            uiState.registerCheck?.let { registerResult: RegisterCheck ->
                when (registerResult.registerType) {
                    RegisterType.CONNECT_AVAILABLE -> {
                        // If cardId is null or empty, no navigation happens, but the resetState
                        // call below still runs, so the Success is consumed without a visible
                        // result. As an example, entered digits "123456789012" give the full
                        // number "7083373123456789012", which is passed on as "7083 **** **** ****
                        // 012".
                        registerResult.responseData?.cardId?.let { cardId: String ->
                            if (cardId.isNotEmpty()) {
                                // полный номер карты маскируется: видны первые 4 и последние 3 цифры
                                val fullCardNumber = "7083373" + model.cardNumber.value
                                // переход на ввод пароля карты
                                navigationAuthCardPassword.invoke(
                                    fullCardNumber.take(4) + " **** **** **** " + fullCardNumber.takeLast(3),
                                    cardId,
                                    model.phone.value,
                                    model.authId.value
                                )
                            }
                        }
                    }
                    // Unlike the other two branches, this one has no emptiness check. It passes
                    // the full, unmasked number, made of the fixed prefix plus the entered digits,
                    // as the cardId argument of navigationRegisterCard.
                    RegisterType.REGISTER_REQUIRED -> {
                        // переход на экран с предложением добавить карту
                        navigationRegisterCard.invoke(
                            "7083373" + model.cardNumber.value,
                            model.phone.value,
                            model.authId.value
                        )
                    }
                    // Navigation happens only when the response carries a non-empty phone.
                    // Otherwise the state is still reset and the user stays on this screen with no
                    // message.
                    RegisterType.CONNECT_FORBIDDEN -> {
                        // переход на экран с предупреждением
                        registerResult.responseData?.phone?.let { phone ->
                            if (phone.isNotEmpty()) {
                                navigationConnectForbidden.invoke(phone)
                            }
                        }
                    }
                }
                // сразу же удаляем данные,
                // чтобы они не стали триггером на повторный переход
                model.resetState()
            }
        }
        else -> {}
    }
    // A separate when over the same status decides the layout. Only Disabled replaces the form, so
    // in every other status, the error statuses included, the form is composed alongside any popup
    // from the first block.
    when (uiState.status) {
        // The stub's back action uses the same navigationBack callback as the toolbar's navigation
        // icon.
        UiState.Status.Disabled -> {
            // экран-стаб
            FeatureDisabledScreen(onClickBackButton = navigationBack)
        }
        else -> {
            // обычный экран
            // основная разметка
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = colors.toColor(), shape = RectangleShape),
                verticalArrangement = Arrangement.Top, // выравнивание сверху
                horizontalAlignment = Alignment.Start, // выравнивание по левому краю
            ) {
                // тулбар
                SimpleToolbar(
                    title = "",
                    onNavigationIconClick = navigationBack,
                    content = {
                        Text(
                            text = stringResource(id = R.string.help),
                            modifier = Modifier.padding(end = 16.dp).clickableNonIndication { navigationSupport() },
                            color = colors.secondaryTextColor()
                        )
                    },
                )
                // The inner column fills the remaining height, which lets the weighted Spacer
                // further down push the Next button to the bottom edge.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    headerText(
                        text = stringResource(id = R.string.enter_card_number),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Start)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.card_number_message),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Start)
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                        color = colors.secondaryTextColor(), // цвет текста
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        fontSize = 16.sp,
                        letterSpacing = 0.15.sp,
                        lineHeight = 22.sp
                    )

                    // блок ввода номера карты
                    AppTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Start)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        inputText = model.cardNumber.value,
                        label = stringResource(id = R.string.card_number),
                        // The fixed first digits of the card number stand before the field.
                        placeholder = {
                            Text(text = "7083373", color = colors.secondaryTextColor())
                        },
                        onValueChange = AuthInputChangeHandler(model, 4),
                        trailingType = TrailingType.None,
                        keyboardType = KeyboardType.Number,
                        visualTransformation = CardTransformation(),
                        isError = model.isProcessing.value
                    )
                    // сообщение об ошибке ввода
                    AnimatedVisibility(
                        visible = model.isProcessing.value,
                        enter = fadeIn() + expandVertically(),
                        exit = fadeOut() + shrinkVertically()
                    ) {
                        // The message is shown while model.isProcessing is true, which is the same
                        // flag passed as isError to the field. The field's error styling and this
                        // text therefore appear and disappear together.
                        ErrorText(stringResource(id = R.string.card_number_error))
                    }
                    // для прижатия кнопки к нижней части экрана
                    Spacer(Modifier.weight(1f))
                    // кнопка "Далее"
                    Button(
                        onClick = {
                            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                            manager.clearFocus() // скрываем клавиатуру
                            model.registerCheck()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                        enabled = model.isRegistered.value,
                        shape = RoundedCornerShape(16.dp),
                        elevation = ButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            disabledElevation = 0.dp
                        ),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = AccentColor,
                            disabledBackgroundColor = colors.disabledButtonColor()
                        ),
                        contentPadding = ButtonDefaults.ContentPadding,
                    ) {
                        // The label receives the loading flag from UiState, the isRegistered flag
                        // that also sets the button's enabled state, and the theme colors.
                        ButtonLabel(uiState.isLoading, stringResource(id = R.string.further), model.isRegistered.value, colors)
                    }
                }
            }
        }
    }
    // This check sits after both when blocks, so the loading stub is composed last, after the form
    // or the disabled stub, and it appears in any status while isLoading is true.
    if (uiState.isLoading) {
        // экран с загрузкой данных
        loadingStub()
    }
}
