/*
 * Fixed pair of a transfer type and the path that failed, both set at construction.
 */
package cn.i4.mobile.dataclass;

public class TransferFailData {
    private String _path;
    private int _type;

    public TransferFailData(int type, String failPath) {
        _path = failPath;
        _type = type;
    }

    public String getPath() {
        return _path;
    }

    public int getType() {
        return _type;
    }
}
