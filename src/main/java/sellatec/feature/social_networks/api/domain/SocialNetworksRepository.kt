/*
 * Contract for building a sharing link for a given social network.
 */
package sellatec.feature.social_networks.api.domain

import sellatec.feature.social_networks.api.SocialNetwork

interface SocialNetworksRepository {

    suspend fun getSharedLink(socialNetwork: SocialNetwork): String
}
