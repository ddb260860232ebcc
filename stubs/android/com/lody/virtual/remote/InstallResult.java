// Stand-in for VirtualApp (com.lody.virtual); not the real engine, written from this project's
// calls: the outcome of installing an app into the virtual space.
package com.lody.virtual.remote;

public class InstallResult {
    public boolean isSuccess;
    public String packageName;
    public String error;
}
