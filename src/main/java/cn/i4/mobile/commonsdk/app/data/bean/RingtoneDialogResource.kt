package cn.i4.mobile.commonsdk.app.data.bean

/**
 * One entry of the ringtone action sheet: its icon and its label.
 */
data class RingtoneDialogResource(val res: Int, val text: String)
