/*
 * Starts other apps to view a URL, open the dialer or write an email. Every public helper here,
 * aliases included, ends in the private start, which builds the Intent and drops any failure.
 */
package sellatec.core.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.IntentSenderRequest

typealias IntentSenderRequestCallback = (IntentSenderRequest) -> Unit

/** Starts [action] on [uri] in another app; nothing happens when no app can take it. */
private fun Context.start(action: String, uri: String) {
    // NEW_TASK lets a non-Activity context, such as the application context, start an activity.
    // runCatching swallows any exception, including the one thrown when no app matches.
    runCatching { startActivity(Intent(action, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

fun openLink(context: Context, url: String) = context.start(Intent.ACTION_VIEW, url)
/**
 * ACTION_DIAL only fills in the number in the dialer, so callPhone and dialPhone place no call.
 */
fun openDialer(context: Context, phone: String) = context.start(Intent.ACTION_DIAL, "tel:$phone")
/**
 * ACTION_SENDTO with a mailto: URI keeps the choice to apps that handle email.
 */
fun openEmail(context: Context, email: String) = context.start(Intent.ACTION_SENDTO, "mailto:$email")
fun Context.openUrl(url: String) = openLink(this, url)
fun Context.startWebBrowser(url: String) = openLink(this, url)
fun Context.phoneAction(phone: String) = openDialer(this, phone)
fun Context.mailAction(email: String) = openEmail(this, email)
fun callPhone(context: Context, phone: String) = openDialer(context, phone)
fun dialPhone(context: Context, phone: String) = openDialer(context, phone)
