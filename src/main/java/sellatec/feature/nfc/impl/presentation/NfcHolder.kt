/*
 * Looks up the device's default NFC adapter once, at construction.
 */
package sellatec.feature.nfc.impl.presentation

import android.app.Activity
import android.nfc.NfcAdapter

internal class NfcHolder(activity: Activity) {

    val adapter = NfcAdapter.getDefaultAdapter(activity)
}
