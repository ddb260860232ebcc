/*
 * Draws a full-width bottom strip holding one rounded text button, in an outlined variant over a
 * chosen background and a filled variant over a fixed white strip. Both wrap a TextButton in a
 * Column, use horizontal and vertical as padding around the button, and pass clicks straight to
 * action. The previews wrap the bar in ApplicationTheme with false.
 */
package cn.i4.mobile.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.compose.R
import cn.i4.mobile.compose.theme.ApplicationTheme

/**
 * description 底部文本内容
 * file BottomShapeBar*/
@Composable
fun BottomShapeStrokeBar(
    shape: Dp = 20.dp,
    backgroundColor: Color = Color.White,
    shapeColor:Color = colorResource(id = R.color.public_color_DFE4F1),
    text: String = "",
    horizontal: Dp = 80.dp,
    vertical: Dp = 14.dp,
    textColor: Color = colorResource(id = R.color.public_color_66748A),
    textSize: TextUnit = 14.sp,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    action:()->Unit = {}
) {
    // The caller's modifier goes on this outer Column, not on the button, so sizes or offsets
    // passed in move the whole strip and its background.
    Column(modifier = modifier
        .background(backgroundColor)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Padding comes after fillMaxWidth, so the button's shape and border are drawn inside it:
        // on a 360dp wide strip with the default 80dp sides, the visible button is 200dp wide,
        // with 14dp of strip above and below.
        TextButton(
            onClick = action,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontal, vertical = vertical),
            shape = RoundedCornerShape(shape),
            border = BorderStroke(1.dp, shapeColor),
            colors = ButtonDefaults.textButtonColors(
                contentColor = shapeColor
            ),
            contentPadding = contentPadding
        ) {
            // The explicit textColor is set on the Text itself, so the label takes textColor
            // rather than the shapeColor given as the button's content color.
            Text(
                text = text,
                color = textColor,
                fontSize = textSize,
                style = TextStyle.Default
            )
        }
    }
}
/**
 * Same layout with no border and no modifier parameter; the strip is always white, and shapeColor
 * has no default, so each caller must pass it.
 */
@Composable
fun BottomShapeBar(
    shape: Dp = 20.dp,
    shapeColor:Color,
    text: String = "",
    horizontal: Dp = 80.dp,
    vertical: Dp = 14.dp,
    textColor: Color = Color.White,
    textSize: TextUnit = 14.sp,
    action:()->Unit = {}
) {
    Column(modifier = Modifier
        .background(Color.White)
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // shapeColor fills the button surface here, and the label defaults to white on that fill;
        // content padding is fixed at 0dp.
        TextButton(
            onClick = action,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontal, vertical = vertical),
            shape = RoundedCornerShape(shape),
            border = null,
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = shapeColor,
                contentColor = shapeColor
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = textSize,
                style = TextStyle.Default
            )
        }
    }
}

@Composable
@Preview("BottomShapeBar")
fun BottomShapeBarPreview(){
    ApplicationTheme(false) {
    }
}
@Composable
@Preview("BottomShapeBar")
fun BottomShapeStrokeBar(){
    ApplicationTheme(false) {
        // The named argument text selects the parameterized overload rather than this
        // zero-argument one, so the preview shows the outlined bar with an empty label.
        BottomShapeStrokeBar(text = "")
    }
}
