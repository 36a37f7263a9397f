/*
 * Renders the consent sheet shown during card registration. It has a heading, a scrollable list of
 * checkbox rows and two buttons laid over the bottom of that list. Each row's text is an annotated
 * string, some with tappable URL links, built from link and checkbox states held by
 * RegisterCardViewModel. Every toggle, from either the row or its checkbox, goes through
 * RegisterCardInputHandler with a per-row integer and the new Boolean. Whether the phone argument
 * contains "+7" selects the string resources, link or plain styling for the advertising title, and
 * whether a fourth row appears. The activate button is enabled only while rulesAccepted is true,
 * and it shows a spinner while the UI state reports loading.
 */
package sellatec.feature.cards.impl.presentation.auth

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Divider
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.checkbox.AppCheckbox
import sellatec.core.common.presentation.theme.bodyTextColor
import sellatec.core.common.presentation.theme.borderColor
import sellatec.core.common.presentation.theme.captionTextColor
import sellatec.core.common.presentation.theme.checkboxBackgroundColor
import sellatec.core.common.presentation.theme.checkboxCheckColor
import sellatec.core.common.presentation.theme.disabledButtonBackgroundColor
import sellatec.core.common.presentation.theme.dividerColor
import sellatec.core.common.presentation.theme.linkTextColor
import sellatec.core.common.presentation.theme.buttonBackgroundColor
import sellatec.core.common.presentation.theme.buttonContentColor
import sellatec.core.common.presentation.theme.primaryTextColor
import sellatec.core.common.presentation.theme.progressColor
import sellatec.core.common.utils.NoRippleInteractionSource
import ru.telnotro.lukoilmobileapp.R

/**
 * Lays out the consent sheet and reads its state from the model. The caller's onActivate and
 * onCancel are invoked only from the two bottom buttons, and each button clears the view's focus
 * first.
 */
@Composable
internal fun RegisterRulesBottomSheet(
    model: RegisterCardViewModel,
    onActivate: () -> Unit, onCancel: () -> Unit
) {
    // This is the model's own MutableState object, so reading .value subscribes this composable to
    // it. It drives both the first checkbox and the activate button's enabled flag.
    val isActivateChecked: MutableState<Boolean> = model.rulesAccepted
    val advLink: State<String> = model.advertisingLink
    val colors = MaterialTheme.colors
    val view = LocalView.current
    val scrollState = rememberScrollState()
    // The remember keeps the uiState object captured on first composition, even if the model later
    // exposes a different object. Reading .value further down still recomposes when that state
    // changes.
    val uiState = remember { model.uiState }
    // The rules, privacy and personal-data URLs are read with .value inside buildAnnotatedString,
    // so each recomposition rebuilds the links with the current URLs.
    val lik = model.rulesLink
    val privacy = model.privacyLink
    val personalData = model.personalDataLink
    // Builds plain, link, plain, link, plain, link in sequence: part one, the rules link, part
    // two, the personal-data link, part three and the privacy link. Separating spaces sit inside
    // the plain spans, so the underline stops at the link text.
    val activateAgreementText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colors.bodyTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
            )
        ) {
            // Part one has no "+7" variant; the later parts and the three link texts each pick a
            // resource by the phone check.
            append(stringResource(id = R.string.registration_agreement_part_one))
            append(" ")
        }
        // One link style is shared by all three links. A LinkAnnotation.Url without a listener
        // opens its URL through the platform URI handler when tapped.
        val styles = TextLinkStyles(
            style = SpanStyle(
                color = colors.linkTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline,
                letterSpacing = 0.15.sp,
            )
        )

        // If lik.value is an empty string, the link is still built and tapping it hands that value
        // to the URI handler.
        withLink(LinkAnnotation.Url(lik.value, styles)) {
            // Example: a phoneArg of "+7…" appends registration_rules_fuel_up, and any other value
            // appends registration_rules_fuel_up_by. The same test is repeated for every variant
            // string below.
            append(
                if (model.phoneArg.value.contains("+7"))
                    stringResource(id = R.string.registration_rules_fuel_up)
                else stringResource(id = R.string.registration_rules_fuel_up_by)
            )
        }
        withStyle(
            style = SpanStyle(
                color = colors.bodyTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
            )
        ) {
            append(" ")
            append(
                if (model.phoneArg.value.contains("+7"))
                    stringResource(id = R.string.registration_agreement_part_two)
                else stringResource(id = R.string.registration_agreement_part_two_by)
            )
            append(" ")
        }
        // The personal-data URL is placed between part two and part three, ahead of the privacy
        // link.
        withLink(LinkAnnotation.Url(personalData.value, styles)) {
            append(
                if (model.phoneArg.value.contains("+7"))
                    stringResource(id = R.string.registration_rules_agreement)
                else stringResource(id = R.string.registration_rules_agreement_by)
            )
        }
        withStyle(
            style = SpanStyle(
                color = colors.bodyTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                letterSpacing = 0.15.sp,
            )
        ) {
            append(" ")
            append(
                if (model.phoneArg.value.contains("+7"))
                    stringResource(id = R.string.registration_agreement_part_three)
                else stringResource(id = R.string.registration_agreement_part_three_by)
            )
            append(" ")
        }
        withLink(LinkAnnotation.Url(privacy.value, styles)) {
            append(
                if (model.phoneArg.value.contains("+7"))
                    stringResource(id = R.string.registration_rules_confidential)
                else stringResource(id = R.string.registration_rules_confidential_by)
            )
        }
    }

    // Builds the text for the second row. With "+7", the title is an underlined link to advLink;
    // otherwise the same title is plain body text with no link.
    val sms = buildAnnotatedString {
        if (model.phoneArg.value.contains("+7")) {
            val styles = TextLinkStyles(
                SpanStyle(
                    color = colors.linkTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    letterSpacing = 0.15.sp,
                )
            )
            // Both sms and mail link their title to the same advLink and use the same title
            // resource; only the caption resource differs between them.
            withLink(LinkAnnotation.Url(advLink.value, styles)) {
                append(stringResource(id = R.string.agreement_ads_title))
            }
        } else {
            withStyle(
                style = SpanStyle(
                    color = colors.bodyTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                )
            ) {
                append(stringResource(id = R.string.agreement_ads_title))
            }
        }
        // The newline puts the title and the smaller caption on separate lines inside a single
        // Text.
        append("\n")
        // The caption uses 14sp light text in the caption colour, so it reads as secondary to the
        // 16sp title.
        withStyle(
            style = SpanStyle(
                color = colors.captionTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 0.25.sp,
            )
        ) {
            append(
                if (model.phoneArg.value.contains("+7"))
                    stringResource(id = R.string.agreement_ads_content_sms)
                else
                    stringResource(id = R.string.agreement_ads_content_sms_by)
            )
        }
    }
    // Same structure as sms; only the caption resource differs (the _mail pair instead of the _sms
    // pair).
    val mail = buildAnnotatedString {
        if (model.phoneArg.value.contains("+7")) {
            val styles = TextLinkStyles(
                SpanStyle(
                    color = colors.linkTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    textDecoration = TextDecoration.Underline,
                    letterSpacing = 0.15.sp,
                )
            )
            withLink(LinkAnnotation.Url(advLink.value, styles)) {
                append(stringResource(id = R.string.agreement_ads_title))
            }
        } else {
            withStyle(
                style = SpanStyle(
                    color = colors.bodyTextColor,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.sp,
                )
            ) {
                append(stringResource(id = R.string.agreement_ads_title))
            }
        }
        append("\n")
        withStyle(
            style = SpanStyle(
                color = colors.captionTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Light,
                letterSpacing = 0.25.sp,
            )
        ) {
            append(
                if (model.phoneArg.value.contains("+7"))
                    stringResource(id = R.string.agreement_ads_content_mail)
                else
                    stringResource(id = R.string.agreement_ads_content_mail_by)
            )
        }
    }
    // Holds only fillMaxWidth. Each row chains its own clickable onto it, so every row gets its
    // own interaction source and click handler.
    val modifierForClick = Modifier
        .fillMaxWidth()

    // The sheet background uses the same colour as the checkbox boxes and the cancel button's
    // fill, so those controls blend into the sheet.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(colors.checkboxBackgroundColor),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 4.dp,
                ),
            text = stringResource(id = R.string.confirm_consent),
            color = colors.bodyTextColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Start,
            lineHeight = 22.sp,
            letterSpacing = 0.15.sp,
        )
        // The Box stacks its two children. The scrolling list comes first, and the button column
        // declared after it is drawn on top, anchored to the bottom.
        Box {
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .verticalScroll(
                        state = scrollState,
                    )
            ) {
                // Tapping anywhere in the row passes the negation of rulesAccepted, read at the
                // moment of the tap. The checkbox passes its own new value. Both go to the handler
                // with the same integer, 6, and indication = null suppresses the visual feedback
                // on the row.
                Row(
                    modifier = modifierForClick.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { RegisterCardInputHandler(model, 6)(!model.rulesAccepted.value) }
                    ),
                ) {
                    // The checkbox reflects isActivateChecked, which is the same state the row
                    // click negates. A change from either path shows up here on the next
                    // recomposition.
                    AppCheckbox(
                        checked = isActivateChecked.value,
                        onCheckedChange = { RegisterCardInputHandler(model, 6)(it) },
                        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                        boxColor = colors.checkboxBackgroundColor,
                        borderColor = colors.checkboxCheckColor

                    )
                    // The link spans in activateAgreementText handle their own taps.
                    Text(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            start = 12.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                        text = activateAgreementText,
                        lineHeight = 22.sp,
                    )
                }
                // A 1dp divider, inset 16dp on each side, separates consecutive rows. The same
                // divider follows each of the first three rows.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.dividerColor,
                )
                // This row reads and negates personalDataAccepted, uses integer 7 and shows the
                // sms text.
                Row(
                    modifier = modifierForClick.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { RegisterCardInputHandler(model, 7)(!model.personalDataAccepted.value) }
                    ),
                ) {
                    AppCheckbox(
                        checked = model.personalDataAccepted.value,
                        onCheckedChange = { RegisterCardInputHandler(model, 7)(it) },
                        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                        boxColor = colors.checkboxBackgroundColor,
                        borderColor = colors.checkboxCheckColor
                    )


                    // The sms text carries its own span styles, so no colour or size is set on
                    // this Text.
                    Text(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            start = 12.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                        text = sms,
                        lineHeight = 22.sp,
                    )
                }
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.dividerColor,
                )
                // This row reads and negates privacyAccepted, uses integer 8 and shows the mail
                // text.
                Row(
                    modifier = modifierForClick.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { RegisterCardInputHandler(model, 8)(!model.privacyAccepted.value) }
                    ),
                ) {
                    AppCheckbox(
                        checked = model.privacyAccepted.value,
                        onCheckedChange = { RegisterCardInputHandler(model, 8)(it) },
                        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                        boxColor = colors.checkboxBackgroundColor,
                        borderColor = colors.checkboxCheckColor
                    )

                    Text(
                        modifier = Modifier.padding(
                            top = 16.dp,
                            start = 12.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                        text = mail,
                        lineHeight = 22.sp,
                    )
                }
                Divider(
                    modifier = Modifier
                        .padding(horizontal = 16.dp),
                    thickness = 1.dp,
                    color = colors.dividerColor,
                )
                // The fourth row is composed only when phoneArg contains "+7". Otherwise
                // advertisingAccepted has no control on this sheet. The remembered interaction
                // source inside the branch lives only while the branch stays composed.
                if (
                    model.phoneArg.value.contains("+7")
                ) {
                    // This row reads and negates advertisingAccepted and uses integer 5. Its text
                    // is a plain string with no links.
                    Row(
                        modifier = modifierForClick.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { RegisterCardInputHandler(model, 5)(!model.advertisingAccepted.value) }
                        ),
                    ) {
                        AppCheckbox(
                            checked = model.advertisingAccepted.value,
                            onCheckedChange = { RegisterCardInputHandler(model, 5)(it) },
                            modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                            boxColor = colors.checkboxBackgroundColor,
                            borderColor = colors.checkboxCheckColor
                        )
                        Text(
                            modifier = Modifier.padding(
                                top = 16.dp,
                                start = 12.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                            text = stringResource(id = R.string.registration_receipt_agreement),
                            color = colors.bodyTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            lineHeight = 22.sp,
                            letterSpacing = 0.15.sp,
                        )
                    }
                }

                // Leaves room under the list for the buttons pinned to the bottom
                Spacer(Modifier.height(168.dp))

            }
            // Aligned to the bottom centre of the Box, this column covers the end of the scrolled
            // list; the 168dp spacer above lets the last row scroll out from under it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Clearing the view's focus before onCancel runs drops focus from the focused
                // view, if one has it, before the caller reacts.
                Button(
                    onClick = {
                        view.clearFocus()
                        onCancel()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, end = 16.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp,
                    ),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colors.checkboxBackgroundColor,
                    ),
                    interactionSource = NoRippleInteractionSource(),
                    border = BorderStroke(2.dp, colors.borderColor),
                ) {
                    // isLoading is fixed to false, so the cancel button always shows its label.
                    ButtonContent(
                        loaderColor = colors.progressColor,
                        title = stringResource(id = R.string.cancel_button),
                        isLoading = false,
                        textStyle = MaterialTheme.typography.button,
                        textColor = colors.primaryTextColor,
                    )
                }

                // The button is enabled only while isActivateChecked is true. The other three
                // checkboxes have no effect on it. When disabled, it uses
                // disabledButtonBackgroundColor.
                Button(
                    onClick = {
                        view.clearFocus()
                        onActivate()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
                    elevation = ButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 0.dp,
                        disabledElevation = 0.dp,
                    ),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = buttonBackgroundColor(),
                        disabledBackgroundColor = colors.disabledButtonBackgroundColor,
                    ),
                    enabled = isActivateChecked.value,
                ) {
                    // While uiState reports isLoading, the spinner replaces the activate title.
                    // The enabled flag still depends only on the checkbox.
                    ButtonContent(
                        textColor = colors.buttonContentColor,
                        loaderColor = colors.progressColor,
                        isLoading = uiState.value.isLoading,
                        title = stringResource(id = R.string.activate_auth),
                        textStyle = MaterialTheme.typography.button,
                    )
                }
            }
        }
    }
}

/**
 * Button label, or a progress indicator in its place while loading.
 */
@Composable
private fun ButtonContent(loaderColor: Color, title: String, isLoading: Boolean, textStyle: TextStyle, textColor: Color) {
    // Exactly one child is emitted: the 24dp spinner with a 2dp stroke, or the title text. The
    // title is therefore absent from the button while loading.
    if (isLoading) CircularProgressIndicator(Modifier.size(24.dp), color = loaderColor, strokeWidth = 2.dp)
    else Text(title, style = textStyle, color = textColor)
}
