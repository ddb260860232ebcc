// Stand-in for PictureSelector (com.luck.picture.lib); not the real library, written from this
// project's calls. It opens the system picker instead of its own gallery.
package com.luck.picture.lib.style;

/** Look of the selector screens; the system picker ignores it. */
public class PictureSelectorStyle {
}
