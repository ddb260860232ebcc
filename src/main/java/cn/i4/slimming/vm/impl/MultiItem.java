/*
 * Declares a single method that turns a long total size into a String.
 */
package cn.i4.slimming.vm.impl;

public interface MultiItem {
    String totalSize(long totalSize);
}
