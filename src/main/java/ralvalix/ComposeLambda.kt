/*
 * Draws one of eighteen screen fragments from a single Function3 object. The constructor stores an
 * integer kind and three captured values, and invoke switches on kind to cast those captures and
 * its own three arguments to the types that branch expects. Every branch casts the second argument
 * to Composer, and most read the third as Int change flags. Kind 16 goes to clearSheetContent, and
 * any unlisted kind draws the widget error layout. Callbacks are read back from composer.z() and
 * rebuilt and passed to composer.r only when their inputs report a change, so each creator must
 * pass captures in the order its kind casts them.
 */
package ralvalix

import android.content.Context
import android.content.res.Resources

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.AspectRatioKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.input.internal.t
import androidx.compose.material.Colors
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitKt
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionKt
import androidx.glance.appwidget.CornerRadiusKt
import androidx.glance.color.DayNightColorProvider
import androidx.glance.layout.SizeModifiersKt
import androidx.lifecycle.ViewModel

import cardwidget.CardActionRunner
import composehelpers.ComposeNodeHelpers

import kotlinx.coroutines.CoroutineScope

import sellatec.core.common.presentation.bottomsheet.BottomSheetUtils
import sellatec.core.common.presentation.buttons.fillButton as FillButton
import sellatec.core.common.presentation.images.imageWithPlaceholder
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.core.common.presentation.theme.accentColor
import sellatec.core.common.presentation.theme.imagePlaceholderBackground
import sellatec.core.common.presentation.theme.imagePlaceholderTint
import sellatec.core.common.presentation.theme.inactiveButtonTextColor
import sellatec.core.common.presentation.theme.linkColor
import sellatec.core.common.presentation.theme.selectedBorderColor
import sellatec.core.common.presentation.theme.textHintColor
import sellatec.core.common.presentation.theme.textPrimaryColor
import sellatec.core.common.presentation.theme.textSecondaryColor
import sellatec.core.common.presentation.theme.widgetTextDayColor
import sellatec.core.common.presentation.theme.widgetTextNightColor
import sellatec.feature.account_deletion.impl.presentation.AccountDeletionViewModel
import sellatec.feature.card_widget.service_error.`ComposableSingletons$ServiceErrorKt`
import sellatec.feature.cards.impl.presentation.password.CreatePasswordViewModel
import sellatec.feature.coffee_snippet.impl.presentation.CoffeeSnippetViewModel
import sellatec.feature.coffee_snippet.impl.presentation.CouponsDialogContent
import sellatec.feature.coffee_snippet.impl.presentation.DualCallbackAction
import sellatec.feature.coupons_impl.presentation.ActionRunner
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import sellatec.feature.map.presentation.common.formatDistance
import sellatec.feature.map.presentation.map_filters.common.PropertyFlowItem
import sellatec.feature.map.presentation.map_point_details.PetrolStationUiData
import sellatec.feature.map.presentation.map_search.ComposeScreenLambda
import sellatec.feature.partners_impl.presentation.CategoriesTitle
import sellatec.feature.partners_impl.presentation.PartnersViewModel
import sellatec.feature.partners_impl.presentation.PromotedTitle
import sellatec.feature.partners_impl.presentation.common.Categories
import sellatec.feature.partners_impl.presentation.details.OfferDetailsAction
import sellatec.feature.partners_impl.presentation.details.OfferDetailsBottomSheetContent
import sellatec.feature.partners_impl.presentation.details.PartnersOfferDetailsViewModel
import sellatec.feature.payment.impl.presentation.sbp.BankItemList
import sellatec.feature.payment.impl.presentation.sbp.UiData as SbpUiData
import sellatec.feature.presentation.fueling_widget.FuelingButtonContent
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardAction
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardButton
import sellatec.feature.settings.impl.presentation.disconnect_card.DisconnectCardViewModel
import sellatec.feature.settings.impl.presentation.disconnect_card.UiData as DisconnectCardUiData
import sellatec.feature.settings.impl.presentation.payment_methods.bind.ConfirmUnbindBottomSheet
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsActionLambda
import sellatec.feature.settings.impl.presentation.payment_methods.bind.PaymentMethodsViewModel
import sellatec.feature.settings.impl.presentation.payment_methods.bind.UiData as PaymentMethodsUiData
import sellatec.feature_promo_impl.presentation.details.CoffeeCounter
import sellatec.feature_promo_impl.presentation.details.PromoItemData
import sellatec.feature_promo_impl.presentation.details.PromotionPeriodText
import sellatec.feature_promo_impl.presentation.details.UiData as PromoDetailsUiData
import sellatec.feature_promo_impl.presentation.redesign.common.PromoType
import sellatec.feature_promo_impl.presentation.redesign.snippet.PromoInfoSheet

import ru.telnotro.lukoilmobileapp.R

/**
 * Shared composable lambda body; [kind] selects which screen fragment is drawn
 * with the three captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the when branch in invoke. Values 0 to 16 each have their own branch, and any other
     * value, including a negative one, runs the default widget error branch.
     */
    val kind: Int
    /**
     * None of the three captures is typed. Each branch casts them itself, so a wrong type for the
     * chosen kind fails with ClassCastException inside invoke rather than at construction. Kinds
     * 0, 2, 3, 5, 6, 7, 11, 14, 15 and 16 read captureC as Colors; the others read it as a content
     * lambda, a view model or a Function0.
     */
    val captureC: Any?
    val captureB: Any?
    val captureD: Any?

    constructor(colors: Colors, captureB: Any?, captureD: Any?, kind: Int) {
        // This constructor types only the Colors capture, which goes into captureC. It fits kinds
        // such as 7 and 16, whose captureB and captureD are still cast later inside their
        // branches.
        this.kind = kind
        this.captureC = colors
        this.captureB = captureB
        this.captureD = captureD
    }

    /**
     * Draws a full-width column holding a scrolling inner column with a title and a description,
     * followed by a clear button. Title comes from captureB, description from captureD and Colors
     * from captureC. The first argument is the button callback, the second the Composer and the
     * third the change flags.
     */
    private fun clearSheetContent(first: Any?, second: Any?, third: Any?): Any? {
        val title = captureB as String
        val colors = captureC as Colors
        val description = captureD as String
        val onClickCloseButton = first as Function0<*>
        val composer = second as Composer
        val changedFlags = third as Int
        // When bits 1–2 of the incoming flags are both zero, a value is added based on composer.B
        // of the callback: 4 when it returns true, 2 otherwise. For example, flags 0 become 4 or
        // 2, while flags 6 stay 6 because the test fails.
        val changed = if ((changedFlags and 6) == 0) changedFlags or (if (composer.B(onClickCloseButton)) 4 else 2) else changedFlags
        // The body is drawn only when composer.q returns true; otherwise the else branch calls
        // composer.G. The second argument masks with 0x13. For example, changed 18 gives 18 and so
        // passes false, while changed 4 gives 4 and passes true.
        if (composer.q(changed and 1, (changed and 0x13) != 18)) {
            val modifierCompanion = Modifier
            val modifier = SizeKt.f(modifierCompanion, 1.0f)
            // Both columns reuse this arrangement and start alignment, so the title, the
            // description and the button line up on the same start edge.
            val arrangement = Arrangement.c
            val start = Alignment.Companion.m
            val policy = ColumnKt.a(arrangement, start, composer, 0)
            // The hash of composer.m() is taken before the node is emitted. It is compared with
            // composer.z() below to decide whether the key hash setter runs.
            val hashCode = composer.m().hashCode()
            val localMap = composer.o()
            val materialized = ComposedModifierKt.d(composer, modifier)
            val constructor = ComposeUiNode.Companion.b
            // When composer.j() returns null, ComposablesKt.b() is called and a
            // NullPointerException is thrown. The outer column is never emitted in that case.
            if (composer.j() == null) {
                ComposablesKt.b()
                throw NullPointerException()
            }
            // When composer.f() is true a new node is created through the constructor factory;
            // otherwise composer.p() is called. The setters below run in both cases.
            composer.E()
            if (composer.f()) {
                composer.F(constructor)
            } else {
                composer.p()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.f
            // The measure policy and composition locals are written before the modifier. The same
            // four-step order is repeated for every node in this class.
            Updater.a(composer, policy, setMeasurePolicy)
            val setResolvedCompositionLocals = ComposeUiNode.Companion.e
            Updater.a(composer, localMap, setResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.Companion.g
            // The key hash setter runs on the node-creation path, or when the slot value differs
            // from the hash taken above. A matching hash on a reused node skips it.
            if (composer.f() || composer.z() != hashCode) {
                ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            val setModifier = ComposeUiNode.Companion.d
            Updater.a(composer, materialized, setModifier)
            // The inner column fills the width and passes 1.0f and false to ColumnScopeInstance.c,
            // then gets a scroll modifier built from ScrollKt.b(composer). Only the title and
            // description sit inside it, so long text scrolls while the button stays below.
            val scrollModifier = ScrollKt.d(ColumnScopeInstance.c(SizeKt.f(modifierCompanion, 1.0f), 1.0f, false),
                    ScrollKt.b(composer), 14)
            val scrollPolicy = ColumnKt.a(arrangement, start, composer, 0)
            val scrollHashCode = composer.m().hashCode()
            val scrollLocalMap = composer.o()
            val scrollMaterialized = ComposedModifierKt.d(composer, scrollModifier)
            // This repeats the outer column's null check and emit steps for the scrolling column.
            // It reuses the same constructor and setters but uses its own policy, locals and hash.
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
            Updater.a(composer, scrollPolicy, setMeasurePolicy)
            Updater.a(composer, scrollLocalMap, setResolvedCompositionLocals)
            if (composer.f() || composer.z() != scrollHashCode) {
                ComposeNodeHelpers.setCompositeKeyHash(scrollHashCode, composer, scrollHashCode, setCompositeKeyHash)
            }
            Updater.a(composer, scrollMaterialized, setModifier)
            // The title uses size 20 with line height 24, while the description below uses 16 with
            // 22. Title and description get different weights and colours from textPrimaryColor
            // and textSecondaryColor.
            val titleSize = TextUnitKt.c(20)
            val titleLineHeight = TextUnitKt.c(24)
            val titleWeight = FontWeight.e
            val titleColor = textPrimaryColor(colors)
            TextKt.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(titleColor, titleSize, titleWeight, null, 0L, 0, 0, titleLineHeight, 16646136), composer, 0, 0, 131070)
            // A fixed 12f spacer separates the title from the description.
            SpacerKt.a(composer, SizeKt.h(modifierCompanion, 12f))
            val descriptionSize = TextUnitKt.c(16)
            val descriptionLineHeight = TextUnitKt.c(22)
            val descriptionWeight = FontWeight.b
            val descriptionColor = textSecondaryColor(colors)
            TextKt.b(description, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    TextStyle(descriptionColor, descriptionSize, descriptionWeight, null, 0L, 0, 0, descriptionLineHeight, 16646136), composer, 0, 0, 131070)
            // This first composer.s() closes the scrolling inner column. That is why the button
            // after it is placed in the outer column, outside the scrolled area.
            composer.s()
            // The button label is read from R.string.clear, and the sheet's callback is passed as
            // the click handler. Its flag argument shifts the local flags left by 6 and keeps bits
            // 7–9. For example, changed 4 becomes 256 and changed 2 becomes 128.
            FillButton(BottomSheetUtils.spacedFillMaxWidth(modifierCompanion, 20f, composer, modifierCompanion, 1.0f),
                    StringResources_androidKt.b(R.string.clear, composer), 0.0f, 0L,
                    null, null, 0L, 0L, null, 0.0f, false, false, onClickCloseButton, composer, 6, (changed shl 6) and 0x380, 4092)
            // This second composer.s() closes the outer column opened at the top of the method.
            composer.s()
        } else {
            // When the gate is false nothing is emitted, and composer.G() is called instead.
            composer.G()
        }
        return Unit
    }

    /**
     * Runs the branch chosen by kind and always returns Unit. Kind 16 instead returns whatever
     * clearSheetContent returns, which is also Unit. In every branch the second argument must be a
     * Composer, and a wrong type throws ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifierCompanion = Modifier
        // Compared by identity with the value read from composer.z(). A callback is rebuilt when
        // the slot value is this exact object or when any of its inputs changed.
        val emptyValue = Composer.Companion.a
        when (kind) {
            0 -> {
                // Kind 0 draws one clickable box per item. Each element of captureB must be a
                // PropertyFlowItem, captureD is the callback shared by all items, and an empty
                // list draws nothing.
                val items = captureB as List<*>
                val colors = captureC as Colors
                val function = captureD as Function1<*, *>
                val composer = second as Composer
                val changed = third as Int
                // Here the gate masks with 0x11 against 16, unlike the 0x13 against 18 in
                // clearSheetContent. For example, changed 16 passes false and changed 17 passes
                // true.
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    for (element in items) {
                        val item = element as PropertyFlowItem
                        // The background is one of two fixed colour literals, chosen by
                        // colors.g(). The same 10f rounded shape is used for the background and
                        // for the border below.
                        val backgroundColor = androidx.compose.ui.graphics.ColorKt.d(if (colors.g()) 4293980400L else 4282335039L)
                        val cornerRadius = 10f
                        val modifier = BackgroundKt.b(modifierCompanion, backgroundColor, RoundedCornerShapeKt.c(cornerRadius))
                                .b1(if (item.isSelected) BorderKt.a(modifierCompanion, 2f, selectedBorderColor(colors), RoundedCornerShapeKt.c(cornerRadius)) else modifierCompanion)
                        // The click action depends on both the shared callback and the item.
                        // Either one changing rebuilds it with t(11, function, item).
                        val inputsChanged = composer.N(function) or composer.N(item)
                        var onClick = composer.z()
                        if (inputsChanged || onClick === emptyValue) {
                            onClick = t(11, function, item)
                            composer.r(onClick)
                        }
                        // The clickable modifier wraps the background and border modifier, and
                        // padding of 16f and 8f is applied inside it. The padding is therefore
                        // part of the tap area.
                        val paddedModifier = PaddingKt.g(clickableNonIndication(7, modifier, onClick as Function0<*>,
                                false), 16f, 8f)
                        val policy = BoxKt.d(Alignment.Companion.a, false)
                        val hashCode = composer.m().hashCode()
                        val localMap = composer.o()
                        val materialized = ComposedModifierKt.d(composer, paddedModifier)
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
                        Updater.a(composer, policy, ComposeUiNode.Companion.f)
                        Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                        val setCompositeKeyHash = ComposeUiNode.Companion.g
                        if (composer.f() || composer.z() != hashCode) {
                            ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
                        }
                        Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                        val title = item.title
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(22)
                        val fontWeight = FontWeight.b
                        val textColor = textPrimaryColor(colors)
                        TextKt.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                TextStyle(textColor, fontSize, fontWeight, null, 0L, 0, 0, lineHeight, 16646136), composer, 0, 0, 131070)
                        // This closes the box opened for the current item before the loop moves
                        // on, so each item is its own node.
                        composer.s()
                    }
                } else {
                    composer.G()
                }
            }
            1 -> {
                // Kind 1 wraps the captured content in a box whose alpha is read from captureD. It
                // has no change-flag gate and runs its body on every call.
                val modifier = captureB as Modifier
                val content = captureC as ComposableLambdaImpl
                val alpha = captureD as State<*>
                val composer = second as Composer
                // The state's value must be a Number. It is converted with toFloat, so an Int or
                // Double state also works, while a non-number throws ClassCastException.
                val alphaModifier = AlphaKt.a(modifier, (alpha.value as Number).toFloat())
                val policy = BoxKt.d(Alignment.Companion.a, false)
                val hashCode = composer.m().hashCode()
                val localMap = composer.o()
                val materialized = ComposedModifierKt.d(composer, alphaModifier)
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
                Updater.a(composer, policy, ComposeUiNode.Companion.f)
                Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                if (composer.f() || composer.z() != hashCode) {
                    ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
                }
                Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                // The content lambda receives BoxScopeInstance, the composer and 6, then the box
                // is closed right after it.
                content.invoke(BoxScopeInstance, composer, 6)
                composer.s()
            }
            2 -> {
                // Kind 2 shows a link-coloured resend-code text. Kinds 5 and 6 repeat this layout
                // exactly and differ only in the state type and in the action built on click.
                val state = captureB as MutableState<*>
                val model = captureD as AccountDeletionViewModel
                val colors = captureC as Colors
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                // The third argument is cast to Int, and the first is the AnimatedVisibilityScope.
                // Both are passed with the receiver label to
                // BottomSheetUtils.stringResourceChecked, which also receives
                // R.string.resend_code.
                val titleResendCode = BottomSheetUtils.stringResourceChecked(third as Int, scope,
                        "\$this\$AnimatedVisibility", R.string.resend_code, composer)
                val modifier = SizeKt.x(modifierCompanion, 3)
                val centerHorizontally = Alignment.Companion.n
                // The text is centred horizontally in the column through ColumnScopeInstance.b,
                // and it gets a bottom padding of 32f.
                val paddedModifier = PaddingKt.j(ColumnScopeInstance.b(modifier, centerHorizontally), 0.0f, 0.0f, 0.0f, 32f, 7)
                // The state is checked through composer.N and the view model through composer.B. A
                // change in either rebuilds the click action t(26, state, model).
                val inputsChanged = composer.N(state) or composer.B(model)
                var onClick = composer.z()
                if (inputsChanged || onClick === emptyValue) {
                    onClick = t(26, state, model)
                    composer.r(onClick)
                }
                val clickableModifier = clickableNonIndication(7, paddedModifier, onClick as Function0<*>, false)
                val fontWeight = FontWeight.e
                val textColor = linkColor(colors)
                val fontSize = TextUnitKt.c(16)
                val lineHeight = TextUnitKt.c(20)
                // The text is drawn with size 16, line height 20, letter spacing 0.15 and
                // TextAlign(3), and the clickable modifier makes the whole label the tap target.
                androidx.compose.material.TextKt.b(titleResendCode, clickableModifier, textColor, fontSize, fontWeight, TextUnitKt.b(0.15), TextAlign(3),
                        lineHeight, 0, false, 0, 0, null, null, composer, 12782592, 6, 129360)
            }
            3 -> {
                // Kind 3 draws the save-password button content. captureB is the current password
                // input, and captureD is a State whose value must be
                // CreatePasswordViewModel.UiData.
                val passwordInput = captureB as String
                val colors = captureC as Colors
                val state = captureD as State<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // While changePasswordState is Loading, a 36f progress indicator replaces the
                    // label. Each of the two branches opens its own composer.O group and closes it
                    // with composer.I.
                    if ((state.value as CreatePasswordViewModel.UiData).changePasswordState ==
                            CreatePasswordViewModel.UiData.ChangePasswordState.Loading) {
                        composer.O(1430872369)
                        ProgressIndicatorKt.a(SizeKt.o(modifierCompanion, 36f), Color.c, 4f, 0L, 0, 0.0f, composer, 438, 56)
                        composer.I()
                    } else {
                        composer.O(1431172976)
                        val buttonText = StringResources_androidKt.b(R.string.change_password_buttons_save, composer)
                        val value = state.value as CreatePasswordViewModel.UiData
                        // The label colour is Color.c only when isValid accepts the input and
                        // newPassword equals confirmedPassword; both conditions must hold. For
                        // example, two different passwords give inactiveButtonTextColor even when
                        // the input is valid.
                        val textColor = if (value.isValid(passwordInput) && value.newPassword == value.confirmedPassword) Color.c else inactiveButtonTextColor(colors)
                        val modifier = PaddingKt.g(SizeKt.f(modifierCompanion, 1.0f), 16f, 8f)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(20)
                        val letterSpacing = TextUnitKt.b(0.15)
                        TextKt.b(buttonText, modifier, textColor, fontSize, FontWeight.e, letterSpacing, TextAlign(3), lineHeight, 0, false, 0, 0, null,
                                composer, 102260736, 48, 258728)
                        composer.I()
                    }
                } else {
                    composer.G()
                }
            }
            4 -> {
                // Kind 4 shows the coupons dialog content for the captured UiData. Its two
                // captured callbacks are combined into a single action.
                val data = captureB as CoffeeSnippetViewModel.UiData
                val function = captureC as Function0<*>
                val function1 = captureD as Function0<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val padding = 16f
                    // The content padding is 16f on the start, end and bottom sides and 27f on
                    // top.
                    val contentPadding = PaddingValuesImpl(padding, 27f, padding, padding)
                    // DualCallbackAction is rebuilt whenever either callback changes, so the
                    // dialog always receives both of the current callbacks.
                    val inputsChanged = composer.N(function) or composer.N(function1)
                    var onAction = composer.z()
                    if (inputsChanged || onAction === emptyValue) {
                        onAction = DualCallbackAction(function, function1, 0)
                        composer.r(onAction)
                    }
                    CouponsDialogContent(data, contentPadding, onAction as Function0<*>, composer, 48)
                } else {
                    composer.G()
                }
            }
            5 -> {
                // Kind 5 has the same layout as kind 2, but its state must be a MutableIntState
                // and its view model an EDataViewModel. The click action here is ActionRunner with
                // tag 1.
                val state = captureB as MutableIntState
                val model = captureD as EDataViewModel
                val colors = captureC as Colors
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val titleResendCode = BottomSheetUtils.stringResourceChecked(third as Int, scope,
                        "\$this\$AnimatedVisibility", R.string.resend_code, composer)
                val modifier = SizeKt.x(modifierCompanion, 3)
                val centerHorizontally = Alignment.Companion.n
                val paddedModifier = PaddingKt.j(ColumnScopeInstance.b(modifier, centerHorizontally), 0.0f, 0.0f, 0.0f, 32f, 7)
                val inputsChanged = composer.N(state) or composer.B(model)
                var onClick = composer.z()
                if (inputsChanged || onClick === emptyValue) {
                    // The tag 1 here and the tag 2 in kind 6 pick different behaviours of
                    // ActionRunner for the same view model type.
                    onClick = ActionRunner(1, state, model)
                    composer.r(onClick)
                }
                val clickableModifier = clickableNonIndication(7, paddedModifier, onClick as Function0<*>, false)
                val fontWeight = FontWeight.e
                val textColor = linkColor(colors)
                val fontSize = TextUnitKt.c(16)
                val lineHeight = TextUnitKt.c(20)
                androidx.compose.material.TextKt.b(titleResendCode, clickableModifier, textColor, fontSize, fontWeight, TextUnitKt.b(0.15), TextAlign(3),
                        lineHeight, 0, false, 0, 0, null, null, composer, 12782592, 6, 129360)
            }
            6 -> {
                // Kind 6 matches kind 5, except that its state is a plain MutableState and its
                // action is ActionRunner with tag 2.
                val state = captureB as MutableState<*>
                val model = captureD as EDataViewModel
                val colors = captureC as Colors
                val scope = first as AnimatedVisibilityScope
                val composer = second as Composer
                val titleResendCode = BottomSheetUtils.stringResourceChecked(third as Int, scope,
                        "\$this\$AnimatedVisibility", R.string.resend_code, composer)
                val modifier = SizeKt.x(modifierCompanion, 3)
                val centerHorizontally = Alignment.Companion.n
                val paddedModifier = PaddingKt.j(ColumnScopeInstance.b(modifier, centerHorizontally), 0.0f, 0.0f, 0.0f, 32f, 7)
                val inputsChanged = composer.N(state) or composer.B(model)
                var onClick = composer.z()
                if (inputsChanged || onClick === emptyValue) {
                    onClick = ActionRunner(2, state, model)
                    composer.r(onClick)
                }
                val clickableModifier = clickableNonIndication(7, paddedModifier, onClick as Function0<*>, false)
                val fontWeight = FontWeight.e
                val textColor = linkColor(colors)
                val fontSize = TextUnitKt.c(16)
                val lineHeight = TextUnitKt.c(20)
                androidx.compose.material.TextKt.b(titleResendCode, clickableModifier, textColor, fontSize, fontWeight, TextUnitKt.b(0.15), TextAlign(3),
                        lineHeight, 0, false, 0, 0, null, null, composer, 12782592, 6, 129360)
            }
            7 -> {
                // Kind 7 builds a one-line title from the station name, followed by an optional
                // distance in a smaller hint-coloured style. The first argument is the distance
                // and may be null.
                val colors = captureC as Colors
                val data = captureB as PetrolStationUiData
                val context = captureD as Context
                val distance = first as Double?
                val composer = second as Composer
                var changed = third as Int
                // When bits 1–2 are both zero, 4 or 2 is added depending on composer.N(distance).
                // The gate below then masks with 0x13 and compares with 18, as clearSheetContent
                // does.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.N(distance)) 4 else 2)
                }
                if (composer.q(changed and 1, (changed and 0x13) != 18)) {
                    val builder = AnnotatedString.Builder()
                    val nameColor = textPrimaryColor(colors)
                    val nameSize = TextUnitKt.c(20)
                    val nameWeight = FontWeight.e
                    // The name style uses textPrimaryColor, size 20 and FontWeight.e. The value
                    // returned by builder.g is kept so it can be handed to builder.e afterwards.
                    val nameStyle = builder.g(SpanStyle(nameColor, nameSize, nameWeight, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65528))
                    // builder.e is called in finally, so it runs even if appending the name
                    // throws.
                    try {
                        builder.d(data.name)
                    } finally {
                        builder.e(nameStyle)
                    }
                    // With a null distance only the name is shown. For example, 1250.0 adds two
                    // non-breaking spaces and then whatever formatDistance returns for 1250.0 and
                    // the context resources.
                    if (distance != null) {
                        val doubleValue = distance.toDouble()
                        // The two non-breaking spaces keep the gap from being broken or collapsed
                        // between the name and the distance.
                        builder.d("\u00a0\u00a0")
                        val distanceColor = textHintColor(colors)
                        val distanceSize = TextUnitKt.c(16)
                        val distanceWeight = FontWeight.b
                        val distanceStyle = builder.g(SpanStyle(distanceColor, distanceSize, distanceWeight, null, null, null, null, 0L, null, null, null,
                                0L, null, null, 65528))
                        // The distance span is closed in finally in the same way as the name span.
                        // The resources are read from the captured Context only when a distance is
                        // present.
                        try {
                            val resources = context.resources
                            builder.d(formatDistance(doubleValue, resources))
                        } finally {
                            builder.e(distanceStyle)
                        }
                    }
                    // The finished annotated string from builder.h() is drawn once, at full width.
                    androidx.compose.material.TextKt.c(builder.h(), SizeKt.f(modifierCompanion, 1.0f), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, null, null, null, composer, 48, 0, 262140)
                } else {
                    composer.G()
                }
            }
            8 -> {
                // Kind 8 shows the promoted-offers title above a lazy list, with 12f spacing
                // between items and padding built from PaddingKt.a(2, 16f).
                val status = captureB as PartnersViewModel.UiData.PromotedOfferStatus
                val model = captureC as PartnersViewModel
                val function = captureD as Function2<*, *, *>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    PromotedTitle(0, composer)
                    val spacing = Arrangement.g(12f)
                    val contentPadding = PaddingKt.a(2, 16f)
                    // The list content lambda depends on the status, the view model and the
                    // callback, and is rebuilt when any of the three changes.
                    val inputsChanged = composer.N(status) or composer.B(model) or composer.N(function)
                    var listContent = composer.z()
                    if (inputsChanged || listContent === emptyValue) {
                        listContent = androidx.compose.foundation.gestures.d(status, model, function, 14)
                        composer.r(listContent)
                    }
                    LazyDslKt.b(null, null, contentPadding, spacing, null, null, false, null, listContent as Function1<*, *>, composer, 24960,
                            491)
                } else {
                    composer.G()
                }
            }
            9 -> {
                // Kind 9 shows the categories title, the category list and a 16f spacer below it.
                val status = captureB as PartnersViewModel.UiData.CategoriesStatus
                val model = captureC as PartnersViewModel
                val function = captureD as Function2<*, *, *>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    CategoriesTitle(0, composer)
                    // The status must be CategoriesStatus.Success; any other subtype throws
                    // ClassCastException here. Callers should select kind 9 only when the
                    // categories have loaded.
                    val categories = (status as PartnersViewModel.UiData.CategoriesStatus.Success).categories
                    // The status is not among the click action's inputs. Only a change in the view
                    // model or the callback rebuilds ComposeScreenLambda(7, model, function).
                    val inputsChanged = composer.B(model) or composer.N(function)
                    var onCategoryClick = composer.z()
                    if (inputsChanged || onCategoryClick === emptyValue) {
                        onCategoryClick = ComposeScreenLambda(7, model, function)
                        composer.r(onCategoryClick)
                    }
                    Categories(categories, null, onCategoryClick as Function2<*, *, *>, composer, 0, 2)
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 16f))
                } else {
                    composer.G()
                }
            }
            10 -> {
                // Kind 10 shows the offer details sheet content with two actions. Each action is
                // remembered separately with its own inputs.
                val scope = captureB as CoroutineScope
                val model = captureC as PartnersOfferDetailsViewModel
                val function = captureD as Function0<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    // The first action depends on the coroutine scope and the view model. A change
                    // to the Function0 in captureD does not rebuild it.
                    val firstChanged = composer.B(scope) or composer.B(model)
                    var firstAction = composer.z()
                    if (firstChanged || firstAction === emptyValue) {
                        firstAction = OfferDetailsAction(0, scope, model)
                        composer.r(firstAction)
                    }
                    val function1 = firstAction as Function0<*>
                    // The second action depends on the view model and the captured callback, but
                    // not on the scope.
                    val secondChanged = composer.B(model) or composer.N(function)
                    var secondAction = composer.z()
                    if (secondChanged || secondAction === emptyValue) {
                        secondAction = OfferDetailsAction(model, function)
                        composer.r(secondAction)
                    }
                    OfferDetailsBottomSheetContent(function1, secondAction as Function0<*>, composer, 0)
                } else {
                    composer.G()
                }
            }
            11 -> {
                // Kind 11 shows the bank selection sheet: a column with a title above the bank
                // list, padded 16f on every side except the top.
                val colors = captureC as Colors
                val function = captureB as Function2<*, *, *>
                val state = captureD as State<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val modifier = SizeKt.f(modifierCompanion, 1.0f)
                    val padding = 16f
                    val paddedModifier = PaddingKt.j(modifier, padding, 0.0f, padding, padding, 2)
                    val policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.d(composer, paddedModifier)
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
                    Updater.a(composer, policy, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.z() != hashCode) {
                        ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                    val title = StringResources_androidKt.b(R.string.payment_select_bank_titles_main, composer)
                    val textColor = textPrimaryColor(colors)
                    val fontSize = TextUnitKt.c(20)
                    val fontWeight = FontWeight.e
                    val lineHeight = TextUnitKt.c(24)
                    // This title style passes 5 where the other TextStyle calls in this class pass
                    // 0, and passes 16613368 as its final argument instead of 16646136.
                    TextKt.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            TextStyle(textColor, fontSize, fontWeight, null, 0L, 5, 0, lineHeight, 16613368), composer, 0, 0, 131070)
                    val listModifier = BottomSheetUtils.spacedFillMaxWidth(modifierCompanion, 20f, composer, modifierCompanion,
                            1.0f)
                    // A null banks list is replaced with an empty list, so BankItemList is always
                    // given a list and draws no items in that case.
                    val banks = (state.value as SbpUiData).banks
                    BankItemList(listModifier, banks ?: emptyList<Any?>(), function, composer, 6)
                    // The column is closed only after the bank list, so the title and the list
                    // share one column node.
                    composer.s()
                } else {
                    composer.G()
                }
            }
            12 -> {
                // Kind 12 shows the disconnect-card button. Its state value must be
                // DisconnectCardViewModel's UiData, and cardTitle and disconnectState are read
                // from it separately.
                val state = captureB as State<*>
                val function = captureC as Function0<*>
                val model = captureD as DisconnectCardViewModel
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val cardTitle = (state.value as DisconnectCardUiData).cardTitle
                    val disconnectState = (state.value as DisconnectCardUiData).disconnectState
                    // The cancel action depends only on the captured callback, and the disconnect
                    // action below only on the view model, so changing one does not rebuild the
                    // other.
                    val cancelChanged = composer.N(function)
                    var onCancel = composer.z()
                    if (cancelChanged || onCancel === emptyValue) {
                        onCancel = DisconnectCardAction(1, function)
                        composer.r(onCancel)
                    }
                    val function1 = onCancel as Function0<*>
                    val modelChanged = composer.B(model)
                    var onDisconnect = composer.z()
                    if (modelChanged || onDisconnect === emptyValue) {
                        onDisconnect = DisconnectCardAction(0, model)
                        composer.r(onDisconnect)
                    }
                    DisconnectCardButton(cardTitle, disconnectState, function1, onDisconnect as Function0<*>, composer, 0)
                } else {
                    composer.G()
                }
            }
            13 -> {
                // Kind 13 shows the unbind confirmation sheet. A null captured text becomes an
                // empty string before it is passed on.
                val text = captureB as String?
                val function = captureC as Function0<*>
                val function1 = captureD as Function0<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    ConfirmUnbindBottomSheet(0, composer, text ?: "", function, function1)
                } else {
                    composer.G()
                }
            }
            14 -> {
                // Kind 14 shows an edit toggle label for payment methods, but only while the
                // status is Success. Otherwise an empty group is opened and closed.
                val colors = captureC as Colors
                val model = captureB as PaymentMethodsViewModel
                val state = captureD as State<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    if ((state.value as PaymentMethodsUiData).status is PaymentMethodsUiData.Status.Success) {
                        composer.O(-1268771396)
                        val isEditMode = (state.value as PaymentMethodsUiData).isEditMode
                        // When isEditMode is false, the label reads
                        // payment_methods_titles_edit_cards; when it is true, it reads the _done
                        // variant.
                        val titleRes = when (isEditMode) {
                            false -> R.string.payment_methods_titles_edit_cards
                            true -> R.string.payment_methods_titles_edit_cards_done
                        }
                        val title = StringResources_androidKt.b(titleRes, composer)
                        val fontSize = TextUnitKt.c(16)
                        val lineHeight = TextUnitKt.c(22)
                        val fontWeight = FontWeight.b
                        // The label colour depends on colors.g(): accentColor when it is true,
                        // textPrimaryColor otherwise.
                        val textColor = if (colors.g()) accentColor else textPrimaryColor(colors)
                        val style = TextStyle(textColor, fontSize, fontWeight, null, 0L, 0, 0, lineHeight, 16646136)
                        val modelChanged = composer.B(model)
                        var onClick = composer.z()
                        // PaymentMethodsActionLambda(model, 3) is rebuilt only when the view model
                        // changes. The label itself is the tap target, without an indication.
                        if (modelChanged || onClick === emptyValue) {
                            onClick = PaymentMethodsActionLambda(model, 3)
                            composer.r(onClick)
                        }
                        TextKt.b(title, clickableNonIndication(7, modifierCompanion, onClick as Function0<*>, false), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131068)
                    } else {
                        composer.O(-1271388168)
                    }
                    // This single composer.I() closes whichever of the two composer.O groups was
                    // opened above.
                    composer.I()
                } else {
                    composer.G()
                }
            }
            15 -> {
                val colors = captureC as Colors
                // Kind 15 shows a promo card: an image box with a 1.84 aspect ratio and a 24f
                // corner clip, then the title, the optional period, and either a coffee counter or
                // a divider line.
                val data = captureB as PromoItemData
                val state = captureD as State<*>
                val composer = second as Composer
                val changed = third as Int
                if (composer.q(changed and 1, (changed and 0x11) != 16)) {
                    val padding = 16f
                    val modifier = ClipKt.a(AspectRatioKt.a(BottomSheetUtils.spacedFillMaxWidth(modifierCompanion,
                            padding, composer, modifierCompanion, 1.0f), 1.84f), RoundedCornerShapeKt.c(24f))
                    val placeholderColor = imagePlaceholderBackground(colors)
                    val rectangle = RectangleShapeKt.a
                    // The placeholder background is drawn behind the image, so it shows wherever
                    // the image leaves the box uncovered.
                    val backgroundModifier = BackgroundKt.b(modifier, placeholderColor, rectangle)
                    val center = Alignment.Companion.e
                    val policy = BoxKt.d(center, false)
                    val hashCode = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.d(composer, backgroundModifier)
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
                    Updater.a(composer, policy, ComposeUiNode.Companion.f)
                    Updater.a(composer, localMap, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash = ComposeUiNode.Companion.g
                    if (composer.f() || composer.z() != hashCode) {
                        ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    Updater.a(composer, materialized, ComposeUiNode.Companion.d)
                    val imageModifier = SizeKt.e(modifierCompanion, 1.0f)
                    val imageUrl = data.imageUrl
                    val placeholderTint = imagePlaceholderTint(colors)
                    // The image fills the box, and R.mipmap.list_promo_stub is passed as the
                    // placeholder resource. The tint from imagePlaceholderTint is applied to that
                    // placeholder.
                    imageWithPlaceholder(imageModifier, 0.0f, imageUrl, ContentScale.Companion.a, center, 0, placeholderTint, 0L, R.mipmap.list_promo_stub, composer,
                            224262, 1666)
                    val bottomStart = Alignment.Companion.i
                    // PromoInfoSheet is aligned to the bottom-start corner of the box with 16f
                    // padding, so it overlays the image.
                    PromoInfoSheet(PaddingKt.f(BoxScopeInstance.f(modifierCompanion, bottomStart), padding), data, composer, 0)
                    // This closes the image box. The spacer, the title and the rest below are
                    // placed outside the image.
                    composer.s()
                    SpacerKt.a(composer, SizeKt.h(modifierCompanion, 12f))
                    val title = data.title
                    val titleModifier = SizeKt.v(SizeKt.f(modifierCompanion, 1.0f), 3)
                    val titleColor = textPrimaryColor(colors)
                    val titleWeight = FontWeight.e
                    val titleSize = TextUnitKt.c(20)
                    val titleLineHeight = TextUnitKt.c(24)
                    androidx.compose.material.TextKt.b(title, titleModifier, titleColor, titleSize, titleWeight, 0L, TextAlign(5), titleLineHeight, 0,
                            false, 0, 0, null, null, composer, 199728, 6, 129488)
                    val promotionPeriod = data.promotionPeriod
                    // The 8f spacer and the period text appear only when promotionPeriod is not
                    // null. Each case uses its own composer.O key.
                    if (promotionPeriod == null) {
                        composer.O(-237639174)
                    } else {
                        composer.O(-237639173)
                        SpacerKt.a(composer, SizeKt.h(modifierCompanion, 8f))
                        PromotionPeriodText(promotionPeriod, composer, 0)
                    }
                    composer.I()
                    val promoItem = (state.value as PromoDetailsUiData).promoItem
                    // The counter is shown only when the current promo item exists and its type is
                    // PromoType.Coffee. State.value is read again afterwards for the item.
                    if (promoItem?.type is PromoType.Coffee) {
                        composer.O(-237385500)
                        val currentItem = (state.value as PromoDetailsUiData).promoItem!!
                        val coffee = currentItem.type as PromoType.Coffee
                        val collectedCount = coffee.collectedCount
                        val totalCount = coffee.totalCount
                        // The remaining count is passed as total minus collected. For example, 3
                        // collected out of 8 gives 3, 5, 8.
                        CoffeeCounter(collectedCount, totalCount - collectedCount, totalCount, composer, 0)
                        composer.I()
                    } else {
                        composer.O(-237017778)
                        // In every other case, a full-width 1f-high line is drawn in one of two
                        // colour literals chosen by colors.g(). The line has vertical padding of
                        // 16f.
                        SpacerKt.a(composer,
                                BackgroundKt.b(SizeKt.h(PaddingKt.h(SizeKt.f(modifierCompanion, 1.0f), 0.0f, padding, 1), 1f),
                                androidx.compose.ui.graphics.ColorKt.d(if (colors.g()) 4293322470L else 4280624421L), rectangle))
                        composer.I()
                    }
                } else {
                    composer.G()
                }
            }
            // Kind 16 is handled in its own method and returns its result directly, instead of
            // falling through to the shared return Unit.
            16 -> return clearSheetContent(first, second, third)
            else -> {
                // Any kind not matched above draws a Glance widget error layout. The first
                // argument must be a Glance ColumnScope, and the text and button sizes use the
                // widget's own modifiers.
                val errorMessage = captureB as String
                val function = captureC as Function0<*>
                val resources = captureD as Resources
                val scope = first as androidx.glance.layout.ColumnScope
                val composer = second as Composer
                val glanceModifier = GlanceModifier
                // The first box uses a fixed content singleton from
                // ComposableSingletons$ServiceErrorKt, which does not depend on the captured
                // values.
                androidx.glance.layout.BoxKt.a(SizeModifiersKt.b(glanceModifier), androidx.glance.layout.Alignment.d,
                        `ComposableSingletons$ServiceErrorKt`.a, composer, 384, 0)
                val spacing = 18f
                androidx.glance.layout.SpacerKt.a(SizeModifiersKt.c(glanceModifier, spacing), composer, 0)
                // The modifier from scope.a is used for the spacers after each fixed 18f spacer
                // here and below the message.
                androidx.glance.layout.SpacerKt.a(scope.a(glanceModifier), composer, 0)
                val textModifier = SizeModifiersKt.b(glanceModifier)
                val dayColor = widgetTextDayColor
                val nightColor = widgetTextNightColor
                // The message colour switches between the widget's day and night text colours
                // through DayNightColorProvider. The font size is 12 and the weight is 400.
                val provider = DayNightColorProvider(dayColor, nightColor)
                val fontSize = TextUnitKt.c(12)
                val textUnit = TextUnit(fontSize)
                val weight = androidx.glance.text.FontWeight(400)
                val align = androidx.glance.text.TextAlign(3)
                androidx.glance.text.TextKt.a(errorMessage, textModifier,
                        androidx.glance.text.TextStyle(provider, textUnit, weight, align, null, 104), 0, composer,
                        0, 8)
                androidx.glance.layout.SpacerKt.a(SizeModifiersKt.c(glanceModifier, spacing), composer, 0)
                androidx.glance.layout.SpacerKt.a(scope.a(glanceModifier), composer, 0)
                val backgroundModifier = androidx.glance.BackgroundKt.b(SizeModifiersKt.b(glanceModifier), accentColor)
                val cornerRadius = 8f
                val roundedModifier = CornerRadiusKt.a(backgroundModifier, cornerRadius)
                val inputsChanged = composer.N(function)
                var onClick = composer.z()
                // CardActionRunner(10, function) is rebuilt only when the captured callback
                // changes. It is attached to the rounded button through ActionKt.a.
                if (inputsChanged || onClick === emptyValue) {
                    onClick = CardActionRunner(10, function)
                    composer.r(onClick)
                }
                val buttonModifier = androidx.glance.layout.PaddingKt.c(ActionKt.a(roundedModifier, onClick as Function0<*>,
                        composer), 12f, cornerRadius)
                // The button's inner content is a composable lambda keyed -1806094985 that wraps
                // FuelingButtonContent with the captured Resources.
                val buttonContent = ComposableLambdaKt.d(-1806094985,
                        FuelingButtonContent(resources, 5), composer)
                androidx.glance.layout.BoxKt.a(buttonModifier, androidx.glance.layout.Alignment.e, buttonContent, composer, 384,
                        0)
                androidx.glance.layout.SpacerKt.a(SizeModifiersKt.c(glanceModifier, spacing), composer, 0)
            }
        }
        // Every branch except kind 16 falls through to here and returns Unit.
        return Unit
    }

    /**
     * This constructor fits kinds 2, 5 and 6. It places the state in captureB, the view model in
     * captureD and Colors in captureC, matching their casts. Kind 5 expects a MutableIntState, and
     * only the kind 5 branch checks that.
     */
    constructor(state: MutableState<*>, model: ViewModel, colors: Colors, kind: Int) {
        this.kind = kind
        this.captureB = state
        this.captureD = model
        this.captureC = colors
    }

    /**
     * This untyped constructor stores all three captures as given. Every type check is left to the
     * branch that kind selects.
     */
    constructor(captureB: Any?, captureC: Any?, captureD: Any?, kind: Int) {
        this.kind = kind
        this.captureB = captureB
        this.captureC = captureC
        this.captureD = captureD
    }
}
