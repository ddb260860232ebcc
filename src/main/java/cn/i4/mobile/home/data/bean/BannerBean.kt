package cn.i4.mobile.home.data.bean

/**
 * One page of the home banner: the address of its image.
 */
data class BannerBean(var url: String)
