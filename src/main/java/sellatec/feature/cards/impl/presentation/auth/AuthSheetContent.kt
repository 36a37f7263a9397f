/*
 * Packages several bottom-sheet bodies behind one composable function object: each constructor
 * stores five untyped values plus an integer `kind`, and invoke later casts those values back to
 * the types its branch needs before calling the matching sheet composable. Callers must pair the
 * kind with arguments in the slot order that branch casts, because the compiler checks none of it.
 * A wrong class only fails when invoke runs, and generic arguments such as list element types are
 * not checked at all. Action objects handed to the sheets are built inside remember, so they keep
 * their identity across recompositions until one of their keyed inputs changes.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import sellatec.core.common.presentation.HtmlUrlText
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.bodyText
import sellatec.core.common.presentation.theme.linkText
import sellatec.core.common.presentation.theme.titleText
import sellatec.feature.coupons_impl.presentation.ClickAction
import sellatec.feature.dictionary.api.domain.models.QA
import sellatec.feature.mts.impl.presentation.MtsBottomSheetContent
import sellatec.feature.mts.impl.presentation.MtsSheetDismissAction
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardListContent
import sellatec.feature.qr.impl.presentation.CardSelectedAction
import sellatec.feature.qr.impl.presentation.QrCardsBottomSheet
import sellatec.feature.qr.impl.presentation.QrViewModel
import sellatec.feature.rating.impl.presentation.RatingActionLambda
import sellatec.feature.rating.impl.presentation.RatingOnMainBottomSheet
import sellatec.feature.rating.impl.presentation.RatingOnMainViewModel
import ru.telnotro.lukoilmobileapp.R

// Sheet content shared by several screens; `kind` selects which sheet is rendered.
@Suppress("ExtractKtFiles", "FunctionName")
class AuthSheetContent : @Composable (Any) -> Unit {
    /**
     * Selects the branch in invoke: 0 through 5 each have their own branch, and every other value,
     * including the 6 set by the rating constructor, falls to the else branch.
     */
    private val kind: Int
    /**
     * The five slots hold constructor arguments whose meaning depends on kind; for example, first
     * is the alpha State for kind 2 but the rating view model for the else branch.
     */
    private val first: Any
    private val second: Any
    private val third: Any
    private val fourth: Any
    private val fifth: Any

    /**
     * Fixes kind to 2. It is the only constructor whose types can satisfy branch 2's casts, since
     * the kind-taking constructors force fifth to be a function or second to be a CoroutineScope,
     * while branch 2 needs a Context and a QA there.
     */
    constructor(
        first: State<Number>,
        second: QA,
        third: Colors,
        fourth: (String) -> Unit,
        fifth: Context,
    ) {
        kind = 2
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Caller supplies kind. Because fifth is typed as a function, this suits the branches that
     * cast fifth to () -> Unit (0, 1, 3 and 4). Kind 4 can only come from here, since its second
     * slot holds Colors rather than the CoroutineScope the next constructor demands.
     */
    constructor(
        second: Any,
        third: Any,
        fourth: Any,
        fifth: () -> Unit,
        first: Any,
        kind: Int,
    ) {
        this.kind = kind
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.first = first
    }

    /**
     * Caller supplies kind, with second and third pinned to a scope and sheet state, matching
     * branches 0, 1, 3 and 5. Kind 5 must be built here, as its fifth slot is a
     * MutableState<Boolean> that the previous constructor's function-typed fifth cannot accept.
     */
    constructor(
        fourth: Any,
        second: CoroutineScope,
        third: SheetState,
        fifth: Any,
        first: Any,
        kind: Int,
    ) {
        this.kind = kind
        this.fourth = fourth
        this.second = second
        this.third = third
        this.fifth = fifth
        this.first = first
    }

    /**
     * Fixes kind to 6, which no explicit branch handles, so invoke renders the rating sheet from
     * the else branch; the parameter types line up with that branch's casts.
     */
    constructor(
        fifth: () -> Unit,
        fourth: (String) -> Unit,
        second: CoroutineScope,
        third: SheetState,
        first: RatingOnMainViewModel,
    ) {
        kind = 6
        this.fifth = fifth
        this.fourth = fourth
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Each branch casts the five slots back to concrete types and emits one sheet. Reading Compose
     * State values here subscribes this composition to them, so a change recomposes the chosen
     * sheet.
     */
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Reading state.value during composition makes the block-card sheet recompose
                    // whenever the UI state, and with it errorMessage, changes.
                    val state = first as State<AuthViewModel.UiState>
                    val coroutineScope = second as CoroutineScope
                    val regSheetState = third as SheetState
                    val authVM = fourth as AuthViewModel
                    val onDismiss = fifth as () -> Unit
                    BlockCardBottomSheet(
                        state.value.errorMessage,
                        remember(coroutineScope, regSheetState, authVM, onDismiss) {
                            CardActionTask(coroutineScope, authVM, onDismiss, regSheetState)
                        },
                    )
                }
            }
            // Kind 1 reads first as a confirm callback taking a String, so a caller building it
            // through a kind-taking constructor must put that callback in the first slot.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    val onConfirm = first as (String) -> Unit
                    val coroutineScope = second as CoroutineScope
                    val regSheetState = third as SheetState
                    val vm = fourth as TempCardPasswordViewModel
                    val onDismiss = fifth as () -> Unit
                    CreatePasswordBottomSheet(
                        remember(coroutineScope, regSheetState, vm, onDismiss) {
                            TempCardPasswordSheetAction(coroutineScope, regSheetState, vm, onDismiss)
                        },
                        remember(coroutineScope, regSheetState, onConfirm, vm) {
                            CardActionTask(coroutineScope, regSheetState, onConfirm, vm, 4)
                        },
                    )
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    // Alpha follows this value: for instance 0.5 draws the whole answer block half
                    // transparent, and 0 hides it while it still takes its layout space.
                    val actionHeightPercentTransitionState =
                        first as State<Number>
                    val selectedQuestion = second as QA
                    val colorScheme = third as Colors
                    val onUrlClick = fourth as (String) -> Unit
                    val context = fifth as Context

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.alpha(actionHeightPercentTransitionState.value.toFloat()),
                    ) {
                        // Arguments are positional, so their order must match HtmlUrlText's
                        // signature; the answer text uses the body colour at 16sp with a 22sp line
                        // height, and the underlined link-coloured SpanStyle is passed alongside.
                        HtmlUrlText(
                            Modifier.padding(
                                start = 16.dp,
                                top = 0.dp,
                                end = 16.dp,
                                bottom = 16.dp,
                            ),
                            selectedQuestion.answer,
                            SpanStyle(
                                color = colorScheme.linkText,
                                textDecoration = TextDecoration.Underline,
                            ),
                            null,
                            colorScheme.bodyText,
                            16.sp,
                            FontWeight.Normal,
                            0.15.sp,
                            TextAlign.Start,
                            22.sp,
                            0,
                            false,
                            0,
                            null,
                            null,
                            null,
                        )
                        // Attachments render in list order, and an empty list leaves just the
                        // answer text. Only Link and Phone are matched in the when, while the 16dp
                        // spacer after it is added for every attachment.
                        selectedQuestion.attachmentContent.forEach { content ->
                            when (content) {
                                is QA.AttachmentContent.Link -> {
                                    // Keyed on the callback and this attachment, so each row keeps
                                    // its own click handler between recompositions.
                                    val onLinkClick = remember(onUrlClick, content) {
                                        ClickAction(6, onUrlClick, content)
                                    }
                                    Text(
                                        text = content.title,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = 14.dp,
                                                top = 0.dp,
                                                end = 14.dp,
                                                bottom = 0.dp,
                                            )
                                            .clickableNonIndication(onClick = onLinkClick),
                                        style = TextStyle(
                                            color = colorScheme.linkText,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 22.sp,
                                        ),
                                    )
                                }

                                is QA.AttachmentContent.Phone -> {
                                    // Phone rows get a handler built from the Context instead of
                                    // the URL callback, keyed the same way per attachment.
                                    val onPhoneClick = remember(context, content) {
                                        ClickAction(4, context, content)
                                    }
                                    Text(
                                        text = content.title,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(
                                                start = 14.dp,
                                                top = 0.dp,
                                                end = 14.dp,
                                                bottom = 0.dp,
                                            )
                                            .clickableNonIndication(onClick = onPhoneClick),
                                        style = TextStyle(
                                            color = colorScheme.linkText,
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Normal,
                                            textAlign = TextAlign.Start,
                                            lineHeight = 22.sp,
                                        ),
                                    )
                                }
                            }
                            Spacer(Modifier.height(16.dp))
                        }
                    }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    val onHidden = first as () -> Unit
                    val coroutineScope = second as CoroutineScope
                    val regSheetState = third as SheetState
                    val actioonTitle = fourth as String
                    val onDismiss = fifth as () -> Unit
                    MtsBottomSheetContent(
                        actioonTitle,
                        remember(coroutineScope, regSheetState, onDismiss, onHidden) {
                            // The dismiss action captures onHidden and onDismiss together with the
                            // sheet state and scope, and it is rebuilt if any of the four changes.
                            MtsSheetDismissAction(coroutineScope, onHidden, regSheetState, onDismiss)
                        },
                    )
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    val onCloseAction = first as () -> Unit
                    val colorScheme = second as Colors
                    // The cast to List<Nothing> only verifies the List class, not its elements, so
                    // the list reaches BankCardListContent exactly as passed in.
                    val cardsList = third as List<Nothing>
                    val onCardSelected = fourth as (Any?) -> Unit
                    val onBackAction = fifth as () -> Unit
                    // Title and card list share one column with 16dp side and bottom padding,
                    // separated by a 20dp spacer.
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 0.dp,
                                end = 16.dp,
                                bottom = 16.dp,
                            ),
                    ) {
                        Text(
                            text = stringResource(R.string.payment_select_card_titles_main),
                            style = TextStyle(
                                color = colorScheme.titleText,
                                fontSize = 20.sp,
                                fontWeight = FontWeight.Medium,
                                textAlign = TextAlign.Start,
                                lineHeight = 24.sp,
                            ),
                        )
                        Spacer(Modifier.height(20.dp))
                        BankCardListContent(
                            Modifier.fillMaxWidth(),
                            cardsList,
                            onCardSelected,
                            onBackAction,
                            onCloseAction,
                        )
                    }
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    val actionOnClick = first as MutableState<() -> Unit>
                    val coroutineScope = second as CoroutineScope
                    val regSheetState = third as SheetState
                    val vm = fourth as QrViewModel
                    val isQrBottomSheetShown = fifth as MutableState<Boolean>
                    // actionOnClick.value is read during composition, so storing a new lambda in
                    // that MutableState recomposes the QR sheet with the new click handler.
                    QrCardsBottomSheet(
                        vm.cardsState.value,
                        remember(coroutineScope, vm, regSheetState, isQrBottomSheetShown) {
                            CardSelectedAction(coroutineScope, vm, regSheetState, isQrBottomSheetShown)
                        },
                        actionOnClick.value,
                    )
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                run {
                    val vm = first as RatingOnMainViewModel
                    val coroutineScope = second as CoroutineScope
                    val regSheetState = third as SheetState
                    val onOpenReviews = fourth as (String) -> Unit
                    val onReviewSubmitted = fifth as () -> Unit
                    // Passes null as the first argument and hands the view model only to the
                    // remembered rating action, keyed on scope, sheet state and view model. The
                    // two callbacks go straight through unchanged.
                    RatingOnMainBottomSheet(
                        null,
                        onReviewSubmitted,
                        onOpenReviews,
                        remember(coroutineScope, regSheetState, vm) {
                            RatingActionLambda(coroutineScope, vm, regSheetState, 1)
                        },
                    )
                }
            }
        }
    }
}
