package cn.i4.mobile.hardware.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.i4.mobile.commonsdk.app.ext.startNewActivityForResult
import cn.i4.mobile.hardware.R
import com.blankj.utilcode.util.StringUtils
import com.orhanobut.hawk.Hawk

/**
 * 硬件检测: runs the checks the module has, which is the location check (HarTestLocationActivity),
 * shows its outcome and keeps it for the inspection record. Its "state": 1 normal, 2 abnormal, 3 skipped.
 */
class HarTestingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.har_simple_activity)
        startNewActivityForResult(Intent(this, HarTestLocationActivity::class.java)) { _, data ->
            val state = data?.getIntExtra("state", 0) ?: 0
            if (state != 0) Hawk.put(KEY_LOCATION_STATE, state)
            findViewById<TextView>(R.id.har_simple_text).text = locationStateText(state)
        }
    }

    companion object {
        /** The last location check's state. */
        const val KEY_LOCATION_STATE = "har_test_location_state"

        fun locationStateText(state: Int): String =
            StringUtils.getString(R.string.har_test_location) + ": " + StringUtils.getStringArray(R.array.har_test_state)[state]
    }
}
