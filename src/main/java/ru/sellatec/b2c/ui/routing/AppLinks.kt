/*
 * Turns a deep-link intent into an IntentRoute, chosen by the first path segment and refined by
 * the second segment or by query parameters. Data is removed from the intent on every call, so the
 * same intent resolves only once. Intents reopened from recents resolve to null. Unknown segments
 * and missing data also give null. Most detail routes fall back to their list route when the
 * second segment is absent.
 */
package ru.sellatec.b2c.ui.routing

import android.content.Intent
import android.net.Uri
import java.util.Base64
import sellatec.core.common.utils.insertCardNumber
import sellatec.core.network.api.core.Constants
import ru.sellatec.b2c.ui.sellatec.IntentRoute

/**
 * Thrown only for a "service" link that arrives while cardNumber is null, so the caller can ask
 * the user to sign in first.
 */
@Throws(NeedAuthThrowable::class)
internal fun resolveRoute(intent: Intent?, cardNumber: String?): IntentRoute? {
    if (intent != null) {
        val data = intent.data
        // Data is cleared before the flag check, so even a link that is ignored is consumed; a
        // repeated call with this intent returns null.
        intent.data = null
        // The flag is set when the task is reopened from recents, and in that case the stale link
        // is not replayed.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
            val segments = data?.pathSegments
            // Null data gives null segments, which match no branch and reach the final return
            // null.
            when (segments?.getOrNull(0)) {
                "service" -> return segments?.getOrNull(1)?.let { id ->
                    if (cardNumber == null) throw NeedAuthThrowable()
                    // The second segment is URL-safe Base64 of the page URL. Invalid Base64 makes
                    // the decoder throw IllegalArgumentException. The decoded URL then gets the
                    // card number inserted.
                    val url = String(Base64.getUrlDecoder().decode(id)).insertCardNumber(cardNumber)
                    // The card number goes only to the app's own server: a page of any other host is not opened.
                    if (Uri.parse(url).host != Uri.parse(Constants.baseUrl).host) return null

                    IntentRoute.Service(url)
                }

                "partnersCategory" -> return segments?.getOrNull(1)
                    ?.let { IntentRoute.PartnersCategory(it) }
                    ?: IntentRoute.PartnersList()

                "partner" -> return segments?.getOrNull(1)
                    ?.let { IntentRoute.Partners(it) }
                    ?: IntentRoute.PartnersList()

                "partnersList" -> return IntentRoute.PartnersList()

                "operations" -> return IntentRoute.Transactions

                "promocodes" -> return IntentRoute.Promocodes(data!!.getQueryParameter("code"))

                "coupons" -> return IntentRoute.Coupons

                "paymentMethods" -> return IntentRoute.PaymentsMethods

                "emissions" -> return IntentRoute.SaveForest

                "news" -> return segments?.getOrNull(1)
                    ?.let { IntentRoute.News(it) }
                    ?: IntentRoute.NewsList

                "newsList" -> return IntentRoute.NewsList

                "actionsList" -> return IntentRoute.PromoList

                "action" -> return segments?.getOrNull(1)
                    ?.let { IntentRoute.Promo(it) }
                    ?: IntentRoute.PromoList

                "surveys" -> return IntentRoute.Quiz

                "helpPopularQuestions" -> return IntentRoute.HelpPopularQuestions

                "help" -> return IntentRoute.Help

                "backgroundTheme" -> return IntentRoute.ChangeAppTheme

                "settingsChangePassword" -> return IntentRoute.ChangePassword

                "disableCard" -> return IntentRoute.UnbindCard

                "deleteAccount" -> return IntentRoute.DeleteAccount

                "settings" -> return IntentRoute.Settings

                "donate" -> return IntentRoute.Charity

                "notifications" -> return IntentRoute.Notifications

                "sellatecProducts" -> return IntentRoute.SellatecProducts

                "sellatecProductsOil" -> return IntentRoute.SellatecProductsOil

                "luksubscribe" -> return IntentRoute.MtsSubscribe

                "station" -> {
                    // The fueling point number is the value of the "fueling_point_number" query parameter
                    val station = segments!!.getOrNull(1)
                    // The non-null assertions hold because segments are non-null only when data is
                    // non-null.
                    val fueling = data!!.getQueryParameter("fueling_point_number")

                    // For example, "station/12?fueling_point_number=3" gives Fueling("12", "3"),
                    // while "station/12" alone falls through to null.
                    if (station != null && station.isNotEmpty() && fueling != null && fueling.isNotEmpty()) {
                        return IntentRoute.Fueling(station, fueling)
                    }
                }

                "proposals" -> {
                    segments!!
                    // Only "proposals/list" is routed; any other second segment, or none, gives
                    // null.
                    if (segments.getOrNull(1) != "list") return null

                    // A non-empty "proposal-detail" value opens that partner offer; a missing or
                    // empty one opens the partner list.
                    return data!!.getQueryParameter("proposal-detail").let { offerId ->
                        if (!offerId.isNullOrEmpty()) {
                            IntentRoute.Partners(offerId)
                        } else {
                            IntentRoute.PartnersList()
                        }
                    }
                }
            }
        }
    }

    return null
}
