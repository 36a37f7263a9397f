/*
 * Closed set of social networks, each carrying a short code string. Each subclass exposes a shared
 * companion instance, and equality stays by identity, so code comparing networks only matches
 * those exact instances.
 */
package sellatec.feature.social_networks.api

sealed class SocialNetwork(val code: String) {

    class VKontakte(code: String) : SocialNetwork(code = code) {
        companion object {
            val instance = VKontakte("vk")
        }
    }

    class Facebook(code: String) : SocialNetwork(code = code) {
        companion object {
            val instance = Facebook("fb")
        }
    }

    class Odnoklassniki(code: String) : SocialNetwork(code = code) {
        companion object {
            val instance = Odnoklassniki("ok")
        }
    }

    class Instagram(code: String) : SocialNetwork(code = code) {
        companion object {
            val instance = Instagram("instagram")
        }
    }
}
