// Stand-in for the Baidu map SDK (com.baidu.mapapi); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.baidu.mapapi.map;

/** An overlay added to the map. */
public class Overlay {
    final OverlayOptions options;

    Overlay(OverlayOptions options) {
        this.options = options;
    }
}
