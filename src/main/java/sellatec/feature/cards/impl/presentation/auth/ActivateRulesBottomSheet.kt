/*
 * Renders the consent sheet shown before a card is activated: a scrollable list of checkbox rows,
 * each bound to a flag on ActivateCardViewModel, with Cancel and Activate buttons laid over its
 * bottom edge. The three consent labels are AnnotatedStrings in which document names are URL
 * links, and those URLs come from the view model's rulesLink, personalDataLink, privacyLink and
 * advertisingLink values. One test, whether model.phone.value contains "+7", decides three things:
 * which string resources are used, whether the advertising title is a link, and whether a fourth
 * checkbox row appears. The sheet itself only negates view-model flags and reads uiState to show a
 * spinner. What cancelling or activating actually does is left to the onCancel and onActivate
 * callbacks passed in by the caller.
 */
package sellatec.feature.cards.impl.presentation.auth

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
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
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import sellatec.core.common.presentation.checkbox.AppCheckbox
import sellatec.core.common.presentation.theme.backgroundPrimary
import sellatec.core.common.presentation.theme.border
import sellatec.core.common.presentation.theme.buttonAccent
import sellatec.core.common.presentation.theme.buttonDisabled
import sellatec.core.common.presentation.theme.checkMark
import sellatec.core.common.presentation.theme.divider
import sellatec.core.common.presentation.theme.textLink
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.utils.NoRippleInteractionSource

import ru.telnotro.lukoilmobileapp.R

/**
 * Reads the view model's phone, link and flag values during composition and builds three annotated
 * labels before any layout is emitted. It then lays out a fixed title, the checkbox rows and the
 * overlaid buttons. Each button triggers haptic feedback and then calls its callback. The Activate
 * button's enabled state is the only check this sheet applies before calling onActivate.
 */
@Composable
fun ActivateRulesBottomSheet(
    model: ActivateCardViewModel,
    onActivate: () -> Unit,
    onCancel: () -> Unit
) {
    // The first checkbox's flag. Besides driving that checkbox, it alone decides whether the
    // Activate button is enabled. Leaving it unchecked blocks activation, and the other three
    // flags have no effect on either button.
    val isFirstLaunch = model.isFirstLaunch
    val advertisingLink = model.advertisingLink
    val colors = MaterialTheme.colors
    val localView = LocalView.current
    val scrollState = rememberScrollState()
    // Held with remember, so every recomposition of this sheet reads the same uiState object. Only
    // its isLoading field is used here, to swap the Activate label for a spinner.
    val uiState = remember { model.uiState }
    // Phone numbers containing "+7" get the default documents, all others the "_by" variants
    val rulesPartOne = buildAnnotatedString {
        // Plain spans all share one style: primary color, 16 sp, normal weight and 0.15 sp letter
        // spacing. Link spans repeat these values and add the link color and an underline, so only
        // color and underline set links apart from the surrounding text.
        withStyle(
            SpanStyle(
                color = colors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp
            )
        ) {
            append(
                stringResource(R.string.registration_agreement_part_one),
            )
            // The separating space is appended inside the plain style so that it is not colored or
            // underlined as part of the link that follows.
            append(" ")
        }
        // First link, pointing at model.rulesLink.value. Tapping this span opens that URL, and the
        // link styling applies to this span only.
        withLink(
            LinkAnnotation.Url(
                url = model.rulesLink.value,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colors.textLink(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.15.sp,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
        ) {
            // Example: a phone of "+7 000" gives registration_rules_fuel_up, while an empty phone
            // or any phone without the substring "+7" gives registration_rules_fuel_up_by. Because
            // contains matches "+7" anywhere in the string, it is not only a prefix test.
            val linkContent =
                if (model.phone.value.contains("+7")) R.string.registration_rules_fuel_up
                else R.string.registration_rules_fuel_up_by

            append(stringResource(linkContent))
        }
        withStyle(
            SpanStyle(
                color = colors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp
            )
        ) {
            append(" ")
            // Uses the same test as the link above, so for any one phone value the plain text and
            // the link text always come from the same set of resources.
            val agreement =
                if (model.phone.value.contains("+7")) R.string.registration_agreement_part_two
                else R.string.registration_agreement_part_two_by
            append(stringResource(agreement))
            append(" ")
        }
        // Second link, pointing at model.personalDataLink.value, styled the same way as the rules
        // link.
        withLink(
            LinkAnnotation.Url(
                url = model.personalDataLink.value,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colors.textLink(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.15.sp,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
        ) {
            val agreement =
                if (model.phone.value.contains("+7")) R.string.registration_rules_agreement
                else R.string.registration_rules_agreement_by
            append(stringResource(agreement))
        }
        withStyle(
            SpanStyle(
                color = colors.textPrimary(),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp
            )
        ) {
            append(" ")
            val agreement =
                if (model.phone.value.contains("+7")) R.string.registration_agreement_part_three
                else R.string.registration_agreement_part_three_by
            append(stringResource(agreement))
            append(" ")
        }
        // The third link points at model.privacyLink.value and closes the sentence. The label
        // therefore ends on the document name, with no trailing space after it.
        withLink(
            LinkAnnotation.Url(
                url = model.privacyLink.value,
                styles = TextLinkStyles(
                    style = SpanStyle(
                        color = colors.textLink(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.15.sp,
                        textDecoration = TextDecoration.Underline
                    )
                )
            ),
        ) {
            val confidential =
                if (model.phone.value.contains("+7")) R.string.registration_rules_confidential
                else R.string.registration_rules_confidential_by
            append(stringResource(confidential))
        }
    }

    // Label for the second checkbox row. It has a title line, then on the next line a smaller body
    // in a lighter weight and the secondary color.
    val smsAgreement = buildAnnotatedString {
        // With "+7" the title links to advertisingLink. Otherwise the same title resource is shown
        // as plain text, so advertisingLink is not used at all for those phones.
        if (model.phone.value.contains("+7")) {
            withLink(
                LinkAnnotation.Url(
                    url = advertisingLink.value,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = colors.textLink(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.15.sp,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.agreement_ads_title))
            }
        } else {
            withStyle(
                SpanStyle(
                    color = colors.textPrimary(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp
                )
            ) {
                append(stringResource(R.string.agreement_ads_title))
            }
        }
        // The newline is appended outside both styles, so title and body fall on separate lines of
        // one Text and share its 22 sp line height.
        append("\n")
        withStyle(
            SpanStyle(
                color = colors.textSecondary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 0.25.sp
            )
        ) {
            // Only the body text differs by phone here. The title resource is the same in both
            // branches, and only its link and style change.
            if (model.phone.value.contains("+7")) {
                append(stringResource(R.string.agreement_ads_content_sms))
            } else {
                append(stringResource(R.string.agreement_ads_content_sms_by))
            }
        }
    }

    // Label for the third checkbox row. It matches smsAgreement, including the title and its link,
    // except that the body comes from the mail content resources.
    val mailAgreement = buildAnnotatedString {
        if (model.phone.value.contains("+7")) {
            withLink(
                LinkAnnotation.Url(
                    url = advertisingLink.value,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = colors.textLink(),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            letterSpacing = 0.15.sp,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
            ) {
                append(stringResource(R.string.agreement_ads_title))
            }
        } else {
            withStyle(
                SpanStyle(
                    color = colors.textPrimary(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp
                )
            ) {
                append(stringResource(R.string.agreement_ads_title))
            }
        }
        append("\n")
        withStyle(
            SpanStyle(
                color = colors.textSecondary(),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 0.25.sp
            )
        ) {
            if (model.phone.value.contains("+7")) {
                append(stringResource(R.string.agreement_ads_content_mail))
            } else {
                append(stringResource(R.string.agreement_ads_content_mail_by))
            }
        }
    }

    // Sheet content: a fixed title, then a Box that places the scrollable consent list and the
    // button column in the same area.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(color = colors.backgroundPrimary())
    ) {

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 4.dp
                ),
            text = stringResource(R.string.confirm_consent),
            color = colors.textPrimary(),
            fontSize = TextUnit(18f, TextUnitType.Sp),
            fontWeight = FontWeight.Normal,
            letterSpacing = TextUnit(0.15f, TextUnitType.Sp),
            textAlign = TextAlign.Start,
            lineHeight = TextUnit(22f, TextUnitType.Sp)
        )

        // Box draws its children in declaration order, so the button column, declared second, is
        // drawn on top of the scrolling list rather than below it.
        Box {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .verticalScroll(scrollState)
            ) {
                // The whole row is clickable with no visual indication, so tapping the label area
                // toggles the flag just like the checkbox. Both handlers set the flag to the
                // negation of its current value.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { model.isFirstLaunch.value = !model.isFirstLaunch.value },
                        )
                ) {
                    AppCheckbox(
                        checked = isFirstLaunch.value,
                        modifier = Modifier.padding(
                            start = 16.dp, top = 16.dp
                        ),
                        onCheckedChange = {
                            model.isFirstLaunch.value = !model.isFirstLaunch.value
                        },
                        boxColor = colors.backgroundPrimary(),
                        borderColor = colors.checkMark()
                    )

                    // Line height is set on the Text rather than in the spans, so it applies to
                    // every span of the annotated label.
                    Text(
                        text = rulesPartOne,
                        modifier = Modifier.padding(12.dp, 16.dp, 16.dp, 16.dp),
                        lineHeight = TextUnit(22f, TextUnitType.Sp)
                    )
                }

                HorizontalDivider(
                    Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.divider()
                )

                // The second row pairs model.hasAgreedRules with the SMS advertising label,
                // toggled the same way as the first row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { model.hasAgreedRules.value = !model.hasAgreedRules.value },
                        )
                ) {
                    AppCheckbox(
                        checked = model.hasAgreedRules.value,
                        modifier = Modifier.padding(
                            start = 16.dp, top = 16.dp
                        ),
                        onCheckedChange = {
                            model.hasAgreedRules.value = !model.hasAgreedRules.value
                        },
                        boxColor = colors.backgroundPrimary(),
                        borderColor = colors.checkMark()
                    )

                    Text(
                        text = smsAgreement,
                        modifier = Modifier.padding(12.dp, 16.dp, 16.dp, 16.dp),
                        lineHeight = TextUnit(22f, TextUnitType.Sp)
                    )
                }

                HorizontalDivider(
                    Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.divider()
                )

                // The third row pairs model.hasAgreedPersonalData with the mail advertising label.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { model.hasAgreedPersonalData.value = !model.hasAgreedPersonalData.value },
                        )
                ) {
                    AppCheckbox(
                        checked = model.hasAgreedPersonalData.value,
                        modifier = Modifier.padding(
                            start = 16.dp, top = 16.dp
                        ),
                        onCheckedChange = {
                            model.hasAgreedPersonalData.value = !model.hasAgreedPersonalData.value
                        },
                        boxColor = colors.backgroundPrimary(),
                        borderColor = colors.checkMark()
                    )

                    Text(
                        text = mailAgreement,
                        modifier = Modifier.padding(12.dp, 16.dp, 16.dp, 16.dp),
                        lineHeight = TextUnit(22f, TextUnitType.Sp)
                    )
                }

                HorizontalDivider(
                    Modifier.padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.divider()
                )

                // The fourth row exists only for phones containing "+7". For other phones,
                // hasAgreedAdvertising is neither shown nor changed here, so it keeps whatever
                // value the model already holds.
                if (model.phone.value.contains("+7")) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    model.hasAgreedAdvertising.value = !model.hasAgreedAdvertising.value
                                },
                            )
                    ) {
                        AppCheckbox(
                            checked = model.hasAgreedAdvertising.value,
                            modifier = Modifier.padding(
                                start = 16.dp, top = 16.dp
                            ),
                            onCheckedChange = {
                                model.hasAgreedAdvertising.value = !model.hasAgreedAdvertising.value
                            },
                            boxColor = colors.backgroundPrimary(),
                            borderColor = colors.checkMark()
                        )

                        Text(
                            modifier = Modifier.padding(12.dp, 16.dp, 16.dp, 16.dp),
                            text = stringResource(R.string.registration_receipt_agreement),
                            color = colors.textPrimary(),
                            fontSize = TextUnit(16f, TextUnitType.Sp),
                            fontWeight = FontWeight.Normal,
                            letterSpacing = TextUnit(0.15f, TextUnitType.Sp),
                            textAlign = TextAlign.Start,
                            lineHeight = TextUnit(22f, TextUnitType.Sp)
                        )
                    }
                }

                // Leaves room for the buttons laid over the bottom of the list
                Spacer(Modifier.height(168.dp))
            }

            // Aligned to the bottom of the Box, this column overlays the list, with Cancel stacked
            // above Activate. Both buttons span the full width minus 16 dp side padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Haptic feedback runs first, then onCancel. This button sets no enabled
                // condition, so it stays enabled in every state, including while uiState reports
                // loading.
                Button(
                    onClick = {
                        localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onCancel()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, end = 16.dp),
                    interactionSource = NoRippleInteractionSource(),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(16.dp),
                    border = BorderStroke(2.dp, colors.border()),
                    colors = ButtonDefaults.buttonColors(backgroundColor = colors.backgroundPrimary())
                ) {
                    Text(
                        text = stringResource(R.string.cancel),
                        color = colors.textPrimary()
                    )
                }

                // Enabled only by isFirstLaunch.value. For example, with the first box checked and
                // the other three unchecked the button is enabled, while with the first box
                // unchecked it is disabled whatever the others are. When disabled, it takes the
                // buttonDisabled background.
                Button(
                    onClick = {
                        localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                        onActivate()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(16.dp, 16.dp, 16.dp, 16.dp),
                    enabled = isFirstLaunch.value,
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonAccent(),
                        disabledBackgroundColor = colors.buttonDisabled()
                    )
                ) {
                    // While isLoading is true, the Activate label is replaced by a 24 dp spinner
                    // with a 2 dp stroke, drawn in the sheet's background color.
                    if (uiState.value.isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(24.dp),
                            color = colors.backgroundPrimary(),
                            strokeWidth = 2.dp
                        )
                    } else {
                        Text(
                            text = stringResource(R.string.activate),
                            color = colors.backgroundPrimary()
                        )
                    }
                }
            }
        }
    }
}
