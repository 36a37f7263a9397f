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
import sellatec.feature.favorites_impl.presentation.FavoritesViewModel.UiData.FavoriteItem
import sellatec.feature.partners_impl.presentation.common.PartnersOffer
import sellatec.feature_promo_impl.presentation.list.PromoItem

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
                item = item.coupon,
                onCouponClick = remember(key1 = viewModel, key2 = item) { {
                    viewModel.onFavoriteClick(item)
                } },
                onCouponSelect = remember(key1 = viewModel, key2 = scope, key3 = sheetState) { { code: String, title: String ->
                    viewModel.setBottomSheetType(
                        CouponBottomSheetType.Coupon(code, title)
                    )
                    // show() suspends while it animates, so it runs in the screen's scope instead
                    // of the click handler.
                    scope.launch {
                        sheetState.show()
                    }
                } },
            )
        }

        is FavoriteItem.PartnerSuggestion -> {
            PartnersOffer(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableNonIndication(
                        onClick = remember(key1 = onPartnerOfferClick, key2 = item) { {
                            // Both arguments are String. id comes first and dealerName second, and
                            // swapping them would still compile.
                            onPartnerOfferClick(item.partner.id, item.partner.dealerName)
                        }
                        }
                    ),
                offer = item.partner,
                onSuggestionClick = remember(key1 = item, key2 = viewModel) { {
                    viewModel.onFavoriteClick(item = item)
                } },
            )
        }

        is FavoriteItem.Promo -> {
            PromoItem(
                promoItem = item.promo,
                onPromoClick = remember(key1 = onPromoClick, key2 = item) { {
                    // id then title, matching the (String, String) order the caller forwards to
                    // navigation.
                    onPromoClick(item.promo.id, item.promo.title)
                } },
            )
        }

        is FavoriteItem.PromoCode -> {
            PromoCodeItem(
                item = item.promo,
                onPromoCodeClick = remember(key1 = viewModel, key2 = item) { {
                    viewModel.onFavoriteClick(item)
                } },
                onPromoCodeSelect = remember(key1 = viewModel, key2 = scope, key3 = sheetState) { { howToUse: String ->
                    viewModel.setBottomSheetType(
                        CouponBottomSheetType.PromoCode(howToUse)
                    )
                    scope.launch {
                        sheetState.show()
                    }
                } },
            )
        }
    }
}
