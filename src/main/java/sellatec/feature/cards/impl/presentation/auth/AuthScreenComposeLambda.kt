/*
 * Implements one two-argument function, called with a Composer in p1 and an Int in p2, that can
 * draw any of many screens and bottom sheets. Each constructor fixes caseIndex and spreads its
 * arguments over the five untyped slots, first to fifth. invoke later casts those slots back and
 * forwards them, in the target screen's parameter order, together with p1 as the Composer. Case 12
 * is drawn inline: a clickable column holding a row with an info icon, a title and a rotating
 * arrow, followed by an animated area. Every call returns Unit.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.View
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.AnimationSpecKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.draw.RotateKt
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.ArrowIconColor
import sellatec.core.common.presentation.theme.bannerIconColor
import sellatec.core.common.presentation.theme.bannerTextColor
import sellatec.feature.cards.impl.presentation.select.SelectLoyaltyCardBottomSheet
import sellatec.feature.cards.impl.presentation.unbind.ScreenUnbindCard
import sellatec.feature.cards.impl.presentation.unbind.UnbindViewModel
import sellatec.feature.charity.impl.presentation.CharityViewModel
import sellatec.feature.charity.impl.presentation.ScreenCharity
import sellatec.feature.fueling.impl.presentation.FuelViewModel
import sellatec.feature.fueling.impl.presentation.ScreenFueling
import sellatec.feature.help.impl.presentation.QAViewModel
import sellatec.feature.help.impl.presentation.ScreenQA
import sellatec.feature.partners_impl.presentation.PartnersViewModel
import sellatec.feature.partners_impl.presentation.ScreenPartners
import sellatec.feature.payment.impl.presentation.sbp.SbpBottomSheet
import sellatec.feature.payment.impl.presentation.sbp.SbpViewModel
import sellatec.feature.payments.impl.presentation.bank_card_list.SelectBankCardsBottomSheet
import sellatec.feature.rating.impl.presentation.RatingClickAction
import sellatec.feature.rating.impl.presentation.RatingContentLambda
import sellatec.feature.regions.impl.presentation.list.RegionList
import outline.ComposerOutline
import ru.telnotro.lukoilmobileapp.R

// Shared composable lambda for several screens; caseIndex selects which screen is recomposed.
@Suppress("UNCHECKED_CAST")
class AuthScreenComposeLambda : Function2<Any?, Any?, Any?> {

    /**
     * Picks the branch in invoke. Each value from 0 to 12 has its own case, and any other value
     * falls through to RegionList. It is set once at construction and never changes.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The five slots have no fixed meaning. Each branch of invoke decides what first to fifth hold
     * and casts them, so a value of the wrong type throws ClassCastException only when invoke
     * runs, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    constructor(view: View, expanded: MutableState<*>, colors: Colors, rotation: State<*>, contentState: State<*>) {
        // Only this constructor takes a View, and it always selects case 12, the banner drawn
        // directly in invoke.
        this.caseIndex = 12
        this.first = view
        this.second = expanded
        this.third = colors
        this.fourth = rotation
        this.fifth = contentState
    }

    /**
     * p1 must be a Composer in every case; p2 is read only in case 12, where it must be an Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.caseIndex) {
            // Cases 0 to 11 and the else branch ignore p2 and pass a fixed value through
            // updateChangedFlags. They differ only in which screen is called and the order in
            // which the slots are unpacked.
            0 -> ScreenActivateCard(
                first as Function0<Unit>, second as Function0<Unit>, third as Function0<Unit>,
                fourth as Function0<Unit>, fifth as ActivateCardViewModel, p1 as Composer, updateChangedFlags(1)
            )
            1 -> ScreenAuthCards(
                first as Function0<Unit>, second as Function4<*, *, *, *, *>, third as Function2<*, *, *>,
                fourth as Function2<*, *, *>, fifth as AuthCardsViewModel, p1 as Composer, updateChangedFlags(1)
            )
            // Cases 2 and 3 take fourth as their first argument, which matches the constructor
            // that lists fourth before first, second and third.
            2 -> ScreenCreateVirtualCard(
                fourth as Function2<*, *, *>, first as Function0<Unit>, second as Function0<Unit>,
                third as Function0<Unit>, fifth as CreateVirtualCardViewModel, p1 as Composer, updateChangedFlags(1)
            )
            3 -> ScreenRegisterCard(
                fourth as Function2<*, *, *>, first as Function0<Unit>, second as Function0<Unit>,
                third as Function0<Unit>, fifth as RegisterCardViewModel, p1 as Composer, updateChangedFlags(1)
            )
            4 -> SelectLoyaltyCardBottomSheet(
                third as SheetState, first as Function0<Unit>, fourth as List<*>, fifth as Function1<*, *>,
                second as Function0<Unit>, p1 as Composer, updateChangedFlags(1)
            )
            5 -> ScreenUnbindCard(
                first as Function0<Unit>, second as Function0<Unit>, fourth as Function4<*, *, *, *, *>,
                third as Function0<Unit>, fifth as UnbindViewModel, p1 as Composer, updateChangedFlags(1)
            )
            // Here fourth is the view model and fifth a callback, the reverse of most other cases.
            6 -> ScreenCharity(
                fourth as CharityViewModel, first as Function0<Unit>, second as Function0<Unit>,
                third as Function0<Unit>, fifth as Function1<*, *>, p1 as Composer, updateChangedFlags(1)
            )
            7 -> ScreenFueling(
                second as Function2<*, *, *>, first as Function0<Unit>,
                third as Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>,
                fourth as Function11<*, *, *, *, *, *, *, *, *, *, *, *>, fifth as FuelViewModel,
                p1 as Composer, updateChangedFlags(1)
            )
            8 -> ScreenQA(
                second as String, third as String, fourth as QAViewModel, first as Function0<Unit>,
                fifth as Function1<*, *>, p1 as Composer, updateChangedFlags(1)
            )
            9 -> ScreenPartners(
                first as Function0<Unit>, second as Function0<Unit>, third as Function2<*, *, *>,
                fourth as Function2<*, *, *>, fifth as PartnersViewModel, p1 as Composer, updateChangedFlags(1)
            )
            10 -> SbpBottomSheet(
                third as SheetState, first as Function0<Unit>, fourth as Function2<*, *, *>,
                second as Function0<Unit>, fifth as SbpViewModel, p1 as Composer, updateChangedFlags(1)
            )
            11 -> SelectBankCardsBottomSheet(
                third as Modifier, fourth as List<*>, fifth as Function1<*, *>, first as Function0<Unit>,
                second as Function0<Unit>, p1 as Composer, updateChangedFlags(7)
            )
            12 -> {
                val view = first as View
                val expanded: State<*> = second as MutableState<*>
                val colors = third as Colors
                val rotation = fourth as State<*>
                val contentState = fifth as State<*>
                val composer = p1 as Composer
                // For example, changed = 3 gives changed and 1 = 1 and changed and 3 = 3, so
                // composer.q gets 1 and true. changed = 2 gives 0 and false.
                val changed = p2 as Int
                // When composer.q returns false, the whole banner is skipped and composer.G() runs
                // instead.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    val modifierCompanion = Modifier.Companion
                    val modifier = SizeKt.v(SizeKt.f(modifierCompanion, 1.0f), 3)
                    // The click action is built from view and expanded, so it is rebuilt whenever
                    // composer.B or composer.N reports a change for either one.
                    val dependenciesChanged = composer.B(view) or composer.N(expanded)
                    var onClick = composer.z()
                    // Otherwise the value from composer.z() is reused as onClick. A new
                    // RatingClickAction is made only when a dependency changed or that value
                    // equals Composer.Companion.a, and the new one is handed to composer.r.
                    if (dependenciesChanged || onClick == Composer.Companion.a) {
                        onClick = RatingClickAction(1, view, expanded)
                        composer.r(onClick)
                    }
                    // This modifier becomes the outer column's modifier, so the banner area shares
                    // one onClick.
                    val clickableModifier = clickableNonIndication(7, modifier, onClick as Function0<Unit>, false)
                    val columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val columnHash = composer.m().hashCode()
                    val columnLocals = composer.o()
                    val columnModifier = ComposedModifierKt.d(composer, clickableModifier)
                    val createNode = ComposeUiNode.Companion.b
                    // If composer.j() returns null, ComposablesKt.b() is called and a
                    // NullPointerException is thrown, so no node is emitted.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    // composer.f() chooses between building a node with createNode and calling
                    // composer.p(). Either way, the setters below run afterwards in this order:
                    // policy, locals, key hash, modifier.
                    if (composer.f()) {
                        composer.F(createNode)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.a(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocalMap = ComposeUiNode.Companion.e
                    Updater.a(composer, columnLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The key hash is written only when composer.f() is true or composer.z()
                    // differs from columnHash, so an unchanged hash is not written again.
                    if (composer.f() || composer.z() != columnHash) {
                        ComposerOutline.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.a(composer, columnModifier, setModifier)
                    val rowOuterModifier = SizeKt.f(modifierCompanion, 1.0f)
                    val horizontalArrangement = Arrangement.a_3
                    val verticalAlignment = Alignment.Companion.k
                    // The row repeats the column's node sequence with its own policy, locals, hash
                    // and modifier, reusing the setter objects already read for the column.
                    val rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54)
                    val rowHash = composer.m().hashCode()
                    val rowLocals = composer.o()
                    val rowModifier = ComposedModifierKt.d(composer, rowOuterModifier)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(createNode)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, rowPolicy, setMeasurePolicy)
                    Updater.a(composer, rowLocals, setCompositionLocalMap)
                    if (composer.f() || composer.z() != rowHash) {
                        ComposerOutline.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    Updater.a(composer, rowModifier, setModifier)
                    // RowScopeInstance supplies the row-scoped modifiers for the icon, spacer and
                    // arrow. Both icons use the row's own verticalAlignment.
                    val rowScope = RowScopeInstance
                    val iconAlignModifier = rowScope.a(modifierCompanion, verticalAlignment)
                    val largePadding = 16f
                    val iconModifier = PaddingKt.j(iconAlignModifier, largePadding, largePadding, 0.0f, largePadding, 4)
                    // Both images pass an empty content description and a tint through
                    // ColorFilter. The info icon takes its colour from bannerIconColor(colors),
                    // while the arrow takes the fixed ArrowIconColor.
                    ImageKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_banner_info, 0, composer), "", iconModifier,
                        null, null, 0.0f, ColorFilter.Companion.a(bannerIconColor(colors)), composer, 48, 56
                    )
                    // The title comes from R.string.why_need_grades and is coloured by
                    // bannerTextColor(colors), using the colors captured at construction.
                    val title = StringResources_androidKt.b(R.string.why_need_grades, composer)
                    val smallPadding = 8f
                    val titleModifier = PaddingKt.j(modifierCompanion, smallPadding, 0.0f, smallPadding, 0.0f, 10)
                    val textColor = bannerTextColor(colors)
                    val fontSize = TextUnitKt.c(16)
                    val lineHeight = TextUnitKt.c(22)
                    val letterSpacing = TextUnitKt.b(0.15)
                    TextKt.b(
                        title, titleModifier, textColor, fontSize, FontWeight.c, letterSpacing, TextAlign(5),
                        lineHeight, 0, false, 0, 0, null, composer, 102260784, 48, 258728
                    )
                    SpacerKt.a(composer, rowScope.c(modifierCompanion, 1.0f, true))
                    // rotation.value is read as any Number and converted to Float, so the State
                    // may hold a Float, Int or Double. A null or non-numeric value throws.
                    val arrowModifier = RotateKt.a(
                        AlphaKt.a(
                            PaddingKt.j(rowScope.a(modifierCompanion, verticalAlignment), 0.0f, 0.0f, largePadding, 0.0f, 11),
                            ContentAlpha.c(0, composer)
                        ),
                        (rotation.value as Number).toFloat()
                    )
                    ImageKt.a(
                        PainterResources_androidKt.a(R.drawable.ic_arrow_down, 0, composer), "", arrowModifier,
                        null, null, 0.0f, ColorFilter.Companion.a(ArrowIconColor), composer, 48, 56
                    )
                    // This composer.s() pairs with the row's composer.E(), so the animated area
                    // that follows is emitted after the row, not inside it.
                    composer.s()
                    // expanded.value is cast to Boolean as the visibility flag, so null or another
                    // type throws. The content is a RatingContentLambda built from colors and
                    // contentState.
                    AnimatedVisibilityKt.d(
                        expanded.value as Boolean, null,
                        EnterExitTransitionKt.b(AnimationSpecKt.d(0.5f, 400.0f, null, 4), null, 14),
                        EnterExitTransitionKt.j(AnimationSpecKt.d(0.75f, 400.0f, null, 4), null, 14), null,
                        ComposableLambdaKt.d(-83794446, RatingContentLambda(0, colors, contentState), composer),
                        composer, 1600518, 18
                    )
                    // This second composer.s() pairs with the column's composer.E().
                    composer.s()
                } else {
                    composer.G()
                }
            }
            else -> RegionList(
                first as List<*>, second as String, third as String, fourth as Modifier,
                fifth as Function1<*, *>, p1 as Composer, updateChangedFlags(3073)
            )
        }
        // Every branch reaches this line, so invoke returns Unit whatever was drawn.
        return Unit
    }

    /**
     * Case 4. The slots are arranged so that invoke's unpacking order (third, first, fourth,
     * fifth, second) gives back the arguments in the order they are passed here.
     */
    constructor(
        sheetState: SheetState,
        first: Function0<*>,
        items: List<*>,
        onSelect: Function1<*, *>,
        second: Function0<*>,
        flags: Int
    ) {
        this.caseIndex = 4
        this.third = sheetState
        this.first = first
        this.fourth = items
        this.fifth = onSelect
        this.second = second
    }

    /**
     * Case 10. invoke reads third, first, fourth, second, fifth, which is this constructor's
     * parameter order.
     */
    constructor(
        sheetState: SheetState,
        first: Function0<*>,
        content: Function2<*, *, *>,
        second: Function0<*>,
        viewModel: SbpViewModel,
        flags: Int
    ) {
        this.caseIndex = 10
        this.third = sheetState
        this.first = first
        this.fourth = content
        this.second = second
        this.fifth = viewModel
    }

    /**
     * Case 11. invoke reads third, fourth, fifth, first, second, which again is the parameter
     * order.
     */
    constructor(
        modifier: Modifier,
        items: List<*>,
        onSelect: Function1<*, *>,
        first: Function0<*>,
        second: Function0<*>,
        flags: Int
    ) {
        this.caseIndex = 11
        this.third = modifier
        this.fourth = items
        this.fifth = onSelect
        this.first = first
        this.second = second
    }

    /**
     * The caller chooses caseIndex, and the stored values must fit that branch's casts. Cases 1
     * and 9 and any index outside 0 to 12 need this constructor, since their first three slots are
     * not all Function0.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, flags: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Suits branches whose first, second and third slots are Function0, such as cases 0, 2, 3 and
     * 6. fourth and fifth stay untyped until invoke casts them.
     */
    constructor(
        fourth: Any?,
        first: Function0<*>,
        second: Function0<*>,
        third: Function0<*>,
        fifth: Any?,
        flags: Int,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fifth
    }

    /**
     * Case 8. The two strings go to second and third and the view model to fourth, matching
     * ScreenQA's unpacking order in invoke: second, third, fourth, first, fifth.
     */
    constructor(
        second: String,
        third: String,
        viewModel: QAViewModel,
        first: Function0<*>,
        fifth: Function1<*, *>,
        flags: Int
    ) {
        this.caseIndex = 8
        this.second = second
        this.third = third
        this.fourth = viewModel
        this.first = first
        this.fifth = fifth
    }

    /**
     * Case 5. invoke reads first, second, fourth, third, fifth, which is this constructor's
     * parameter order.
     */
    constructor(
        first: Function0<*>,
        second: Function0<*>,
        fourth: Function4<*, *, *, *, *>,
        third: Function0<*>,
        viewModel: UnbindViewModel,
        flags: Int
    ) {
        this.caseIndex = 5
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
        this.fifth = viewModel
    }

    /**
     * Case 7 stores the twelve- and eleven-parameter functions in third and fourth. invoke reads
     * second, first, third, fourth, fifth, which is the parameter order here.
     */
    constructor(
        second: Function2<*, *, *>,
        first: Function0<*>,
        third: Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>,
        fourth: Function11<*, *, *, *, *, *, *, *, *, *, *, *>,
        viewModel: FuelViewModel,
        flags: Int
    ) {
        this.caseIndex = 7
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
        this.fifth = viewModel
    }
}
