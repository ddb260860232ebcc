/*
 * A singleton that relays package install and uninstall results. Callers register listeners on two
 * independent lists. doInstallPackage and doUninstallPackage post a Runnable to handler that calls
 * each listener of the matching list, passing either the path or the package name and result code.
 * release clears and nulls both lists, and a later register or do call creates a new empty one.
 */
package cn.i4.mobile.manager;

import android.os.Handler;

import java.util.LinkedList;

public class PackageResourceManager {

    private static PackageResourceManager mInstance = null;
    /**
     * Uses double-checked creation; handler is created on the first caller's thread and needs that
     * thread's Looper.
     */
    public static PackageResourceManager getInstance() {
        if (mInstance == null) {
            synchronized (PackageResourceManager.class) {
                if (mInstance == null) {
                    mInstance = new PackageResourceManager();
                }
            }
        }
        return mInstance;
    }

    public interface InstallPackageListener
    {
        void InstallPackage(String pkg_path);
    }
    public interface UninstallPackageListener
    {
        void UninstallPackage(String packageName, int code);
    }

    private LinkedList<InstallPackageListener> instListeners = new LinkedList<>();
    private LinkedList<UninstallPackageListener> uninstListers = new LinkedList<>();
    private Handler handler = new Handler();

    /**
     * A listener already present, compared by equals, is not added again; unregistering one that
     * is absent, or after release, does nothing.
     */
    public void registerInstallPackageListener(InstallPackageListener listener){
        if(instListeners == null)
            instListeners = new LinkedList<>();

        if(!instListeners.contains(listener))
            instListeners.add(listener);
    }

    public void registerUninstallPackageListener(UninstallPackageListener listener){
        if(uninstListers == null)
            uninstListers = new LinkedList<>();

        if(!uninstListers.contains(listener))
            uninstListers.add(listener);
    }

    public void unRegisterInstallPackageListener(InstallPackageListener listener){
        if(instListeners == null)
            return;

        if(instListeners.contains(listener))
            instListeners.remove(listener);
    }

    public void unRegisterUninstallPackageListener(UninstallPackageListener listener){
        if(uninstListers == null)
            return;

        if(uninstListers.contains(listener))
            uninstListers.remove(listener);
    }

    public void doInstallPackage(final String packagePath) {
        if (instListeners == null)
            instListeners = new LinkedList<>();

        // Posting makes listeners run on handler's thread; the list is read when the Runnable
        // runs, so a list released in the meantime is skipped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (instListeners == null)
                    return;
                for(InstallPackageListener listener: instListeners)
                {
                    listener.InstallPackage(packagePath);
                }
            }
        });
    }

    public void doUninstallPackage(final String packageName, final int result) {
        if (uninstListers == null)
            uninstListers = new LinkedList<>();

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (uninstListers == null)
                    return;
                // Listeners are called in registration order, each receiving the result code
                // unchanged.
                for(UninstallPackageListener listener: uninstListers)
                {
                    listener.UninstallPackage(packageName, result);
                }
            }
        });
    }

    public void release() {
        if(instListeners != null) {
            instListeners.clear();
            instListeners = null;
        }

        if(uninstListers != null) {
            uninstListers.clear();
            uninstListers = null;
        }
    }
}
