package cn.i4.mobile.hardware.data.bean

/**
 * 基本参数: the phone's figures shown on the self-check home, each as display text.
 */
data class HarBasicParameter(
    val model: String,
    val system: String,
    val cpu: String,
    val ram: String,
    val rom: String,
    val screen: String
)
