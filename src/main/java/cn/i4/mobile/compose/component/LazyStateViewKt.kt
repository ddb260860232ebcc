/*
 * Chooses which screen a list-backed page shows from a LazyState value: a loading animation with
 * text, the caller's content, an empty-data image with text, or an error image with text and a
 * retry button. LazyStateView picks the screen, and each show function centers its children in a
 * column that fills the parent. showState turns a possibly null list into Empty or Success, which
 * can then be passed to LazyStateView. The default texts and images come from the commonsdk
 * resources.
 */
package cn.i4.mobile.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.i4.mobile.commonsdk.R

/**
 * String defaults call stringResource, which is allowed only because this function is composable;
 * they are read only when the caller omits them.
 */
@Composable
fun LazyStateView(
    uiState: LazyState,
    loadingLottieName: String = "public_layout_loading.json",
    loadingText: String = stringResource(id = R.string.public_loading),
    emptyDrawable: Int = R.mipmap.public_layout_empty,
    emptyText: String = stringResource(id = R.string.public_layout_empty_text),
    errorDrawable: Int = R.mipmap.public_layout_error_504,
    errorText: String = stringResource(id = R.string.public_network_error_text),
    modifier: Modifier = Modifier,
    retryAction: () -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The modifier applies only to this outer Box; each state screen fills the Box's width and
    // height itself.
    Box(modifier = modifier) {
        // Any LazyState value not matched below falls to the else branch and leaves the Box empty.
        when (uiState) {
            LazyState.Loading -> showLazyLoading(loadingLottieName, loadingText)
            // The caller's content is composed only in Success, so in every other state it leaves
            // the composition.
            LazyState.Success -> content()
            LazyState.Empty -> showLazyEmpty(emptyDrawable, emptyText)
            LazyState.Error -> showLazyError(errorDrawable, errorText, retryAction)
            else -> Unit
        }
    }
}

/**
 * 加载中
 */
@Composable
fun showLazyLoading(
    loadingLottieName: String = "public_layout_loading.json",
    loadingText: String = stringResource(id = R.string.public_loading)
) {
    // Full width and height with centered arrangement place the animation and its text in the
    // middle of the parent.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Lottie(loadingLottieName)
        Text(
            text = loadingText,
            color = colorResource(R.color.public_color_B8C0D4),
            fontSize = 14.sp
        )
    }
}

/**
 * 无数据
 */
@Composable
fun showLazyEmpty(
    emptyDrawable: Int = R.mipmap.public_layout_empty,
    emptyText: String = stringResource(id = R.string.public_layout_empty_text)
) {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // A null contentDescription marks the image as decorative, and the size is fixed at 100 by
        // 100 dp whatever the drawable's own size.
        Image(
            painter = painterResource(id = emptyDrawable),
            contentDescription = null,
            modifier = Modifier
                .height(100.dp)
                .width(100.dp)
        )
        // The gap here is 10 dp, while the error screen uses 15 dp between its image and text.
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = emptyText,
            color = colorResource(R.color.public_color_B8C0D4),
            fontSize = 14.sp
        )
    }
}

/**
 * 发生错误
 */
@Composable
fun showLazyError(
    errorDrawable: Int = R.mipmap.public_layout_error_504,
    errorText: String = stringResource(id = R.string.public_network_error_text),
    retryAction: () -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = errorDrawable),
            contentDescription = null,
            modifier = Modifier
                .height(100.dp)
                .width(100.dp),
        )
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = errorText,
            color = colorResource(R.color.public_color_B8C0D4),
            fontSize = 14.sp
        )
        Spacer(modifier = Modifier.height(20.dp))
        // retryAction is passed unchanged, so with the default empty lambda the button does
        // nothing when pressed.
        TextButtonCover(
            text = stringResource(R.string.public_network_error_retry),
            action = retryAction
        )
    }
}

/**
 * 是否有数据
 */
fun List<*>?.showState(): LazyState{
    // Returns only Empty or Success, never Loading or Error; for example, null and emptyList()
    // both give Empty, and listOf(1) gives Success.
    return if(this == null || this.isEmpty()) LazyState.Empty else LazyState.Success
}
