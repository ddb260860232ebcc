// Stand-in for PictureSelector (com.luck.picture.lib); not the real library, written from this
// project's calls. It opens the system picker instead of its own gallery.
package com.luck.picture.lib.entity;

/** One picked item: its content uri as path, and a local file copy as cut path when cropping. */
public class LocalMedia {
    private String path;
    private String cutPath;
    private String mimeType;

    public LocalMedia(String path, String cutPath, String mimeType) {
        this.path = path;
        this.cutPath = cutPath;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }

    @Override
    public String toString() {
        return "LocalMedia{path='" + path + "', cutPath='" + cutPath + "', mimeType='" + mimeType + "'}";
    }
}
