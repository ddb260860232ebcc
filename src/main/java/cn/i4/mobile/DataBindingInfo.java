/*
 * Empty class with no fields or methods, so it holds no data.
 */
package cn.i4.mobile;

public class DataBindingInfo {
}
