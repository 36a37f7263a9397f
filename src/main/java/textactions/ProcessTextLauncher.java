/*
 * Takes a context, resolve info, read-only flag, text and packed range as untyped arguments, casts
 * them in that order, and starts the resolved activity with a PROCESS_TEXT intent that carries the
 * selected slice of the text.
 */
package textactions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class ProcessTextLauncher implements Function5 {
    @Override
    public final Object invoke(Object contextArg, Object infoArg, Object readonlyArg, Object textArg, Object rangeArg) {
        Context context = (Context) contextArg;
        ResolveInfo info = (ResolveInfo) infoArg;
        boolean readonly = (Boolean) readonlyArg;
        CharSequence charSequence = (CharSequence) textArg;
        TextRange textRange = (TextRange) rangeArg;
        int start = TextRange.g(textRange.a_3);
        int end = TextRange.f(textRange.a_3);
        // subSequence throws IndexOutOfBoundsException if start is above end or either lies
        // outside charSequence, so the range must fit the text.
        String str = charSequence.subSequence(start, end).toString();

        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT")
                .setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readonly);

        // setClassName makes the intent explicit, so only the activity named in info receives it.
        Intent host_list = intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        host_list.putExtra("android.intent.extra.PROCESS_TEXT", str);
        context.startActivity(host_list);

        return Unit.INSTANCE;
    }
}
