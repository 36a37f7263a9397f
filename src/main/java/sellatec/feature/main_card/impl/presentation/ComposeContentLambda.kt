/*
 * Renders four composable bodies from one Function3 class, picked by the branch number: a main
 * card screen with an optional canvas layer (0), a partner subcategory header and list (1), a
 * loyalty card picker sheet (2), and the lazy list shown inside that picker's card (any other
 * value). Each branch casts the six untyped captured fields to the types it needs. A caller must
 * therefore pass the right types in the right slots for the branch it chooses, or invoke fails
 * with ClassCastException. Branch 2 wraps a new instance with branch 3 as the card body and passes
 * its own list, view and states on, so the picker path runs through both bodies. Callback objects
 * are created during composition and kept with composer.r, then reused until a composer.B or
 * composer.N check on their inputs returns true.
 */
package sellatec.feature.main_card.impl.presentation

import android.view.View
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.CanvasKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material.Colors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.LookaheadScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import kotlinx.coroutines.CoroutineScope
import app.db.callbacks.TaggedLambda
import sellatec.core.common.presentation.modifier.ClickableNonIndicationKt
import sellatec.core.common.presentation.theme.ColorKt
import sellatec.feature.favorites_impl.presentation.LazyColumnContent
import sellatec.feature.main_card.api.domain.models.MainCard
import sellatec.feature.partners_impl.presentation.category.CategoryClickHandler
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryBottomSheetAction
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryToggleAction
import sellatec.feature.partners_impl.presentation.category.PartnersCategoryViewModel
import sellatec.feature.partners_impl.presentation.common.CategoriesKt
import outline.ComposeNodeOutline
import ru.telnotro.lukoilmobileapp.R

/**
 * Composable content bodies (main card, partner subcategories, loyalty card picker and its list),
 * selected by [branch].
 */
class ComposeContentLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Chooses the body in invoke. The values 0, 1 and 2 select their own branches, and every other
     * value falls through to the lazy list body, including the 3 that branch 2 passes.
     */
    @JvmField
    val branch: Int

    /**
     * The six captured fields have no fixed meaning, and each branch gives them its own type. For
     * example, capturedA is the UiState in branch 0, the Status in branch 1, the Colors in branch
     * 2 and the item list otherwise.
     */
    @JvmField
    val capturedA: Any?

    @JvmField
    val capturedB: Any?

    @JvmField
    val capturedC: Any?

    @JvmField
    val capturedD: Any?

    @JvmField
    val capturedE: Any?

    @JvmField
    val capturedF: Any?

    constructor(
        o: Any?,
        o1: Any?,
        view: View?,
        function: Function3<*, *, *, *>?,
        state: MutableState<*>?,
        state1: MutableState<*>?,
        i: Int,
    ) {
        // This constructor fills capturedA to capturedF in parameter order, so the fifth argument
        // lands in capturedE and the sixth in capturedF. Branch 2 relies on this when it passes
        // state and otherState for branch 3 to read back from E and F.
        branch = i
        capturedA = o
        capturedB = o1
        capturedC = view
        capturedD = function
        capturedE = state
        capturedF = state1
    }

    /**
     * receiver is read only in branch 2, where it must be a LookaheadScope. rawComposer must be a
     * Composer in every branch, and rawFlags must be an Int in branches 0, 1 and 3. Every branch
     * returns Unit.
     */
    override fun invoke(
        receiver: Any?,
        rawComposer: Any?,
        rawFlags: Any?,
    ): Any? {
        when (branch) {
            0 -> {
                // Branch 0 reads capturedF as the view model and capturedE as the notification
                // state. This matches the second constructor, which stores its fifth argument in
                // capturedF and its sixth in capturedE.
                val state = capturedA as MainCardViewModel.UiState
                val onPayByCard = capturedB as Function0<*>
                val onShowSale = capturedC as Function0<*>
                val onPayByCity = capturedD as Function0<*>
                val viewModel = capturedF as SuperMainCardViewModel
                val isMirNotificationShown = capturedE as MutableState<*>
                val composer = rawComposer as Composer
                val flags = rawFlags as Int
                // For flags 16, the first argument is 0 and the second is false, since 16 and 0x11
                // is 16. For flags 17, they are 1 and true. Whatever composer.q returns picks
                // between emitting the content and calling composer.G().
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val mainCard: MainCard? = state.mainCardInfo
                    // The canvas layer is added only when a card is present and its
                    // mainFuelCard.cardStatus equals 6. A null mainCardInfo or any other status
                    // takes the else path, which draws NotSupportedYet alone.
                    if (mainCard != null && mainCard.mainFuelCard.cardStatus == 6) {
                        // Each path opens with composer.O under its own key (549858323 here,
                        // 551675109 below) and ends with composer.I(), so the calls stay paired
                        // whichever path runs.
                        composer.O(549858323)
                        // A full-size Box node holds both the canvas and the card content. The
                        // steps down to the last Updater.a pass the measure policy, local map, key
                        // hash and materialized modifier to the node in that order, and
                        // composer.s() below follows its children.
                        val boxModifier = SizeKt.f(Modifier, 1.0f)
                        val boxMeasurePolicy = BoxKt.d(Alignment.Companion.e, false)
                        val currentCompositeKeyHash = composer.m().hashCode()
                        val compositionLocalMap = composer.o()
                        val materialized = ComposedModifierKt.d(composer, boxModifier)
                        val constructor = ComposeUiNode.Companion.b
                        // If composer.j() is null, ComposablesKt.b() is called and a
                        // NullPointerException is thrown, so no node is built in that case.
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
                        Updater.a(composer, boxMeasurePolicy, ComposeUiNode.Companion.f)
                        Updater.a(composer, compositionLocalMap, ComposeUiNode.Companion.e)
                        val setCompositeKeyHash = ComposeUiNode.Companion.g
                        // The key hash is handed to ComposeNodeOutline only when composer.f() is
                        // true or the value from composer.z() differs from the hash taken above.
                        if (composer.f() || composer.z() != currentCompositeKeyHash) {
                            ComposeNodeOutline.setCompositeKeyHash(
                                currentCompositeKeyHash,
                                composer,
                                currentCompositeKeyHash,
                                setCompositeKeyHash,
                            )
                        }
                        Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                        val modifier = PaddingKt.f(SizeKt.e(Modifier, 1.0f), 12f)
                        // The TaggedLambda with tag 16 is built from the view model and
                        // isMirNotificationShown, then stored with composer.r. It is rebuilt only
                        // when composer.B(viewModel) is true or the stored value is
                        // Composer.Empty. A new view model therefore gets a new draw callback,
                        // while the state object is never compared.
                        val viewModelChanged = composer.B(viewModel)
                        var tempValue = composer.z()
                        if (viewModelChanged || tempValue === Composer.Empty) {
                            tempValue = TaggedLambda(16, viewModel, isMirNotificationShown)
                            composer.r(tempValue)
                        }
                        // The canvas is emitted before NotSupportedYet inside the same Box, so the
                        // card content is drawn on top of it.
                        CanvasKt.a(modifier, tempValue as Function1<*, *>, composer, 6)
                        SuperMainCardKt.NotSupportedYet(state, onPayByCard, onShowSale, onPayByCity, composer, 0)
                        composer.s()
                        composer.I()
                    } else {
                        composer.O(551675109)
                        SuperMainCardKt.NotSupportedYet(state, onPayByCard, onShowSale, onPayByCity, composer, 0)
                        composer.I()
                    }
                } else {
                    composer.G()
                }
                return Unit
            }
            1 -> {
                val fuelStatus = capturedA as PartnersCategoryViewModel.UiData.Status
                val viewModel = capturedB as PartnersCategoryViewModel
                val onSubcategorySelected = capturedC as Function2<*, *, *>
                val colors = capturedD as Colors
                // Branch 1 takes the scope from capturedF and the sheet state from capturedE, the
                // order in which the second constructor writes them.
                val scope = capturedF as CoroutineScope
                val modalSheetState = capturedE as ModalBottomSheetState
                val composer = rawComposer as Composer
                val flags = rawFlags as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    // showAll is created from false only when the stored value is Composer.Empty
                    // and is kept afterwards, so its value carries over to later calls of this
                    // body.
                    var remembered = composer.z()
                    val empty = Composer.Empty
                    if (remembered === empty) {
                        remembered = SnapshotStateKt.g(false)
                        composer.r(remembered)
                    }
                    val showAll = remembered as MutableState<*>
                    val fillMaxWidth = SizeKt.f(Modifier, 1.0f)
                    val horizontalPadding = 16f
                    // horizontalPadding, 16, is reused below for the link's inset and for the
                    // closing spacer.
                    val modifier = PaddingKt.h(fillMaxWidth, horizontalPadding, 0.0f, 2)
                    val rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val currentCompositeKeyHash = composer.m().hashCode()
                    val compositionLocalMap = composer.o()
                    val materialized = ComposedModifierKt.d(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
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
                    Updater.a(composer, rowMeasurePolicy, ComposeUiNode.Companion.f)
                    Updater.a(composer, compositionLocalMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.z() != currentCompositeKeyHash) {
                        ComposeNodeOutline.setCompositeKeyHash(
                            currentCompositeKeyHash,
                            composer,
                            currentCompositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                    val subcategoriesTitle = StringResources_androidKt.b(
                        R.string.partners_category_titles_subcategories,
                        composer,
                    )
                    val textColor = ColorKt.textPrimary(colors)
                    val fontSize = TextUnitKt.c(20)
                    val lineHeight = TextUnitKt.c(24)
                    val fontWeight = FontWeight.i
                    TextKt.b(
                        subcategoriesTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        TextStyle(textColor, fontSize, fontWeight, null, 0L, 0, 0, lineHeight, 16646136),
                        composer, 0, 0, 65534,
                    )
                    SpacerKt.a(composer, RowScopeInstance.c(Modifier, 1.0f, true))
                    // The show-all link appears only while showAll holds true. Since it starts as
                    // false, the link stays hidden until the callback given to Categories changes
                    // that state. Both paths call composer.O and meet at composer.I().
                    if (showAll.value as Boolean) {
                        composer.O(-1610749458)
                        val showAllTitle = StringResources_androidKt.b(
                            R.string.partners_category_titles_show_all_subcategories,
                            composer,
                        )
                        val style = TextStyle(
                            ColorKt.textLink(colors), TextUnitKt.c(16), null, null, 0L, 0, 0,
                            TextUnitKt.c(21), 16646140,
                        )
                        val showAllModifier = PaddingKt.j(Modifier, horizontalPadding, 0.0f, 0.0f, 0.0f, 14)
                        // The bottom sheet action is rebuilt when either the scope or the sheet
                        // state reports a change. Kotlin's or on Booleans evaluates both sides, so
                        // composer.B runs for each of them on every pass.
                        val sheetChanged = composer.B(scope) or composer.B(modalSheetState)
                        var tempValue = composer.z()
                        if (sheetChanged || tempValue === empty) {
                            tempValue = PartnersCategoryBottomSheetAction(scope, modalSheetState)
                            composer.r(tempValue)
                        }
                        TextKt.b(
                            showAllTitle,
                            ClickableNonIndicationKt.clickableNonIndication(7, showAllModifier, tempValue as Function0<*>, false),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532,
                        )
                    } else {
                        composer.O(-1616592617)
                    }
                    composer.I()
                    composer.s()
                    SpacerKt.a(composer, SizeKt.h(Modifier, 12f))
                    // The status must be the Success subtype. Any other status makes this cast
                    // throw ClassCastException after the header row has already been emitted.
                    val subcategories = (fuelStatus as PartnersCategoryViewModel.UiData.Status.Success).subcategories
                    // The toggle callback is stored once, with no change check, because its only
                    // input, showAll, is itself kept for the whole lifetime of this body.
                    var tempValue2 = composer.z()
                    if (tempValue2 === empty) {
                        tempValue2 = PartnersCategoryToggleAction(showAll)
                        composer.r(tempValue2)
                    }
                    val onShowAllClick = tempValue2 as Function1<*, *>
                    // The click handler is rebuilt when composer.B(viewModel) or
                    // composer.N(onSubcategorySelected) is true. As with the sheet action, or runs
                    // both checks.
                    val clickChanged = composer.B(viewModel) or composer.N(onSubcategorySelected)
                    var tempValue3 = composer.z()
                    if (clickChanged || tempValue3 === empty) {
                        tempValue3 = CategoryClickHandler(viewModel, onSubcategorySelected)
                        composer.r(tempValue3)
                    }
                    CategoriesKt.Categories(subcategories, onShowAllClick, tempValue3 as Function2<*, *, *>, composer, 48, 0)
                    SpacerKt.a(composer, SizeKt.h(Modifier, horizontalPadding))
                } else {
                    composer.G()
                }
                return Unit
            }
            2 -> {
                val colors = capturedA as Colors
                val cards = capturedB as List<*>
                val view = capturedC as View
                val itemContent = capturedD as Function3<*, *, *, *>
                val state = capturedE as MutableState<*>
                val otherState = capturedF as MutableState<*>
                // Branch 2 never reads rawFlags and has no composer.q check, so its column is
                // emitted on every call. The receiver supplies the LookaheadScope that is handed
                // on to the list body.
                val lookaheadScope = receiver as LookaheadScope
                val composer = rawComposer as Composer
                val modifier = BackgroundKt.b(SizeKt.v(Modifier, 3), ColorKt.sheetBackground(colors), RectangleShapeKt.a)
                val verticalArrangement = Arrangement.c
                val horizontalAlignment = Alignment.Companion.m
                val columnMeasurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 48)
                val currentCompositeKeyHash = composer.m().hashCode()
                val compositionLocalMap = composer.o()
                val materialized = ComposedModifierKt.d(composer, modifier)
                val constructor = ComposeUiNode.Companion.b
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
                Updater.a(composer, columnMeasurePolicy, ComposeUiNode.Companion.f)
                Updater.a(composer, compositionLocalMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                if (composer.f() || composer.z() != currentCompositeKeyHash) {
                    ComposeNodeOutline.setCompositeKeyHash(
                        currentCompositeKeyHash,
                        composer,
                        currentCompositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                val chooseLoyaltyCard = StringResources_androidKt.b(R.string.choose_loyalty_card, composer)
                val fontWeight = FontWeight.e
                val textColor = ColorKt.textPrimary(colors)
                val fillMaxWidth = SizeKt.f(Modifier, 1.0f)
                val aligned = ColumnScopeInstance.b(fillMaxWidth, horizontalAlignment)
                val padding = 16f
                val titleModifier = PaddingKt.j(aligned, padding, 24f, padding, 0.0f, 8)
                val fontSize = TextUnitKt.c(20)
                val lineHeight = TextUnitKt.c(24)
                // Weight, size 20, line height 24, letter spacing 0.15 and the text align value
                // are passed straight to the material3 Text as separate arguments rather than
                // through a TextStyle.
                androidx.compose.material3.TextKt.b(
                    chooseLoyaltyCard, titleModifier, textColor, fontSize, fontWeight, TextUnitKt.b(0.15),
                    TextAlign(5), lineHeight, 0, false, 0, 0, null, composer, 102260736, 48, 258728,
                )
                val cardModifier = PaddingKt.i(SizeKt.v(SizeKt.f(Modifier, 1.0f), 3), padding, 20f, padding, padding)
                val shape = RoundedCornerShapeKt.c(padding)
                val cardElevation = CardDefaults.b(62, 0)
                // The card's content is a new ComposeContentLambda with branch 3. Because view is
                // a View, this call resolves to the first constructor. cards therefore lands in
                // capturedA, lookaheadScope in capturedB, and the two states in capturedE and
                // capturedF, where branch 3 reads them.
                CardKt.a(
                    cardModifier,
                    shape,
                    CardDefaults.a(ColorKt.cardBackground(colors), composer),
                    cardElevation,
                    null,
                    ComposableLambdaKt.d(
                        1435053035,
                        ComposeContentLambda(cards, lookaheadScope, view, itemContent, state, otherState, 3),
                        composer,
                    ),
                    composer,
                    196608,
                    16,
                )
                composer.s()
                return Unit
            }
            else -> {
                // Here items is the cards list, and lookaheadScope is the receiver that branch 2
                // received.
                val items = capturedA as List<*>
                val lookaheadScope = capturedB as LookaheadScope
                val view = capturedC as View
                val itemContent = capturedD as Function3<*, *, *, *>
                val state = capturedE as MutableState<*>
                val otherState = capturedF as MutableState<*>
                val composer = rawComposer as Composer
                val flags = rawFlags as Int
                if (composer.q(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = SizeKt.f(Modifier, 1.0f)
                    // LazyColumnContent is rebuilt only when items, lookaheadScope or view reports
                    // a change, or when nothing is stored yet. itemContent and the two states are
                    // not checked, so a new itemContent with the same list keeps the stored
                    // content function.
                    val contentChanged = composer.B(items) or composer.B(lookaheadScope) or composer.B(view)
                    var tempValue = composer.z()
                    if (contentChanged || tempValue === Composer.Empty) {
                        val listContent = LazyColumnContent(items, lookaheadScope, itemContent, view, state, otherState, 1)
                        composer.r(listContent)
                        tempValue = listContent
                    }
                    // The stored content function is the only content passed to LazyDslKt.a; the
                    // other nullable slots are left null.
                    LazyDslKt.a(modifier, null, null, null, null, null, false, null, tempValue as Function1<*, *>, composer, 6, 510)
                } else {
                    composer.G()
                }
                return Unit
            }
        }
    }

    constructor(
        o: Any?,
        o1: Any?,
        function: Function<*>?,
        o2: Any?,
        o3: Any?,
        o4: Any?,
        i: Int,
    ) {
        // This constructor writes its fifth argument to capturedF and its sixth to capturedE, the
        // reverse of the other constructor, and branches 0 and 1 read them in this order. It also
        // accepts any Function for capturedC, which branch 0 casts to Function0 and branch 1 to
        // Function2.
        branch = i
        capturedA = o
        capturedB = o1
        capturedC = function
        capturedD = o2
        capturedF = o3
        capturedE = o4
    }
}
