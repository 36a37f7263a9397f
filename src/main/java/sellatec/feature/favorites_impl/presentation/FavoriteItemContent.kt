/*
 * Shows one favorite entry by picking a row composable from the item's subtype and wiring that
 * row's callbacks. Favorite toggles go straight to the view model. Coupon QR taps and promo-code
 * "more" taps take two steps. First they store a bottom sheet type on the view model, then they
 * open the shared sheet in a coroutine on the caller's scope, so the sheet content can read that
 * type. Partner offers and promos call outward navigation callbacks with two strings. Each
 * callback is remembered, keyed on what it captures.
 */
package sellatec.feature.favorites_impl.presentation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sellatec.core.common.presentation.modifier.clickableNonIndication
import sellatec.feature.coupons_impl.presentation.CouponBottomSheetType
import sellatec.feature.coupons_impl.presentation.PromoCodeItem
import sellatec.feature.coupons_impl.presentation.PromoCodeItemUiData
import sellatec.feature.favorites_impl.presentation.FavoritesViewModel.UiData.FavoriteItem
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItem
import sellatec.feature_promo_impl.presentation.list.PromoItemRow

/**
 * Opt-in is required because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun FavoriteItemContent(
    item: FavoriteItem,
    viewModel: FavoritesViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onPartnerOfferClick: (String, String) -> Unit,
    onPromoClick: (String, String) -> Unit,
) {
    when (item) {
        is FavoriteItem.Coupon -> {
            FavCouponItem(
                data = item.data,
                onClickFavoriteButton = remember(key1 = viewModel, key2 = item) { {
                    // The whole FavoriteItem is passed, so the view model decides which favorite
                    // entry to flip.
                    viewModel.switchFavoriteStatus(item)
                } },
                onClickQrCodeButton = remember(key1 = viewModel, key2 = scope, key3 = sheetState) { { code: String, title: String ->
                    viewModel.setBottomSheetType(
                        CouponBottomSheetType.Coupon(code, title)
                    )
                    // setBottomSheetType runs first and synchronously. The suspending show() needs
                    // a coroutine, so it is launched afterwards.
                    scope.launch {
                        sheetState.show()
                    }
                } },
            )
        }

        is FavoriteItem.PartnerSuggestion -> {
            PartnersOfferItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNonIndication(
                        onClick = remember(key1 = onPartnerOfferClick, key2 = item) { {
                            // The first string is the offer id and the second is its title.
                            onPartnerOfferClick(item.data.id, item.data.title)
                        }
                        }
                    ),
                itemData = item.data,
                clickFavoriteButton = remember(key1 = item, key2 = viewModel) { {
                    viewModel.switchFavoriteStatus(item = item)
                } },
            )
        }

        is FavoriteItem.Promo -> {
            PromoItemRow(
                promoItemData = item.data,
                onClick = remember(key1 = onPromoClick, key2 = item) { {
                    // For promos the second string is the name, not a title.
                    onPromoClick(item.data.id, item.data.name)
                } },
            )
        }

        is FavoriteItem.PromoCode -> {
            PromoCodeItem(
                data = item.data,
                onClickFavoriteButton = remember(key1 = viewModel, key2 = item) { {
                    viewModel.switchFavoriteStatus(item)
                } },
                onClickMoreButton = remember(key1 = viewModel, key2 = scope, key3 = sheetState) { { promoCode: PromoCodeItemUiData ->
                    viewModel.setBottomSheetType(
                        CouponBottomSheetType.PromoCode(promoCode.howToUse)
                    )
                    // Like the coupon case, the sheet type is set from howToUse before the sheet
                    // is shown.
                    scope.launch {
                        sheetState.show()
                    }
                } },
            )
        }
    }
}
