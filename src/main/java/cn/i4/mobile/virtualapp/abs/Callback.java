/*
 * Generic listener with one method that receives a value of type T.
 */
package cn.i4.mobile.virtualapp.abs;

public interface Callback<T> {

    void callback(T t);

}
