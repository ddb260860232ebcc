// Stand-in for the Baidu location SDK (com.baidu.location); not the real SDK, written from this
// project's calls. No positioning engine: no fix is delivered unless one is given.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
