/*
 * Returns a five-argument callback that joins its values into a slash-separated route and
 * navigates there. The mode is read once, when the callback is built, and does not change on later
 * calls. Callers must pass the values in the same order as the route segments.
 */
package ru.sellatec.b2c.navigation

import androidx.navigation.NavController
import java.net.URLEncoder

// Mode 0 opens the level-up screen; any other mode opens card unbinding with the password URL-encoded.
fun CardFlowRouter(
    navController: NavController,
    mode: Int
): Function5<String, String, String, String, String, Unit> = when (mode) {
    // Values are inserted as given, e.g. ("1", "2", "d", "f", "p") gives level_up/1/2/d/f/p.
    0 -> { currentLevel, nextLevel, date, fuel, purchases ->
        val url =
            buildString {
                append("level_up/")
                append(currentLevel)
                append("/")
                append(nextLevel)
                append("/")
                append(date)
                append("/")
                append(fuel)
                append("/")
                append(purchases)
            }
        navController.navigate(url)
    }

    else -> { authId, card, cardId, password, phone ->
        val encodedPassword = URLEncoder.encode(password, "utf-8")
        // URLEncoder applies form encoding, so a space in the password becomes '+' and '/' becomes
        // %2F, which keeps the password inside one path segment.
        val url =
            buildString {
                append("unbind_card/")
                append(authId)
                append("/")
                append(card)
                append("/")
                append(cardId)
                append("/")
                append(encodedPassword)
                append("/")
                append(phone)
            }
        navController.navigate(url)
    }
}
