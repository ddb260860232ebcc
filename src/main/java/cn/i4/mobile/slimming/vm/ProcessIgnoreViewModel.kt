/*
 * Keeps a list of ignored package names in Hawk under "process_ignore_list" and builds two screen
 * lists from it: installed non-system apps that are not ignored, sorted and split into
 * first-letter groups, and the apps already ignored. inquireAllInstallAppList loads packages on an
 * io thread, then sorts them, counts entries per letter into keyMap and inserts a header before
 * each new letter. addSelectedInstallAppSaveData moves selected apps into the stored list and uses
 * those counts to drop headers left empty. The LiveData lists are changed in place and then
 * assigned to themselves so observers are notified.
 */
package cn.i4.mobile.slimming.vm

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import cn.i4.mobile.commonsdk.app.original.utils.LatterUtils
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ProcessInfo
import cn.i4.mobile.slimming.utils.ComparatorManage

import com.orhanobut.hawk.Hawk

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections

class ProcessIgnoreViewModel : BaseToolBarViewModel() {

    /**
     * Number of app entries (headers excluded) per first letter in processInfoData; filled after
     * loading and decremented as apps are ignored, so an empty letter group can lose its header.
     */
    private val keyMap = HashMap<String, Int>()
    var processInfoData = UnPeekLiveData<List<ProcessInfo>>().apply { value = mutableListOf() }
    var processInfoIgnoreList = UnPeekLiveData<List<ProcessInfo>>().apply { value = mutableListOf() }
    /**
     * Collects every package name ignored through this ViewModel; nothing here clears it.
     */
    var addIgnoreData = mutableListOf<String>()
    var selected = UnPeekLiveData<Boolean>().apply { value = false }


    companion object {
        @JvmField
        var ADD_PROCESS_HINT = false
        var ADD_PROCESS_HINT_LIST = false
    }

    fun dispatchIgnoreListData() {

        // With no stored list the filter drops the value, yet collect still emits its empty
        // starting list, so processInfoIgnoreList becomes empty. No scheduler is set, so the
        // package lookups run on the calling thread.
        Observable.just(Hawk.get<ArrayList<String>>("process_ignore_list") != null)
            .filter { return@filter it }
            .flatMap { return@flatMap Observable.fromIterable(getIgnoreHawk()) }
            .collect(
                { mutableListOf<ProcessInfo>() },
                { processInfoList, packageName ->

                    packageNameToProcessInfo(packageName)?.apply { processInfoList.add(this) }

                }
            ).subscribe(
                { processInfoList -> processInfoIgnoreList.value = processInfoList },
                { throwable -> Logger.d("dispatchIgnoreListData >>>>>> throwable：$throwable") }
            )
    }

    /**
     * Only updates the shown list; the names are not written to Hawk here, and names no longer
     * installed are skipped.
     */
    fun addNewsIgnoreData(ignoreData: List<String>) {
        ignoreData.iterator().forEach { packageName ->
            packageNameToProcessInfo(packageName)?.apply {
                (processInfoIgnoreList.value as MutableList<ProcessInfo>).add(
                    this
                )
            }
        }
        processInfoIgnoreList.value = processInfoIgnoreList.value
    }

    fun removeIgnoreListData(position: Int) {

        if (position < 0) return

        val ignoreHawk: ArrayList<String> = getIgnoreHawk()

        val iterator = ignoreHawk.iterator()

        while (iterator.hasNext()) {
            val packageName: String = iterator.next()

            // Removes every stored copy of the package shown at that position, duplicates
            // included.
            if (packageName == processInfoIgnoreList.value!![position].packageName)
                iterator.remove()
        }

        // An empty list deletes the key instead of storing it, so dispatchIgnoreListData then
        // takes its empty path.
        val removeResult = if (ignoreHawk.size == 0) Hawk.delete("process_ignore_list") else
            Hawk.put("process_ignore_list", ignoreHawk)

        Logger.d("removeIgnoreListData >>>>> removeResult >> $removeResult")

        // Keeps removeAt from throwing when the shown list is shorter than the position.
        if (processInfoIgnoreList.value!!.size > position) (processInfoIgnoreList.value as MutableList<ProcessInfo>).removeAt(
            position
        )

        processInfoIgnoreList.value = processInfoIgnoreList.value
    }

    @Point(value = "添加到白名单", pid = 49002.0)
    fun addSelectedInstallAppSaveData() {

        if (!isSelectedAdd()) {
            ToastUtils.show(R.string.process_clear_please)
            return
        }

        // Selected apps are appended without a duplicate check.
        val ignoreHawk: ArrayList<String> = getIgnoreHawk()
        val iterator: MutableIterator<ProcessInfo> =
            (processInfoData.value as MutableList<ProcessInfo>).iterator()

        while (iterator.hasNext()) {
            val processInfo: ProcessInfo = iterator.next()

            if (processInfo.isSelect) {
                addIgnoreData.add(processInfo.packageName)
                ignoreHawk!!.add(processInfo.packageName)

                // Example: letter "A" with 3 apps and 2 selected drops to 1, so the "A" header
                // stays.
                if (keyMap.containsKey(processInfo.firstLetter)) keyMap[processInfo.firstLetter] =
                    keyMap[processInfo.firstLetter]!! - 1

                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                iterator.remove()
            }
        }

        // The toast reports whether Hawk.put succeeded; the list has already been changed either
        // way.
        ToastUtils.show(
            if (Hawk.put(
                    "process_ignore_list",
                    ignoreHawk
                )
            ) R.string.process_clear_add_success else R.string.process_clear_add_fail
        )

        val rearIterator: MutableIterator<ProcessInfo> =
            (processInfoData.value as MutableList<ProcessInfo>).iterator()

        while (rearIterator.hasNext()) {
            val processInfo: ProcessInfo = rearIterator.next()

            // Runs after all removals, so a header goes only once its letter's count is zero or
            // less; its key is dropped too.
            if (processInfo.isGroup && keyMap.containsKey(processInfo.firstLetter)) {

                val count = keyMap[processInfo.firstLetter]!!
                if (count <= 0) {
                    keyMap.remove(processInfo.firstLetter)
                    rearIterator.remove()
                }
            }
        }

        processInfoData.value = processInfoData.value
        selected.value = false
    }

    fun inquireAllInstallAppList() {

        load.value = true

        // Each package is appended on the main thread; sorting and grouping wait for completion.
        getPackageInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { processInfo: ProcessInfo ->
                    (processInfoData.value as MutableList<ProcessInfo>).add(
                        processInfo
                    )
                },
                { throwable ->
                    Logger.d("inquireAllInstallAppList >>>> error : $throwable")
                    (processInfoData.value as MutableList<ProcessInfo>).clear()
                    processInfoData.value = processInfoData.value
                    load.value = false
                },
                {
                    load.value = false

                    //排序处理
                    Collections.sort(
                        processInfoData.value,
                        ComparatorManage.ProcessInstallComparator()
                    )

                    val source = processInfoData.value!!
                    val group = mutableListOf<ProcessInfo>()
                    val size = source.size

                    // Example: sorted [Apple(A), Avocado(A), Banana(B)] becomes [A header, Apple,
                    // Avocado, B header, Banana] with keyMap {A=2, B=1}.
                    for (i in 0 until size)
                    {

                        if (keyMap.containsKey(source[i].firstLetter)) keyMap[source[i].firstLetter] =
                            keyMap[source[i].firstLetter]!! + 1
                        else keyMap[source[i].firstLetter] = 1

                        // A header entry, built from the letter and the package name of the
                        // group's first app, goes in whenever the letter differs from the previous
                        // one.
                        if (i == 0 || source[i].firstLetter != source[i - 1].firstLetter) group.add(
                            ProcessInfo(
                                source[i].firstLetter, source[i].packageName
                            )
                        )

                        group.add(source[i])
                    }


                    // The flat list is replaced by the grouped one, which later steps expect.
                    processInfoData.value = group
                }
            )
    }

    private fun getPackageInfo(): Observable<ProcessInfo> {
        //获取忽略列表
        val ignoreList = getIgnoreHawk()

        return Observable.create<ProcessInfo> { e ->

            val installedPackages =
                Utils.getApp().packageManager.getInstalledPackages(
                    0
                )

            for (packageInfo in installedPackages)
            {

                // Tests the FLAG_SYSTEM bit so system apps never reach the list.
                val isSystem = (packageInfo.applicationInfo!!.flags and ApplicationInfo.FLAG_SYSTEM) != 0

                if (!isSystem && !ignoreList.contains(packageInfo.packageName)) e.onNext(
                    packageNameToProcessInfo(
                        packageInfo
                    )
                )
            }

            e.onComplete()

        }
    }

    /**
     * Returns the index of the header for the letter, or -1 if that letter has no header.
     */
    fun getScrollIndex(letter: String): Int {
        val list = processInfoData.value!!

        for (i in list.indices) {
            val processInfo = list[i]
            // Only headers match, so an app entry with the same letter is never returned.
            if (processInfo.isGroup && processInfo.firstLetter == letter) return i
        }

        return -1
    }

    private fun getIgnoreHawk(): ArrayList<String> {

        // A missing key yields a new empty list, so callers can add to the result.
        return if (Hawk.get<ArrayList<String>>("process_ignore_list") == null) arrayListOf()
        else Hawk.get<ArrayList<String>>("process_ignore_list")
    }

    private fun packageNameToProcessInfo(packageName: String): ProcessInfo? {

        val packageManager = Utils.getApp().packageManager

        var packageInfo: PackageInfo

        try
        {
            packageInfo = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Null means the package is not installed; every caller skips it.
            return null
        }

        return packageNameToProcessInfo(packageInfo)
    }

    /**
     * True if any entry, header or app, is marked selected.
     */
    fun isSelectedAdd(): Boolean {

        val source = processInfoData.value!!

        val iterator = source?.iterator()

        while (iterator!!.hasNext())
        {
            val processInfo: ProcessInfo = iterator.next()

            if (processInfo.isSelect) return true
        }

        return false

    }

    private fun packageNameToProcessInfo(info: PackageInfo): ProcessInfo {

        val processInfo = ProcessInfo()

        processInfo.packageName = info.packageName
        processInfo.appName = info.applicationInfo!!.loadLabel(Utils.getApp().packageManager).toString()
        processInfo.appIcon = info.applicationInfo!!.loadIcon(Utils.getApp().packageManager)

        // The first character of the app label goes through LatterUtils.getSpells, and the result
        // becomes the grouping and sorting key.
        processInfo.firstLetter = LatterUtils.getSpells(processInfo.appName.substring(0, 1))
        processInfo.isGroup = false
        return processInfo
    }
}
