/*
 * Holds one WallpaperApiService, built by CommonNetworkApi from its baseUrl on first access; Java
 * callers use wallpaperApiServiceOf.
 */
package cn.i4.mobile.wallpaper.network

import cn.i4.mobile.commonsdk.app.http.CommonNetworkApi

/**
 * Built once on first use.
 */
val wallpaperApiService: WallpaperApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    CommonNetworkApi.INSTANCE.getApi(WallpaperApiService::class.java, WallpaperApiService.baseUrl)
}

@JvmName("wallpaperApiServiceOf")
fun getWallpaperApiService(): WallpaperApiService = wallpaperApiService
