/*
 * Replays one HtmlSpannedText call with a modifier, a text string, span and link styles, text
 * metrics, URL annotations and a URL-click handler. The constructor only copies its arguments into
 * fields. invoke reads them back with the composer it receives and ignores its integer argument.
 */
package sellatec.core.common.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Repeats one HtmlSpannedText call with sixteen captured values. invoke passes the $changed the
 * constructor received through updateChangedFlags.
 */
public final class HtmlTextContent implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String text;
    public final SpanStyle spanStyle;
    public final Map linkStyles;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    /**
     * Declared as Map<String, String> but cast to a raw Map at the call, the same form linkStyles
     * already has.
     */
    public final Map<String, String> urlAnnotations;
    /**
     * Only stored and forwarded, and the cast to a raw Function1 in invoke removes the wildcard
     * bound.
     */
    public final Function1<? super String, Unit> onUrlClick;
    public final TextStyle style;
    /**
     * Unlike the other fields this one is private, and it is the only flag word kept. No $default
     * is stored, and invoke passes a literal 0 for both trailing flag arguments.
     */
    private final int $changed;

    /**
     * Each argument is copied unchecked into the field of the same name, so null values reach
     * HtmlSpannedText as given.
     */
    public HtmlTextContent(Modifier modifier, String text, SpanStyle spanStyle, Map linkStyles, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int maxLines, boolean softWrap, int overflow, Map<String, String> urlAnnotations, Function1<? super String, Unit> onUrlClick, TextStyle style, int $changed) {
        this.modifier = modifier;
        this.text = text;
        this.spanStyle = spanStyle;
        this.linkStyles = linkStyles;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.urlAnnotations = urlAnnotations;
        this.onUrlClick = onUrlClick;
        this.style = style;
        this.$changed = $changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // The order must match HtmlSpannedText exactly. color, fontSize, letterSpacing and lineHeight
        // are all long, and maxLines and overflow are both int, so swapping any of them would
        // still compile.
        HtmlUrlTextKt.HtmlSpannedText(this.modifier, this.text, this.spanStyle, this.linkStyles, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, (Map) this.urlAnnotations, (Function1) this.onUrlClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0, 0);
        return Unit.INSTANCE;
    }
}
