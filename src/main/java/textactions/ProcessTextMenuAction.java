/*
 * Captures a context, resolve info, read-only flag, text and packed range at construction. When
 * called with a menu session, it sends the selected slice to the resolved activity through a
 * PROCESS_TEXT intent and then closes the session.
 */
package textactions;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.text.TextRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProcessTextMenuAction implements Function1 {
    public final boolean readOnly;
    public final Context context;
    public final CharSequence text;
    public final ResolveInfo resolveInfo;
    /**
     * A packed range. In invoke, TextRange.g and TextRange.f are applied to it to get the slice
     * bounds.
     */
    public final long range;
    public ProcessTextMenuAction(Context context, ResolveInfo resolveInfo, boolean readOnly, CharSequence text, long range) {
        this.readOnly = readOnly;
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.text = text;
        this.range = range;
    }
    @Override
    public final Object invoke(Object sessionArg) {
        TextContextMenuSession session = (TextContextMenuSession)sessionArg;
        long range = this.range;
        // Throws IndexOutOfBoundsException if the bounds are reversed or fall outside text, and in
        // that case no intent is sent.
        String str=this.text.subSequence(TextRange.g(range), TextRange.f(range)).toString();
        Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT")
                .setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", this.readOnly);
        Intent intent2=intent.setClassName(this.resolveInfo.activityInfo.packageName, this.resolveInfo.activityInfo.name);
        intent2.putExtra("android.intent.extra.PROCESS_TEXT", str);
        // If startActivity throws, for example ActivityNotFoundException, session.close below is
        // not reached.
        this.context.startActivity(intent2);
        // the menu is closed once the text has been handed off
        session.close();
        return Unit.INSTANCE;
    }
}
