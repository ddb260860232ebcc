/*
 * Draws a rounded, outlined text button whose size is set only by the padding around its label,
 * because the button's own content padding is zero. The border and the button's content color both
 * use shapeColor, while the label is drawn with textColor. Both default colors come from color
 * resources.
 */
package cn.i4.mobile.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.commonsdk.R

/**
 * The shape parameter is a corner radius in dp, not a Shape. With the defaults, the label sits 8dp
 * from the top and bottom and 30dp from each side, inside a 1dp border with 20dp corners.
 */
@Composable
fun TextButtonCover(
    vertical: Dp = 8.dp,
    horizontal: Dp = 30.dp,
    shape: Dp = 20.dp,
    stroke: Dp = 1.dp,
    shapeColor: Color = colorResource(id = R.color.public_color_DFE4F1),
    text: String,
    textColor: Color = colorResource(id = R.color.public_color_B8C0D4),
    textSize: TextUnit = 14.sp,
    action: () -> Unit = {}
) {
    TextButton(
        onClick = action,
        shape = RoundedCornerShape(shape),
        border = BorderStroke(stroke, shapeColor),
        colors = ButtonDefaults.textButtonColors(
            contentColor = shapeColor
        ),
        contentPadding = PaddingValues(0.dp),
        content = {
            Text(
                text = text,
                modifier = Modifier.padding(vertical = vertical, horizontal = horizontal),
                color = textColor,
                fontSize = textSize,
                style = TextStyle.Default
            )
        }
    )
}
