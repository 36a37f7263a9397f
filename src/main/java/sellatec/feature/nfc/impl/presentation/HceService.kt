package sellatec.feature.nfc.impl.presentation

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import sellatec.feature.nfc.api.domain.NfcRepository
import sellatec.feature.nfc.impl.data.apdu.CommandApdu
import sellatec.feature.nfc.impl.data.apdu.ResponseApdu
import sellatec.feature.nfc.impl.data.hexStringToBytes

/**
 * Card emulation for the loyalty AID: SELECT answers the selected card's number (tag 5A, BCD) inside
 * an FCI template (6F) with the AID (84), only while the QR screen has NFC enabled.
 */
@AndroidEntryPoint
class HceService : Hilt_HceService() {

    @Inject
    lateinit var nfcRepository: NfcRepository

    override fun processCommandApdu(commandApdu: ByteArray, extras: Bundle?): ByteArray {
        val command = CommandApdu.parse(commandApdu) ?: return WRONG_LENGTH.hexStringToBytes()
        val cardNumber = nfcRepository.getCardNumber().replace(" ", "")
        val response = when {
            command.ins != "A4" || command.p1 != "04" -> INS_NOT_SUPPORTED
            command.data != AID -> FILE_NOT_FOUND
            !nfcRepository.isNfcEnabled() || cardNumber.isEmpty() -> CONDITIONS_NOT_SATISFIED
            // An odd number of digits is padded with F, as BCD numbers are.
            else -> ResponseApdu.combine(
                "6F",
                ResponseApdu("84", AID),
                ResponseApdu("5A", cardNumber + "F".repeat(cardNumber.length % 2)),
            ).toHexString() + OK
        }
        return response.hexStringToBytes()
    }

    override fun onDeactivated(reason: Int) = Unit

    companion object {
        const val AID = "F04C4F59414C5459"
        const val OK = "9000"
        const val WRONG_LENGTH = "6700"
        const val CONDITIONS_NOT_SATISFIED = "6985"
        const val FILE_NOT_FOUND = "6A82"
        const val INS_NOT_SUPPORTED = "6D00"
    }
}
