/*
 * Draws a top app bar in Compose: ToolBarView stacks a status-bar-height strip over a row holding
 * a tinted back icon, an optional centred title and caller-supplied end content, all on one
 * background colour. It makes the system status bar transparent, so the top strip's background
 * shows through behind the status icons. SurfaceTitleToolBar passes its arguments through to
 * ToolBarView and fills the end slot with a clickable one-line text. Both preview functions wrap
 * an empty body in ApplicationTheme.
 */
package cn.i4.mobile.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.commonsdk.R
import cn.i4.mobile.compose.theme.ApplicationTheme
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsHeight
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Defaults come from resources, so they resolve at composition time; endContent has no default and
 * must always be passed.
 */
@Composable
fun ToolBarView(
    backgroundColor: Color = colorResource(id = R.color.white),
    startIcon: Painter = painterResource(id = R.drawable.public_svg_back_title),
    startIconColor: Color = colorResource(id = R.color.public_color_B8C0D4),
    title: String = "",
    titleColor: Color = colorResource(id = R.color.public_color_1A2F51),
    backClick: () -> Unit = {},
    endContent: @Composable () -> Unit) {
    // statusBarsHeight below reads the insets this provides; without this wrapper the top spacer
    // would have zero height.
    ProvideWindowInsets {
        // This runs on every recomposition; darkIcons follows the theme, so a light theme gets
        // dark status icons over the transparent bar.
        rememberSystemUiController().setStatusBarColor(
            color = Color.Transparent,
            darkIcons = MaterialTheme.colors.isLight
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Fills the area under the now-transparent status bar with the toolbar colour, so bar
            // and status bar look like one surface.
            Spacer(
                Modifier
                    .statusBarsHeight()
                    .fillMaxWidth()
                    .background(color = backgroundColor))

            // Children of this Box are layered, not laid out in sequence, so a long title can
            // overlap the back button or the end content.
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(color = backgroundColor)) {
                // The top and bottom padding here, together with the title's padding, set the
                // bar's height, because the Box sizes to its tallest child.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 11.dp, top = 18.dp, bottom = 6.dp)
                ) {
                    //  自定义开始位置点击回调无透明色背景Button
                    TextButton(
                        onClick = backClick, //注意传递参数时候onClick后面没有()
                        modifier = Modifier.width(36.dp),//这个和下面padding只是让小图标居左显示
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Image(
                            painter = startIcon,
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(startIconColor),
                            modifier = Modifier.padding(5.dp))
                    }
                }

                // When title is empty (the default), no Text is composed and the bar shows only
                // the icon and the end slot.
                if (title != ""){
                    //居中标题
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(
                                top = 23.dp,
                                bottom = 11.dp,
                            ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        text = title,
                        color = titleColor,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )
                }

                // The end slot is pinned to the right edge and vertically centred; its size is
                // whatever the caller's content takes.
                Box(modifier = Modifier
                    .align(Alignment.CenterEnd)){
                    endContent()
                }

            }
        }
    }
}

/**
 * Preset toolbar whose end slot is a single line of text that calls endClick when tapped.
 */
@Composable
fun SurfaceTitleToolBar(
    backgroundColor: Color = colorResource(id = R.color.white),
    startIcon: Painter = painterResource(id = R.drawable.public_svg_back_title),
    startIconColor: Color = colorResource(id = R.color.public_color_B8C0D4),
    title: String = "",
    titleColor: Color = colorResource(id = R.color.public_color_1A2F51),
    endText: String = "",
    backClick: () -> Unit = {},
    endClick: () -> Unit = {},
    endTextColor: Color = colorResource(id = R.color.public_color_B8C0D4),
) {
    ToolBarView(
        backgroundColor = backgroundColor,
        startIcon = startIcon,
        startIconColor = startIconColor,
        title = title,
        titleColor = titleColor,
        backClick = backClick,
        endContent = {
            Box(modifier = Modifier
                .padding(top = 13.dp, end = 10.dp)
                .clickable(onClick = endClick)) {
                // The clickable Box and its padding are composed even when endText is empty, so
                // that padded area still takes taps.
                Text(
                    text = endText,
                    fontSize = 13.sp,
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = endTextColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle.Default
                )
            }
        }
    )
}

/**
 * Renders only the theme with no content, so this preview shows an empty surface.
 */
@Preview(showBackground = true)
@Composable
fun DefaultPreview() {
    ApplicationTheme {

    }
}

/**
 * Also empty: no SurfaceTitleToolBar is called inside the theme, so nothing of the toolbar
 * appears.
 */
@Preview(showBackground = true)
@Composable
fun SurfaceTitleToolBarPreview() {
    ApplicationTheme {

    }
}
