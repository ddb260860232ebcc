/*
 * An empty public class with no fields or methods.
 */
package cn.i4.mobile.commonsdk.app.data.bean;

public class UpdateData_$$ExternalSynthetic0 {
}
