// Stand-in for the Baidu map SDK (com.baidu.mapapi); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.baidu.mapapi.map;

/** A camera change to apply; only the fields set in its status are applied. */
public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
