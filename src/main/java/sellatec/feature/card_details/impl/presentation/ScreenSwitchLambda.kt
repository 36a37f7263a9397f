/*
 * Renders one of fifteen fixed pieces of card-details UI, chosen by an integer index. Every color
 * comes from the passed Material Colors, either through the imported theme helper functions or
 * through the primaryTextColor extension. Indices 0 to 14 each map to a distinct block: arrow
 * rows, icon-over-caption tiles, a labeled chip, a congratulation panel, a title-and-message pair,
 * support menu rows, headings and a hint line. Any other value falls through to a heading. The
 * function holds no state and attaches no click handling, so its output depends only on the index,
 * the colors and the app's string and drawable resources, and the caller decides size, placement
 * and interaction.
 */
package sellatec.feature.card_details.impl.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.primaryTextColor

import sellatec.core.common.presentation.theme.arrowTint
import sellatec.core.common.presentation.theme.cardBackground
import sellatec.core.common.presentation.theme.dialogBackground
import sellatec.core.common.presentation.theme.iconTint
import sellatec.core.common.presentation.theme.textAccent
import sellatec.core.common.presentation.theme.textHint
import sellatec.core.common.presentation.theme.textPrimary
import sellatec.core.common.presentation.theme.textSecondary
import sellatec.core.common.presentation.theme.vipText

import ru.telnotro.lukoilmobileapp.R

/**
 * Emits exactly one layout per call. The when has an else branch, so every Int renders something,
 * including negative values and values above 14. Several branches use fillMaxWidth, so their width
 * is whatever the parent's constraints allow.
 */
@Composable
fun ScreenSwitchLambda(colors: Colors, index: Int) {
    // Branches are matched by literal value, so renumbering or inserting a branch changes what
    // every caller passing a fixed index will show.
    when (index) {
        0 -> {
            // With SpaceBetween and only two children, the label sits at the start edge and the
            // arrow at the end edge, with all leftover width between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // End padding is left at zero because the arrow carries its own 16dp end padding.
                // A letter spacing of 0.03em at 16sp works out to 0.48sp.
                Text(
                    text = stringResource(R.string.about_loyalty_program),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    letterSpacing = 0.03.em,
                    lineHeight = 20.sp,
                    color = textAccent(colors),
                    textAlign = TextAlign.Start
                )

                // No colorFilter is set, so the drawable keeps its own colors, unlike the arrows
                // in branches 5 and 6, which are tinted with arrowTint(colors).
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "")
            }
        }

        1 -> {
            // Branches 1, 2 and 3 share this exact shape and differ only in drawable and string,
            // so a change to one usually has to be copied to the other two to keep the tiles
            // matching.
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Centered horizontally inside the column, which takes the width of its widest
                // child, either this image or the caption.
                Image(
                    painter = painterResource(id = R.drawable.ic_level_up),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // At 10sp with a 12sp line height, each caption line adds 12sp, so two lines are
                // 24sp tall below the 4dp gap from the icon. TextAlign.Center centers each line
                // inside the text box, while align centers the box itself in the column.
                Text(
                    text = stringResource(R.string.how_level_up_two_lines),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    color = textAccent(colors),
                    lineHeight = 12.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 4.dp)
                )
            }
        }

        2 -> {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Same layout as the icon in branch 1, with a different drawable.
                Image(
                    painter = painterResource(id = R.drawable.ic_get_points),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // Same metrics and alignment as the caption in branch 1, with a different string.
                Text(
                    text = stringResource(R.string.how_get_points_two_lines),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    color = textAccent(colors),
                    lineHeight = 12.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 4.dp)
                )
            }
        }

        3 -> {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                // Same layout as the icon in branch 1, with a different drawable.
                Image(
                    painter = painterResource(id = R.drawable.ic_operations_history),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // Same metrics and alignment as the caption in branch 1, with a different string.
                Text(
                    text = stringResource(R.string.operations_history_two_lines),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    color = textAccent(colors),
                    lineHeight = 12.sp,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 4.dp)
                )
            }
        }

        4 -> {
            // This row has no fillMaxWidth, so it is only as wide as the chip plus the icon plus
            // 8dp of horizontal padding on each side.
            Row(
                modifier =
                Modifier.padding(horizontal = 8.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chip is an androidx.compose.material Card with 8dp rounded corners and its
                // background from cardBackground(colors).
                Card(
                    shape = RoundedCornerShape(8.dp),
                    backgroundColor = cardBackground(colors)
                ) {
                    // This is the only branch whose text color comes from the primaryTextColor
                    // extension property on Colors rather than from a helper function call. The
                    // text's 8dp by 4dp padding sets the chip's inner margins.
                    Text(stringResource(R.string.gift_level), Modifier.padding(horizontal = 8.dp, vertical = 4.dp), color = colors.primaryTextColor, fontSize = 14.sp)
                }

                // The 14dp start padding is the gap between the chip and the icon. The 2dp end
                // padding adds to the row's 8dp, leaving 10dp after the icon.
                Image(
                    painter = painterResource(id = R.drawable.ic_gift_info),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = 14.dp, end = 2.dp)
                )


            }
        }

        5 -> {
            // Branches 5 and 6 are identical except for the string resource.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Positional padding runs start, top, end, bottom, so this is 16, 16, 0, 16, the
                // same as branch 0's named form. The color here is textPrimary instead of
                // textAccent.
                Text(
                    text = stringResource(R.string.make_post_in_social),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(16.dp, 16.dp, 0.dp, 16.dp),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    letterSpacing = 0.03.em,
                    lineHeight = 20.sp,
                    color = textPrimary(colors),
                    textAlign = TextAlign.Start
                )

                // ColorFilter.tint defaults to a SrcIn blend, so the drawable's opaque pixels take
                // the arrowTint(colors) color and its transparent pixels stay transparent.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp),
                    colorFilter = ColorFilter.tint(arrowTint(colors))
                )
            }
        }

        6 -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same metrics and padding as the label in branch 5, with a different string.
                Text(
                    text = stringResource(R.string.invite_friend),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(16.dp, 16.dp, 0.dp, 16.dp),
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    letterSpacing = 0.03.em,
                    lineHeight = 20.sp,
                    color = textPrimary(colors),
                    textAlign = TextAlign.Start
                )

                // Tinted the same way as the arrow in branch 5.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = 16.dp),
                    colorFilter = ColorFilter.tint(arrowTint(colors))
                )
            }
        }

        7 -> {
            // The column fills the width, so its children's Start alignment refers to the full
            // available width.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                // fillMaxWidth comes before padding, so the padding is taken from inside the full
                // width. In a 360dp column the text therefore lays out in 328dp. Bottom padding is
                // zero, so the message below sets the gap with its own 8dp top padding.
                Text(
                    text = stringResource(R.string.congrats),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(16.dp, 16.dp, 16.dp, 0.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = textPrimary(colors),
                    letterSpacing = 0.01.em,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Start
                )

                // A letter spacing of 0.02em at 14sp is 0.28sp. The textSecondary color and normal
                // weight set this message apart from the bold heading above.
                Text(
                    text = stringResource(R.string.max_card_level_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.Start)
                        .padding(16.dp, 8.dp, 16.dp, 0.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    color = textSecondary(colors),
                    letterSpacing = 0.02.em,
                    lineHeight = 16.sp,
                    textAlign = TextAlign.Start
                )

                // padding(16.dp) after fillMaxWidth pads all four sides inside the full width.
                // This is the only element in the branch with bottom padding, so it closes the
                // panel with 16dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Drawn untinted at the drawable's intrinsic size.
                    Image(
                        painter = painterResource(id = R.drawable.ic_vip_card),
                        contentDescription = ""
                    )

                    // The 12dp start padding is the gap between the card image and the label,
                    // which takes its color from vipText(colors).
                    Text(
                        text = stringResource(R.string.vip),
                        modifier = Modifier.padding(start = 12.dp),
                        fontWeight = FontWeight.Normal,
                        fontSize = 16.sp,
                        letterSpacing = 0.02.em,
                        lineHeight = 20.sp,
                        color = vipText(colors),
                        textAlign = TextAlign.Start
                    )
                }
            }
        }

        8 -> {
            // wrapContentSize comes before background, so the dialogBackground(colors) fill covers
            // only the column's measured size, with square corners from RectangleShape. Because
            // the children use fillMaxWidth, they take the widest width the column allows, and the
            // column grows to match.
            Column(
                modifier = Modifier
                    .wrapContentSize().background(
                        dialogBackground(
                            colors
                        ), RectangleShape
                    )
            ) {
                // From here on, branches use the material3 Text alias, while the earlier branches
                // use androidx.compose.material Text. Each reads its default text style from its
                // own theme, so any property left unset here can differ between the two. A letter
                // spacing of 0.15em at 18sp is 2.7sp.
                Material3Text(
                    text = stringResource(R.string.are_you_sure),
                    modifier = Modifier.fillMaxWidth(),
                    color = textPrimary(colors),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                // The 12dp top padding separates this message from the title. A letter spacing of
                // 0.25em at 14sp is 3.5sp.
                Material3Text(
                    text = stringResource(R.string.cancel_postdata_dialog),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    color = textSecondary(colors),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.25.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp
                )
            }

        }

        9 -> {
            // Branches 9 to 12 share this row layout and differ only in icon and string.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is tinted with iconTint(colors). Its 14dp top and bottom padding make
                // the row 28dp taller than the icon whenever the icon is taller than the text.
                Image(
                    painter = painterResource(id = R.drawable.ic_question),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(iconTint(colors)),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 16.dp,
                            top = 14.dp,
                            bottom = 14.dp
                        ),
                )
                // wrapContentWidth keeps the text at its measured width, leaving the remaining
                // space to the weighted Spacer. A letter spacing of 0.15em at 16sp is 2.4sp.
                Material3Text(
                    text = stringResource(R.string.common_questions),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 8.dp
                        ),
                    color = textPrimary(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                // The weighted Spacer is measured after the unweighted children and takes whatever
                // width remains, which pushes the arrow to the end edge. For example, a 360dp row
                // whose icon, text and arrow use 200dp leaves 160dp for the spacer, and if they
                // fill the row, the spacer gets nothing.
                Spacer(modifier = Modifier.weight(1f))
                // Unlike the leading icon, this arrow is untinted and keeps the drawable's own
                // colors.
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = 16.dp
                        ),
                )
            }
        }

        10 -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same padding and tint as the icon in branch 9.
                Image(
                    painter = painterResource(id = R.drawable.ic_mail),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(iconTint(colors)),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 16.dp,
                            top = 14.dp,
                            bottom = 14.dp
                        ),
                )
                // Same metrics and width handling as the label in branch 9.
                Material3Text(
                    text = stringResource(R.string.write_us),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 8.dp
                        ),
                    color = textPrimary(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                // Pushes the arrow to the end edge, as in branch 9.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = 16.dp
                        ),
                )
            }
        }

        11 -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same padding and tint as the icon in branch 9.
                Image(
                    painter = painterResource(id = R.drawable.ic_phone),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(iconTint(colors)),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 16.dp,
                            top = 14.dp,
                            bottom = 14.dp
                        ),
                )
                // Same metrics and width handling as the label in branch 9.
                Material3Text(
                    text = stringResource(R.string.call_us),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 8.dp
                        ),
                    color = textPrimary(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                // Pushes the arrow to the end edge, as in branch 9.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = 16.dp
                        ),
                )
            }
        }

        12 -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same padding and tint as the icon in branch 9.
                Image(
                    painter = painterResource(id = R.drawable.ic_help_request),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(iconTint(colors)),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 16.dp,
                            top = 14.dp,
                            bottom = 14.dp
                        ),
                )
                // Same metrics and width handling as the label in branch 9.
                Material3Text(
                    text = stringResource(R.string.create_request),
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = 8.dp
                        ),
                    color = textPrimary(colors),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    letterSpacing = 0.15.em,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.sp
                )
                // Pushes the arrow to the end edge, as in branch 9.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(
                            end = 16.dp
                        ),
                )
            }
        }

        13 -> {
            // Color, size, weight, alignment and line height are passed as a single TextStyle
            // instead of separate arguments. The 20dp vertical padding gives this heading more
            // space above and below than the menu rows get.
            Material3Text(
                text = stringResource(R.string.contact_support),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 20.dp),
                style = TextStyle(
                    color = textPrimary(colors),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
        }

        14 -> {
            // Nothing remembers this annotated string, so it is rebuilt on every recomposition of
            // the branch.
            val annotatedString = buildAnnotatedString {
                // All of the text sits inside this one withStyle block, so the textHint color
                // covers the whole string.
                withStyle(style = SpanStyle(color = textHint(colors))) {
                    append(stringResource(R.string.your_comment))
                }
            }
            // No color argument or style color is passed, so the span's textHint color is what
            // shows. With no modifier, the text is only as wide as its content, and 0.15em at 16sp
            // gives 2.4sp of letter spacing.
            Material3Text(
                text = annotatedString,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                letterSpacing = 0.15.em,
                textAlign = TextAlign.Start
            )
        }

        else -> {
            // Reached by every index not listed above, including negative values and anything from
            // 15 up. It shows the same heading style as branch 13 with a different string.
            Material3Text(
                text = stringResource(R.string.day_night_mode_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 20.dp),
                style = TextStyle(
                    color = textPrimary(colors),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
        }

    }

}
