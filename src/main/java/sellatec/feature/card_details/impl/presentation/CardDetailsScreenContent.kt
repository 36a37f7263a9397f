/*
 * Builds the card details screen as a composable lambda: a back handler, a toolbar titled with the
 * point balance, and a scrolling column below it. The column shows a loading indicator and error
 * placeholders driven by the uiState property. When viewModel.uiStateView holds card details, it
 * also shows a row of three cards, an optional forecast card, a pager with dots, a gift bottom
 * sheet and three more cards. Every click handler follows one pattern: the value from composer.z()
 * is reused unless a check on its inputs is true or it equals empty, and otherwise a new handler
 * is built and passed to composer.r. Three nested layout blocks (outer column, scrolling column,
 * card row) each end at their own composer.s() call.
 */
package sellatec.feature.card_details.impl.presentation

import android.view.View
import androidx.activity.compose.BackHandlerKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.b_2
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.CardKt
import androidx.compose.material.Colors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import helpers.ComposeNodeHelper
import kotlinx.coroutines.CoroutineScope
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.pager.Dots
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.core.common.presentation.toolbar.ToolbarWithAction
import sellatec.feature.card_details.api.domain.models.CardLoyaltyInfo
import sellatec.feature.card_details.impl.presentation.CardDetailsViewModel.UiState
import ru.telnotro.lukoilmobileapp.R

/**
 * Every input the content needs is a constructor property, so invoke reads them instead of taking
 * parameters. The star-projected callbacks are never called here; they are only handed to the
 * click handler objects built in invoke.
 */
class CardDetailsScreenContent(
    val bottomSheetState: ModalBottomSheetState,
    val coroutineScope: CoroutineScope,
    val onBackClick: Function0<*>,
    val colors: Colors,
    val viewModel: CardDetailsViewModel,
    val onMoreClick: Function0<*>,
    val scrollState: ScrollState,
    val onLinkClick: Function0<*>,
    val pagerState: PagerState,
    val flingBehavior: TargetedFlingBehavior,
    val isSheetFocusable: Boolean,
    val sheetState: SheetState,
    val view: View,
    val onActionClick: Function0<*>,
    val uiState: State<*>,
    val onCardClick: Function5<*, *, *, *, *, *>,
    val onRewardClick: Function1<*, *>,
    val onHistoryClick: Function0<*>
) : Function2<Any?, Any?, Any> {
    /**
     * composerObject must be a Composer and changedObject an Int; both are cast unchecked, so any
     * other type throws ClassCastException. The result is always Unit.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any {
        val composer = composerObject as Composer
        val changed = changedObject as Int
        // The low bit of changed and whether its two low bits differ from 2 are both passed to
        // composer.q. For changed = 2 that is 0 and false; for changed = 3 it is 1 and true. When
        // the call returns false, all content below is skipped.
        if (composer.q(changed and 1, (changed and 3) != 2)) {
            val backChanged = composer.B(bottomSheetState) or composer.B(coroutineScope) or
                composer.N(onBackClick)
            // The back handler is a CardDetailsClickAction with last argument 0. It receives
            // bottomSheetState and coroutineScope alongside onBackClick, and is rebuilt when
            // backChanged is true or the slot value equals empty.
            var backHandler = composer.z()
            val empty = Composer.Companion.a
            if (backChanged || backHandler == empty) {
                backHandler = CardDetailsClickAction(bottomSheetState, coroutineScope, onBackClick, 0)
                composer.r(backHandler)
            }
            BackHandlerKt.a(false, backHandler as Function0<*>, composer, 0, 1)

            val backgroundColor: Long = ColorKt.screenBackground(colors)
            val companion: Modifier.Companion = Modifier.Companion.a
            val rectangleShape: Shape = RectangleShapeKt.a
            val modifierE: Modifier = SizeKt.e(BackgroundKt.b(companion, backgroundColor, rectangleShape), 1.0f)
            val verticalArrangement: Arrangement.Vertical = Arrangement.c
            val horizontalAlignment: BiasAlignment.Horizontal = Alignment.Companion.m
            val columnMeasurePolicy: ColumnMeasurePolicy =
                ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)

            // This sequence, up to the Updater call with materialized, sets up the outer column.
            // It repeats almost verbatim for the scrolling column and the card row, with only the
            // measure policy and modifier changed. If composer.j() is null, ComposablesKt.b() runs
            // and a NullPointerException is thrown, so no node is set up without it.
            val hashCode: Int = composer.m().hashCode()
            val localMap: PersistentCompositionLocalMap = composer.o()
            val materialized: Modifier = ComposedModifierKt.d(composer, modifierE)
            val constructor = ComposeUiNode.Companion.b
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.E()
            // composer.f() picks between F with the constructor and p. It is checked again before
            // the key hash update, which also runs whenever composer.z() no longer equals
            // hashCode.
            if (composer.f()) {
                composer.F(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            Updater.a(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.Companion.e
            Updater.a(composer, localMap, setLocalMap)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            if (composer.f() || composer.z() != hashCode) {
                ComposeNodeHelper.updateCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.a(composer, materialized, setModifier)

            // Toolbar title shows the card balance in points
            val cardState = viewModel.uiStateView as SnapshotMutableStateImpl<*>
            val s: String
            // The title reads viewModel.uiStateView, not the uiState property. If cardDetails or
            // its balance is null, the title is the empty string. Otherwise balance is parsed
            // twice: once as the plural quantity and once as the only format argument, so "120"
            // gives quantity 120 and argument 120. A non-numeric balance throws
            // NumberFormatException during composition.
            if ((cardState.value as UiState).cardDetails?.balance != null) {
                // Here both branches call composer.I themselves, while the later conditionals
                // share one composer.I after the if. Either way, each composer.O is paired with
                // exactly one composer.I whichever path runs.
                composer.O(-578755091)
                val cardDetails2: CardLoyaltyInfo = (cardState.value as UiState).cardDetails!!
                val quantity = Integer.parseInt(cardDetails2.balance)
                val cardDetails3: CardLoyaltyInfo = (cardState.value as UiState).cardDetails!!
                val objArr = arrayOf<Any?>(Integer.parseInt(cardDetails3.balance))
                s = StringResources_androidKt.a(R.plurals.card_points, quantity, objArr, composer)
                composer.I()
            } else {
                composer.O(-578562364)
                composer.I()
                s = ""
            }

            // backClick, moreClick and the later linkClick are all b_2 objects, each wrapping one
            // callback with 23, 24 and 25 respectively. Each depends only on that callback's check
            // and the comparison with empty.
            val backClickChanged = composer.N(onBackClick)
            var backClick = composer.z()
            if (backClickChanged || backClick == empty) {
                backClick = b_2(23, onBackClick)
                composer.r(backClick)
            }
            val backAction = backClick as Function0<*>
            val toolbarColor: Long = ColorKt.toolbarContentColor
            val moreClickChanged = composer.N(onMoreClick)
            var moreClick = composer.z()
            if (moreClickChanged || moreClick == empty) {
                moreClick = b_2(24, onMoreClick)
                composer.r(moreClick)
            }
            // The toolbar gets the computed title, which may be empty, plus the back and more
            // handlers built just above.
            ToolbarWithAction(s, 0, backAction, toolbarColor, moreClick as Function0<*>, composer, 0)

            // The scrolling column repeats the outer background and passes scrollState with 14 to
            // ScrollKt.d. The indicator, placeholders and whole card section are added inside it,
            // so scrollState covers everything below the toolbar.
            val scrollModifier: Modifier = ScrollKt.d(
                SizeKt.e(BackgroundKt.b(companion, ColorKt.screenBackground(colors), rectangleShape), 1.0f),
                scrollState, 14
            )
            val columnMeasurePolicy2: ColumnMeasurePolicy =
                ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 0)

            val hashCodeG: Int = composer.m().hashCode()
            val localMap2: PersistentCompositionLocalMap = composer.o()
            val materialized2: Modifier = ComposedModifierKt.d(composer, scrollModifier)
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            composer.E()
            if (composer.f()) {
                composer.F(constructor)
            } else {
                composer.p()
            }
            Updater.a(composer, columnMeasurePolicy2, setMeasurePolicy)
            Updater.a(composer, localMap2, setLocalMap)
            if (composer.f() || composer.z() != hashCodeG) {
                ComposeNodeHelper.updateCompositeKeyHash(hashCodeG, composer, hashCodeG, setCompositeKeyHash)
            }
            Updater.a(composer, materialized2, setModifier)

            // Loading, status, error code and error message come from the uiState property. The
            // title and card section read viewModel.uiStateView instead; these are separate reads.
            val isLoading = (uiState.value as UiState).isLoading
            val centerAlignment: BiasAlignment.Horizontal = Alignment.Companion.n
            val columnScope = ColumnScopeInstance.a
            // While isLoading is true, a 40f indicator is added with 32f passed to PaddingKt.j.
            // Every empty else branch in this method passes the same -562868232 to composer.O.
            if (isLoading) {
                composer.O(-557435916)
                val indicatorSize = 40f
                ProgressIndicatorKt.a(
                    PaddingKt.j(
                        columnScope.b(SizeKt.t(SizeKt.h(companion, indicatorSize), indicatorSize), centerAlignment),
                        0.0f, 32f, 0.0f, 0.0f, 13
                    ),
                    ColorKt.progressIndicatorColor, 4f, 0L, 0,
                    composer, 384
                )
            } else {
                composer.O(-562868232)
            }
            composer.I()

            // Error code 66 shows NeedCardOperationsPlaceholder with errorMessage, but only once
            // loading has finished.
            if ((uiState.value as UiState).errorCode == 66 &&
                !(uiState.value as UiState).isLoading) {
                composer.O(-556963011)
                NeedCardOperationsPlaceholder((uiState.value as UiState).errorMessage, composer, 0)
            } else {
                composer.O(-562868232)
            }
            composer.I()

            // Generic error placeholder for network and service failures, unless a specific code applies
            val currentState = uiState.value as UiState
            // Worked cases: NetworkError with code 3 shows nothing here. ServiceError with code 66
            // shows only the placeholder above. NetworkError with any other code, once isLoading
            // is false, shows ServiceErrorPlaceholder. So the two placeholders never appear
            // together.
            if ((currentState.status == UiState.Status.NetworkError
                    || currentState.status == UiState.Status.ServiceError) &&
                currentState.errorCode != 66 &&
                currentState.errorCode != 3 &&
                !currentState.isLoading) {
                composer.O(-556640642)
                ServiceErrorPlaceholder(0, composer)
            } else {
                composer.O(-562868232)
            }
            composer.I()

            // The whole card section depends on cardDetails from viewModel.uiStateView being
            // non-null. When it is null, only the toolbar, indicator and placeholders remain, even
            // if uiState reports no error.
            if ((cardState.value as UiState).cardDetails != null) {
                composer.O(-555398565)
                // The card row is a third layout node, built with the same sequence as the
                // columns. Only the three cards before its composer.s() become its children.
                val rowModifier: Modifier = IntrinsicKt.a(SizeKt.f(companion, 1.0f))
                val horizontalArrangement: Arrangement.HorizontalOrVertical = Arrangement.g
                val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.j
                val rowMeasurePolicy: RowMeasurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54)
                val hashCode3: Int = composer.m().hashCode()
                val localMap3: PersistentCompositionLocalMap = composer.o()
                val materialized3: Modifier = ComposedModifierKt.d(composer, rowModifier)
                if (composer.j() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.E()
                if (composer.f()) {
                    composer.F(constructor)
                } else {
                    composer.p()
                }
                Updater.a(composer, rowMeasurePolicy, setMeasurePolicy)
                Updater.a(composer, localMap3, setLocalMap)
                if (composer.f() || composer.z() != hashCode3) {
                    ComposeNodeHelper.updateCompositeKeyHash(hashCode3, composer, hashCode3, setCompositeKeyHash)
                }
                Updater.a(composer, materialized3, setModifier)

                val padding = 16f
                // The three row cards pass 16/16/0/0, 12/16/12/0 and 0/16/16/0 to PaddingKt.j, and
                // all use rowScope.c with 1.0f and true. They differ only in spacing, handler and
                // content index.
                val modifierJ: Modifier = PaddingKt.j(SizeKt.c(companion, 1.0f), padding, padding, 0.0f, 0.0f, 12)
                val rowScope = RowScopeInstance.a
                val modifierC2: Modifier = rowScope.c(modifierJ, 1.0f, true)
                // The first card's handler is a CardDetailsClickAction with last argument 2,
                // depending on view, the five-argument onCardClick and viewModel. It is the only
                // card attached with ClickableKt.d rather than clickableNonIndication.
                val cardClickChanged = composer.B(view) or composer.N(onCardClick) or composer.B(viewModel)
                var cardClick = composer.z()
                if (cardClickChanged || cardClick == empty) {
                    cardClick = CardDetailsClickAction(view, onCardClick, viewModel, 2)
                    composer.r(cardClick)
                }
                val modifierD: Modifier = ClickableKt.d(modifierC2, false, null, cardClick as Function0<*>, 15)
                val cornerRadius = 4f
                val cardShape: RoundedCornerShape = RoundedCornerShapeKt.c(cornerRadius)
                val elevation = 0f
                // Row content comes from CardDetailsContent2 with colors and index 1, 2 or 3. The
                // action card at the end uses the same class with index 0.
                CardKt.a(
                    modifierD, cardShape, ColorKt.cardBackground(colors), elevation,
                    ComposableLambdaKt.d(-2137711355, CardDetailsContent2(colors, 1), composer),
                    composer, 1769472, 24
                )

                val smallPadding = 12f
                val modifierC3: Modifier = rowScope.c(
                    PaddingKt.j(SizeKt.c(companion, 1.0f), smallPadding, padding, smallPadding, 0.0f, 8),
                    1.0f, true
                )
                // The reward card uses CardDetailsClickAction with last argument 3 around the
                // one-argument onRewardClick. It is rebuilt on the same view and viewModel checks
                // as the first card.
                val rewardClickChanged = composer.B(view) or composer.N(onRewardClick) or composer.B(viewModel)
                var rewardClick = composer.z()
                if (rewardClickChanged || rewardClick == empty) {
                    rewardClick = CardDetailsClickAction(view, onRewardClick, viewModel, 3)
                    composer.r(rewardClick)
                }
                CardKt.a(
                    clickableNonIndication(7, modifierC3, rewardClick as Function0<*>, false),
                    RoundedCornerShapeKt.c(cornerRadius),
                    ColorKt.cardBackground(colors), elevation,
                    ComposableLambdaKt.d(1971463996, CardDetailsContent2(colors, 2), composer),
                    composer, 1769472, 24
                )

                val modifierC4: Modifier = rowScope.c(
                    PaddingKt.j(SizeKt.c(companion, 1.0f), 0.0f, padding, padding, 0.0f, 9),
                    1.0f, true
                )
                // ChangePasswordActionHandler with 1 wraps onHistoryClick here. The same class
                // with 0 wraps onActionClick for the last card; both depend only on view and their
                // own callback.
                val historyClickChanged = composer.B(view) or composer.N(onHistoryClick)
                var historyClick = composer.z()
                if (historyClickChanged || historyClick == empty) {
                    historyClick = ChangePasswordActionHandler(view, onHistoryClick, 1)
                    composer.r(historyClick)
                }
                CardKt.a(
                    clickableNonIndication(7, modifierC4, historyClick as Function0<*>, false),
                    RoundedCornerShapeKt.c(cornerRadius),
                    ColorKt.cardBackground(colors), elevation,
                    ComposableLambdaKt.d(615963581, CardDetailsContent2(colors, 3), composer),
                    composer, 1769472, 24
                )
                // This composer.s() ends the row node, so the forecast card, pager and later cards
                // are added to the scrolling column instead.
                composer.s()

                // The non-null assertion is reached only inside the branch that checked
                // cardDetails for null. It reads cardState.value again rather than reusing that
                // check's result.
                val cardDetails: CardLoyaltyInfo = (cardState.value as UiState).cardDetails!!
                // The forecast card appears only when writeOffForecast is non-null. Its content is
                // CardDetailsContent with viewModel, colors and 2, and clicks go through the b_2
                // wrapper built with 25.
                if (cardDetails.writeOffForecast != null) {
                    composer.O(-549535225)
                    val modifierJ2: Modifier = SizeKt.v(
                        PaddingKt.j(SizeKt.f(companion, 1.0f), padding, 24f, padding, 0.0f, 8), 3
                    )
                    val linkClickChanged = composer.N(onLinkClick)
                    var linkClick = composer.z()
                    if (linkClickChanged || linkClick == empty) {
                        linkClick = b_2(25, onLinkClick)
                        composer.r(linkClick)
                    }
                    CardKt.a(
                        clickableNonIndication(7, modifierJ2, linkClick as Function0<*>, false),
                        RoundedCornerShapeKt.c(cornerRadius),
                        ColorKt.cardBackground(colors), elevation,
                        ComposableLambdaKt.d(1031835516, CardDetailsContent(viewModel, colors, 2), composer),
                        composer, 1769472, 24
                    )
                } else {
                    composer.O(-562868232)
                }
                composer.I()

                val largePadding = 24f
                val pagerModifier: Modifier =
                    PaddingKt.j(SizeKt.f(companion, 1.0f), 0.0f, largePadding, 0.0f, smallPadding, 5)
                // Pages are rendered by CardPagerContent, which receives pagerState,
                // coroutineScope and bottomSheetState (the ModalBottomSheetState). It does not
                // receive the SheetState used by the gift sheet below. The fling behaviour is
                // passed straight through from the constructor.
                val pageContent: ComposableLambdaImpl = ComposableLambdaKt.d(
                    577477631, CardPagerContent(viewModel, pagerState, coroutineScope, bottomSheetState), composer
                )
                PagerKt.a(
                    0.0f, 2, 1597488, 16172,
                    null, flingBehavior, null, null, null,
                    pagerState, composer, pageContent,
                    verticalAlignment, pagerModifier, null, false
                )
                // Dots receives pagerState.n() together with pagerState itself, aligned with the
                // same centerAlignment as the loading indicator.
                Dots(pagerState.n(), pagerState, columnScope.b(companion, centerAlignment), 0.0f, composer, 0)

                // The sheet is part of the composition only while viewModel.giftSheetVisible is true. Setting
                // it to false removes the sheet entirely.
                if ((viewModel.giftSheetVisible as SnapshotMutableStateImpl<*>).value as Boolean) {
                    composer.O(-544537932)
                    val sheetModifier: Modifier = SizeKt.v(companion, 3)
                    val sheetShape: RoundedCornerShape = RoundedCornerShapeKt.e(largePadding, largePadding)
                    val sheetColor: Long = ColorKt.sheetBackground(colors)
                    // Both ModalBottomSheetProperties arguments are the negation of
                    // isSheetFocusable, so isSheetFocusable = true gives false, false.
                    val notFocusable = !isSheetFocusable
                    val properties = ModalBottomSheetProperties(notFocusable, notFocusable)
                    // The dismiss handler is a BottomSheetDismissAction with last argument 1 over
                    // coroutineScope, sheetState and viewModel. BottomSheetContent receives those
                    // same three plus uiState.
                    val dismissChanged = composer.B(coroutineScope) or composer.N(sheetState) or
                        composer.B(viewModel)
                    var dismiss = composer.z()
                    if (dismissChanged || dismiss == empty) {
                        dismiss = BottomSheetDismissAction(coroutineScope, sheetState, viewModel, 1)
                        composer.r(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    val sheetContent: ComposableLambdaImpl = ComposableLambdaKt.d(
                        909614638, BottomSheetContent(coroutineScope, sheetState, viewModel, uiState), composer
                    )
                    ModalBottomSheetKt.a(
                        onDismiss, sheetModifier, sheetState, 0.0f, false, sheetShape, sheetColor, 0L, 0.0f, 0L,
                        `ComposableSingletons$CardDetailsScreenKt`.a, null, properties, sheetContent, composer,
                        48, 3078, 2968
                    )
                } else {
                    composer.O(-562868232)
                }
                composer.I()

                // Two cards follow, with CardDetailsContent indices 0 and 1. They have no click
                // modifier, unlike the other cards in this section.
                CardKt.a(
                    PaddingKt.j(SizeKt.f(companion, 1.0f), padding, largePadding, padding, 0.0f, 8),
                    RoundedCornerShapeKt.c(cornerRadius),
                    ColorKt.cardBackground(colors), elevation,
                    ComposableLambdaKt.d(22283233, CardDetailsContent(viewModel, colors, 0), composer),
                    composer, 1769472, 24
                )

                CardKt.a(
                    PaddingKt.j(SizeKt.f(companion, 1.0f), padding, padding, padding, 0.0f, 8),
                    RoundedCornerShapeKt.c(cornerRadius),
                    ColorKt.cardBackground(colors), elevation,
                    ComposableLambdaKt.d(1333577304, CardDetailsContent(viewModel, colors, 1), composer),
                    composer, 1769472, 24
                )

                // The last card uses PaddingKt.i with a final 36f, the only nonzero last spacing
                // value among these cards. Its click goes through ChangePasswordActionHandler with
                // 0 around onActionClick.
                val modifierJ3: Modifier = SizeKt.v(
                    PaddingKt.i(SizeKt.f(companion, 1.0f), padding, largePadding, padding, 36f),
                    3
                )
                val actionClickChanged = composer.B(view) or composer.N(onActionClick)
                var actionClick = composer.z()
                if (actionClickChanged || actionClick == empty) {
                    actionClick = ChangePasswordActionHandler(view, onActionClick, 0)
                    composer.r(actionClick)
                }
                CardKt.a(
                    clickableNonIndication(7, modifierJ3, actionClick as Function0<*>, false),
                    RoundedCornerShapeKt.c(cornerRadius),
                    ColorKt.cardBackground(colors), elevation,
                    ComposableLambdaKt.d(-157662055, CardDetailsContent2(colors, 0), composer),
                    composer, 1769472, 24
                )
            } else {
                composer.O(-562868232)
            }
            composer.I()
            // These two composer.s() calls end the scrolling column and then the outer column, in
            // reverse order of how they were set up. Adding another layout node needs its own
            // closing call in the matching position.
            composer.s()
            composer.s()
        } else {
            // composer.G() is the only call when composer.q returns false, so no handler, node or
            // state read above runs on that path.
            composer.G()
        }
        return Unit
    }
}
