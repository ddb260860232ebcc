/*
 * Counts saved ringtones and photos on the IO dispatcher inside viewModelScope. The ring count is
 * posted first. Local photo rows whose file is gone are then deleted, and only after that is the
 * photo count read. postValue is used because this work runs off the main thread.
 */
package cn.i4.mobile.my.viewmodel

import androidx.lifecycle.viewModelScope
import cn.i4.mobile.commonsdk.app.data.room.database.ComDatabase
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class MyViewModel: BaseViewModel() {

    val myPhotoCount: UnPeekLiveData<Int> = UnPeekLiveData<Int>().apply { value = 0 }

    val myRingCount: UnPeekLiveData<Int> = UnPeekLiveData<Int>().apply { value = 0 }

    fun getPhotoAndRingCount(): Job = viewModelScope.launch(Dispatchers.IO) {
        // A null count from the DAO is posted as 0.
        myRingCount.postValue(ComDatabase.instance.audioDao().getCount() ?: 0)
        val photoEntities = ComDatabase.instance.photoDao().getAllByTime()
        val iterator = photoEntities.iterator()
        while (iterator.hasNext()) {
            val entity = iterator.next()
            // Drop local photos whose file no longer exists
            if (!RegexUtils.isURL(entity.photoUrl) && !FileUtils.isFileExists(entity.photoPath)) {
                ComDatabase.instance.photoDao().delete(entity)
            }
        }
        // Recounting after the loop reflects exactly the rows the cleanup left.
        myPhotoCount.postValue(ComDatabase.instance.photoDao().getCount() ?: 0)
    }

}
