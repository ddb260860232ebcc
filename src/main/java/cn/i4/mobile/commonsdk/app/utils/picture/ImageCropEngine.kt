package cn.i4.mobile.commonsdk.app.utils.picture

import com.luck.picture.lib.engine.CropEngine
import com.luck.picture.lib.style.PictureSelectorStyle
import com.yalantis.ucrop.UCrop

/**
 * The picture selector's crop engine: keeps the uCrop options (aspect ratio, frame, grid) the
 * caller builds for the crop screen.
 */
class ImageCropEngine : CropEngine {
    var options: UCrop.Options = UCrop.Options()
        private set

    fun buildOptions(options: UCrop.Options) {
        this.options = options
    }
}

/** The selector screens' look: the library's defaults. */
fun createDefaultSelectorStyle(): PictureSelectorStyle = PictureSelectorStyle()
