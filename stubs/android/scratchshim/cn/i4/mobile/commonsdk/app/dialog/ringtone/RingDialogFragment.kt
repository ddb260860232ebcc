package cn.i4.mobile.commonsdk.app.dialog.ringtone
import androidx.fragment.app.FragmentManager
import cn.i4.mobile.commonsdk.app.data.bean.RingtoneItem
class RingDialogFragment : androidx.fragment.app.DialogFragment() {
    fun show(manager: FragmentManager, item: RingtoneItem): RingDialogFragment { return this }
    fun showNew(manager: FragmentManager, filePath: String): RingDialogFragment { return this }
}
