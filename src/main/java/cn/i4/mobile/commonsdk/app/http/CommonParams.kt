/*
 * Query values every content request carries (platform, app version, encrypted device extras,
 * release channel) and the server's RSA public key the app encrypts with.
 */
package cn.i4.mobile.commonsdk.app.http

import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import org.json.JSONObject

/**
 * Base64 public key (1024-bit RSA) the server decrypts with: the extras parameter and the
 * feedback text are encrypted with it.
 */
const val KEY_RSA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCptf+4baKW65aC8xgq6fM+nnULZY75fuz5GQCm5YpSBbQpYoc+drBEXxMucZxR59EuzuIElgiKRYK2eTd5lcMKbE6ZtWkGd36gu8kPokMXnusv3nHge7wJnPST1VwE1qSkBn9SAzpY8CG1M12uQdN+WNV7N1DuCcazoBEN/D6e3wIDAQAB"

/**
 * Release channel: 0 for a debuggable (test) build, 1 for a release build.
 */
fun versionFlag(): Int = if (AppUtils.isAppDebug()) 0 else 1

/**
 * A new map on each call: platform=1, version=<app version name>, extras=<RSA(device info) in
 * Base64>, versionFlag. If encryption fails, extras is left empty and the rest is still sent.
 */
fun getCommonParams(): MutableMap<String, String> = mutableMapOf(
    "platform" to "1",
    "version" to AppUtils.getAppVersionName(),
    "extras" to deviceExtras(),
    "versionFlag" to versionFlag().toString()
)

private fun deviceExtras(): String = try {
    val info = JSONObject()
        .put("BRAND", Build.BRAND)
        .put("MANUFACTURER", Build.MANUFACTURER)
        .put("MODEL", Build.MODEL)
        .put("SYSTEM_VERSION", Build.VERSION.RELEASE)
        .put("SDK_VERSION", Build.VERSION.SDK_INT)
        .toString()
    String(
        EncryptUtils.encryptRSA2Base64(
            info.toByteArray(),
            EncodeUtils.base64Decode(KEY_RSA.toByteArray()),
            1024,
            "RSA/ECB/PKCS1Padding"
        )
    )
} catch (e: Exception) {
    ""
}
