// Stand-in for the Baidu map SDK (com.baidu.mapapi); not the real SDK, written from this
// project's calls. No map engine: views are plain, state is only stored.
package com.baidu.mapapi.map;

/** Describes an overlay to add to the map. */
public abstract class OverlayOptions {
}
