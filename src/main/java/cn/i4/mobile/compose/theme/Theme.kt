/*
 * Wraps Compose content in MaterialTheme with one of two fixed palettes. Each sets only primary
 * (light also onBackground) and keeps the lightColors or darkColors defaults for the rest.
 */
package cn.i4.mobile.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val LightColors = lightColors(primary = Color(0xFF3957DC), onBackground = Color(0xFF1A2F51))

private val DarkColors = darkColors(primary = Color(0xFF4B6FFF))

/**
 * 应用主题: the Material theme of the Compose pieces, light unless darkTheme.
 */
@Composable
fun ApplicationTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // darkTheme defaults to the system setting, so callers may force either palette.
    MaterialTheme(colors = if (darkTheme) DarkColors else LightColors, content = content)
}
