/*
 * Exposes whether NFC is enabled and the current card number.
 */
package sellatec.feature.nfc.api.domain

interface NfcRepository {

    fun isNfcEnabled(): Boolean

    fun getCardNumber(): String
}
