/*
 * Builds a sharing URL from the base URL, the stored session id and the first card id read from
 * the data store. It then appends a numeric id chosen for the social network.
 */
package sellatec.feature.social_networks.impl.data

import kotlinx.coroutines.flow.first
import sellatec.core.data_store.impl.data.DataStoreSource
import sellatec.core.network.api.core.Constants
import sellatec.feature.social_networks.api.SocialNetwork
import sellatec.feature.social_networks.api.domain.SocialNetworksRepository
import javax.inject.Inject

internal class SocialNetworksRepositoryImpl @Inject constructor(
    private val dataStoreSource: DataStoreSource,
) : SocialNetworksRepository {

    override suspend fun getSharedLink(socialNetwork: SocialNetwork): String {
        return buildString {
            append("${Constants.baseUrl}user/sharing?sessionId=${dataStoreSource.readUserSessionId()}&")
            // first() suspends until the card-id flow emits, then stops collecting.
            append("cardId=${dataStoreSource.readCardId().first()}&")
            // Matching is by reference, so only the companion instances hit a branch and any other
            // instance throws. Example: Facebook.instance gives a link ending in
            // socialNetworkId=1.
            append(
                "socialNetworkId=${
                    when (socialNetwork) {
                        SocialNetwork.VKontakte.instance -> "3"
                        SocialNetwork.Facebook.instance -> "1"
                        SocialNetwork.Odnoklassniki.instance -> "2"
                        SocialNetwork.Instagram.instance -> "4"
                        else -> throw NoWhenBranchMatchedException()
                    }
                }"
            )
        }
    }
}
