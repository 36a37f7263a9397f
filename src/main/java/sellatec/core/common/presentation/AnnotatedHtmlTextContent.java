/*
 * Replays one HtmlUrlTextKt.AnnotatedLinkText call with fourteen captured values and two flag
 * words, each time the composer reinvokes this body. Only the composer comes from invoke, and its
 * integer argument is not read. Both flag words go through updateChangedFlags: $changed with the
 * force bit added, and $default as captured.
 */
package sellatec.core.common.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnotatedHtmlTextContent implements Function2<Composer, Integer, Unit> {
    public final AnnotatedString text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Map linkStyles;
    public final Function1<? super String, Unit> onUrlClick;
    public final TextStyle style;
    public final int $changed;
    public final int $default;

    public AnnotatedHtmlTextContent(AnnotatedString text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlign textAlign, long lineHeight, int maxLines, boolean softWrap, int overflow, Map linkStyles, Function1<? super String, Unit> onUrlClick, TextStyle style, int $changed, int $default) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.linkStyles = linkStyles;
        this.onUrlClick = onUrlClick;
        this.style = style;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Arguments are positional and several share a type: color, fontSize, letterSpacing and
        // lineHeight are long, and overflow and maxLines are int. The order here, overflow then
        // softWrap then maxLines, therefore has to follow AnnotatedLinkText's parameter list. The
        // literal 0 fills a second changed word, and the cast on onUrlClick drops its wildcard
        // bound.
        HtmlUrlTextKt.AnnotatedLinkText(this.text, this.modifier, this.color, this.fontSize, this.fontWeight, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.linkStyles, (Function1) this.onUrlClick, this.style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), 0, RecomposeScopeImplKt.updateChangedFlags(this.$default));
        return Unit.INSTANCE;
    }
}
