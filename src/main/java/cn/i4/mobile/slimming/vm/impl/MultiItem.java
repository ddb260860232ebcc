/*
 * Contract that turns a long total size into display text.
 */
package cn.i4.mobile.slimming.vm.impl;

public interface MultiItem {
    String totalSize(long itemTotalSize);
}
