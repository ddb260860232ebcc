package cn.i4.mobile.slimming

import cn.i4.mobile.TestHost.waitFor
import android.app.Application
import android.os.Environment
import android.os.Looper
import cn.i4.mobile.slimming.data.bind.FileDetailBean
import cn.i4.mobile.slimming.data.bind.ImageLoadBind
import cn.i4.mobile.slimming.data.repository.ScanResourcesRepository
import cn.i4.mobile.slimming.data.repository.ScanRubbishRepository
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils
import cn.i4.mobile.slimming.utils.delImageMoveRecycle
import cn.i4.mobile.slimming.vm.RecycleViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Cleaning jobs that work on files: finding what uninstalled apps left behind, the recycle bin (a
 * deleted picture moves into it and is restored to where it was) and the similar-picture match.
 */
@RunWith(RobolectricTestRunner::class)
class SlimmingFilesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val root = Environment.getExternalStorageDirectory()

    /** Deletes the picture as the screens do: off the main thread, into the recycle bin. */
    private fun moveToTheBin(picture: File) {
        val image = ImageLoadBind(picture.path, picture.length(), picture.lastModified()).apply { isCheck = true }
        val mover = Thread { Any().delImageMoveRecycle(listOf(image)) }
        mover.start(); mover.join()
    }

    private fun file(path: String, text: String): File =
        File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }


    @Test
    fun residueOfUninstalledAppsIsFound() {
        // the storage root is read once per process; this test's root is a new folder
        ScanFileUtils.ROOT_PATH = root.absolutePath
        // a data folder of an app that is gone, and a folder the bundled marker list names for an
        // app that is not installed
        file("Android/data/com.example.gone/files/state.dat", "left over")
        file("OldReader/cache/page.txt", "cached page")
        val found = mutableListOf<FileDetailBean>()
        var done = false
        // the scan runs on an I/O thread and reports on the main thread
        ScanRubbishRepository().scanUninstallRubbish().subscribe({ found.add(it) }, { throw it }, { done = true })
        waitFor { done }
        assertEquals(setOf("com.example.gone", "cache"), found.map { it.fileName }.toSet())
        assertTrue(found.all { it.fileType == 10 && it.fileSize > 0 })
    }

    @Test
    fun deletedPictureGoesToTheRecycleBinAndIsRestored() {
        val picture = file("DCIM/Camera/p1.jpg", "jpeg bytes")
        moveToTheBin(picture)
        assertFalse(picture.exists())

        val recycle = RecycleViewModel()
        recycle.dispatchRecycleDataSource(app)
        waitFor { recycle.imageRecycleBind.value!!.isNotEmpty() }
        val entry = recycle.imageRecycleBind.value!!.single()
        assertEquals(picture.path, entry.delFrontName)
        assertTrue(File(entry.delRearName).exists())

        entry.isCheck = true
        recycle.clearCurrentSelectedRecycle(true)
        waitFor { picture.exists() && !File(entry.delRearName).exists() }
        assertEquals("jpeg bytes", picture.readText())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun similarPicturesMatchAndDifferentOnesDoNot() {
        fun picture(name: String, draw: (android.graphics.Canvas) -> Unit): ImageLoadBind {
            val bitmap = android.graphics.Bitmap.createBitmap(128, 128, android.graphics.Bitmap.Config.ARGB_8888)
            draw(android.graphics.Canvas(bitmap))
            val out = File(root, "DCIM/Camera/$name.png").apply { parentFile!!.mkdirs() }
            out.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            return ScanResourcesRepository.loadBitmap(ImageLoadBind(out.path, out.length(), out.lastModified()))
        }
        val paint = android.graphics.Paint()
        // left half dark, right half light; the copy is a little brighter; the other is upside down
        fun halves(dark: Int, light: Int, flip: Boolean) = { c: android.graphics.Canvas ->
            c.drawColor(android.graphics.Color.rgb(light, light, light))
            paint.color = android.graphics.Color.rgb(dark, dark, dark)
            if (flip) c.drawRect(0f, 0f, 128f, 64f, paint) else c.drawRect(0f, 0f, 64f, 128f, paint)
        }
        val a = picture("a", halves(40, 200, false))
        val b = picture("b", halves(50, 210, false))
        val c = picture("c", halves(40, 200, true))
        assertTrue(ScanFileUtils.similarCondition(a, b))
        assertFalse(ScanFileUtils.similarCondition(a, c))
    }

    @Test
    fun restoreThatCannotCopyBackLeavesThePictureInTheBin() {
        val picture = file("DCIM/Trip/p2.jpg", "jpeg bytes")
        moveToTheBin(picture)
        // where the picture was, a file now stands in place of its folder
        picture.parentFile!!.delete()
        picture.parentFile!!.writeText("not a folder")

        val recycle = RecycleViewModel()
        recycle.dispatchRecycleDataSource(app)
        waitFor { recycle.imageRecycleBind.value!!.any { it.delFrontName == picture.path } }
        val entry = recycle.imageRecycleBind.value!!.first { it.delFrontName == picture.path }
        // each restore ends by hiding its progress dialog
        var restores = 0
        recycle.loadingChange.dismissDialog.observeForever { restores++ }
        entry.isCheck = true
        recycle.clearCurrentSelectedRecycle(true)
        waitFor { restores == 1 }
        assertEquals("jpeg bytes", File(entry.delRearName).readText())
        assertTrue(recycle.imageRecycleBind.value!!.contains(entry))

        // with its folder back, the picture is restored
        picture.parentFile!!.delete()
        entry.isCheck = true
        recycle.clearCurrentSelectedRecycle(true)
        waitFor { restores == 2 }
        assertEquals("jpeg bytes", picture.readText())
        assertFalse(recycle.imageRecycleBind.value!!.contains(entry))
    }

    @Test
    fun expiredRecycleEntriesLeaveTheDatabase() {
        val source = cn.i4.mobile.slimming.data.room.dao.Injection.provideUserDataSource(app)
        val old = cn.i4.mobile.slimming.data.room.table.RecycleTable(0, 10, File(root, "DCIM/Camera/expired.jpg").path, 1000)
        old.delDateTime = System.currentTimeMillis() - 8 * 86_400_000L
        File(old.delRearName).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        // the database is used off the main thread, as the cleaning screens do
        fun rows(): List<cn.i4.mobile.slimming.data.room.table.RecycleTable> {
            var all = listOf<cn.i4.mobile.slimming.data.room.table.RecycleTable>()
            Thread { all = source.all.blockingGet() }.apply { start(); join() }
            return all
        }
        Thread { source.insertAll(listOf(old)).blockingFirst() }.apply { start(); join() }
        assertTrue(rows().any { it.delFrontName == old.delFrontName })

        RecycleViewModel().dispatchRecycleDataSource(app)
        waitFor { !File(old.delRearName).exists() && rows().none { it.delFrontName == old.delFrontName } }
    }

    @Test
    fun pictureRestoredAfterAScanWithNoPicturesJoinsTheAlbums() {
        val images = cn.i4.mobile.slimming.vm.ImageMainViewModel()
        images.dispatchImageDataSortCheck(emptyList())
        val picture = file("DCIM/Camera/back.jpg", "jpeg bytes")
        val now = System.currentTimeMillis()
        // the bin hands back a video and a picture; only the picture belongs here
        images.addRecycleImageNotify(listOf(
            cn.i4.mobile.slimming.data.bind.RecycleBind(1, 900, File(root, "Movies/clip.mp4").path, "", now, 0, 0),
            cn.i4.mobile.slimming.data.bind.RecycleBind(0, picture.length(), picture.path, "", now, 0, picture.lastModified())))
        assertEquals(listOf(picture.path), images.imageChildData.value!!.first().imageLoadBinds.map { it.imagePath })
        assertEquals(1, images.allSize.value)
    }

    @Test
    fun junkScanAskedForAgainKeepsOneGroupPerKind() {
        val junk = cn.i4.mobile.slimming.utils.slimming.ScanRubbishUtils.getInstance()
        // the PC asks for the junk scan a second time
        junk.scan()
        junk.scan()
        junk.onDestroy()
        assertEquals(listOf(0, 1, 2, 3), junk.cacheFileList.map { it.fid })
    }

    @Test
    fun previewPictureComesBackWhenItsSwipeToTheBinIsCancelled() {
        val picture = cn.i4.mobile.slimming.ui.view.ScrollImageView(app)
        val page = android.widget.FrameLayout(app).apply { addView(picture) }
        page.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY))
        page.layout(0, 0, 400, 800)
        fun touch(action: Int, y: Float) = picture.onTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 200f, y, 0))
        // swiped up part way, then the pager takes the gesture over
        touch(android.view.MotionEvent.ACTION_DOWN, 700f)
        touch(android.view.MotionEvent.ACTION_MOVE, 500f)
        assertTrue(picture.alpha < 1f)
        touch(android.view.MotionEvent.ACTION_CANCEL, 500f)
        assertEquals(1f, picture.alpha)
        assertEquals(listOf(400, 800), listOf(picture.width, picture.height))
    }
}
