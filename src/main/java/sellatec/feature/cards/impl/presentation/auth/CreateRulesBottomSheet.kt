/*
 * Renders a consent sheet: a red heading, a scrollable list of checkbox rows and a Cancel/Activate
 * button pair laid over the bottom of that list. Each row reads and writes one consent flag on
 * CreateVirtualCardViewModel, and the link URLs come from the same model. The texts are built as
 * annotated strings with tappable URL spans. Whether model.phoneArg contains "+7" picks the string
 * variant of most texts, whether the advertising headings are links, and whether the fourth row
 * appears. Only agreeRules decides whether Activate is enabled, and the two buttons just call the
 * caller's lambdas.
 */
package sellatec.feature.cards.impl.presentation.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.checkbox.AppCheckbox
import sellatec.core.common.presentation.theme.ButtonPrimary
import sellatec.core.common.presentation.theme.accentPrimary
import sellatec.core.common.presentation.theme.accentRed
import sellatec.core.common.presentation.theme.accentSecondary
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.disabledBackground
import sellatec.core.common.presentation.theme.iconMuted
import sellatec.core.common.presentation.theme.outline
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * Reads the model's state while composing and writes the flags on every tap, so the checkboxes and
 * the Activate button always show the current values. It never closes itself: onActivate and
 * onCancel go straight to the buttons, and the caller decides what happens next. The link URLs are
 * read once per composition, so an empty link string still gives a tappable span.
 */
@Composable
fun CreateRulesBottomSheet(
    model: CreateVirtualCardViewModel,
    onActivate: () -> Unit,
    onCancel: () -> Unit
) {
    // The delegate needs a State, so reading it here makes this composable recompose when the flag
    // flips. The one value then feeds both the first checkbox and the Activate button's enabled
    // flag, which keeps them in step.
    val agreeRules by model.agreeRules
    // Colors come from the Material (v2) theme through the project's extension properties such as
    // accentRed, while the button labels later take Material3 typography.
    val colors = MaterialTheme.colors

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading sits outside the scrolling column, so it stays fixed while the consent rows
        // scroll beneath it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                    bottom = 4.dp
                ),
            text = stringResource(R.string.confirm_consent),
            color = colors.accentRed,
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold,
            letterSpacing = 0.15.sp,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
        )

        // The Box stacks its children in order: the scrolling list first, then the button column,
        // which is drawn on top of the list's lower part.
        Box {
            // The scroll state is remembered, so the scroll position survives the recomposition
            // that every checkbox toggle causes.
            val scroll = rememberScrollState()
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .verticalScroll(scroll)
            ) {
                // Alternates three red plain segments with three underlined link segments. With
                // "+7" the text reads part_one, space, fuel_up linked to rulesLink, space,
                // part_two, space, agreement linked to personalDataLink, space, part_three, space,
                // confidential linked to privacyLink; without it the _by resources are used in the
                // same slots. The whole string labels the agreeRules row.
                val titleRules = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colors.accentRed,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.15.sp
                        )
                    ) {
                        // The trailing space is appended inside the red span, before pushLink, so
                        // the gap is not underlined as part of the link.
                        append(stringResource(R.string.registration_agreement_part_one))
                        append(" ")
                    }
                    // pushLink opens a link span that covers every character appended until the
                    // matching pop, and its styles replace the red span with underlined
                    // accentSecondary text. When no link listener is given, Compose opens a Url
                    // annotation through the platform URI handler when it is tapped.
                    pushLink(
                        LinkAnnotation.Url(
                            url = model.rulesLink.value,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = colors.accentSecondary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = 0.15.sp,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                        )
                    )
                    // The link text itself is the only content between push and pop, so only this
                    // phrase is tappable.
                    append(
                        if (model.phoneArg.value.contains("+7"))
                            stringResource(R.string.registration_rules_fuel_up)
                        else
                            stringResource(R.string.registration_rules_fuel_up_by)
                    )
                    // Without this pop, the next red segment and the later links would nest inside
                    // the rules link span.
                    pop()
                    withStyle(
                        style = SpanStyle(
                            color = colors.accentRed,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.15.sp,
                        )
                    ) {
                        // The leading space is placed outside the link, so the underline ends
                        // exactly at the link text.
                        append(" ")

                        append(
                            if (model.phoneArg.value.contains("+7"))
                                stringResource(R.string.registration_agreement_part_two)
                            else
                                stringResource(R.string.registration_agreement_part_two_by)
                        )
                        append(" ")
                    }
                    // Second link: same style as the first, pointing at personalDataLink.
                    pushLink(
                        LinkAnnotation.Url(
                            url = model.personalDataLink.value,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = colors.accentSecondary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = 0.15.sp,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                        )
                    )
                    // Chosen the same way as the other variants, by checking phoneArg for "+7".
                    append(
                        if (model.phoneArg.value.contains("+7"))
                            stringResource(R.string.registration_rules_agreement)
                        else
                            stringResource(R.string.registration_rules_agreement_by)
                    )
                    // Closes the personal data link before the third red segment starts.
                    pop()

                    withStyle(
                        style = SpanStyle(
                            color = colors.accentRed,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            letterSpacing = 0.15.sp,
                        )
                    ) {
                        // Spaces on both sides of the third phrase keep it apart from the link
                        // before it and the privacy link after it.
                        append(" ")
                        append(
                            if (model.phoneArg.value.contains("+7"))
                                stringResource(R.string.registration_agreement_part_three)
                            else
                                stringResource(R.string.registration_agreement_part_three_by)
                        )
                        append(" ")
                    }

                    // Third link, pointing at privacyLink, and the last span in titleRules.
                    pushLink(
                        LinkAnnotation.Url(
                            url = model.privacyLink.value,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = colors.accentSecondary,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    letterSpacing = 0.15.sp,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                        )
                    )
                    // Same "+7" check, which picks the confidential phrase variant.
                    append(
                        if (model.phoneArg.value.contains("+7"))
                            stringResource(R.string.registration_rules_confidential)
                        else
                            stringResource(R.string.registration_rules_confidential_by)
                    )

                    // Closes the last link. Every pushLink here has its own pop, so the builder
                    // ends with no open span.
                    pop()
                }


                // Label for the second row, which toggles agreePersonalData: a heading, a newline,
                // then the SMS body text. With "+7" the heading links to advertisingLink;
                // otherwise it is plain red text with the same size and weight.
                val advertisingTitle = buildAnnotatedString {
                    if (model.phoneArg.value.contains("+7")) {
                        val link = model.advertisingLink.value
                        // withLink pushes the annotation, runs the block and pops it again, so
                        // only the heading inside the block can be tapped.
                        withLink(
                            LinkAnnotation.Url(
                                url = link,
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = colors.accentSecondary,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.ExtraBold,
                                        letterSpacing = 0.15.sp,
                                        textDecoration = TextDecoration.Underline
                                    )
                                )
                            )
                        ) {
                            append(stringResource(R.string.agreement_ads_title))
                        }
                    } else {
                        withStyle(
                            style = SpanStyle(
                                color = colors.accentRed,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraBold,
                                letterSpacing = 0.15.sp,
                            )
                        ) {
                            append(stringResource(R.string.agreement_ads_title))
                        }
                    }
                    // The newline sits outside both styled spans, so the heading and the body
                    // become two separate lines that share the Text's 22sp line height.
                    append("\n")
                    // The body is smaller, normal-weight and in textSecondary, so the heading
                    // stays the stronger line visually.
                    withStyle(
                        style = SpanStyle(
                            color = colors.textSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.25.sp
                        )
                    ) {
                        append(
                            if (model.phoneArg.value.contains("+7"))
                                stringResource(R.string.agreement_ads_content_sms)
                            else
                                stringResource(R.string.agreement_ads_content_sms_by)
                        )
                    }
                }

                // Built like advertisingTitle but with the agreement_ads_content_mail body
                // strings. It labels the third row, which toggles agreePrivacy. The plain heading
                // in the non-"+7" branch sets no letterSpacing, unlike advertisingTitle.
                val advertisingTitleBySms = buildAnnotatedString {
                    if (model.phoneArg.value.contains("+7")) {
                        val link = model.advertisingLink.value
                        withLink(
                            LinkAnnotation.Url(
                                url = link,
                                styles = TextLinkStyles(
                                    style = SpanStyle(
                                        color = colors.accentSecondary,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.ExtraBold,
                                        letterSpacing = 0.15.sp,
                                        textDecoration = TextDecoration.Underline
                                    )
                                )
                            )
                        ) {
                            append(stringResource(R.string.agreement_ads_title))
                        }
                    } else {
                        // Without "+7" the heading has no link and uses the same red style as the
                        // plain segments of titleRules.
                        withStyle(
                            style = SpanStyle(
                                color = colors.accentRed,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraBold,
                            )
                        ) {
                            append(stringResource(R.string.agreement_ads_title))
                        }
                    }
                    append("\n")
                    withStyle(
                        style = SpanStyle(
                            color = colors.textSecondary,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.25.sp
                        )
                    ) {
                        // The mail body variant is picked by the same phoneArg check as every
                        // other text here.
                        append(
                            if (model.phoneArg.value.contains("+7"))
                                stringResource(R.string.agreement_ads_content_mail)
                            else
                                stringResource(R.string.agreement_ads_content_mail_by)
                        )
                    }
                }

                // Tapping anywhere in the row flips agreeRules, and indication = null means no
                // ripple is shown. The interaction source is remembered, so the same instance is
                // kept across recompositions.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { model.agreeRules.value = !model.agreeRules.value }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The checkbox writes the value it reports, and the row click above negates
                    // the current value. Both paths change the same flag, so either kind of tap
                    // keeps the box and the Activate button in step.
                    AppCheckbox(
                        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                        checked = agreeRules,
                        onCheckedChange = { model.agreeRules.value = it },
                        boxColor = colors.backgroundPrimary,
                        borderColor = colors.iconMuted
                    )
                    // No color is passed here, so the colors come only from the spans built into
                    // titleRules.
                    Text(
                        text = titleRules,
                        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        lineHeight = 22.sp
                    )
                }
                // The dividers are inset 16dp on each side to match the rows' padding.
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.outline
                )

                // Second row: tapping it flips agreePersonalData. Its label is advertisingTitle.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { model.agreePersonalData.value = !model.agreePersonalData.value }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Unlike agreeRules, this flag is read through .value inline rather than
                    // through a delegated local.
                    AppCheckbox(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            start = 16.dp
                        ),
                        checked = model.agreePersonalData.value,
                        onCheckedChange = { model.agreePersonalData.value = it },
                        boxColor = colors.backgroundPrimary,
                        borderColor = colors.iconMuted
                    )
                    Text(
                        advertisingTitle,
                        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        lineHeight = 22.sp,
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.outline
                )

                // Third row: tapping it flips agreePrivacy. Its label is advertisingTitleBySms,
                // which holds the mail body text.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { model.agreePrivacy.value = !model.agreePrivacy.value }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Same layout as the other rows: the 16dp top padding lines the box up with
                    // the first line of the label.
                    AppCheckbox(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            start = 16.dp
                        ),
                        checked = model.agreePrivacy.value,
                        onCheckedChange = { model.agreePrivacy.value = it },
                        boxColor = colors.backgroundPrimary,
                        borderColor = colors.iconMuted
                    )
                    Text(
                        advertisingTitleBySms,
                        modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                        lineHeight = 22.sp,
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.outline
                )
                // The fourth row is composed only when phoneArg contains "+7". Otherwise it is
                // left out and agreeAdvertising keeps whatever value it already had, since nothing
                // here writes it.
                if (model.phoneArg.value.contains("+7"))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = { model.agreeAdvertising.value = !model.agreeAdvertising.value }
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Same read and write pattern as the other rows, bound to
                        // agreeAdvertising.
                        AppCheckbox(
                            modifier = Modifier.padding(
                                top = 16.dp,
                                start = 16.dp
                            ),
                            checked = model.agreeAdvertising.value,
                            onCheckedChange = { model.agreeAdvertising.value = it },
                            boxColor = colors.backgroundPrimary,
                            borderColor = colors.iconMuted
                        )
                        // Plain single-style text with no link, styled directly to match the red
                        // heading segments.
                        Text(
                            text = stringResource(R.string.registration_receipt_agreement),
                            color = colors.accentRed,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.ExtraBold,
                            textAlign = TextAlign.Start,
                            modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                            letterSpacing = 0.15.sp,
                            lineHeight = 22.sp,
                        )
                    }
                // The empty space at the end of the list lets the last row scroll up past the
                // buttons that are drawn over the bottom of the Box; without it, that row could
                // stay hidden under them.
                Spacer(modifier = Modifier.size(168.dp))
            }
            // The button column is pinned to the bottom of the Box and spans its full width, so it
            // overlays the list rather than following it in the layout.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Cancel is always enabled. A flat, ripple-free outlined look comes from the
                // backgroundPrimary fill, the 2dp accentPrimary border, zero elevation in every
                // state and NoRippleInteractionSource.
                Button(
                    onClick = onCancel,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 16.dp,
                            end = 16.dp
                        ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colors.backgroundPrimary
                    ),
                    shape = RoundedCornerShape(16.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    ),
                    border = BorderStroke(2.dp, colors.accentPrimary),
                    interactionSource = NoRippleInteractionSource()
                ) {
                    // The label takes Material3 labelMedium typography with ExtraBold weight set
                    // on top of it.
                    Text(
                        text = stringResource(R.string.label_cancel),
                        fontWeight = FontWeight.ExtraBold,
                        style = Material3Theme.typography.labelMedium
                    )
                }

                // Enabled only while agreeRules is true; agreePersonalData, agreePrivacy and
                // agreeAdvertising do not affect it. When disabled it shows the disabledBackground
                // color, and its 16dp top and bottom padding separate it from Cancel and from the
                // sheet's bottom edge.
                Button(
                    onClick = onActivate,
                    enabled = agreeRules,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                            top = 16.dp
                        ),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = ButtonPrimary,
                        disabledBackgroundColor = colors.disabledBackground
                    ),
                    shape = RoundedCornerShape(16.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp
                    )
                ) {
                    // Same label styling as Cancel, so the two buttons differ only in fill, border
                    // and enabled state.
                    Text(
                        text = stringResource(R.string.action_activate),
                        fontWeight = FontWeight.ExtraBold,
                        style = Material3Theme.typography.labelMedium
                    )
                }

            }
        }
    }
}
