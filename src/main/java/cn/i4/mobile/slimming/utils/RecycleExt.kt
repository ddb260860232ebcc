/*
 * Moves checked images into a recycle location, records them in a database and shows a delete
 * confirmation dialog. delImageMoveRecycle copies each checked image to the path from
 * ScanFileUtils.moveToFilePath and deletes the original. For each copied image it collects a
 * RecycleTable row and calls result. It then inserts all collected rows in one batch.
 */
package cn.i4.mobile.slimming.utils

import android.content.Context
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog
import cn.i4.mobile.commonsdk.app.original.utils.Utils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.slimming.R
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.data.room.dao.Injection
import cn.i4.mobile.slimming.data.room.table.RecycleTable
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils

/**
 * 文件描述：<p>Recycle 工具类<p>
 */
fun Any.delImageMoveRecycle(
        data: List<ImageLoadBind>,
        result: (data: ImageLoadBind) -> Unit = {}
) {
    val list = mutableListOf<RecycleTable>()

    data.forEach {
        if(it.isCheck) {
            // 复制图片
            val copy = FileUtils.copy(it.imagePath, ScanFileUtils.moveToFilePath(it.imagePath))

            LogUtils.d("移动图片至回收站 copy图片结果：${copy}")
            // If the copy fails, the original stays in place and the image gets no row and no
            // result callback.
            if(copy) {
                // 删除图片
                val delete = FileUtils.delete(it.imagePath)

                LogUtils.d("移动图片至回收站 删除图片结果：${delete}")
                list.add(RecycleTable(0, it.imageSize, it.imagePath, it.createTime))
                result(it)
            }
        }

    }

    // The batch insert runs even when the list is empty. Success and failure are only logged, and
    // nothing is reported back to the caller.
    Injection.provideUserDataSource(Utils.getContext()).insertAll(list).subscribe({
        Logger.d("移动图片至回收站 插入数据库成功 $it")
    },{
        Logger.d("移动图片至回收站 插入数据库失败 $it")
    })

}


fun Any.showDeleteDialog(context: Context, onRevealClickListener: ActionFitterDialog.OnRevealClickListener) {
    // The two string resources after the title and message are passed in the order quit, then
    // delete.
    ActionFitterDialog.automaticConfig(context,
            R.string.slimming_image_detail_delete_title,
            R.string.slimming_image_detail_delete_context,
            R.string.public_quit,
            R.string.delete).setOnRevealClickListener(onRevealClickListener).show()
}
