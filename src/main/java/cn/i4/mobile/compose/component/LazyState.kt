package cn.i4.mobile.compose.component

/**
 * 列表页状态: what LazyStateView shows.
 */
enum class LazyState {
    Loading,
    Success,
    Empty,
    Error
}
