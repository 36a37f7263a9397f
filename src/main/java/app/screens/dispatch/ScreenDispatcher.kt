/*
 * Routes one two-argument call to one of thirty bodies picked by caseIndex, feeding them the two
 * values captured at construction plus the two call arguments. Most branches pass firstArg,
 * secondArg and arg1 (cast to Composer) straight to a feature composable, with
 * RecomposeScopeImplKt.a(1) as the last argument, and ignore arg2. Cases 9, 10, 16, 21 and 24
 * instead read arg2 as an Int and build their content inline, but only when a composer.q test
 * passes; otherwise they call composer.G. Case 2 folds an Offset into a Ref.LongRef, and case 3
 * sorts a slot entry by its runtime type. Every branch returns Unit, and a value of the wrong type
 * in any slot ends the call with a ClassCastException.
 */
package app.screens.dispatch

import android.net.Uri

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.Colors
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.draw.DrawModifierKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnitKt
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt

import com.google.accompanist.permissions.MutablePermissionState
import com.google.accompanist.permissions.PermissionsUtilKt

import common.ComposeNodeHelper

import kotlin.Function2
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.presentation.bottomsheet.PhoneRegionSheet
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.pager.Indicator
import sellatec.core.common.presentation.theme.appShapes
import sellatec.core.common.presentation.theme.appTypography
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.lightColors
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.secondaryTextColor
import sellatec.core.common.utils.RequestLocation
import sellatec.feature.about.presentation.company.AboutCompanyScreen
import sellatec.feature.about.presentation.company.AboutCompanyViewModel
import sellatec.feature.cards.impl.presentation.forecast.BurningPointsScreen
import sellatec.feature.cards.impl.presentation.forecast.BurningPointsViewModel
import sellatec.feature.change.password.card.impl.presentation.ChangePasswordScreen
import sellatec.feature.change.password.card.impl.presentation.ChangePasswordViewModel
import sellatec.feature.charity.impl.presentation.CharityViewModel
import sellatec.feature.charity.impl.presentation.states.Donation
import sellatec.feature.charity.impl.presentation.states.CharityCardDrawer
import sellatec.feature.check_app_version.impl.presentation.UpdateAppScreen
import sellatec.feature.check_app_version.impl.presentation.UpdateAppViewModel
import sellatec.feature.coupons_impl.presentation.CouponsScreen
import sellatec.feature.coupons_impl.presentation.CouponsViewModel
import sellatec.feature.dictionary.api.domain.models.QA
import sellatec.feature.dictionary.api.domain.models.Question
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import sellatec.feature.e_agreement.impl.presentation.EDataScreenLambda
import sellatec.feature.fueling_stepper.impl.presentation.ConfettiBurst
import sellatec.feature.fueling_stepper.impl.presentation.model.ConfettiConfig
import sellatec.feature.help.impl.presentation.PhotoCardItem
import sellatec.feature.help.impl.presentation.QAItem
import sellatec.feature.help.impl.presentation.QAViewModel
import sellatec.feature.help.impl.presentation.support.SupportButton
import sellatec.feature.help.impl.presentation.support.SupportButtonViewModel
import sellatec.feature.map.presentation.common.SearchItem
import sellatec.feature.map.presentation.common.SearchItemUiData
import sellatec.feature.map.presentation.map_filters.FeaturesBlockItem
import sellatec.feature.map.presentation.map_filters.FeaturesBlockItemUiData
import sellatec.feature.map.presentation.map_filters.MapFilterScreen
import sellatec.feature.map.presentation.map_filters.MapFiltersViewModel
import sellatec.feature.map.presentation.map_filters.ServicesBlockItem
import sellatec.feature.map.presentation.map_filters.ServicesBlockItemUiData
import sellatec.feature.map.presentation.map_filters.TagItem
import sellatec.feature.map.presentation.map_filters.TagsBlockItemUiData
import sellatec.feature.map.presentation.map_screen.LocationReadyEffect

/**
 * Composable lambda that runs one of several screen bodies, chosen by [caseIndex],
 * with the two captured values [firstArg] and [secondArg].
 */
class ScreenDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

    // The first value is ignored; the case is taken from the second one.
    constructor(unused: Int, caseIndex: Int, firstArg: Any?, secondArg: Any?) : this(caseIndex, firstArg, secondArg)

    // Drag variant: only the offset accumulator and the selection state are kept.
    constructor(
        offsetRef: Ref.LongRef,
        selectionState: TextFieldSelectionState,
        handle: Handle,
        otherRef: Ref.LongRef,
        flag: Boolean
    ) : this(2, offsetRef, selectionState)

    /**
     * What arg1 and arg2 mean depends on the case. In the composable cases arg1 is the Composer
     * and arg2 an Int. In case 2 arg2 is an Offset and arg1 is not read. In case 3 arg1 is an Int
     * position and arg2 the entry to sort. The return type is Any only to fit Function2; each
     * branch yields Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        // Read once per invoke; only case 16 uses it, while case 24 declares its own local holding
        // the same value.
        val horizontal = Alignment.Companion.m
        val modifier = Modifier.Companion
        // When composer.z returns this marker in cases 9, 21 and 24, the remembered value is built
        // afresh and handed to composer.r, exactly as when its key check reports true.
        val composerEmpty = Composer.Empty
        val unit = Unit
        // Any caseIndex outside 0..28, negative values included, falls to the else branch, so the
        // captured pair must always match the types the chosen branch casts to.
        return when (caseIndex) {
            // Forwarding cases like this cast firstArg and secondArg to the callee's two
            // parameters and pass arg1 as the Composer; arg2 is read nowhere in them.
            0 -> {
                SearchItem(firstArg as Modifier, secondArg as SearchItemUiData, (arg1 as Composer), RecomposeScopeImplKt.a(1))
                unit
            }
            // The ContextMenuScope itself is the receiver of the call, so firstArg must be that
            // scope and secondArg its ContextMenuColors.
            1 -> {
                (firstArg as ContextMenuScope).a(secondArg as ContextMenuColors, (arg1 as Composer), RecomposeScopeImplKt.a(1))
                unit
            }
            2 -> {
                // The drag constructor always lands here with caseIndex 2; secondArg, the
                // selection state it keeps, is not read in this branch.
                val ref = firstArg as Ref.LongRef
                // The Long held in the ref is combined with the packed value of the incoming
                // Offset by Offset.f and written back. The ref therefore carries the running
                // result across repeated invocations, and arg1 is ignored.
                ref.element = Offset.f(ref.element, (arg2 as Offset).a)
                // The drag is only summed: the handle and its start position are not kept to move it.
                unit
            }
            3 -> {
                // Here the captured values are runtime objects rather than screen data: a
                // RememberManager and a SlotWriter, with arg1 as the Int position handed to
                // ComposerKt.g.
                val rememberManager = firstArg as RememberManager
                val slotWriter = secondArg as SlotWriter
                val intValue = arg1 as Int
                // The first matching type test wins, and an arg2 of any other type passes all
                // three tests with nothing done.
                if (arg2 is ComposeNodeLifecycleCallback) {
                    rememberManager.c(arg2)
                } else if (arg2 is RememberObserverHolder) {
                    val observer = arg2.a
                    // A holder whose observer is a ReusableRememberObserver is skipped completely:
                    // neither ComposerKt.g nor rememberManager.g is called for it.
                    if (observer !is ReusableRememberObserver) {
                        ComposerKt.g(slotWriter, intValue, arg2)
                        rememberManager.g(arg2)
                    }
                } else if (arg2 is RecomposeScopeImpl) {
                    // Unlike the holder branch, a RecomposeScopeImpl goes to ComposerKt.g and then
                    // has its own d method called, with no call on the RememberManager.
                    ComposerKt.g(slotWriter, intValue, arg2)
                    arg2.d()
                }
                unit
            }
            4 -> {
                // Both values are NavBackStackEntry collections; firstArg must be a List, while
                // secondArg only needs to be a Collection.
                DialogHostKt.b(firstArg as List<NavBackStackEntry>, secondArg as Collection<NavBackStackEntry>, (arg1 as Composer), RecomposeScopeImplKt.a(1))
                unit
            }
            5 -> {
                // The SaveableStateHolder comes first and the composable content lambda second,
                // matching the callee's order.
                NavBackStackEntryProviderKt.b(
                    firstArg as SaveableStateHolder,
                    secondArg as ComposableLambdaImpl,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            6 -> {
                // Case 6 takes a list of permission states and case 7 a single one, both paired
                // with a Lifecycle.Event; they call different functions of PermissionsUtilKt.
                PermissionsUtilKt.b(
                    (firstArg as List<MutablePermissionState>),
                    secondArg as Lifecycle.Event,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            7 -> {
                PermissionsUtilKt.a(
                    firstArg as MutablePermissionState,
                    secondArg as Lifecycle.Event,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            8 -> {
                // firstArg is cast to a nullable Boolean, so null is accepted here. In the other
                // cases, a null reaching a non-nullable cast throws.
                LocationReadyEffect(
                    firstArg as Boolean?,
                    secondArg as Function0<Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            9 -> {
                val composer = arg1 as Composer
                val intValue2 = arg2 as Int
                val function0 = firstArg as Function0<Unit>
                val countryCode = secondArg as CountryCode
                // The Int in arg2 feeds both tests: its bit 0, and whether its low two bits differ
                // from 2. For example, 2 gives (0, false), 3 gives (1, true) and 6 gives (0,
                // false). When composer.q returns false, the branch only calls composer.G.
                if (composer.q(intValue2 and 1, (intValue2 and 3) != 2)) {
                    // The four values 16, 0, 8, 0 are passed with a trailing 10; the clickable
                    // wrapper built below is applied on top of this result.
                    val modifier3 = PaddingKt.j(modifier, 16f, 0.0f, 8f, 0.0f, 10)
                    val changed = composer.N(function0)
                    var rememberedValue = composer.z()
                    // The click lambda is rebuilt only when composer.N(function0) returns true or
                    // the slot held the Empty marker. Otherwise the stored lambda is reused on
                    // later passes.
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = androidx.compose.foundation.contextmenu.b_2(12, function0)
                        composer.r(rememberedValue)
                    }
                    // clickableNonIndication receives 7, the padded modifier, the remembered
                    // lambda and false; only the image below uses the result.
                    val modifier2 = clickableNonIndication(7, modifier3, rememberedValue as Function0<Unit>, false)
                    val id: Int
                    val painter: Painter
                    // Only CountryCode.RU selects ic_ru_prefix; every other code gets
                    // ic_rb_prefix. Each path passes its own constant to composer.O, and
                    // composer.I runs after either path.
                    if (countryCode == CountryCode.RU) {
                        composer.O(1635027073)
                        id = ru.telnotro.lukoilmobileapp.R.drawable.ic_ru_prefix
                    } else {
                        composer.O(1635028705)
                        id = ru.telnotro.lukoilmobileapp.R.drawable.ic_rb_prefix
                    }
                    // The drawable id is settled first, so a single painter lookup serves both
                    // branches; the image gets an empty content description and 48, 120 as its
                    // trailing ints.
                    painter = PainterResources_androidKt.a(id, 0, composer)
                    composer.I()
                    ImageKt.a(painter, "", modifier2, null, null, 0.0f, null, composer, 48, 120)
                } else {
                    composer.G()
                }
                unit
            }
            10 -> {
                val defaultColors = lightColors
                val composer = arg1 as Composer
                val intValue6 = arg2 as Int
                // Same bit test as case 9. When it passes, the content lambda from secondArg is
                // wrapped by MaterialThemeKt.a. firstArg supplies the Colors, alongside the shared
                // appTypography and appShapes, with 432 as the last argument.
                if (composer.q(intValue6 and 1, (intValue6 and 3) != 2)) {
                    MaterialThemeKt.a(
                        firstArg as Colors,
                        appTypography,
                        appShapes,
                        secondArg as ComposableLambdaImpl,
                        composer,
                        432
                    )
                } else {
                    composer.G()
                }
                unit
            }
            11 -> {
                // The sheet receives the current CountryCode and a callback that takes a
                // CountryCode.
                PhoneRegionSheet(
                    firstArg as CountryCode,
                    secondArg as Function1<CountryCode, Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            12 -> {
                Indicator(
                    firstArg as Modifier,
                    secondArg as PagerState,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            13 -> {
                // RequestLocation receives a two-argument function first and a callback taking a
                // nullable String second.
                RequestLocation(
                    firstArg as Function2<Any?, Any?, Unit>,
                    secondArg as Function1<String?, Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            14 -> {
                // Cases 14, 17, 19 and 27 pass the callback first and the view model second, while
                // cases 15 and 20 pass the view model first. The casts follow each callee, so the
                // captured pair must be built in that same order.
                AboutCompanyScreen(
                    firstArg as Function0<Unit>,
                    secondArg as AboutCompanyViewModel,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            15 -> {
                BurningPointsScreen(
                    firstArg as BurningPointsViewModel,
                    secondArg as Function0<Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            16 -> {
                // Case 16 lays out the burning-points block inline. firstArg supplies the Colors
                // used for the texts and the divider, and secondArg is a State whose current
                // UiState provides the heading.
                val colors = firstArg as Colors
                val state = secondArg as State<BurningPointsViewModel.UiState>
                val composer = arg1 as Composer
                val intValue11 = arg2 as Int
                if (composer.q(intValue11 and 1, (intValue11 and 3) != 2)) {
                    // Holds the same Modifier companion as the outer modifier local; every
                    // modifier in this case starts from it.
                    val modifier3 = Modifier.Companion
                    val modifierF = SizeKt.f(modifier3, 1.0f)
                    val arrangement = Arrangement.c
                    // From here to the first Updater call with setModifier, one node is set up:
                    // measure policy, composition locals, key hash and modifier are applied in
                    // that order. The same sequence repeats twice more below, and the three
                    // composer.s calls later pair with these three setups in reverse order.
                    val columnPolicy = ColumnKt.a(arrangement, horizontal, composer, 0)
                    val currentCompositeKeyHash = java.lang.Long.hashCode(composer.m())
                    val currentCompositionLocalMap = composer.o()
                    val modifier2 = ComposedModifierKt.d(composer, modifierF)
                    val node = ComposeUiNode.Companion.b
                    // If composer.j returns null, ComposablesKt.b runs and a NullPointerException
                    // is thrown, so nothing after this point in the case runs.
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    // The result of composer.f chooses between composer.F with the node factory
                    // and composer.p. A true result also forces the key-hash step further down.
                    if (composer.f()) {
                        composer.F(node)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.a(composer, columnPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = ComposeUiNode.Companion.e
                    Updater.a(composer, currentCompositionLocalMap, setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    // The hash is applied when composer.f is true, or when the value from
                    // composer.z differs from the hash just computed; otherwise the call is
                    // skipped.
                    if (composer.f() || composer.z() != currentCompositeKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.a(composer, modifier2, setModifier)
                    val modifierF2 = SizeKt.f(modifier3, 1.0f)
                    // This single value of 16 is shared by several padding arguments of the row,
                    // the divider and the last text, so changing it moves all three together.
                    val smallPadding = 16f
                    val modifierJ = PaddingKt.j(modifierF2, smallPadding, smallPadding, smallPadding, 0.0f, 8)
                    val arrangement2 = Arrangement.g
                    val alignment = Alignment.Companion.k
                    // The row's policy passes 54 as its last argument, where both column policies
                    // pass 0.
                    val rowPolicy = RowKt.a(arrangement2, alignment, composer, 54)
                    val currentCompositeKeyHash2 = java.lang.Long.hashCode(composer.m())
                    val currentCompositionLocalMap2 = composer.o()
                    val modifier4 = ComposedModifierKt.d(composer, modifierJ)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(node)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, rowPolicy, setMeasurePolicy)
                    Updater.a(composer, currentCompositionLocalMap2, setResolvedCompositionLocals)
                    if (composer.f() || composer.z() != currentCompositeKeyHash2) {
                        ComposeNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    Updater.a(composer, modifier4, setModifier)
                    // The inner column's modifier comes from RowScopeInstance.c with 0.8 and true;
                    // the image after that column is sized separately with 40.
                    val modifierC = RowScopeInstance.c(modifier3, 0.8f, true)
                    val columnPolicy2 = ColumnKt.a(arrangement, horizontal, composer, 0)
                    val currentCompositeKeyHash3 = java.lang.Long.hashCode(composer.m())
                    val currentCompositionLocalMap3 = composer.o()
                    val modifier5 = ComposedModifierKt.d(composer, modifierC)
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(node)
                    } else {
                        composer.p()
                    }
                    Updater.a(composer, columnPolicy2, setMeasurePolicy)
                    Updater.a(composer, currentCompositionLocalMap3, setResolvedCompositionLocals)
                    if (composer.f() || composer.z() != currentCompositeKeyHash3) {
                        ComposeNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash3, composer, currentCompositeKeyHash3, setCompositeKeyHash)
                    }
                    Updater.a(composer, modifier5, setModifier)
                    // The heading is read from the State's current value during this pass, while
                    // the two messages below come from string resources.
                    val stringB = state.value.title
                    val colorH0 = primaryTextColor(colors)
                    val sp = TextUnitKt.c(20)
                    val sp2 = TextUnitKt.c(24)
                    val em = TextUnitKt.b(0.15)
                    val start = TextAlign(5)
                    val medium = FontWeight.e
                    // The three text calls share most arguments. The first passes 258730 where the
                    // other two pass 258728, and the second passes 102260784 where the other two
                    // pass 102260736.
                    TextKt.b(
                        stringB,
                        null,
                        colorH0,
                        sp,
                        medium,
                        em,
                        start,
                        sp2,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        102260736,
                        48,
                        258730
                    )
                    val modifierJ2 = PaddingKt.j(modifier3, 0.0f, 2f, 0.0f, 0.0f, 13)
                    val stringB2 = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.burning_points_message, composer)
                    val colorH02 = primaryTextColor(colors)
                    val sp3 = TextUnitKt.c(16)
                    val sp4 = TextUnitKt.c(22)
                    val em2 = TextUnitKt.b(0.15)
                    val start2 = TextAlign(5)
                    val regular = FontWeight.b
                    TextKt.b(
                        stringB2,
                        modifierJ2,
                        colorH02,
                        sp3,
                        regular,
                        em2,
                        start2,
                        sp4,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        102260784,
                        48,
                        258728
                    )
                    // This first composer.s follows the two texts, so the timer image that comes
                    // next is emitted after the inner column, inside the row.
                    composer.s()
                    val modifierJ3 = PaddingKt.j(SizeKt.o(modifier3, 40f), 8f, 0.0f, 0.0f, 0.0f, 14)
                    ImageKt.a(
                        PainterResources_androidKt.a(ru.telnotro.lukoilmobileapp.R.drawable.ic_points_timer, 0, composer),
                        "points_timer_image",
                        modifierJ3,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        432,
                        120
                    )
                    // The second composer.s comes after the image. The divider and the time
                    // message that follow sit in the outer column, and the final composer.s after
                    // the last text pairs with that outer column.
                    composer.s()
                    // The divider uses dividerColor for the same Colors that tint the texts, with
                    // the same padding arguments as the row above.
                    DividerKt.a(
                        PaddingKt.j(modifier3, smallPadding, smallPadding, smallPadding, 0.0f, 8),
                        1f,
                        dividerColor(colors),
                        composer,
                        48,
                        0
                    )
                    val modifierI = PaddingKt.i(modifier3, smallPadding, 12f, smallPadding, smallPadding)
                    val stringB3 = StringResources_androidKt.b(ru.telnotro.lukoilmobileapp.R.string.burning_points_time_message, composer)
                    // secondaryTextColor, rather than primaryTextColor, sets this time message
                    // apart from the two texts in the row.
                    val colorF0 = secondaryTextColor(colors)
                    val sp5 = TextUnitKt.c(16)
                    val sp6 = TextUnitKt.c(22)
                    val em3 = TextUnitKt.b(0.15)
                    val start3 = TextAlign(5)
                    val regular2 = FontWeight.b
                    TextKt.b(
                        stringB3,
                        modifierI,
                        colorF0,
                        sp5,
                        regular2,
                        em3,
                        start3,
                        sp6,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        102260736,
                        48,
                        258728
                    )
                    composer.s()
                } else {
                    composer.G()
                }
                unit
            }
            17 -> {
                ChangePasswordScreen(
                    firstArg as Function0<Unit>,
                    secondArg as ChangePasswordViewModel,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            18 -> {
                Donation(
                    firstArg as CharityViewModel,
                    secondArg as Function1<Any?, Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            19 -> {
                UpdateAppScreen(
                    firstArg as Function0<Unit>,
                    secondArg as UpdateAppViewModel,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            20 -> {
                CouponsScreen(
                    firstArg as CouponsViewModel,
                    secondArg as Function0<Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            21 -> {
                val composer = arg1 as Composer
                val intValue13 = arg2 as Int
                val eDataViewModel = firstArg as EDataViewModel
                val colors = secondArg as Colors
                // Same bit test as case 9. The list content comes from an EDataScreenLambda that
                // is remembered against the view model and rebuilt only when
                // composer.B(eDataViewModel) returns true or the slot held the Empty marker.
                if (composer.q(intValue13 and 1, (intValue13 and 3) != 2)) {
                    val modifierB = ClipKt.b(modifier)
                    val changedInstance = composer.B(eDataViewModel)
                    var rememberedValue = composer.z()
                    if (changedInstance || rememberedValue == composerEmpty) {
                        rememberedValue = EDataScreenLambda(eDataViewModel, 2)
                        composer.r(rememberedValue)
                    }
                    // Only the modifier and the content lambda are set explicitly, with 6 and 510
                    // as the trailing ints. Afterwards items.value is cast to List<*> for the size
                    // check, so any other type stored there throws.
                    LazyDslKt.a(modifierB, null, null, null, null, null, false, null, rememberedValue as Function1<LazyListScope, Unit>, composer, 6, 510)
                    // A bottom overlay is drawn once the list holds three or more entries.
                    if ((eDataViewModel.items.value as List<*>).size >= 3) {
                        // The two paths pass different constants to composer.O, and the composer.I
                        // after the if is reached on both.
                        composer.O(-1105906461)
                        val modifierF = SizeKt.f(modifier, 1.0f)
                        // The overlay takes the full width and a height value of 16, and is placed
                        // through BoxScopeInstance.f with Alignment.Companion.h.
                        val modifierH = SizeKt.h(modifierF, 16f)
                        val alignment = Alignment.Companion.h
                        val modifierF2 = BoxScopeInstance.f(modifierH, alignment)
                        val changedColors = composer.N(colors)
                        var rememberedValue2 = composer.z()
                        // The CharityCardDrawer lambda is remembered against the Colors, so a
                        // change of colours rebuilds it; the Box itself is given no content.
                        if (changedColors || rememberedValue2 == composerEmpty) {
                            rememberedValue2 = CharityCardDrawer(colors, 1)
                            composer.r(rememberedValue2)
                        }
                        BoxKt.a(DrawModifierKt.b(modifierF2, rememberedValue2 as Function1<ContentDrawScope, Unit>), composer, 0)
                    } else {
                        composer.O(-1112923652)
                    }
                    composer.I()
                } else {
                    composer.G()
                }
                unit
            }
            22 -> {
                // Unlike every other forwarding case, RecomposeScopeImplKt.a receives 7 here
                // instead of 1.
                ConfettiBurst(
                    firstArg as Modifier,
                    secondArg as ConfettiConfig,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(7)
                )
                unit
            }
            23 -> {
                // firstArg is a nullable Uri, so a card without a photo is passed through as null.
                PhotoCardItem(
                    firstArg as Uri?,
                    secondArg as Function0<Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            24 -> {
                val composer = arg1 as Composer
                val intValue18 = arg2 as Int
                val qaViewModel = firstArg as QAViewModel
                val function1 = secondArg as Function1<QA?, Unit>
                // Case 24 lists the entries of the view model's selected question in a column.
                // When no question is selected, or its qaItems is null, the column is emitted
                // empty.
                if (composer.q(intValue18 and 1, (intValue18 and 3) != 2)) {
                    val modifierF = SizeKt.f(modifier, 1.0f)
                    val arrangement = Arrangement.c
                    val horizontal = Alignment.Companion.m
                    val columnPolicy = ColumnKt.a(arrangement, horizontal, composer, 0)
                    val currentCompositeKeyHash = java.lang.Long.hashCode(composer.m())
                    val currentCompositionLocalMap = composer.o()
                    val modifier2 = ComposedModifierKt.d(composer, modifierF)
                    val node = ComposeUiNode.Companion.b
                    if (composer.j() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.E()
                    if (composer.f()) {
                        composer.F(node)
                    } else {
                        composer.p()
                    }
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.a(composer, columnPolicy, setMeasurePolicy)
                    val setResolvedCompositionLocals = ComposeUiNode.Companion.e
                    Updater.a(composer, currentCompositionLocalMap, setResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.z() != currentCompositeKeyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    Updater.a(composer, modifier2, setModifier)
                    // The selection value is cast to a nullable Question, so a null selection is
                    // allowed and leads to the empty path below.
                    val selectedQuestion = qaViewModel.selectedQuestion.value as Question?
                    val qaItems = selectedQuestion?.qaItems
                    // The empty and filled paths pass different constants to composer.O. The
                    // composer.I after them is reached on both, followed by the composer.s that
                    // pairs with the column set up above.
                    if (qaItems == null) {
                        composer.O(1231268049)
                    } else {
                        composer.O(1231268050)
                        for ((index, element) in qaItems.withIndex()) {
                            // isLast compares each index with the value of
                            // CollectionsKt.F(qaItems), so only the entry at that index gets true;
                            // it is passed to QAItem as its second argument.
                            val isLast = CollectionsKt.F(qaItems) == index
                            // The three checks are joined with or rather than ||, so composer.B
                            // and composer.N all run on every pass even after one is true. The
                            // lambda is rebuilt when any of them is true or the slot held Empty.
                            val changed = composer.B(qaViewModel) or composer.B(element) or composer.N(function1)
                            var rememberedValue = composer.z()
                            if (changed || rememberedValue == composerEmpty) {
                                rememberedValue = androidx.compose.foundation.gestures.d(qaViewModel, element, function1, 12)
                                composer.r(rememberedValue)
                            }
                            // composer.z and composer.r run once per item, so the sequence of
                            // remembered values grows and shrinks with the length of qaItems.
                            QAItem(
                                element,
                                isLast,
                                rememberedValue as Function1<Any?, Unit>,
                                composer,
                                0
                            )
                        }
                    }
                    composer.I()
                    composer.s()
                } else {
                    composer.G()
                }
                unit
            }
            25 -> {
                // SupportButton receives a String first and its view model second.
                SupportButton(
                    firstArg as String,
                    secondArg as SupportButtonViewModel,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            26 -> {
                // The FeaturesBlockItem callback takes a nullable String, while the
                // ServicesBlockItem callback in case 28 takes a non-null one.
                FeaturesBlockItem(
                    firstArg as FeaturesBlockItemUiData,
                    secondArg as Function1<String?, Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            27 -> {
                MapFilterScreen(
                    firstArg as Function0<Unit>,
                    secondArg as MapFiltersViewModel,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            28 -> {
                ServicesBlockItem(
                    firstArg as ServicesBlockItemUiData,
                    secondArg as Function1<String, Unit>,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
            else -> {
                // Besides 29, this branch catches every larger or negative caseIndex. Like cases
                // 0, 12 and 22, TagItem takes a Modifier as its first captured value.
                TagItem(
                    firstArg as Modifier,
                    secondArg as TagsBlockItemUiData,
                    (arg1 as Composer),
                    RecomposeScopeImplKt.a(1)
                )
                unit
            }
        }
    }
}
