// Stand-in for PictureSelector (com.luck.picture.lib); not the real library, written from this
// project's calls. It opens the system picker instead of its own gallery.
package com.luck.picture.lib.engine;

/**
 * Image loading engine handed to the selector. The system picker draws its own thumbnails, so
 * this stand-in calls nothing on it.
 */
public interface ImageEngine {
}
