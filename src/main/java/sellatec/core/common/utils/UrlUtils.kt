/*
 * Fills a URL template by replacing every "#cardId" with the card number; a template without it
 * comes back unchanged.
 */
package sellatec.core.common.utils

fun String.insertCardNumber(cardNumber: String): String {
    return this.replace("#cardId", cardNumber)
}
