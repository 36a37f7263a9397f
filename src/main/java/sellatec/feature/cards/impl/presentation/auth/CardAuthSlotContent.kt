package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.Colors
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import kotlinx.coroutines.CoroutineScope
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.bottomsheet.PhoneRegionSheet
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.core.common.utils.DateUtilsKt
import ru.telnotro.lukoilmobileapp.R

/**
 * Composable slot content (button labels and bottom sheet bodies) for the card screens;
 * [branch] selects which screen's content is rendered.
 */
class CardAuthSlotContent(
    val primary: Any,
    val secondary: Any,
    val state: Any,
    val branch: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * value1 is the receiver scope, value2 the Composer and value3 an Int flag word (Int? in
     * branches 7 and 8). primary, secondary and state are cast per branch, so a mismatched
     * combination throws ClassCastException at the first cast. The result is always Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? {
        // Branches 0–14 each expect a fixed set of argument types, and any other value, including
        // a negative one, falls into the else branch. Adding a branch means giving it an unused
        // index and building this object with matching arguments.
        when (branch) {
            0 -> {
                val viewModel = primary as ActivateCardViewModel
                val coroutineScope = secondary as CoroutineScope
                val bottomSheetState = state as SheetState
                val columnScope = value1 as ColumnScope
                val composer = value2 as Composer
                val flags = value3 as Int
                // The second argument tests bits 0 and 4 together. For flags = 16 it is false, and
                // for 0, 1 or 17 it is true. When composer.q returns false, composer.G() is the
                // only call made and nothing else in the branch runs.
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val changed = composer.B(viewModel)
                    var function0 = composer.z()
                    val obj = Composer.Companion.a
                    // A new action is built only when a checked input changed or the read value is
                    // the Composer.Companion.a marker. Otherwise the instance from composer.z() is
                    // reused, so the sheet gets the same lambda object across passes.
                    if (changed || function0 === obj) {
                        function0 = ActivateCardAction2(viewModel, 0)
                        composer.r(function0)
                    }
                    // `or` evaluates every operand, so each composer.B/N call runs on every pass.
                    // With `||`, later checks would be skipped after the first true result, and
                    // the number of composer calls would vary between passes.
                    val sheetChanged = ((composer.B(coroutineScope)) or (composer.N(bottomSheetState))) or (composer.B(viewModel))
                    var function0b = composer.z()
                    if (sheetChanged || function0b === obj) {
                        function0b = ActivateCardSheetAction(coroutineScope, bottomSheetState, viewModel, 0)
                        composer.r(function0b)
                    }
                    // Both lambdas are passed in the order they were built, each under its own
                    // change check. The first depends only on viewModel, the second also on
                    // coroutineScope and bottomSheetState.
                    ActivateRulesBottomSheet(viewModel, function0 as Function0<Unit>, function0b as Function0<Unit>, composer, 0)
                }
            }
            1 -> {
                val viewModel = primary as ActivateCardViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    // isLoading selects either the progress indicator or the label, never both.
                    val isLoading = (uiState.value as ActivateCardViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(-2077082575)
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(-2076755246)
                        val text = StringResources_androidKt.b(R.string.activate_card, composer)
                        // The label uses Color.c while isFirstLaunch is true and the scheme colour
                        // from ColorKt.v otherwise.
                        val textColor = if ((viewModel.isFirstLaunch as SnapshotMutableStateImpl).value as Boolean) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 258728)
                        composer.I()
                    }
                }
            }
            2 -> {
                val viewModel = primary as AuthCardPasswordViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val isLoading = (uiState.value as AuthCardPasswordViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(821508651)
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(821812947)
                        // The same int state is read through e() for the text choice and again for
                        // the colour, so both decisions use its value at this pass.
                        val timerSeconds = viewModel.blockTimerSeconds as SnapshotMutableIntStateImpl
                        // Any non-zero value switches the label to card_connect_with_seconds, with
                        // the value formatted by DateUtilsKt.j. Zero shows the plain "further"
                        // string. For example, 0 gives "further", and 30 gives the seconds text
                        // built from DateUtilsKt.j(30).
                        val text = if (timerSeconds.e() != 0) {
                            // This nested O/I pair sits inside the outer one opened above and must
                            // close before the outer composer.I.
                            composer.O(26511742)
                            val formatted = DateUtilsKt.j(timerSeconds.e())
                            val formattedText = StringResources_androidKt.c(R.string.card_connect_with_seconds, arrayOf<Any?>(formatted), composer)
                            composer.I()
                            formattedText
                        } else {
                            BottomSheetUtils.stringResource(composer, 26515190, R.string.further, composer)
                        }
                        val blockTimerActive = (viewModel.isBlockTimerActive as SnapshotMutableStateImpl).value as Boolean
                        // Color.c requires both an active block timer and zero remaining seconds.
                        // If the timer is active with 5 seconds left, or inactive with 0, the
                        // scheme colour from ColorKt.v is used.
                        val textColor = if (blockTimerActive && timerSeconds.e() == 0) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260784, 48, 258728)
                        composer.I()
                    }
                }
            }
            3 -> {
                val viewModel = primary as AuthCardPasswordViewModel
                val coroutineScope = secondary as CoroutineScope
                val bottomSheetState = state as SheetState
                val columnScope = value1 as ColumnScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    // phoneRead is read on every pass and passed straight to the sheet. It is not
                    // among the inputs checked before rebuilding the click handler.
                    val phoneRead = (viewModel.phoneRead as SnapshotMutableStateImpl).value as String
                    // The handler is rebuilt only when viewModel, coroutineScope or
                    // bottomSheetState reports a change.
                    val changed = ((composer.B(viewModel)) or (composer.B(coroutineScope))) or (composer.N(bottomSheetState))
                    var function0 = composer.z()
                    val obj = Composer.Companion.a
                    if (changed || function0 === obj) {
                        function0 = ClickActionHandler(viewModel, coroutineScope, bottomSheetState, 0)
                        composer.r(function0)
                    }
                    TempPasswordBottomSheet(0, composer, phoneRead, function0 as Function0<Unit>)
                }
            }
            4 -> {
                val passwordCommand = primary as Function0<Unit>
                val createPasswordCommand = secondary as Function1<*, *>
                val viewModel = state as AuthCardPasswordViewModel
                val columnScope = value1 as ColumnScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    // The wrapped passwordCommand is rebuilt only when passwordCommand itself
                    // changes. The create action below also depends on viewModel.
                    val changed = composer.N(passwordCommand)
                    var function0 = composer.z()
                    val obj = Composer.Companion.a
                    if (changed || function0 === obj) {
                        function0 = DispatchAction(2, passwordCommand)
                        composer.r(function0)
                    }
                    val createChanged = composer.N(createPasswordCommand) or composer.B(viewModel)
                    var function1 = composer.z()
                    if (createChanged || function1 === obj) {
                        function1 = AuthScreenAction(createPasswordCommand, viewModel, 5)
                        composer.r(function1)
                    }
                    CreatePasswordBottomSheet(function0 as Function0<Unit>, function1 as Function0<Unit>, composer, 0)
                }
            }
            5 -> {
                val viewModel = primary as AuthViewModel
                val coroutineScope = secondary as CoroutineScope
                val bottomSheetState = state as SheetState
                val columnScope = value1 as ColumnScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    // The current country is read here and passed to PhoneRegionSheet. The
                    // selection handler is rebuilt only when coroutineScope, bottomSheetState or
                    // viewModel changes.
                    val country = (viewModel.country as SnapshotMutableStateImpl).value as CountryCode
                    val changed = ((composer.B(coroutineScope)) or (composer.N(bottomSheetState))) or (composer.B(viewModel))
                    var function1 = composer.z()
                    val obj = Composer.Companion.a
                    if (changed || function1 === obj) {
                        function1 = CountrySelectHandler(coroutineScope, viewModel, bottomSheetState)
                        composer.r(function1)
                    }
                    PhoneRegionSheet(country, function1 as Function1<CountryCode, Unit>, composer, 0)
                }
            }
            6 -> {
                val viewModel = primary as AuthViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val isLoading = (uiState.value as AuthViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(263931755)
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(264231835)
                        val text = StringResources_androidKt.b(R.string.log_in, composer)
                        val isPhoneValid = (viewModel.isPhoneValid as SnapshotMutableStateImpl).value as Boolean
                        // Color.c is used only when the phone is not valid and the input is
                        // non-empty. An empty input always gets the scheme colour, whatever
                        // isPhoneValid holds. For example, "" gives ColorKt.v, and "12" with
                        // isPhoneValid false gives Color.c.
                        val textColor = if (!isPhoneValid && ((viewModel.phoneInput as SnapshotMutableStateImpl).value as CharSequence).length > 0) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260784, 48, 258728)
                        composer.I()
                    }
                }
            }
            7 -> {
                val mutableIntState = primary as MutableIntState
                val viewModel = secondary as AuthSmsViewModel
                val colorScheme = state as Colors
                val animatedVisibilityScope = value1 as AnimatedVisibilityScope
                val composer = value2 as Composer
                // This branch and the next make no flags check and have no O/I group. value3 is
                // passed on as Int? together with the AnimatedVisibility scope.
                val text = BottomSheetUtils.animatedStringResource(value3 as Int?, animatedVisibilityScope, "\$this\$AnimatedVisibility", R.string.resend_code, composer)
                val columnModifier = SizeKt.x(Modifier.Companion.a, 3)
                val horizontalArrangement: BiasAlignment.Horizontal = Alignment.Companion.n
                // Alignment goes through ColumnScopeInstance.a instead of value1, which here is an
                // AnimatedVisibilityScope, not a ColumnScope.
                val columnScope = ColumnScopeInstance.a
                val paddedModifier = PaddingKt.j(columnScope.b(columnModifier, horizontalArrangement), 0.0f, 0.0f, 0.0f, 32, 7)
                // The click action depends on mutableIntState and viewModel. The index passed to
                // AuthScreenAction (1 here, 2 in the card branch) is the only difference in how
                // the two resend actions are built.
                val changed = composer.N(mutableIntState) or composer.B(viewModel)
                var function0 = composer.z()
                val obj = Composer.Companion.a
                if (changed || function0 === obj) {
                    function0 = AuthScreenAction(mutableIntState, viewModel, 1)
                    composer.r(function0)
                }
                // The click target is attached to the padded text modifier, so the tappable area
                // covers the padding as well.
                val finalModifier = clickableNonIndication(7, paddedModifier, function0 as Function0<Unit>, false)
                val fontWeight = FontWeight.e
                val textColor = ColorKt.n(colorScheme)
                val fontSize = TextUnitKt.c(16)
                val lineHeight = TextUnitKt.c(20)
                val letterSpacing = TextUnitKt.b(0.15)
                TextKt.b(text, finalModifier, textColor, fontSize, fontWeight, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 258728)
            }
            8 -> {
                val mutableIntState = primary as MutableIntState
                val viewModel = secondary as CardSmsViewModel
                val colorScheme = state as Colors
                val animatedVisibilityScope = value1 as AnimatedVisibilityScope
                val composer = value2 as Composer
                val text = BottomSheetUtils.animatedStringResource(value3 as Int?, animatedVisibilityScope, "\$this\$AnimatedVisibility", R.string.resend_code, composer)
                val columnModifier = SizeKt.x(Modifier.Companion.a, 3)
                val horizontalArrangement: BiasAlignment.Horizontal = Alignment.Companion.n
                val columnScope = ColumnScopeInstance.a
                val paddedModifier = PaddingKt.j(columnScope.b(columnModifier, horizontalArrangement), 0.0f, 0.0f, 0.0f, 32, 7)
                val changed = composer.N(mutableIntState) or composer.B(viewModel)
                var function0 = composer.z()
                val obj = Composer.Companion.a
                if (changed || function0 === obj) {
                    function0 = AuthScreenAction(mutableIntState, viewModel, 2)
                    composer.r(function0)
                }
                val finalModifier = clickableNonIndication(7, paddedModifier, function0 as Function0<Unit>, false)
                val fontWeight = FontWeight.e
                val textColor = ColorKt.n(colorScheme)
                val fontSize = TextUnitKt.c(16)
                val lineHeight = TextUnitKt.c(20)
                val letterSpacing = TextUnitKt.b(0.15)
                TextKt.b(text, finalModifier, textColor, fontSize, fontWeight, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 258728)
            }
            9 -> {
                val viewModel = primary as CardsLimitViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val isLoading = (uiState.value as CardsLimitViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(601783096)
                        // This branch uses the androidx.compose.material indicator instead of
                        // material3. Its overload takes fewer arguments, so the argument list must
                        // keep matching that signature.
                        androidx.compose.material.ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, composer, 438)
                        composer.I()
                    } else {
                        composer.O(602110270)
                        val text = StringResources_androidKt.b(R.string.further, composer)
                        val textColor = if ((viewModel.isConnecting as SnapshotMutableStateImpl).value as Boolean) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 258728)
                        composer.I()
                    }
                }
            }
            10 -> {
                val viewModel = primary as ConnectByCardNumberViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val isLoading = (uiState.value as ConnectByCardNumberViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(1542505384)
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(1542862411)
                        val text = StringResources_androidKt.b(R.string.further, composer)
                        val isProcessing = (viewModel.isProcessing as SnapshotMutableStateImpl).value as Boolean
                        // The meaning is the reverse of the login button's condition. Color.c is
                        // used when not processing and the card number is non-empty. While
                        // processing, or with an empty number, the scheme colour applies.
                        val textColor = if (!isProcessing && ((viewModel.cardNumberState as SnapshotMutableStateImpl).value as CharSequence).length > 0) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260784, 48, 258728)
                        composer.I()
                    }
                }
            }
            11 -> {
                val viewModel = primary as CreateVirtualCardViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val isLoading = (uiState.value as CreateVirtualCardViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(290921227)
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(291248556)
                        val text = StringResources_androidKt.b(R.string.activate_card, composer)
                        // The label colour follows agreeRules only. isLoading has already been
                        // handled above.
                        val textColor = if ((viewModel.agreeRules as SnapshotMutableStateImpl).value as Boolean) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 258728)
                        composer.I()
                    }
                }
            }
            12 -> {
                val viewModel = primary as CreateVirtualCardViewModel
                val coroutineScope = secondary as CoroutineScope
                val bottomSheetState = state as SheetState
                val columnScope = value1 as ColumnScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val changed = composer.B(viewModel)
                    var function0 = composer.z()
                    val obj = Composer.Companion.a
                    if (changed || function0 === obj) {
                        function0 = CreateVirtualCardAction(viewModel, 0)
                        composer.r(function0)
                    }
                    val sheetChanged = ((composer.B(coroutineScope)) or (composer.N(bottomSheetState))) or (composer.B(viewModel))
                    var function0b = composer.z()
                    if (sheetChanged || function0b === obj) {
                        function0b = CreateVirtualCardSheetAction(coroutineScope, bottomSheetState, viewModel, 0)
                        composer.r(function0b)
                    }
                    CreateRulesBottomSheet(viewModel, function0 as Function0<Unit>, function0b as Function0<Unit>, composer, 0)
                }
            }
            13 -> {
                val viewModel = primary as RegisterCardViewModel
                val coroutineScope = secondary as CoroutineScope
                val bottomSheetState = state as SheetState
                val columnScope = value1 as ColumnScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val changed = composer.B(viewModel)
                    var function0 = composer.z()
                    val obj = Composer.Companion.a
                    if (changed || function0 === obj) {
                        function0 = RegisterCardAction(viewModel, 0)
                        composer.r(function0)
                    }
                    val sheetChanged = ((composer.B(coroutineScope)) or (composer.N(bottomSheetState))) or (composer.B(viewModel))
                    var function0b = composer.z()
                    if (sheetChanged || function0b === obj) {
                        // RegisterCardSheetAction gets 1 as its last argument, while the other
                        // sheet actions in this class get 0.
                        function0b = RegisterCardSheetAction(coroutineScope, bottomSheetState, viewModel, 1)
                        composer.r(function0b)
                    }
                    RegisterRulesBottomSheet(viewModel, function0 as Function0<Unit>, function0b as Function0<Unit>, composer, 0)
                }
            }
            14 -> {
                val viewModel = primary as RegisterCardViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val isLoading = (uiState.value as RegisterCardViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(192870369)
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(193197698)
                        val text = StringResources_androidKt.b(R.string.activate_card, composer)
                        // rulesAccepted alone decides between Color.c and the scheme colour.
                        val textColor = if ((viewModel.rulesAccepted as SnapshotMutableStateImpl).value as Boolean) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 258728)
                        composer.I()
                    }
                }
            }
            else -> {
                // This branch also catches every branch value not matched above. Any such value
                // must come with a TempCardPasswordViewModel, Colors and State, or the casts fail.
                val viewModel = primary as TempCardPasswordViewModel
                val colorScheme = secondary as Colors
                val uiState = state as State<*>
                val rowScope = value1 as RowScope
                val composer = value2 as Composer
                val flags = value3 as Int
                if (!(composer.q(flags and 1, (flags and 0x11) != 16))) {
                    composer.G()
                } else {
                    val isLoading = (uiState.value as TempCardPasswordViewModel.UiState).isLoading
                    val modifier = Modifier.Companion.a
                    if (isLoading) {
                        composer.O(336193828)
                        ProgressIndicatorKt.a(SizeKt.o(modifier, 36), Color.c, 4, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(336499457)
                        val connectBlockSeconds = viewModel.connectBlockSeconds as SnapshotMutableIntStateImpl
                        // This uses the same rule as branch 2. A non-zero connectBlockSeconds
                        // shows the formatted wait text, and zero shows "further".
                        val text = if (connectBlockSeconds.e() != 0) {
                            composer.O(-127690907)
                            val formatted = DateUtilsKt.j(connectBlockSeconds.e())
                            val formattedText = StringResources_androidKt.c(R.string.card_connect_with_seconds, arrayOf<Any?>(formatted), composer)
                            composer.I()
                            formattedText
                        } else {
                            BottomSheetUtils.stringResource(composer, -127687459, R.string.further, composer)
                        }
                        val password = (viewModel.password as SnapshotMutableStateImpl).value as String
                        // All three conditions must hold for Color.c: the password is exactly 8
                        // characters, isBlocked is false, and no seconds remain. For example, 7 or
                        // 9 characters give the scheme colour, and so do 8 characters with 3
                        // seconds left.
                        val textColor = if (password.length == 8 && !((viewModel.isBlocked as SnapshotMutableStateImpl).value as Boolean) && connectBlockSeconds.e() == 0) Color.c else ColorKt.v(colorScheme)
                        val paddedModifier = PaddingKt.g(SizeKt.f(modifier, 1.0f), 16, 8)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(text, paddedModifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null, composer, 102260784, 48, 258728)
                        composer.I()
                    }
                }
            }
        }
        // Every branch falls through to here, so the Function3 contract always gets Unit back.
        return Unit
    }
}
