/*
 * Shows an outlined single-line text field as a search box with a leading search icon, a
 * placeholder and a clear button. The caller owns the text: value is shown as given and every
 * edit, including clearing, goes out through onValueChange. The field therefore changes only when
 * the caller feeds back a new value. Colors come from the theme extension properties imported
 * above.
 */
package sellatec.core.common.presentation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sellatec.core.common.presentation.theme.fieldCursor
import sellatec.core.common.presentation.theme.fieldErrorBorder
import sellatec.core.common.presentation.theme.fieldFocusedBorder
import sellatec.core.common.presentation.theme.fieldFocusedLabel
import sellatec.core.common.presentation.theme.fieldUnfocusedBorder
import sellatec.core.common.presentation.theme.fieldUnfocusedLabel
import sellatec.core.common.presentation.theme.primaryText
import sellatec.core.common.presentation.theme.secondaryText
import ru.telnotro.lukoilmobileapp.R

/**
 * modifier has no default, so every call site must pass one; placeholderText is shown only while
 * value is empty.
 */
@Composable
fun SearchTextField(
  value: String,
  onValueChange: (String) -> Unit,
  modifier: Modifier,
  placeholderText: String
) {
  val colors = MaterialTheme.colors
  // Remembered so the flag survives recomposition; onFocusChanged below keeps it in step with the
  // field's focus.
  val isFocused = remember { mutableStateOf(false) }

  // singleLine keeps input on one line, and the 16 dp rounded shape applies to the outline.
  OutlinedTextField(
    modifier = modifier
      .onFocusChanged { isFocused.value = it.isFocused },
    value = value,
    textStyle = TextStyle(
      color = colors.primaryText,
      fontSize = 16.sp,
      fontWeight = FontWeight.Normal,
      textAlign = TextAlign.Start,
      lineHeight = 22.sp
    ),
    placeholder = {
      Text(
        text = placeholderText,
        color = colors.secondaryText
      )
    },
    leadingIcon = {
      Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        tint = colors.secondaryText
      )
    },
    trailingIcon = {
      if (value.isNotEmpty()) {
        // Shown only while value is non-empty. Tapping it sends an empty string through
        // onValueChange, so "fuel" becomes "", and the button disappears on the next composition.
        IconButton(
          onClick = {
            onValueChange("")
          },
          content = {
            Icon(
              painter = painterResource(R.drawable.ic_clear),
              contentDescription = null,
              tint = colors.secondaryText
            )
          }
        )
      }
    },
    onValueChange = onValueChange,
    singleLine = true,
    shape = RoundedCornerShape(16.dp),
    colors = TextFieldDefaults.outlinedTextFieldColors(
      cursorColor = colors.fieldCursor,
      focusedBorderColor = colors.fieldFocusedBorder,
      unfocusedBorderColor = colors.fieldUnfocusedBorder,
      errorBorderColor = fieldErrorBorder,
      focusedLabelColor = colors.fieldFocusedLabel,
      unfocusedLabelColor = colors.fieldUnfocusedLabel
    )
  )
}
