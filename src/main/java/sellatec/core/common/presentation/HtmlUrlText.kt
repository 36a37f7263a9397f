/*
 * Renders text with clickable links in three ways. HtmlUrlText finds `<a href>` tags and bare
 * http, https, ftp or file URLs in a string, decodes the text between them with htmlToPlainText,
 * and adds LinkAnnotation.Url ranges whose clicks go only to the caller's onClickUrl.
 * HtmlSpannedText copies an Android Spanned's link, colour, bold/italic, underline and
 * strikethrough spans into an AnnotatedString and marks links with a "url" string annotation.
 * AnnotatedLinkText draws that string and uses the most recent layout to turn taps and
 * accessibility actions on "url" ranges into LocalUriHandler calls.
 */
package sellatec.core.common.presentation

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import sellatec.core.common.presentation.modifier.clickableNonIndication

@Composable
fun HtmlUrlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    linkStyle: SpanStyle,
    onClickUrl: (String) -> Unit
) {
    // Receives the decoded gaps and the link spans in the order they appear in the source text.
    val builder = AnnotatedString.Builder()

    // Matching runs left to right, and an anchor tag starts before the URL in its href, so the
    // anchor matches first and consumes that URL. `.` does not cross line breaks, and the tag must
    // be exactly `<a href="...">`, so an anchor split over lines or carrying extra attributes
    // stays as ordinary text.
    val pattern = listOf(
        """<a href="(.*?)">(.*?)</a>""",
        """(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"""
    ).joinToString("|").toRegex()

    val parts = text.split(pattern)
    val matches = pattern.findAll(text).map(MatchResult::value).toList()
    // Pairs each gap with the match that follows it. The final gap has no match after it, and the
    // bound check below skips it.
    var matchIndex = 0

    parts.forEach { nonUrlPart ->
        builder.append(nonUrlPart.htmlToPlainText())

        if (matchIndex < matches.size) {
            val urlMatch = matches[matchIndex]
            // Tests the match again to learn which alternative produced it. The anchor test comes
            // first because an anchor also contains a bare URL inside its href.
            if (urlMatch.contains("""<a href="(.*?)">(.*?)</a>""".toRegex())) {
                val linkMatches =
                    """<a href="(.*?)">(.*?)</a>""".toRegex().find(urlMatch)
                linkMatches?.let {
                    // Because a linkInteractionListener is given, a click calls onClickUrl with
                    // the URL instead of opening it directly.
                    builder.withLink(
                        LinkAnnotation.Url(
                            url = it.groupValues[1],
                            styles = TextLinkStyles(style = linkStyle),
                            linkInteractionListener = { link -> onClickUrl((link as LinkAnnotation.Url).url) }
                        )
                    ) {
                        append(it.groupValues[2].htmlToPlainText())
                    }
                }
            } else if (urlMatch.contains("""(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]""".toRegex())) {
                // A bare URL serves as both the link target and its visible text.
                builder.withLink(
                    LinkAnnotation.Url(
                        url = urlMatch,
                        styles = TextLinkStyles(style = linkStyle),
                        linkInteractionListener = { link -> onClickUrl((link as LinkAnnotation.Url).url) }
                    )
                ) {
                    append(urlMatch.htmlToPlainText())
                }
            }
        }

        matchIndex++
    }

    val annotatedString = builder.toAnnotatedString()

    // Handles the case where nothing was appended, such as empty input or markup that decodes to
    // nothing. It shows a plain Text with no link spans.
    if (annotatedString.text.isEmpty()) {
        Text(
            text = text.htmlToPlainText(),
            modifier = modifier.clickableNonIndication { },
            style = style
        )
    } else Text(
        text = annotatedString,
        modifier = modifier,
        style = style
    )
}

/**
 * Only string annotations tagged "url", as HtmlSpannedText writes them, get tap handling and
 * accessibility actions; the item of each annotation is the URI to open.
 */
@Composable
@JvmName("AnnotatedLinkText")
fun AnnotatedLinkText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = { },
    style: TextStyle = LocalTextStyle.current
) {
    // When no "url" annotation exists, no gesture or semantics modifier is attached and the text
    // behaves like a plain Text.
    val hasLinks = text.getStringAnnotations(0, text.text.length - 1).any { it.tag == "url" }

    val uriHandler = LocalUriHandler.current
    // Written by observeLayoutResult on every layout. It stays null until the first layout, so a
    // tap before that opens nothing.
    val layoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
    // Recomputed only when text changes. It supplies the accessibility actions below.
    val linksAnnotationRangeSet = remember(text) {
        text.getStringAnnotations("url", 0, text.lastIndex)
    }

    val linksModifier = if (hasLinks) {
        // Keyed on text so the tap detector restarts and reads the new annotations when the text
        // changes.
        Modifier.pointerInput(text) {
            detectTapGestures { pos ->
                val offset = layoutResult.value?.getOffsetForPosition(pos)

                // The offset is the character nearest the tap. The first "url" annotation whose
                // start..end range contains it provides the URI.
                offset?.let { nonNullOffset ->
                    text.getStringAnnotations("url", 0, text.lastIndex)
                        .find { range -> nonNullOffset in range.start..range.end }
                        ?.also { range ->
                            try {
                                // A URI that cannot be opened raises IllegalArgumentException,
                                // which is caught here, so the tap simply does nothing.
                                uriHandler.openUri(range.item)
                            } catch (e: IllegalArgumentException) {
                                // Ссылку не удалось открыть
                            }
                        }
                }
            }
        }.semantics {
            // Adds one action per link, labelled with the link's visible text, so screen-reader
            // users can open links without tapping.
            customActions = linksAnnotationRangeSet.map { range ->
                CustomAccessibilityAction(text.text.substring(range.start, range.end)) {
                    try {
                        uriHandler.openUri(range.item)
                    } catch (e: IllegalArgumentException) {
                        // Ссылку не удалось открыть
                    }
                    // Reports the action as handled even when opening the URI failed.
                    true
                }
            }
        }
    } else Modifier

    // Wraps the caller's callback so the layout used for hit-testing is stored first. Remembering
    // it per onTextLayout keeps the same lambda across recompositions.
    val observeLayoutResult = remember(onTextLayout) {
        { result: TextLayoutResult ->
            layoutResult.value = result
            onTextLayout(result)
        }
    }

    Text(
        modifier = modifier.then(linksModifier),
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = observeLayoutResult,
        style = style
    )
}

/**
 * Input that is not a Spanned is shown as plain text, with no styles and no tappable links.
 */
@Composable
@JvmName("HtmlSpannedText")
fun HtmlSpannedText(
    modifier: Modifier = Modifier,
    text: CharSequence,
    spanStyle: SpanStyle,
    colorMapping: Map<Color, Color> = emptyMap(),
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) {
    // The text is copied unchanged so that every span's start and end are valid offsets in the
    // AnnotatedString.
    val annotatedString: AnnotatedString = if (text is Spanned) {
        AnnotatedString.Builder().apply {
            // Добавляем основной текст
            append(text.toString())

            // Получаем все спаны
            val urlSpans = text.getSpans(0, text.length, URLSpan::class.java)
            val styleSpans = text.getSpans(0, text.length, StyleSpan::class.java)
            val foregroundSpans =
                text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            val underlineSpans = text.getSpans(0, text.length, UnderlineSpan::class.java)
            val strikethroughSpans =
                text.getSpans(0, text.length, StrikethroughSpan::class.java)

            // Применяем спаны
            urlSpans.forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                addStyle(spanStyle, start, end)
                // A link span gets the caller's spanStyle plus a "url" annotation, which
                // AnnotatedLinkText turns into a tap target.
                addStringAnnotation("url", span.url, start, end)
            }
            foregroundSpans.forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                // Keys must equal the span colour exactly. For example, mapping Color.Black to
                // Color.White turns a 0xFF000000 span white, while colours without a key keep
                // their original value.
                val styleColor =
                    colorMapping[Color(span.foregroundColor)] ?: Color(span.foregroundColor)
                addStyle(
                    SpanStyle(color = styleColor),
                    start = start,
                    end = end
                )
            }
            styleSpans.forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                // Typeface.NORMAL and any other style value add nothing.
                when (span.style) {
                    Typeface.BOLD -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold),
                        start = start,
                        end = end
                    )

                    Typeface.ITALIC -> addStyle(
                        SpanStyle(fontStyle = FontStyle.Italic),
                        start = start,
                        end = end
                    )

                    Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                        start = start,
                        end = end
                    )
                }
            }
            underlineSpans.forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                addStyle(
                    SpanStyle(textDecoration = TextDecoration.Underline),
                    start = start,
                    end = end
                )
            }
            strikethroughSpans.forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                addStyle(
                    SpanStyle(textDecoration = TextDecoration.LineThrough),
                    start = start,
                    end = end
                )
            }
        }.toAnnotatedString()
    } else {
        // Without spans, the result holds only the characters, so AnnotatedLinkText attaches no
        // link handling.
        AnnotatedString.Builder().apply {
            // Добавляем основной текст
            append(text.toString())
        }.toAnnotatedString()
    }

    // The caller's onTextLayout still receives every layout, because AnnotatedLinkText calls it
    // after storing the layout for hit-testing.
    AnnotatedLinkText(
        modifier = modifier,
        text = annotatedString,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        letterSpacing = letterSpacing,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Html.fromHtml treats raw newlines as plain whitespace, so they are turned into `<br/>` first to
 * keep the line breaks. The result keeps only the decoded characters and drops all spans, so "a
 * &amp; b" becomes "a & b".
 */
fun String.htmlToPlainText(): String {
    val htmlString = this.replace("\n", "<br/>")
    val spanned = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
    return spanned.toString()
}
