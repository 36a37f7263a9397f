/*
 * Builds the state for the loyalty "get points" screen, exposed as three read-only Compose State
 * holders backed by private mutable ones. Two coroutines started in init on the IO dispatcher fill
 * them. The first combines loyalty levels with country toggles and rebuilds the points text and
 * per-level rows on every emission. The second builds the social network share entries once. Both
 * switch to the main dispatcher before assigning any state.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sellatec.core.common.api.models.CountryCode
import sellatec.core.common.coroutines.DispatchersProvider
import sellatec.feature.card_details.api.domain.CardDetailsRepository
import sellatec.feature.card_details.api.domain.models.GetPointsUiData
import sellatec.feature.card_details.api.domain.models.LevelPointUiData
import sellatec.feature.country_toggle.api.domain.CountryToggleRepository
import sellatec.feature.social_networks.api.SocialNetwork
import sellatec.feature.social_networks.api.domain.SocialNetworksRepository
import ru.telnotro.lukoilmobileapp.R

@HiltViewModel
internal class GetPointsViewModel @Inject constructor(
    private val cardDetailsRepository: CardDetailsRepository,
    private val socialNetworksRepository: SocialNetworksRepository,
    private val countryToggleRepository: CountryToggleRepository,
    private val dispatchersProvider: DispatchersProvider,
) : ViewModel() {

    /**
     * Starts with the RU string resources, so the screen shows RU text until the first combined
     * emission arrives.
     */
    private val mutablePointsUiData = mutableStateOf(
        GetPointsUiData(
            mainPointsDescriptionResId = R.string.main_points_description,
            bringFriendShareMessageResId = R.string.bring_friend_share_message,
        )
    )
    val pointsUiData: State<GetPointsUiData> = mutablePointsUiData

    /**
     * Stays empty until both observed flows have emitted at least once.
     */
    private val mutableLevelPoints = mutableStateOf(emptyList<LevelPointUiData>())
    val levelPoints: State<List<LevelPointUiData>> = mutableLevelPoints

    /**
     * Each entry pairs display data with that network's shared link; empty until every link has
     * been fetched.
     */
    private val mutableSocialNetworks = mutableStateOf(
        emptyList<Pair<SocialNetworkUiData, String>>()
    )
    val socialNetworks: State<List<Pair<SocialNetworkUiData, String>>> = mutableSocialNetworks

    init {
        // Collection runs for the lifetime of viewModelScope and is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // combine waits for one value from each flow, then re-emits the latest pair whenever
            // either flow changes.
            combine(
                cardDetailsRepository.observeLoyaltyProgram(),
                countryToggleRepository.observeCountryToggles(),
            ) { levels, country -> levels to country }
                .collect { (levels, country) ->
                    withContext(dispatchersProvider.mainDispatcher) {
                        // These when expressions have no else branch, so they cover only RU and
                        // BY. For example, cardDetails BY selects main_points_description_by and
                        // bring_friend_share_message_by.
                        mutablePointsUiData.value = GetPointsUiData(
                            mainPointsDescriptionResId = when (country.cardDetails) {
                                CountryCode.RU -> R.string.main_points_description
                                CountryCode.BY -> R.string.main_points_description_by
                            },
                            bringFriendShareMessageResId = when (country.cardDetails) {
                                CountryCode.RU -> R.string.bring_friend_share_message
                                CountryCode.BY -> R.string.bring_friend_share_message_by
                            },
                        )
                        // Replaces the whole list on each emission. Every level gets the same two
                        // country-specific string ids, and only the level value differs.
                        mutableLevelPoints.value = levels.map { level ->
                            LevelPointUiData(
                                level = level,
                                points = when (country.cardDetails) {
                                    CountryCode.RU -> R.string.for_shopping_in_store_on
                                    CountryCode.BY -> R.string.for_shopping_in_store_on_by
                                },
                                additionalPoints = when (country.cardDetails) {
                                    CountryCode.RU -> R.string.for_fuel_purchases_on
                                    CountryCode.BY -> R.string.for_fuel_purchases_on_by
                                },
                            )
                        }
                    }
                }
        }
        viewModelScope.launch(dispatchersProvider.ioDispatcher) {
            // The order of this list sets the display order: VKontakte, Facebook, Odnoklassniki,
            // Instagram. Links are fetched one after another on the IO dispatcher. If any
            // getSharedLink call throws, map stops and the state is never assigned.
            val socialNetworkUiDataList = listOf(SocialNetwork.VKontakte.instance, SocialNetwork.Facebook.instance, SocialNetwork.Odnoklassniki.instance, SocialNetwork.Instagram.instance).map { socialNetwork ->
                val sharedLink = socialNetworksRepository.getSharedLink(socialNetwork)
                val socialNetworkUiData = SocialNetworkUiData(
                    socialNetworkCode = socialNetwork.code,
                    socialNetworkNameId = when (socialNetwork) {
                        is SocialNetwork.Facebook -> R.string.social_networks_fb
                        is SocialNetwork.Instagram -> R.string.social_networks_instagram
                        is SocialNetwork.Odnoklassniki -> R.string.social_networks_ok
                        is SocialNetwork.VKontakte -> R.string.social_networks_vk
                    },
                    socialNetworkIconId = when (socialNetwork) {
                        is SocialNetwork.Facebook -> R.drawable.ic_facebook
                        is SocialNetwork.Instagram -> R.drawable.ic_instagram
                        is SocialNetwork.Odnoklassniki -> R.drawable.ic_odnoklassniki
                        is SocialNetwork.VKontakte -> R.drawable.ic_vkontakte
                    }
                )
                // Keeps the link next to its display data so the UI can share it without another
                // lookup.
                socialNetworkUiData to sharedLink
            }
            // The list is published once, in a single assignment, after all four links are
            // resolved.
            withContext(dispatchersProvider.mainDispatcher) {
                mutableSocialNetworks.value = socialNetworkUiDataList
            }
        }
    }
}
