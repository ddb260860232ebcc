/*
 * Mutable holder for image bytes, format and dimensions; data starts null.
 */
package cn.i4.mobile.dataclass;

public class ImageData {
    public byte[] data;
    public String format;
    public int width;
    public int height;

    public ImageData() {
        data = null;
    }
}
