/*
 * Gives a list row its view type as an int.
 */
package cn.i4.slimming.data.test;

public interface MultiItemEntity {
    int getItemType();
}
