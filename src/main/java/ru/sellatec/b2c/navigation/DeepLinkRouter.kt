/*
 * Returns a two-string callback that turns an integer action kind into a route and navigates
 * there. The when runs on every call against the captured actionKind. Many kinds share a
 * destination. Kinds 0 and 14 open a web page, 1 and 15 the fuel dispenser, and 2, 6 and 10 promo
 * details. Kinds 3 and 8 and the else branch open partner details, and 9 and 18 a partner
 * category. Some pairs differ only in launchSingleTop.
 */
package ru.sellatec.b2c.navigation

import android.net.Uri
import androidx.navigation.NavController
import java.net.URLEncoder

// actionKind selects the target screen; both arguments become route parameters in the given order.
fun DeepLinkRouter(navController: NavController, actionKind: Int): (String, String) -> Unit = { arg1: String, arg2: String ->
    when (actionKind) {
        // Both arguments go to navigateToWebPage unchanged, exactly as kind 14 does.
        0 -> navController.navigateToWebPage(arg1, arg2)

        // The third segment is the literal text "null", e.g. ("7", "3") gives
        // fuel_dispenser/7/3/null. launchSingleTop keeps a second copy from being pushed when this
        // destination is already on top.
        1 -> {
            val url = buildString {
                append("fuel_dispenser/")
                append(arg1)
                append("/")
                append(arg2)
                append("/")
                append("null")
            }
            navController.navigate(url) { launchSingleTop = true }
        }

        // Only the title goes through Uri.encode, which escapes spaces, '&' and '=' so the title
        // stays a single query value, e.g. "A & B" becomes A%20%26%20B; the id is appended raw.
        2 -> {
            val url = buildString {
                append("promo_details?promoId=")
                append(arg1)
                append("&promoTitle=")
                append(Uri.encode(arg2))
            }
            navController.navigate(url)
        }

        // The partner id is appended raw and the name is escaped, so a name containing '&' cannot
        // start a new query parameter.
        3 -> {
            val url = buildString {
                append("partners_offer_details?partnerId=")
                append(arg1)
                append("&partnerName=")
                append(Uri.encode(arg2))
            }
            navController.navigate(url)
        }

        // Both values become raw path segments.
        4 -> {
            val url = buildString {
                append("create_virtual_card/")
                append(arg1)
                append("/")
                append(arg2)
            }
            navController.navigate(url)
        }

        5 -> {
            val url = buildString {
                append("connect_card_number/")
                append(arg1)
                append("/")
                append(arg2)
            }
            navController.navigate(url)
        }

        // Same route as kinds 2 and 10, but with launchSingleTop set.
        6 -> {
            val url = buildString {
                append("promo_details?promoId=")
                append(arg1)
                append("&promoTitle=")
                append(Uri.encode(arg2))
            }
            navController.navigate(url) { launchSingleTop = true }
        }

        // The qa route uses two raw path segments and single-top navigation.
        7 -> {
            val url = buildString {
                append("qa/")
                append(arg1)
                append("/")
                append(arg2)
            }
            navController.navigate(url) { launchSingleTop = true }
        }

        // Builds the same route as kind 3 and the else branch.
        8 -> {
            val url = buildString {
                append("partners_offer_details?partnerId=")
                append(arg1)
                append("&partnerName=")
                append(Uri.encode(arg2))
            }
            navController.navigate(url)
        }

        // The argument roles are swapped compared with the offer kinds. Here arg1 is the title and
        // is escaped, and arg2 is the category id and is sent raw.
        9 -> {
            val url = buildString {
                append("partners_offer_category?title=")
                append(Uri.encode(arg1))
                append("&categoryId=")
                append(arg2)
            }
            navController.navigate(url)
        }

        10 -> {
            val url = buildString {
                append("promo_details?promoId=")
                append(arg1)
                append("&promoTitle=")
                append(Uri.encode(arg2))
            }
            navController.navigate(url)
        }

        // Both values become raw path segments of auth_cards.
        11 -> {
            val url = buildString {
                append("auth_cards/")
                append(arg1)
                append("/")
                append(arg2)
            }
            navController.navigate(url)
        }

        12 -> {
            // The title is encoded, so it may contain '&' or spaces. Ids and phone values
            // are sent raw.
            val encodedTitle = URLEncoder.encode(arg2, "UTF-8")
            // URLEncoder turns a space into '+', whereas the Uri.encode branches produce %20. The
            // same title can therefore give a different route string here than in the promo
            // branches.
            val url = buildString {
                append("news_details?newsId=")
                append(arg1)
                append("&title=")
                append(encodedTitle)
            }
            navController.navigate(url)
        }

        // The phone and authId go unencoded into the query, and cardType is fixed to physic. Kind
        // 16 differs only in using virtual.
        13 -> {
            val url = "card_sms?phone=$arg1&authId=$arg2&cardType=physic"
            navController.navigate(url)
        }

        14 -> navController.navigateToWebPage(arg1, arg2)
        // Same as kind 1.
        15 -> {
            val url = buildString {
                append("fuel_dispenser/")
                append(arg1)
                append("/")
                append(arg2)
                append("/")
                append("null")
            }
            navController.navigate(url) { launchSingleTop = true }
        }

        16 -> {
            val url = "card_sms?phone=$arg1&authId=$arg2&cardType=virtual"
            navController.navigate(url)
        }

        // Both values become raw path segments of auth_sms.
        17 -> {
            val url = buildString {
                append("auth_sms/")
                append(arg1)
                append("/")
                append(arg2)
            }
            navController.navigate(url)
        }

        // Same as kind 9, with arg1 as the escaped title.
        18 -> {
            val url = buildString {
                append("partners_offer_category?title=")
                append(Uri.encode(arg1))
                append("&categoryId=")
                append(arg2)
            }
            navController.navigate(url)
        }

        else -> {
            // Reached for every kind not listed above, including negative values and values above
            // 18.
            val url = buildString {
                append("partners_offer_details?partnerId=")
                append(arg1)
                append("&partnerName=")
                append(Uri.encode(arg2))
            }
            navController.navigate(url)
        }
    }
}
