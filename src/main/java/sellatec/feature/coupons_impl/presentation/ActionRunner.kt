/*
 * Runs one of many click handlers, picked by an integer code, on two untyped arguments whose real
 * types depend on that code. Each branch casts the arguments to what it needs, then calls a view
 * model, writes Compose state or invokes a passed callback. Where a branch does several things,
 * the order is fixed. Analytics events are sent before the follow-up callback. Filters are saved
 * before the callback. Haptic feedback fires before the state change.
 */
package sellatec.feature.coupons_impl.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.icu.util.Calendar
import android.view.HapticFeedbackConstants
import android.view.View

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.AnnotatedString

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted

import sellatec.core.common.utils.dialPhone
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.fuelingStep9
import sellatec.feature.app_events.api.domain.analytics.productsStep3
import sellatec.feature.app_events.api.domain.analytics.saveForestStep3
import sellatec.feature.dictionary.api.domain.models.QA
import sellatec.feature.e_agreement.impl.presentation.EDataViewModel
import sellatec.feature.fueling.impl.presentation.FuelPostDataViewModel
import sellatec.feature.map.presentation.map_filters.FuelBlockItemUiData
import sellatec.feature.map.presentation.map_filters.MapFiltersViewModel
import sellatec.feature.map.presentation.map_filters.TagsBlockItemUiData
import sellatec.feature.news.impl.presentation.details.NewsDetailsItemData
import sellatec.feature.news.impl.presentation.models.NewsItemData
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItemData
import sellatec.feature.partners_impl.presentation.services_snippet.ServicesSnippetViewModel
import sellatec.feature.partners_impl.presentation.snippet.PartnersSnippetViewModel
import sellatec.feature.payment.impl.presentation.sbp.BankItemUiData
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemData
import sellatec.feature.payments.impl.presentation.bank_card_list.BankCardItemUiData
import sellatec.feature.products.impl.presentation.ProductsViewModel
import sellatec.feature.promocodes.impl.presentation.PromoCodesViewModelAction
import sellatec.feature.qr.impl.presentation.QrViewModel
import sellatec.feature.regions.impl.presentation.list.RegionListItemData
import sellatec.feature.save_forest.impl.presentation.SaveForestDetailsViewModel
import sellatec.feature.settings.impl.presentation.notifications.NotificationSettingsViewModel
import sellatec.feature.settings.impl.presentation.notifications.UiData as SettingsUiData
import sellatec.feature.transaction.api.domain.models.Operation
import sellatec.feature.transaction.api.domain.models.Transaction
import sellatec.feature.transaction.impl.presentation.TransactionsViewModel
import sellatec.feature_promo_impl.presentation.list.PromoItemData

// Click action shared by several screens; [kind] selects which one runs.
internal class ActionRunner(
    private val kind: Int,
    private val firstArg: Any?,
    private val secondArg: Any?
) : () -> Unit {

    /**
     * The opt-in covers the accompanist PermissionState calls used by kind 8.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    override fun invoke() {
        // Arguments are cast without checks, so a mismatched pair throws ClassCastException on
        // click. Any kind value not listed, including negatives, falls through to the promo
        // item branch.
        when (kind) {
            // Copies the tapped promo code item's coupon code to the clipboard as plain text
            // labelled couponCode.
            0 -> {
                val clipboardManager = firstArg as ClipboardManager
                val couponCode = (secondArg as PromoCodeItemUiData).couponCode
                // AnnotatedString is a CharSequence, so it is accepted directly as the clip text.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("couponCode", AnnotatedString(couponCode)))
            }
            // A code is requested only while the counter in firstArg is 0. While it is nonzero the
            // click does nothing.
            1 -> {
                if ((firstArg as MutableIntState).intValue == 0)
                    (secondArg as EDataViewModel).requestCode()
            }
            // Resend guard: the counter must be 0, and it is set to 60 before resending. Further
            // clicks are ignored until the counter is back at 0.
            2 -> {
                if ((firstArg as MutableState<Int>).value == 0) {
                    (firstArg as MutableState<Int>).value = 60
                    (secondArg as EDataViewModel).resendCode()
                }
            }
            // Logs the fueling step analytics event first, then runs the continuation callback.
            3 -> {
                (firstArg as FuelPostDataViewModel).appEventsDataSource.sendEvent(LogAnalyticsEvent(fuelingStep9.value))
                (secondArg as () -> Unit).invoke()
            }
            // Dials the number held in a Q&A phone attachment.
            4 -> dialPhone(
                firstArg as Context,
                (secondArg as QA.AttachmentContent.Phone).phone
            )

            // Long-press haptic, then the boolean state is flipped, so true becomes false and
            // false becomes true.
            5 -> {
                (firstArg as View).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                (secondArg as MutableState<Boolean>).value = !(secondArg as MutableState<Boolean>).value
            }
            // Forwards the Q&A link attachment's link to the handler.
            6 -> (firstArg as (String) -> Unit).invoke((secondArg as QA.AttachmentContent.Link).link)
            // The callback runs first, and the flag is cleared only after it returns.
            7 -> {
                (firstArg as () -> Unit).invoke()
                (secondArg as MutableState<Boolean>).value = false
            }
            // If the permission is granted, the action currently stored in the state runs.
            // Otherwise only the system request is launched, and the stored action is not run on
            // this click.
            8 -> {
                if ((firstArg as PermissionState).status.isGranted) {
                    (secondArg as MutableState<() -> Unit>).value.invoke()
                } else {
                    (firstArg as PermissionState).launchPermissionRequest()
                }
            }
            9 -> (firstArg as (String) -> Unit).invoke((secondArg as String))
            // Kinds 9, 10 and 12 to 15 each forward one value to a callback; here it is the tapped
            // fuel item's id.
            10 -> (firstArg as (String) -> Unit).invoke((secondArg as FuelBlockItemUiData).id)
            // Saves the ids of selected entries from every filter block, together with the
            // favourites flag, and only then runs the callback. Services and features hold groups
            // of items, so the groups are flattened first: groups [a*, b] and [c*] give [a, c],
            // where * marks a selected item.
            11 -> {
                (firstArg as MapFiltersViewModel).stationsFilterDataSource.updateFilters(
                    (firstArg as MapFiltersViewModel).mutableState.value.fuelBlockItemUiData.filter { it.isSelected }.map { it.id },
                    (firstArg as MapFiltersViewModel).mutableState.value.tagsBlockItemUiData.filter { it.isSelected }.map { it.id },
                    (firstArg as MapFiltersViewModel).mutableState.value.servicesBlockItemUiData.map { it.items }.flatten().filter { it.isSelected }.map { it.id },
                    (firstArg as MapFiltersViewModel).mutableState.value.featuresBlockItemUiData.map { it.items }.flatten().filter { it.isSelected }.map { it.id },
                    (firstArg as MapFiltersViewModel).mutableState.value.isFavoriteChecked,
                )
                (secondArg as () -> Unit).invoke()
            }
            12 -> (firstArg as (String) -> Unit).invoke((secondArg as TagsBlockItemUiData).id)
            13 -> (firstArg as (String) -> Unit).invoke((secondArg as NewsDetailsItemData).url)
            14 -> (firstArg as (NewsItemData) -> Unit).invoke((secondArg as NewsItemData))
            15 -> (firstArg as (String) -> Unit).invoke((secondArg as PartnersOfferItemData).id)
            16 -> {
                (firstArg as () -> Unit).invoke()
                (secondArg as ServicesSnippetViewModel).clearAuthState()
            }
            17 -> {
                (firstArg as () -> Unit).invoke()
                (secondArg as PartnersSnippetViewModel).dismissAuthBottomSheet()
            }
            // Bank selection passes both the bank id and its scheme.
            18 -> (firstArg as (String, String) -> Unit).invoke((secondArg as BankItemUiData).id, (secondArg as BankItemUiData).scheme)
            // The callback is nullable, and a null firstArg makes this click do nothing.
            19 -> (firstArg as ((String) -> Unit)?)?.invoke((secondArg as BankCardItemUiData).id)
            20 -> (firstArg as (String) -> Unit).invoke((secondArg as BankCardItemData).id)
            // The products analytics event is logged before the shop link from the current UI
            // state is handed to the callback.
            21 -> {
                (firstArg as ProductsViewModel).appEventsDataSource.sendEvent(LogAnalyticsEvent(productsStep3.value))
                (secondArg as (String) -> Unit).invoke((firstArg as ProductsViewModel).uiState.value.shopLinkResId)
            }
            // Focus is cleared with force before the promo code action runs.
            22 -> {
                (firstArg as FocusManager).clearFocus(true)
                (secondArg as PromoCodesViewModelAction).invoke()
            }
            // Long-press haptic, then scanning is started by setting the view model flag.
            23 -> {
                (firstArg as View).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                (secondArg as QrViewModel).isScanning.value = true
            }
            24 -> (firstArg as (RegionListItemData) -> Unit).invoke((secondArg as RegionListItemData))
            // Logs the save-forest analytics event, then runs the callback.
            25 -> {
                (firstArg as SaveForestDetailsViewModel).appEventsDataSource.sendEvent(LogAnalyticsEvent(saveForestStep3.value))
                (secondArg as () -> Unit).invoke()
            }
            // secondArg pairs a setting with its current value, and the negated value is passed
            // on. For example, (setting, true) switches that setting to false.
            26 -> {
                (firstArg as NotificationSettingsViewModel).switchSetting((secondArg as Pair<*, *>).first as SettingsUiData.Setting, !((secondArg as Pair<*, *>).second as Boolean))
            }
            // Only purchases and refunds run the callback; any other operation type ignores the
            // click.
            27 -> {
                val operationType = (firstArg as Transaction).operationType
                if (operationType == Operation.PURCHASE || operationType == Operation.REFUND)
                    (secondArg as () -> Unit).invoke()
            }
            // Resets the transaction period to the last three months, then reloads.
            28 -> {
                (firstArg as View).performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
                val viewModel = (secondArg as TransactionsViewModel)
                // Period: from three months ago until now
                viewModel.calendarFrom.time = Calendar.getInstance().time
                viewModel.calendarTo.time = Calendar.getInstance().time
                // The shift is applied after both calendars are set to now. When the target month
                // is shorter, the Calendar pins the day to that month's last day, so day 31
                // becomes 28, 29 or 30.
                viewModel.calendarFrom.add(Calendar.MONTH, -3)
                // The texts are formatted after the shift, so the from label shows the shifted
                // date.
                viewModel.dateFromText.value = viewModel.dateFormat.format(viewModel.calendarFrom.time)
                viewModel.dateToText.value = viewModel.dateFormat.format(viewModel.calendarTo.time)
                // updateFilters runs before refresh, so the reload follows the new period.
                viewModel.updateFilters()
                viewModel.refresh()
            }
            else -> (firstArg as (PromoItemData) -> Unit).invoke((secondArg as PromoItemData))
        }
    }
}
