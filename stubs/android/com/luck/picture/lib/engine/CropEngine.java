// Stand-in for PictureSelector (com.luck.picture.lib); not the real library, written from this
// project's calls. It opens the system picker instead of its own gallery.
package com.luck.picture.lib.engine;

/**
 * Crop engine handed to the selector. This stand-in does not crop: with a crop engine set, each
 * picked image is copied to a local file that is reported as its cut path.
 */
public interface CropEngine {
}
