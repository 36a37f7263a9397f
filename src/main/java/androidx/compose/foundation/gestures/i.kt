/*
 * Holds about thirty unrelated callbacks in one Function2 class: gesture handlers, screen-level
 * composable bodies and one URL handler. The Int chosen at construction picks the body, and the
 * three stored values are cast to whatever that body expects. The gesture branches (0 to 2) take a
 * pointer change or float plus an offset or float. They keep running totals inside mutable Ref
 * objects held in the stored values, so state carries over from one call to the next even though
 * the fields themselves never change. Most other branches take a Composer and an Int flag word.
 * They either hand the stored values to a screen function, or lay out columns and rows inline,
 * opening and closing Compose nodes in a fixed order. Branch 24 instead takes two Strings and
 * opens a URL.
 */
package androidx.compose.foundation.gestures

import android.content.Context
import android.view.View

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.IntrinsicKt
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.Colors
import androidx.compose.material.DividerKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.text.Regex

import kotlinx.coroutines.flow.Flow

import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.PromoBannerContent
import sellatec.core.common.presentation.bottomsheet.DragHandleKt
import sellatec.core.common.presentation.bottomsheet.PhoneRegionBottomSheetKt
import sellatec.core.common.presentation.full_screen_image_carousel.ScreenContentLambda
import sellatec.core.common.presentation.full_screen_image_carousel.ZoomingBoxKt
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionScreenKt
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel
import sellatec.feature.coffee_snippet.impl.presentation.CoffeeSnippetKt
import sellatec.feature.coffee_snippet.impl.presentation.CoffeeSnippetViewModel
import sellatec.feature.cold_start.impl.presentation.ColdStartScreenKt
import sellatec.feature.cold_start.impl.presentation.ColdStartViewModel
import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponBottomDetailsKt
import sellatec.feature.coupons_impl.presentation.coupon_bottom_details.CouponDetailsViewModel
import sellatec.feature.dictionary.api.domain.models.Question
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import sellatec.feature.e_agreement.impl.presentation.states.ERulesAgreementKt
import sellatec.feature.help.impl.presentation.QuestionsScreenKt
import sellatec.feature.help.impl.presentation.QuestionsViewModel
import sellatec.feature.main_banner.impl.presentation.MainBannerSnippetKt
import sellatec.feature.main_banner.impl.presentation.MainBannerViewModel
import sellatec.feature.map.presentation.InteractiveMapKt
import sellatec.feature.map.presentation.MapController
import sellatec.feature.map.presentation.map_point_details.ImageDragHandleKt
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.map.presentation.map_point_details.properties.FeaturesKt
import sellatec.feature.news.impl.presentation.details.NewsDetailsScreenKt
import sellatec.feature.news.impl.presentation.details.NewsDetailsViewModel
import sellatec.feature.news.impl.presentation.list.NewsScreenKt
import sellatec.feature.news.impl.presentation.list.NewsViewModel
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItemData
import sellatec.feature.partners_impl.presentation.common.PartnersOfferKt
import sellatec.feature.payment.impl.presentation.CheckPaymentScreenKt
import sellatec.feature.payment.impl.presentation.CheckPaymentUiData
import sellatec.feature.payment.impl.presentation.CheckPaymentViewModel
import sellatec.feature.payment.impl.presentation.PaymentViewModel
import sellatec.feature.payment.impl.presentation.UiData
import sellatec.feature.payment.impl.presentation.sbp.SbpBottomSheetKt
import sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc.CarbonDioxideCalcScreenKt
import sellatec.feature.save_forest.impl.presentation.carbon_dioxide_calc.CarbonDioxideCalcViewModel
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel
import sellatec.feature.transaction.impl.presentation.states.DatePickerClick
import sellatec.feature_promo_impl.presentation.details.PromoDetailsScreenKt
import sellatec.feature_promo_impl.presentation.details.PromoDetailsViewModel
import sellatec.feature_promo_impl.presentation.list.PromoScreenKt
import sellatec.feature_promo_impl.presentation.list.PromoViewModel

import ru.telnotro.lukoilmobileapp.R

import util.ComposeNodeHelper

// Shared Function2 implementation; a_3 selects which callback or composable body runs.
public class i : Function2<Any?, Any?, Any?> {
    /**
     * Set once in a constructor. Values 0 to 28 select a numbered branch of invoke. Any other Int,
     * including a negative one, falls into the else branch, which renders PromoScreenKt.a. The
     * three-reference constructor always sets this to 2.
     */
    @JvmField
    public val a_3: Int

    /**
     * b, c and d hold the three captured values. invoke reads them back as first, second and third
     * and casts them to the types of the selected branch. If the values do not match a_3, the
     * mismatch surfaces as a ClassCastException on the first invoke, not at construction.
     */
    @JvmField
    public val b: Any?

    @JvmField
    public val c: Any?

    @JvmField
    public val d: Any?

    public constructor(unused: Int, caseIndex: Int, first: Any?, second: Any?, third: Any?) {
        // Stores caseIndex and then the three values in order. b, c and d line up with the first,
        // second and third names that invoke uses.
        a_3 = caseIndex
        b = first
        c = second
        d = third
    }

    /**
     * Fixed to the cursor-drag branch 2. The assignments run in a different order from the fields,
     * but the state lands in b, dragOffsetRef in c and startOffsetRef in d. This matches branch 2,
     * which adds into c on every call and only reads d.
     */
    public constructor(state: TextFieldSelectionState, dragOffsetRef: Ref.LongRef, startOffsetRef: Ref.LongRef) {
        a_3 = 2
        this.c = dragOffsetRef
        this.b = state
        d = startOffsetRef
    }

    /**
     * Same storage as the first constructor with the selector moved to the end, so either argument
     * order builds the same object.
     */
    public constructor(first: Any?, second: Any?, third: Any?, caseIndex: Int) {
        a_3 = caseIndex
        b = first
        c = second
        d = third
    }

    /**
     * The meaning of p1 and p2 depends on a_3. In branch 0 and branch 2, p1 is a
     * PointerInputChange and p2 an Offset; branch 1 gets two Floats; branch 24 gets two Strings;
     * every other branch gets a Composer and an Int. Every branch returns Unit, including the
     * early return in branch 18.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Base modifier that the inline layout branches chain from. The delegating branches never
        // read it.
        val modifierComposer = Modifier.a
        val third = d
        val second = c
        val first = b
        when (a_3) {
            0 -> {
                val dragGestureNode = first as DragGestureNode
                val previousPosition = second as Ref.LongRef
                val velocityTracker = third as VelocityTracker
                val p1WithConsumed = p1 as PointerInputChange
                val positionChange = p2 as Offset
                // Branch 0: takes a fresh position reading on each call through
                // DelegatableNodeKt.f on the drag node, then k with 0L.
                val currentPosition = DelegatableNodeKt.f(dragGestureNode).k(0L)
                // Only when Offset.c says the new reading differs from the one saved last call is
                // the value named subtract, made by Offset.e from the two readings, folded into
                // dragGestureNode.x through Offset.f. An unchanged reading leaves x as it was.
                if (!Offset.c(currentPosition, previousPosition.element)) {
                    val subtract = Offset.e(currentPosition, previousPosition.element)
                    dragGestureNode.x = Offset.f(dragGestureNode.x, subtract)
                }
                // Overwritten after the comparison on every call, so the next call compares
                // against this reading. Moving this line above the check would make both sides of
                // the comparison the same value.
                previousPosition.element = currentPosition
                // Runs after the update to x, so the velocity sample pairs the pointer change with
                // the adjusted x from this call rather than the stale one.
                VelocityTrackerKt.a(velocityTracker, p1WithConsumed, dragGestureNode.x)
                // If u is null no DragDelta is sent, yet x, the saved position and the velocity
                // tracker have already been updated. The event carries p2 as given, not the x
                // adjustment.
                dragGestureNode.u?.w(DragEvent.DragDelta(positionChange))

                return Unit
            }

            1 -> {
                val scrollingLogic = second as ScrollingLogic
                val nestedScrollScope = third as NestedScrollScope
                p2 as Float
                // Branch 1: first is a FloatRef holding the total already accounted for, so p1
                // minus that total is the new part. For example, p1 of 10 with element 4 passes 6
                // into scrollingLogic.f.
                val offset = scrollingLogic.f(p1 as Float - (first as Ref.FloatRef).element)
                val available = scrollingLogic.j(offset)
                // The result of nestedScrollScope.a is run through i, then f, and only that amount
                // is added to the ref. Anything not consumed reappears in the next call's
                // difference. For example, if f of consumed comes back as 6, element becomes 10
                // and a repeated p1 of 10 yields 0. If it comes back as 2, element becomes 6 and
                // the next call passes 4 again.
                val consumed = scrollingLogic.i(nestedScrollScope.a(available))
                (first as Ref.FloatRef).element += scrollingLogic.f(consumed)
                return Unit
            }

            2 -> {
                val cursorPositionRef = third as Ref.LongRef
                val objectRef = second as Ref.LongRef
                val textFieldSelectionState = first as TextFieldSelectionState
                p1 as PointerInputChange

                // Branch 2: c gathers every p2 offset across calls through Offset.f and is never
                // reset here. The ref handed to the constructor therefore sets the starting value
                // and is shared by every invocation of this object.
                objectRef.element = Offset.f(objectRef.element, p2 as Offset)
                // The handle position combines d, which this branch never writes, with the running
                // total in c. m is called after each x call, on every drag event.
                textFieldSelectionState.x(Handle.Cursor, Offset.f(cursorPositionRef.element, objectRef.element))
                textFieldSelectionState.m()

                return Unit
            }

            3 -> {
                val text = first as String
                val description = second as String
                val list = third as ArrayList<*>
                val composerParent = p1 as Composer
                p2 as Int

                // Branch 3: p2 is only cast. The screen function gets the three captured values
                // and RecomposeScopeImplKt.a(1) no matter which flags arrived.
                FeaturesKt.a(text, description, list, composerParent, RecomposeScopeImplKt.a(1))

                return Unit
            }

            4 -> {
                val buttonOnClick = first as Function0<Unit>
                val colors = second as Colors
                val buttonText = third as String
                val composerParent = p1 as Composer
                p2 as Int
                // q gets p2's lowest bit and whether its two low bits differ from 2. For example,
                // p2 of 0 gives (0, true), 2 gives (0, false) and 3 gives (1, true). The Button is
                // emitted only when q returns true. Branches 5, 6, 7, 14 and 27 use the same test,
                // and branch 18 uses it with an early return.
                if (composerParent.q(p2 and 1, p2 and 3 != 2)) {
                    // The click callback goes straight to ButtonKt.c. Its content is a
                    // ComposableLambdaKt.d lambda around a PromoBannerContent built on each pass
                    // from colors and buttonText.
                    ButtonKt.c(
                        buttonOnClick,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposableLambdaKt.d(
                            553506525,
                            PromoBannerContent(
                                colors,
                                buttonText,
                                0
                            ),
                            composerParent
                        ),
                        composerParent,
                        805306368,
                        510
                    )
                } else {
                    // When q is false only G is called, and no part of the body runs.
                    composerParent.G()
                }

                return Unit
            }

            5 -> {
                val colors = first as Colors
                val title = second as String
                val text = third as String
                val composerParent = p1 as Composer
                p2 as Int
                if (composerParent.q(p2 and 1, p2 and 3 != 2)) {
                    // Branch 5: the column's modifier chains SizeKt.w from the base modifier into
                    // BackgroundKt.b, using ColorKt.u(colors) and RectangleShapeKt.a.
                    val modifierComposeUi = BackgroundKt.b(
                        SizeKt.w(modifierComposer, null, 3),
                        ColorKt.u(colors),
                        RectangleShapeKt.a
                    )
                    // Measure policy with Arrangement.c and Alignment.Companion.m. Branches 6 and
                    // 14 pass the same values for their columns.
                    val snippetMeasurePolicy = ColumnKt.a(
                        Arrangement.c,
                        Alignment.Companion.m,
                        composerParent,
                        0
                    )
                    // The hash comes from m() and is taken before the node is opened, so the
                    // comparison with z() further down checks against this pass's value.
                    val snippetHash = java.lang.Long.hashCode(composerParent.m())
                    val snippetRCL = composerParent.o()
                    val promotionBannerMC = ComposedModifierKt.d(
                        composerParent,
                        modifierComposeUi
                    )
                    ComposeUiNode.N.getClass()
                    val snippetRAL = ComposeUiNode.Companion.b
                    // If j() returns null, ComposablesKt.b() is called before E() opens the node.
                    if (composerParent.j() == null) ComposablesKt.b()
                    composerParent.E()
                    // The same f() result decides both whether F creates the node from snapshotRAL
                    // or p() is called instead, and, together with z(), whether the hash helper
                    // runs.
                    if (composerParent.f()) {
                        composerParent.F(snippetRAL)
                    } else {
                        composerParent.p()
                    }
                    // Node properties are applied in a fixed order: the measure policy under
                    // Companion.f, the locals under Companion.e, the conditional hash, and then
                    // the modifier under Companion.d. Every node opened in branches 6, 14 and 27
                    // repeats this sequence.
                    Updater.a(composerParent, snippetMeasurePolicy, ComposeUiNode.Companion.f)
                    Updater.a(composerParent, snippetRCL, ComposeUiNode.Companion.e)
                    val currentSnippetHash = ComposeUiNode.Companion.g
                    // updateCompositeKeyHash runs only when f() is true or z() differs from the
                    // hash taken earlier in this pass.
                    if (composerParent.f() || composerParent.z() != snippetHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(
                            snippetHash,
                            composerParent,
                            snippetHash,
                            currentSnippetHash
                        )
                    }
                    Updater.a(composerParent, promotionBannerMC, ComposeUiNode.Companion.d)
                    if (title.isNotEmpty()) {
                        composerParent.O(1692113990)
                        val separateTextMf = SizeKt.f(modifierComposer, 1.0f)
                        val separateTitleFw = FontWeight.e
                        val separateTitleSp = TextUnitKt.c(20)
                        val separateTitleLs = TextUnitKt.c(24)
                        val separateTitleLhs = TextUnitKt.b(0.15)

                        // The title uses ColorKt.h0, FontWeight.e and the values 20 and 24 passed
                        // to TextUnitKt.c. The body below uses ColorKt.f0, FontWeight.b, 16 and
                        // 22. Both pass 0.15 to TextUnitKt.b and use full width via SizeKt.f and
                        // TextAlign(5).
                        TextKt.b(
                            title,
                            separateTextMf,
                            ColorKt.h0(colors),
                            separateTitleSp,
                            separateTitleFw,
                            separateTitleLhs,
                            TextAlign(5),
                            separateTitleLs,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composerParent,
                            102260784,
                            48,
                            258728
                        )

                        SpacerKt.a(composerParent, SizeKt.h(modifierComposer, 12))
                    } else {
                        composerParent.O(1690121155)
                    }
                    composerParent.I()
                    val textFw = FontWeight.b
                    val textMf = SizeKt.f(modifierComposer, 1.0f)
                    val textSp = TextUnitKt.c(16)
                    val textLs = TextUnitKt.c(22)
                    val textLhs = TextUnitKt.b(0.15)

                    // The body text is emitted on every pass, even when the title is absent.
                    TextKt.b(
                        text,
                        textMf,
                        ColorKt.f0(colors),
                        textSp,
                        textFw,
                        textLhs,
                        TextAlign(5),
                        textLs,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerParent,
                        102260784,
                        48,
                        258728
                    )

                    // s closes the node opened by E() at the top of this branch, after both texts.
                    composerParent.s()
                } else {
                    composerParent.G()
                }

                return Unit
            }

            6 -> {
                val mask = first as CountryCode
                val onSelectCountry = second as Function1<CountryCode, Unit>
                val colors = third as Colors
                val composerParent = p1 as Composer
                p2 as Int
                if (composerParent.q(p2 and 1, p2 and 3 != 2)) {
                    // Branch 6: a full-width column with a row for Russia, a divider, and a row
                    // for Belarus. The rows differ only in label, code, selection flag and the Int
                    // given to j.
                    val rusBelMf = SizeKt.f(modifierComposer, 1.0f)
                    val rusBelCPCL = ColumnKt.a(
                        Arrangement.c,
                        Alignment.Companion.m,
                        composerParent,
                        0
                    )
                    val rusBelHash = java.lang.Long.hashCode(composerParent.m())
                    val rusBelRCL = composerParent.o()
                    val rusBelMC = ComposedModifierKt.d(composerParent, rusBelMf)
                    ComposeUiNode.N.getClass()
                    val rusBelRAL = ComposeUiNode.Companion.b
                    if (composerParent.j() == null) ComposablesKt.b()
                    composerParent.E()
                    if (composerParent.f()) {
                        composerParent.F(rusBelRAL)
                    } else {
                        composerParent.p()
                    }
                    Updater.a(composerParent, rusBelCPCL, ComposeUiNode.Companion.f)
                    Updater.a(composerParent, rusBelRCL, ComposeUiNode.Companion.e)
                    val currentRusBelHash = ComposeUiNode.Companion.g
                    if (composerParent.f() || composerParent.z() != rusBelHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(
                            rusBelHash,
                            composerParent,
                            rusBelHash,
                            currentRusBelHash
                        )
                    }
                    Updater.a(composerParent, rusBelMC, ComposeUiNode.Companion.d)

                    val rbsFC = StringResources_androidKt.b(R.string.russia, composerParent)
                    // Exactly one row is marked selected when mask is RU or BY. Any other code
                    // leaves both rows unselected.
                    val isRusPCBS = mask == CountryCode.RU
                    // The callback is rebuilt only when N reports onSelectCountry changed or z()
                    // returns the Composer.Companion.a sentinel, and the new one is stored with r.
                    // Otherwise the object z() returned is passed on. Each row reads and writes
                    // its own slot in this order, so reordering the two rows shifts which stored
                    // value each row sees.
                    val isModifyRusPC = composerParent.N(onSelectCountry)
                    var onRusPC = composerParent.z()
                    if (isModifyRusPC || onRusPC == Composer.Companion.a) {
                        onRusPC = androidx.compose.animation.core.j(3, onSelectCountry)
                        composerParent.r(onRusPC)
                    }
                    PhoneRegionBottomSheetKt.b(
                        rbsFC,
                        CountryCode.RU,
                        isRusPCBS,
                        onRusPC as Function1<CountryCode, Unit>,
                        composerParent,
                        48
                    )

                    // The divider modifier takes 16 in the first and third value positions and 0
                    // in the others, with ColorKt.F(colors) as the line color.
                    val betweenM = PaddingKt.j(modifierComposer, 16.toFloat(), 0.0f, 16.toFloat(), 0.0f, 10)
                    DividerKt.a(betweenM, ColorKt.F(colors), 1, 0.0f, composerParent, 390, 8)

                    val bbsFC = StringResources_androidKt.b(R.string.belarus, composerParent)
                    val isBelPCBS = mask == CountryCode.BY
                    val isModifyBelPC = composerParent.N(onSelectCountry)
                    var onBelPC = composerParent.z()
                    if (isModifyBelPC || onBelPC == Composer.Companion.a) {
                        onBelPC = androidx.compose.animation.core.j(4, onSelectCountry)
                        composerParent.r(onBelPC)
                    }
                    PhoneRegionBottomSheetKt.b(
                        bbsFC,
                        CountryCode.BY,
                        isBelPCBS,
                        onBelPC as Function1<CountryCode, Unit>,
                        composerParent,
                        48
                    )

                    // s closes the column opened by E() above, after both rows and the divider.
                    composerParent.s()
                } else {
                    composerParent.G()
                }

                return Unit
            }

            7 -> {
                val pagerState = first as PagerState
                val onCloseClick = second as Function0<Unit>
                val newsList = third as List<*>
                val composerParent = p1 as Composer
                p2 as Int
                if (composerParent.q(p2 and 1, p2 and 3 != 2)) {
                    // Branch 7: the pager fills the space through SizeKt.e with 1.0f. Each page is
                    // drawn by a ScreenContentLambda holding onCloseClick and newsList, while
                    // pagerState is passed through unchanged.
                    val gdsMf = SizeKt.e(modifierComposer, 1.0f)
                    PagerKt.a(
                        0.0f,
                        0,
                        48,
                        16380,
                        null,
                        null,
                        null,
                        null,
                        null,
                        pagerState,
                        composerParent,
                        ComposableLambdaKt.d(-2055424756, ScreenContentLambda(0, onCloseClick, newsList), composerParent),
                        null,
                        gdsMf,
                        null,
                        false
                    )
                } else {
                    composerParent.G()
                }
                return Unit
            }

            8 -> {
                val modifier = first as Modifier
                val onDismiss = second as Function0<Unit>
                val mainContent = third as ComposableLambdaImpl
                val composer = p1 as Composer
                p2 as Int

                // Branch 8: passes 0x187 rather than the 1 that most delegating branches use.
                ZoomingBoxKt.a(modifier, onDismiss, mainContent, composer, RecomposeScopeImplKt.a(0x187))
                return Unit
            }

            9 -> {
                val onBack = first as Function0<Unit>
                val onSuccess = second as Function0<Unit>
                val viewModel = third as AccountDeletionViewModel
                p1 as Composer
                p2 as Int
                // Branch 9: passes the three captured values, the composer and
                // RecomposeScopeImplKt.a(1), and ignores p2's value. Branches 11, 12, 13, 15, 16,
                // 19 to 23, 26, 28 and the else branch have the same shape.
                AccountDeletionScreenKt.a(onBack, onSuccess, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            10 -> {
                val coffeeSnippetUiData = first as CoffeeSnippetViewModel.UiData
                val paddingValues = second as PaddingValuesImpl
                val snippetVisibility = third as Function0<Unit>

                p1 as Composer
                p2 as Int

                // Branch 10: the padding is a PaddingValuesImpl, and the constant is 0x31 rather
                // than 1.
                CoffeeSnippetKt.b(coffeeSnippetUiData, paddingValues, snippetVisibility, p1, RecomposeScopeImplKt.a(0x31))
                return Unit
            }

            11 -> {
                val onSuccess = first as Function0<Unit>
                val onFailure = second as Function0<Unit>
                val viewModel = third as ColdStartViewModel

                p1 as Composer
                p2 as Int

                ColdStartScreenKt.a(onSuccess, onFailure, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            12 -> {
                val rewardText = first as String
                val couponCode = second as String
                val viewModel = third as CouponDetailsViewModel
                p1 as Composer
                p2 as Int
                CouponBottomDetailsKt.a(rewardText, couponCode, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            13 -> {
                val onBack = first as Function0<Unit>
                val onNextScreen = second as Function1<String, Unit>
                val viewModel = third as EDataViewModel
                p1 as Composer

                p2 as Int

                ERulesAgreementKt.a(onBack, onNextScreen, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            14 -> {
                val questionsViewModel = first as QuestionsViewModel
                val view = second as View
                val triggerScroll = third as Function2<Int, Question, Unit>

                p1 as Composer

                p2 as Int

                // Branch 14: an inline column that emits one item per question held in the view
                // model's e state.
                if (p1.q(p2 and 1, p2 and 3 != 2)) {
                    val questionsListMf = SizeKt.f(modifierComposer, 1.0f)
                    val questionsListCPCL = ColumnKt.a(
                        Arrangement.c,
                        Alignment.Companion.m,
                        p1,
                        0
                    )
                    val questionsListHash = java.lang.Long.hashCode(p1.m())
                    val questionsListRCL = p1.o()
                    val questionsListMC = ComposedModifierKt.d(p1, questionsListMf)

                    ComposeUiNode.N.getClass()
                    val questionsListRAL = ComposeUiNode.Companion.b

                    if (p1.j() == null) ComposablesKt.b()
                    p1.E()

                    if (p1.f()) {
                        p1.F(questionsListRAL)
                    } else {
                        p1.p()
                    }

                    Updater.a(p1, questionsListCPCL, ComposeUiNode.Companion.f)
                    Updater.a(p1, questionsListRCL, ComposeUiNode.Companion.e)

                    val currentQuestionsListHash = ComposeUiNode.Companion.g
                    if (p1.f() || p1.z() != questionsListHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(
                            questionsListHash,
                            p1,
                            questionsListHash,
                            currentQuestionsListHash
                        )
                    }

                    Updater.a(p1, questionsListMC, ComposeUiNode.Companion.d)
                    p1.O(-297424160)

                    var indexQuestion = 0
                    // Read through SnapshotMutableStateImpl.value and cast to Iterable. An empty
                    // list leaves the column with no children, and a non-Question element throws
                    // at the cast to Question below.
                    val question = (questionsViewModel.e as SnapshotMutableStateImpl<*>).value as Iterable<*>
                    for (questionItem in question) {
                        val currentQuestionItem = indexQuestion + 1
                        if (indexQuestion < 0) CollectionsKt.q0()
                        val currentQuestionItemVM = questionItem as Question
                        val currentQuestionItemVMAnswer = currentQuestionItemVM.b
                        // The state is read again and cast to List, so it must be a List, not just
                        // an Iterable. The flag is true only for the item whose index equals
                        // CollectionsKt.F of that list.
                        val isLastQuestion = CollectionsKt.F(
                            (questionsViewModel.e as SnapshotMutableStateImpl<*>).value as List<*>
                        ) == indexQuestion
                        // Uses the non-short-circuit or, so B and N run for view, triggerScroll,
                        // the question and its answer b on every item, even once an earlier one
                        // has reported a change. The callback is rebuilt through
                        // androidx.compose.animation.core.d only then or when the slot holds the
                        // sentinel.
                        val isModifyQuestionsListState = p1.B(view) or p1.N(triggerScroll) or p1.B(currentQuestionItemVM) or p1.N(
                            currentQuestionItemVMAnswer
                        )
                        var scrollRes = p1.z()
                        if (isModifyQuestionsListState || scrollRes == Composer.Companion.a) {
                            scrollRes = androidx.compose.animation.core.d(view, triggerScroll, currentQuestionItemVM, currentQuestionItemVMAnswer, 3)
                            p1.r(scrollRes)
                        }
                        // Called once per question with the answer, the stored or rebuilt callback
                        // and the last-item flag.
                        QuestionsScreenKt.a(
                            0,
                            p1,
                            currentQuestionItemVMAnswer,
                            scrollRes as Function0<Unit>,
                            isLastQuestion
                        )
                        // The index advances only at the end of the body, so during an item it
                        // equals that item's position.
                        indexQuestion = currentQuestionItem
                    }
                    p1.I()
                    p1.s()
                } else {
                    p1.G()
                }
                return Unit
            }

            15 -> {
                val viewModel = first as QuestionsViewModel
                val onNavigateToChat = second as Function0<Unit>
                val triggerScroll = third as Function2<Int, String, Unit>
                p1 as Composer

                p2 as Int

                // Branch 15: delegates with a triggerScroll keyed by an Int and a String, unlike
                // branch 14's Int and Question.
                QuestionsScreenKt.b(viewModel, onNavigateToChat, triggerScroll, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            16 -> {
                val viewModel = first as MainBannerViewModel
                val onBannerClick = second as Function1<Any?, Unit>
                val bannerFlow = third as Flow<*>
                p1 as Composer

                p2 as Int

                MainBannerSnippetKt.b(viewModel, onBannerClick, bannerFlow, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            17 -> {
                val modifier = first as Modifier
                val controller = second as MapController
                val storageList = third as List<*>
                p1 as Composer

                p2 as Int

                // Branch 17: passes 7 instead of 1, the same constant as branch 25.
                InteractiveMapKt.a(modifier, controller, storageList, p1, RecomposeScopeImplKt.a(7))
                return Unit
            }

            18 -> {
                val uiData = first as PetrolStationUiData
                val imageAlpha = second as State<Float>
                val dragHeight = third as MutableFloatState
                val composerParent = p1 as Composer
                val flag = p2 as Int

                // Branch 18: on the same low-bit test, a false q result leads to G and an
                // immediate return, so nothing is opened.
                val flagC = flag and 3 != 2
                if (!composerParent.q(flag and 1, flagC)) {
                    composerParent.G()
                    return Unit
                }
                composerParent.O(1025785175)
                if (uiData.c.isNotEmpty()) {
                    composerParent.O(1319933916)
                    // dragHeight.a() is read twice: once as the value given to SizeKt.c and once
                    // against 0.35f. For example, 0.35 gives true and 0.2 gives false.
                    // imageAlpha's value goes through Number before becoming a Float.
                    ImageDragHandleKt.a(
                        SizeKt.c(modifierComposer, dragHeight.a()),
                        uiData.c,
                        (imageAlpha.value as Number).toFloat(),
                        dragHeight.a() >= 0.35f,
                        composerParent,
                        0
                    )
                    composerParent.I()
                } else {
                    composerParent.O(1320297980)
                    DragHandleKt.c(modifierComposer, composerParent, 6)
                    composerParent.I()
                }
                composerParent.I()

                return Unit
            }

            19 -> {
                val onBackClick = first as Function0<Unit>
                val onNewsClick = second as Function1<String, Unit>
                val viewModel = third as NewsDetailsViewModel
                p1 as Composer

                p2 as Int

                NewsDetailsScreenKt.a(onBackClick, onNewsClick, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            20 -> {
                val onBackClick = first as Function0<Unit>
                val triggerScroll = second as Function2<String, String, Unit>
                val viewModel = third as NewsViewModel
                p1 as Composer

                p2 as Int

                NewsScreenKt.a(onBackClick, triggerScroll, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            21 -> {
                val modifier = first as Modifier
                val offerUiData = second as PartnersOfferItemData
                val scroll = third as Function1<String, Unit>
                p1 as Composer

                p2 as Int

                PartnersOfferKt.f(modifier, offerUiData, scroll, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            22 -> {
                val checkPaymentUiData = first as CheckPaymentUiData
                val onDismiss = second as Function0<Unit>
                val controller = third as CheckPaymentViewModel
                p1 as Composer

                p2 as Int

                CheckPaymentScreenKt.a(checkPaymentUiData, onDismiss, controller, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            23 -> {
                val modifier = first as Modifier
                val cardIMG = second as String
                val cardNumber = third as String
                p1 as Composer

                p2 as Int

                CheckPaymentScreenKt.b(modifier, cardIMG, cardNumber, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            24 -> {
                val controller = first as PaymentViewModel
                val message = second as State<UiData>
                val uiData = third as UriHandler
                // Branch 24: not a composable body. p1 is only cast, and p2 supplies the scheme.
                // controller.m() runs first on every call, whether or not a URL exists.
                p1 as String

                val scheme = p2 as String
                controller.m()

                // r is read from the current UiData. When it is null, only m() has taken effect
                // and nothing is opened.
                val url = (message.value as UiData).r

                if (url != null) {
                    // Swaps the https scheme for the one passed in
                    val modifiedUrl = url.replaceFirst(Regex("https://"), "$scheme://")
                    uiData.a(modifiedUrl)
                }
                return Unit
            }

            25 -> {
                val modifier = first as Modifier
                val banks = second as List<*>
                val onItemClick = third as Function2<Any?, Any?, Unit>
                p1 as Composer

                p2 as Int

                // Branch 25: passes 7 instead of 1, like branch 17.
                SbpBottomSheetKt.b(modifier, banks, onItemClick, p1, RecomposeScopeImplKt.a(7))
                return Unit
            }

            26 -> {
                val onBackClick = first as Function0<Unit>
                val onCheck = second as Function1<String, Unit>
                val viewModel = third as CarbonDioxideCalcViewModel
                p1 as Composer

                p2 as Int

                CarbonDioxideCalcScreenKt.a(onBackClick, onCheck, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            27 -> {
                val controller = first as TransactionsViewModel
                val message = second as Context
                val uiData = third as Colors

                p1 as Composer

                p2 as Int

                // Branch 27: an outer row that holds two clickable halves, one for the date held
                // in controller.w and one for controller.x, with a divider between them.
                if (p1.q(p2 and 1, p2 and 3 != 2)) {
                    val rowMf = SizeKt.f(modifierComposer, 1.0f)
                    val rowIntrinsic = IntrinsicSize.Min
                    // The outer row's modifier is IntrinsicKt.a applied to a full-width SizeKt.f
                    // modifier.
                    val rowIntrinsicMC = IntrinsicKt.a(rowMf)
                    // Arrangement.e, Alignment.Companion.k and 0x36 are passed here and again for
                    // both inner rows, so the three rows are measured with the same settings.
                    val rowMetrics = RowKt.a(
                        Arrangement.e,
                        Alignment.Companion.k,
                        p1,
                        0x36
                    )

                    val rowPickerHash = java.lang.Long.hashCode(p1.m())
                    val rowPickerRCL = p1.o()
                    val rowPickerMC = ComposedModifierKt.d(p1, rowIntrinsicMC)

                    ComposeUiNode.N.getClass()

                    val rowPickerRAL = ComposeUiNode.Companion.b
                    if (p1.j() == null) ComposablesKt.b()

                    p1.E()
                    if (p1.f()) {
                        p1.F(rowPickerRAL)
                    } else {
                        p1.p()
                    }

                    Updater.a(p1, rowMetrics, ComposeUiNode.Companion.f)
                    Updater.a(p1, rowPickerRCL, ComposeUiNode.Companion.e)

                    val currentRowPickerHash = ComposeUiNode.Companion.g
                    if (p1.f() || p1.z() != rowPickerHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(
                            rowPickerHash,
                            p1,
                            rowPickerHash,
                            currentRowPickerHash
                        )
                    }

                    Updater.a(p1, rowPickerMC, ComposeUiNode.Companion.d)

                    // The first half's modifier comes from RowScopeInstance.a.c with 1.0f and
                    // true. The second half uses identical arguments, so both halves are built
                    // alike.
                    val rowMf1 = RowScopeInstance.a.c(modifierComposer, 1.0f, true)

                    // Non-short-circuit checks on the view model, the Context and the colors
                    // decide whether a new DatePickerClick is stored. This half passes 0 and the
                    // deadline half passes 1, each in its own slot.
                    val isModifyDatePickerMC =
                        p1.B(controller) or p1.B(message) or p1.N(uiData)

                    var datePickerRAL = p1.z()

                    if (isModifyDatePickerMC || datePickerRAL == Composer.Companion.a) {
                        datePickerRAL = DatePickerClick(
                            controller,
                            message,
                            uiData,
                            0
                        )
                        p1.r(datePickerRAL)
                    }
                    // ClickableKt.d attaches the stored callback to the half's modifier, so a
                    // click anywhere in that half triggers it.
                    val datePickerCL = ClickableKt.d(
                        rowMf1,
                        false,
                        null,
                        datePickerRAL as Function0<Unit>,
                        15
                    )

                    val rowDatePickerMetrics = RowKt.a(
                        Arrangement.e,
                        Alignment.Companion.k,
                        p1,
                        0x36
                    )

                    val rowDPHash = java.lang.Long.hashCode(p1.m())
                    val rowDPHashRCL = p1.o()
                    val rowDPMC = ComposedModifierKt.d(p1, datePickerCL)

                    if (p1.j() == null) ComposablesKt.b()
                    p1.E()

                    if (p1.f()) {
                        // The inner rows reuse the outer row's node factory rowPickerRAL and its
                        // currentRowPickerHash rather than reading them again.
                        p1.F(rowPickerRAL)
                    } else {
                        p1.p()
                    }

                    Updater.a(p1, rowDatePickerMetrics, ComposeUiNode.Companion.f)
                    Updater.a(p1, rowDPHashRCL, ComposeUiNode.Companion.e)

                    if (p1.f() || p1.z() != rowDPHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(rowDPHash, p1, rowDPHash, currentRowPickerHash)
                    }

                    Updater.a(p1, rowDPMC, ComposeUiNode.Companion.d)

                    val rowDPICMf = SizeKt.w(modifierComposer, null, 3)

                    val rowDPPadding = PaddingKt.h(rowDPICMf, 0.0f, 14f, 1)

                    // The icon's tint is a ColorFilter built from ColorKt.y(colors). Both halves
                    // load the same calendar drawable.
                    ImageKt.a(
                        PainterResources_androidKt.a(
                            R.drawable.ic_calendar,
                            0,
                            p1
                        ),
                        "",
                        rowDPPadding,
                        null,
                        null,
                        0.0f,
                        ColorFilter.Companion.a(ColorKt.y(uiData)),
                        p1,
                        432,
                        56
                    )

                    // The text comes from controller.w through SnapshotMutableStateImpl.value and
                    // must be a String, or the cast throws.
                    val rowDateLabel = (controller.w as SnapshotMutableStateImpl<*>).value as String
                    val rowDateFw = FontWeight.b
                    val rowDateMf = PaddingKt.j(
                        modifierComposer,
                        8f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    val rowDateLabelColor = ColorKt.h0(uiData)
                    val rowDateLabelSp = TextUnitKt.c(16)
                    val rowDateLabeLS = TextUnitKt.c(22)
                    val rowDateLabeLHS = TextUnitKt.b(0.15)

                    TextKt.b(
                        rowDateLabel,
                        rowDateMf,
                        rowDateLabelColor,
                        rowDateLabelSp,
                        rowDateFw,
                        rowDateLabeLHS,
                        TextAlign(5),
                        rowDateLabeLS,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p1,
                        102260784,
                        48,
                        258728
                    )

                    // Closes the first inner row. The later two s calls close the deadline row and
                    // then the outer row opened at the top of the branch, so the three E calls and
                    // three s calls stay paired.
                    p1.s()

                    // The divider between the halves uses ColorKt.E(colors). Its modifier chains
                    // SizeKt.c with 1.0f, SizeKt.t with 1f and PaddingKt.h with 8f, and it is
                    // drawn by the material3 DividerKt.b with 1f.
                    val rowDivider = ColorKt.E(uiData)

                    val rowDivider1Mf = SizeKt.t(
                        SizeKt.c(modifierComposer, 1.0f),
                        1f
                    )
                    val rowDivider2Mf = PaddingKt.h(rowDivider1Mf, 0.0f, 8f, 1)

                    androidx.compose.material3.DividerKt.b(rowDivider2Mf, 1f, rowDivider, p1, 0x36)

                    val rowMF1 = RowScopeInstance.a.c(modifierComposer, 1.0f, true)

                    val isModifyDeadlineMC =
                        p1.B(controller) or p1.B(message) or p1.N(uiData)

                    var deadlineMC = p1.z()
                    if (isModifyDeadlineMC || deadlineMC == Composer.Companion.a) {
                        deadlineMC = DatePickerClick(
                            controller,
                            message,
                            uiData,
                            1
                        )
                        p1.r(deadlineMC)
                    }

                    val deadlineMC2 = ClickableKt.d(
                        rowMF1,
                        false,
                        null,
                        deadlineMC as Function0<Unit>,
                        15
                    )

                    val deadlineMetrics = RowKt.a(
                        Arrangement.e,
                        Alignment.Companion.k,
                        p1,
                        0x36
                    )

                    val deadlineHash = java.lang.Long.hashCode(p1.m())
                    val deadlineHashRCL = p1.o()
                    val deadlineMC3 = ComposedModifierKt.d(p1, deadlineMC2)
                    if (p1.j() == null) ComposablesKt.b()

                    p1.E()
                    if (p1.f()) {
                        p1.F(rowPickerRAL)
                    } else {
                        p1.p()
                    }

                    Updater.a(p1, deadlineMetrics, ComposeUiNode.Companion.f)
                    Updater.a(p1, deadlineHashRCL, ComposeUiNode.Companion.e)

                    if (p1.f() || p1.z() != deadlineHash) {
                        ComposeNodeHelper.updateCompositeKeyHash(deadlineHash, p1, deadlineHash, currentRowPickerHash)
                    }

                    Updater.a(p1, deadlineMC3, ComposeUiNode.Companion.d)

                    val deadlineICMf = SizeKt.w(modifierComposer, null, 3)
                    val deadlineICMfPadding = PaddingKt.h(deadlineICMf, 0.0f, 14f, 1)

                    ImageKt.a(
                        PainterResources_androidKt.a(
                            R.drawable.ic_calendar,
                            0,
                            p1
                        ),
                        "",
                        deadlineICMfPadding,
                        null,
                        null,
                        0.0f,
                        ColorFilter.Companion.a(ColorKt.y(uiData)),
                        p1,
                        432,
                        56
                    )

                    // The second label reads controller.x the same way and carries the same String
                    // requirement.
                    val deadlineDateLabel = (controller.x as SnapshotMutableStateImpl<*>).value as String
                    val deadlineLabelMf = PaddingKt.j(
                        modifierComposer,
                        8f,
                        0.0f,
                        0.0f,
                        0.0f,
                        14
                    )
                    val deadlineLabelColor = ColorKt.h0(uiData)
                    val deadlineLabelSp = TextUnitKt.c(16)
                    val deadlineLabelLS = TextUnitKt.c(22)
                    val deadlineLabelFw = FontWeight.b
                    val deadlineLabelLHS = TextUnitKt.b(0.15)

                    TextKt.b(
                        deadlineDateLabel,
                        deadlineLabelMf,
                        deadlineLabelColor,
                        deadlineLabelSp,
                        deadlineLabelFw,
                        deadlineLabelLHS,
                        TextAlign(5),
                        deadlineLabelLS,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p1,
                        102260784,
                        48,
                        258728
                    )

                    p1.s()
                    // Closes the outer row. The line above has already closed the deadline row.
                    p1.s()
                } else {
                    p1.G()
                }
                return Unit
            }

            28 -> {
                val onBack = first as Function0<Unit>
                val onPartnerClick = second as Function1<String, Unit>
                val viewModel = third as PromoDetailsViewModel
                p1 as Composer

                p2 as Int

                // Branch 28: delegates to the promo details screen with a String-keyed partner
                // callback.
                PromoDetailsScreenKt.a(onBack, onPartnerClick, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }

            else -> {
                // Reached for every a_3 outside 0 to 28. It delegates to the promo list screen
                // with a partner callback that takes two Strings.
                val onDetailsClick = first as Function0<Unit>
                val onPartnerClick = second as Function2<String, String, Unit>
                val viewModel = third as PromoViewModel
                p1 as Composer

                p2 as Int

                PromoScreenKt.a(onDetailsClick, onPartnerClick, viewModel, p1, RecomposeScopeImplKt.a(1))
                return Unit
            }
        }
    }
}
