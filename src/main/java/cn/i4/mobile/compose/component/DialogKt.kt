/*
 * Shows a modal confirmation dialog with a title, a message and up to two text buttons along the
 * bottom. The resource-id overload resolves its text during composition and hands it to the String
 * overload, which builds the layout. Inside the dialog, a rounded card stacks the title, the
 * message, a thin divider and a fixed-height button row. Each button appears only when its label
 * is non-empty. The click callbacks are passed straight through, so closing the dialog after a
 * click is left to the caller.
 */
package cn.i4.mobile.compose.component

import androidx.annotation.StringRes
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import cn.i4.mobile.compose.R
import cn.i4.mobile.compose.theme.ApplicationTheme

// Resolves the string resources and delegates to the String overload.
@Composable
fun OpenDialog(
    @StringRes title: Int,
    @StringRes content: Int,
    @StringRes startContent: Int = R.string.public_string_null,
    @StringRes endContent: Int = R.string.public_string_null,
    endButtonColor: Color = colorResource(id = R.color.public_color_1A2F51),
    startAction: () -> Unit = {},
    endAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // All four ids, including both button ids, are resolved every time this composes, so each must
    // name a real string resource. Whether a button shows is decided later, from the resolved
    // text.
    OpenDialog(title = stringResource(id = title),
        content = stringResource(id = content),
        startContent = stringResource(id = startContent),
        endContent = stringResource(id = endContent),
        endButtonColor = endButtonColor,
        startAction = startAction,
        endAction = endAction,
        onDismissRequest = onDismissRequest,
        dismissOnBackPress = dismissOnBackPress,
        dismissOnClickOutside = dismissOnClickOutside)
}

/**
 * An empty label means that button is left out. With both labels left at "", the 52 dp button row
 * is still laid out but holds nothing.
 */
@Composable
fun OpenDialog(
    title: String,
    content: String,
    startContent: String = "",
    endContent: String = "",
    endButtonColor: Color = colorResource(id = R.color.public_color_1A2F51),
    startAction: () -> Unit = {},
    endAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true
) {
    // The two flags go into DialogProperties, so a back press or a tap outside the card calls
    // onDismissRequest only when its flag is true. The dialog stays on screen until the caller
    // stops composing it.
    Dialog(onDismissRequest = onDismissRequest,
        properties = DialogProperties(
        dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside
    )) {
        // The 20 dp horizontal padding keeps the full-width card off the screen edges. The 16 dp
        // rounded shape clips the white Column inside, so its corners come out rounded.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .background(Color.Transparent),
            shape = RoundedCornerShape(16.dp),
            contentColor = Color.White
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 25.dp),
                    color = colorResource(id = R.color.public_color_1A2F51),
                    fontSize = 18.sp)
                // fillMaxWidth lets the message wrap across the card inside its 20 dp side
                // padding, and the 18 dp bottom padding separates it from the divider.
                Text(
                    text = content,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 18.dp)
                        .fillMaxWidth(),
                    color = colorResource(id = R.color.public_color_66748A),
                    fontSize = 16.sp,
                    lineHeight = 24.sp
                )
                // A 0.8 dp spacer with a background serves as the horizontal rule between the
                // message and the buttons.
                Spacer(
                    modifier = Modifier
                        .height(0.8.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.public_color_DFE4F1))
                )
                // Each button uses weight(1f), so a lone button spans the whole row. Two buttons
                // split the width left after the 0.8 dp divider equally.
                Row(
                    modifier = Modifier.height(52.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The button's content color is transparent, so the label sets its own color
                    // explicitly. The start label always uses the fixed dark colour, not
                    // endButtonColor.
                    if (startContent.isNotEmpty()) {
                        TextButton(
                            onClick = startAction,
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .weight(1f)
                                .background(Color.Transparent),
                            shape = RoundedCornerShape(0.dp),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color.Transparent
                            )
                        ) {
                            Text(
                                text = startContent,
                                color = colorResource(id = R.color.public_color_1A2F51),
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center,
                                style = TextStyle.Default
                            )
                        }
                    }

                    // The vertical divider is drawn only when both labels are non-empty, so a
                    // single button never gets a stray line beside it.
                    if (startContent.isNotEmpty() && endContent.isNotEmpty()) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(0.8.dp)
                                .background(colorResource(id = R.color.public_color_DFE4F1))
                        )
                    }

                    if (endContent.isNotEmpty()) {
                        TextButton(
                            onClick = endAction,
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                                .weight(1f)
                                .background(Color.Transparent),
                            shape = RoundedCornerShape(0.dp),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color.Transparent
                            )
                        ) {
                            // Only the end label takes endButtonColor, which by default is the
                            // same colour resource used for the title and the start label.
                            Text(
                                text = endContent,
                                color = endButtonColor,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Center,
                                style = TextStyle.Default
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Renders the dialog with both buttons and a message containing an explicit newline, so wrapping
 * and the two-button split can be checked.
 */
@Preview
@ExperimentalAnimationApi
@Composable
fun OpenDialogPreview() {
    ApplicationTheme {
        // This calls the String overload, so the cancel and confirm labels are resolved here with
        // stringResource before being passed in.
        OpenDialog(
            title = stringResource(id = R.string.public_string_tips),
            content = "请确认是否\n拨打\u30005550100\u3000\u3000进行申请好运单独收货服务，将由人工向您提供客服服务",
            startContent = stringResource(id = R.string.public_string_cancel),
            endContent = stringResource(id = R.string.public_string_sure))
    }
}
