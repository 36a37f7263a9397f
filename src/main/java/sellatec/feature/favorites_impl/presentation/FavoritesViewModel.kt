/*
 * Turns the user's favorites into a tabbed, filterable screen state for Compose, using the
 * favorites repository plus the viewed-items table to decide which cards still show a highlight or
 * "new" badge. The init block combines both flows, maps each successful result into UI items,
 * rebuilds the tabs and hands off to selectTab, which filters the cached item list into what is
 * shown. Status, tabs, selection, visible items and bottom-sheet type all live in one immutable
 * UiData held in a Compose state. Favorite toggles and refreshes only call into the use case or
 * repository and never edit the state directly.
 */
package sellatec.feature.favorites_impl.presentation

import android.content.res.Resources
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.core.common.presentation.ScrollableTabItemData
import sellatec.core.common.utils.toCouponDateText
import sellatec.core.common.utils.toPromoCodeDateText
import sellatec.core.data_store.api.db.dao.ViewedItemsDao
import sellatec.core.data_store.api.db.entities.FavoritesEntity
import sellatec.core.data_store.api.db.entities.ViewedItemType
import sellatec.core.network.api.core.models.ApiResult
import sellatec.feature.app_events.api.AppEventsDataSource
import sellatec.feature.app_events.api.domain.analytics.LogAnalyticsEvent
import sellatec.feature.app_events.api.domain.analytics.favoritesStep1
import sellatec.feature.coupons_impl.presentation.CouponBottomSheetType
import sellatec.feature.coupons_impl.presentation.CouponItemUiData
import sellatec.feature.coupons_impl.presentation.PromoCodeItemUiData
import sellatec.feature.favorites.domain.FavoritesRepository
import sellatec.feature.favorites.domain.models.FavoriteItem
import sellatec.feature.favorites_impl.data.SwitchFavoriteStatusUseCase
import sellatec.feature.partners_impl.presentation.common.PartnersOfferItemData
import sellatec.feature_promo_impl.presentation.list.PromoItemData
import ru.telnotro.lukoilmobileapp.R

/**
 * Hilt-injected screen model that keeps the full item list privately and exposes only the filtered
 * view for the selected tab.
 */
@HiltViewModel
internal class FavoritesViewModel @Inject constructor(
    private val resources: Resources,
    private val favoritesRepository: FavoritesRepository,
    private val switchFavoriteStatusUseCase: SwitchFavoriteStatusUseCase,
    private val viewedItemsDao: ViewedItemsDao,
    private val appEventsDataSource: AppEventsDataSource,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Full mapped list from the latest successful result; selectTab filters this, so it must be
     * replaced before selectTab runs. It is written only inside the main-dispatcher block of the
     * collector.
     */
    private val allItems = ArrayList<UiData.FavoriteItem>()

    /**
     * Starts Idle with no tabs or items and tab "0" (all) selected; every later change goes
     * through copy so the other fields are kept.
     */
    private val state = mutableStateOf(
        UiData(
            status = UiData.Status.Idle,
            tabs = emptyList(),
            selectedTabId = "0",
            items = emptyList(),
            itemsVisible = true,
            bottomSheetType = CouponBottomSheetType.Coupon("", ""),
        ),
    )
    /**
     * Read-only view of the same state for the UI; only this class can assign it.
     */
    val uiState: State<UiData> = state

    init {
        // Runs in its own coroutine, separate from the observation launched below, so neither
        // waits for the other.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            favoritesRepository.clearFavorites()
        }

        // Sent once per ViewModel instance, when the screen model is created.
        appEventsDataSource
            .emitEvent(LogAnalyticsEvent(favoritesStep1.value))

        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // combine emits only after both flows have produced a value, then again whenever
            // either one does. Each favorites result is therefore re-evaluated against the latest
            // viewed items, so badges update when an item is marked viewed.
            viewedItemsDao
                .observeAll()
                .map { viewedItems ->
                    viewedItems.filter { it.isVisible }
                }
                .combine(
                    favoritesRepository.observeFavoriteItems(),
                ) { viewedItems, result ->
                    when (result) {
                        is ApiResult.Loading -> withContext(dispatchersProvider.mainDispatcher) {
                            // Only the status changes; tabs and items from an earlier success stay
                            // in place under the loading indicator.
                            state.value = state.value.copy(
                                status = UiData.Status.Loading,
                            )
                        }

                        is ApiResult.NetworkError -> withContext(dispatchersProvider.mainDispatcher) {
                            state.value = state.value.copy(
                                status = UiData.Status.NetworkError,
                            )
                        }

                        is ApiResult.ServiceError -> withContext(dispatchersProvider.mainDispatcher) {
                            // The repository's message is carried through unchanged for the UI to
                            // display.
                            state.value = state.value.copy(
                                status = UiData.Status.ServiceError(
                                    result.errorMessage,
                                ),
                            )
                        }

                        is ApiResult.Success -> {
                            // The repository's order is kept, and every mapped item gets
                            // isFavorite = true because it came from the favorites list.
                            val favoriteItems = result.data.map { item ->
                                when (item) {
                                    is FavoriteItem.CouponItem -> {
                                        // Coupons have no separate id here; their couponCode is
                                        // what switchFavoriteStatus later sends as the object id.
                                        val coupon = item.coupon
                                        UiData.FavoriteItem.Coupon(
                                            data = CouponItemUiData(
                                                couponCode = coupon.couponCode,
                                                title = coupon.title,
                                                couponColor = coupon.couponColor,
                                                expirationDate = coupon.expirationDate.toCouponDateText(),
                                                imageUrl = coupon.imageUrl,
                                                isFavorite = true,
                                            ),
                                        )
                                    }

                                    is FavoriteItem.PartnerOfferItem -> {
                                        val partnerOffer = item.offer
                                        // Highlighted only if the offer is promoted and its id is
                                        // absent from the visible PARTNER_OFFERS viewed records.
                                        // For example, a promoted offer with id 7 loses its
                                        // highlight once a visible viewed record of that type with
                                        // itemId 7 exists.
                                        UiData.FavoriteItem.PartnerSuggestion(
                                            data = PartnersOfferItemData(
                                                id = partnerOffer.id,
                                                bannerUrl = partnerOffer.bannerUrl,
                                                logoUrl = partnerOffer.logoUrl,
                                                title = partnerOffer.name,
                                                isHighlighted = partnerOffer.isPromoted && !viewedItems
                                                    .filter { it.type == ViewedItemType.PARTNER_OFFERS }
                                                    .map { it.itemId }
                                                    .contains(partnerOffer.id),
                                                isFavorite = true,
                                            ),
                                        )
                                    }

                                    is FavoriteItem.PromoCodeItem -> {
                                        val promoCode = item.promoCode
                                        // Maps the promo-code fields one to one, formatting the
                                        // expiration date with the promo-code date formatter.
                                        UiData.FavoriteItem.PromoCode(
                                            data = PromoCodeItemUiData(
                                                id = promoCode.id,
                                                name = promoCode.name,
                                                couponCode = promoCode.couponCode,
                                                couponColor = promoCode.couponColor,
                                                imageUrl = promoCode.imageUrl,
                                                expirationDate = promoCode.expirationDate.toPromoCodeDateText(),
                                                howToUse = promoCode.howToUse,
                                                isFavorite = true,
                                            ),
                                        )
                                    }

                                    is FavoriteItem.PromoItem -> {
                                        val promo = item.promo
                                        promo.isNew && viewedItems
                                            .filter { it.type == ViewedItemType.PROMO || it.type == ViewedItemType.PERSONAL_PROMO }
                                            .map { it.itemId }
                                            .contains(promo.id)

                                        // isNew follows the partner rule: the promo must be
                                        // flagged new and not viewed, and both PROMO and
                                        // PERSONAL_PROMO records count as viewed. A null
                                        // additionalRules becomes an empty description, and
                                        // isHasConditions is false for both null and empty rules.
                                        UiData.FavoriteItem.Promo(
                                            data = PromoItemData(
                                                id = promo.id,
                                                imageUrl = promo.imageUrl,
                                                name = promo.title,
                                                description = promo.additionalRules ?: "",
                                                isHasConditions = !promo.additionalRules.isNullOrEmpty(),
                                                isNew = promo.isNew && !viewedItems
                                                    .filter { it.type == ViewedItemType.PROMO || it.type == ViewedItemType.PERSONAL_PROMO }
                                                    .map { it.itemId }
                                                    .contains(promo.id),
                                            ),
                                        )
                                    }
                                }
                            }

                            // The previous selection is carried across refreshes so the user's tab
                            // survives a data update.
                            val currentTabId = state.value.selectedTabId

                            // Tabs are built in a fixed order: all, promo, partners, coupons,
                            // promo codes. A category tab appears only if at least one item of
                            // that kind exists, so ids can be non-contiguous, for example "0",
                            // "2", "4".
                            val tabs = ArrayList<ScrollableTabItemData>()

                            // The "all" tab is added first whenever the list is non-empty, so it
                            // is always tabs[0] in that case.
                            if (favoriteItems.isNotEmpty()) {
                                tabs += ScrollableTabItemData(
                                    id = "0",
                                    title = resources.getString(
                                        R.string.favorites_titles_tabs_all,
                                    ),
                                    isActive = currentTabId == "0",
                                )
                            }

                            if (favoriteItems.any { it is UiData.FavoriteItem.Promo }) {
                                tabs += ScrollableTabItemData(
                                    id = "1",
                                    title = resources.getString(
                                        R.string.favorites_titles_tabs_promo,
                                    ),
                                    isActive = currentTabId == "1",
                                )
                            }

                            if (favoriteItems.any { it is UiData.FavoriteItem.PartnerSuggestion }) {
                                tabs += ScrollableTabItemData(
                                    id = "2",
                                    title = resources.getString(
                                        R.string.favorites_titles_tabs_partners_suggestion,
                                    ),
                                    isActive = currentTabId == "2",
                                )
                            }

                            if (favoriteItems.any { it is UiData.FavoriteItem.Coupon }) {
                                tabs += ScrollableTabItemData(
                                    id = "3",
                                    title = resources.getString(
                                        R.string.favorites_titles_tabs_coupons,
                                    ),
                                    isActive = currentTabId == "3",
                                )
                            }

                            if (favoriteItems.any { it is UiData.FavoriteItem.PromoCode }) {
                                tabs += ScrollableTabItemData(
                                    id = "4",
                                    title = resources.getString(
                                        R.string.favorites_titles_tabs_promo_codes,
                                    ),
                                    isActive = currentTabId == "4",
                                )
                            }

                            var selectedTabId = currentTabId
                            // Handles a selection whose tab vanished. If tab "3" was selected and
                            // the last coupon was removed, no tab is active, so tabs[0] ("0")
                            // becomes active and selection falls back to all. With an empty list
                            // there are no tabs, so tabs[0] is never read and the old id is kept.
                            if (favoriteItems.isNotEmpty() && tabs.none { it.isActive }) {
                                tabs[0] = tabs[0].copy(
                                    isActive = true,
                                )
                                selectedTabId = tabs[0].id
                            }

                            // Compose state and the cache are touched only on the main dispatcher,
                            // since this collector runs on the IO dispatcher.
                            withContext(dispatchersProvider.mainDispatcher) {
                                allItems.clear()
                                allItems.addAll(favoriteItems)

                                // Tabs are stored first because selectTab rebuilds isActive from
                                // the tabs already in state.
                                state.value = state.value.copy(
                                    status = UiData.Status.Success,
                                    tabs = tabs,
                                )
                                // Recomputes items and itemsVisible from the fresh cache. An empty
                                // list yields no items and itemsVisible = false.
                                selectTab(selectedTabId)
                            }
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * Repeats the repository call made in init. Any new data reaches the screen only through the
     * flow collected there.
     */
    fun onUpdate() {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) { favoritesRepository.clearFavorites() }
    }

    /**
     * Changes only which bottom sheet variant the UI should show, on whatever thread the caller
     * uses.
     */
    fun setBottomSheetType(bottomSheetType: CouponBottomSheetType) {
        state.value = state.value.copy(
            bottomSheetType = bottomSheetType,
        )
    }

    /**
     * Coupons are identified by couponCode and all other kinds by id, each paired with its
     * FavoritesEntity type. The visible list is not edited here; removals show up only when the
     * observed favorites flow emits again.
     */
    fun switchFavoriteStatus(item: UiData.FavoriteItem) {
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            when (item) {
                is UiData.FavoriteItem.Coupon ->
                    switchFavoriteStatusUseCase(
                        objectId = item.data.couponCode,
                        type = FavoritesEntity.Type.Coupon,
                    )

                is UiData.FavoriteItem.PartnerSuggestion ->
                    switchFavoriteStatusUseCase(
                        objectId = item.data.id,
                        type = FavoritesEntity.Type.PartnerOffer,
                    )

                is UiData.FavoriteItem.Promo ->
                    switchFavoriteStatusUseCase(
                        objectId = item.data.id,
                        type = FavoritesEntity.Type.Promo,
                    )

                is UiData.FavoriteItem.PromoCode ->
                    switchFavoriteStatusUseCase(
                        objectId = item.data.id,
                        type = FavoritesEntity.Type.PromoCode,
                    )
            }
        }
    }

    /**
     * Ids "1" to "4" select one item kind, and any other id, including "0", shows every cached
     * item. If the id matches no existing tab, all tabs end up inactive, but the filter still
     * applies.
     */
    fun selectTab(id: String) {
        val favorites = allItems.filter { item ->
            when (id) {
                "1" -> item is UiData.FavoriteItem.Promo
                "2" -> item is UiData.FavoriteItem.PartnerSuggestion
                "3" -> item is UiData.FavoriteItem.Coupon
                "4" -> item is UiData.FavoriteItem.PromoCode
                else -> true
            }
        }

        // Items, selection and isActive flags are set in a single assignment so the UI never sees
        // a tab marked active with another tab's items.
        state.value = state.value.let { currentState ->
            currentState.copy(
                tabs = currentState.tabs.map { tab ->
                    tab.copy(isActive = tab.id == id)
                },
                selectedTabId = id,
                items = favorites,
                itemsVisible = favorites.isNotEmpty(),
            )
        }
    }

    /**
     * Single snapshot of everything the favorites screen renders, replaced as a whole on each
     * change.
     */
    data class UiData(
        val status: Status,
        val tabs: List<ScrollableTabItemData>,
        val selectedTabId: String,
        val items: List<FavoriteItem>,
        val itemsVisible: Boolean,
        val bottomSheetType: CouponBottomSheetType,
    ) {
        /**
         * Load state derived from the repository's ApiResult, except Idle, which exists only
         * before the first emission.
         */
        sealed class Status {
            data object Idle : Status()
            data object Loading : Status()
            /**
             * Holds the error text from ApiResult.ServiceError unchanged.
             */
            data class ServiceError(
                val message: String,
            ) : Status()

            data object NetworkError : Status()
            data object Success : Status()
        }

        /**
         * Wrappers around each card's UI data. The when checks in selectTab and
         * switchFavoriteStatus cover all four kinds, so a new kind needs a branch in both, a
         * mapping in init and a tab there.
         */
        sealed class FavoriteItem {
            data class Promo(
                val data: PromoItemData,
            ) : FavoriteItem()

            /**
             * Partner offers; tab id "2" selects them and their id is sent as a PartnerOffer
             * favorite.
             */
            data class PartnerSuggestion(
                val data: PartnersOfferItemData,
            ) : FavoriteItem()

            /**
             * Coupons; tab id "3" selects them and their couponCode is sent as a Coupon favorite.
             */
            data class Coupon(
                val data: CouponItemUiData,
            ) : FavoriteItem()

            /**
             * Promo codes; tab id "4" selects them and their id is sent as a PromoCode favorite.
             */
            data class PromoCode(
                val data: PromoCodeItemUiData,
            ) : FavoriteItem()
        }
    }
}
