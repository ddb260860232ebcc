/*
 * Defines a Binder callback that reports whether removing a package's data succeeded, with a Stub
 * for the receiving side and a Proxy for callers. Stub.asInterface turns an IBinder into this
 * interface: it returns the local object when one is registered in this process, and otherwise
 * wraps the binder in a Proxy. The Proxy writes the package name and then the flag as an int under
 * transaction code 1. Stub.onTransact reads the same fields in the same order and calls the
 * implementation. A default implementation, settable once, takes the call when the remote transact
 * returns false.
 */
package android.content.pm;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPackageDataObserver1 extends IInterface {
    void onRemoveCompleted(final String packageName, final boolean succeeded) throws RemoteException;
    
    public abstract static class Stub extends Binder implements IPackageDataObserver1
    {
        private static final String DESCRIPTOR = "android.content.pm.IPackageDataObserver1";
        static final int TRANSACTION_onRemoveCompleted = 1;
        
        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface hand back
            // this object directly, so in-process callers skip parceling.
            this.attachInterface(this, "android.content.pm.IPackageDataObserver1");
        }
        
        public static IPackageDataObserver1 asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            final IInterface queryLocalInterface = binder.queryLocalInterface("android.content.pm.IPackageDataObserver1");
            if (queryLocalInterface != null && queryLocalInterface instanceof IPackageDataObserver1) {
                return (IPackageDataObserver1)queryLocalInterface;
            }
            return new Proxy(binder);
        }
        
        public static IPackageDataObserver1 getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
        
        public static boolean setDefaultImpl(final IPackageDataObserver1 sDefaultImpl) {
            // Only the first non-null implementation is stored; any later call returns false and
            // leaves it unchanged.
            if (Proxy.sDefaultImpl == null && sDefaultImpl != null) {
                Proxy.sDefaultImpl = sDefaultImpl;
                return true;
            }
            return false;
        }
        
        @Override
        public IBinder asBinder() {
            return this;
        }
        
        @Override
        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            switch (code) {
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
                case 1: {
                    // Fails unless the token written by writeInterfaceToken in the Proxy matches
                    // this descriptor.
                    data.enforceInterface("android.content.pm.IPackageDataObserver1");
                    // Reads must follow the Proxy's write order, string then int; any nonzero int
                    // decodes as true, so 1 becomes true and 0 false.
                    this.onRemoveCompleted(data.readString(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                // interface descriptor query
                case 1598968902: {
                    reply.writeString("android.content.pm.IPackageDataObserver1");
                    return true;
                }
            }
        }
        
        private static class Proxy implements IPackageDataObserver1
        {
            public static IPackageDataObserver1 sDefaultImpl;
            private IBinder mRemote;
            
            Proxy(final IBinder mRemote) {
                this.mRemote = mRemote;
            }
            
            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
            
            public String getInterfaceDescriptor() {
                return "android.content.pm.IPackageDataObserver1";
            }
            
            @Override
            public void onRemoveCompleted(final String packageName, final boolean succeeded) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.content.pm.IPackageDataObserver1");
                    data.writeString(packageName);
                    data.writeInt(succeeded ? 1 : 0);
                    // A false result from transact sends the call to the default implementation if
                    // one is set, and the reply is then not checked for an exception.
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onRemoveCompleted(packageName, succeeded);
                        return;
                    }
                    // Rethrows on this side any exception the remote implementation recorded in
                    // the reply.
                    reply.readException();
                }
                finally {
                    // The finally block returns both parcels to the pool on every path, including
                    // the early return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
    
    /**
     * A no-op implementation whose asBinder returns null, so it has no Binder to send across
     * processes.
     */
    public static class Default implements IPackageDataObserver1
    {
        @Override
        public IBinder asBinder() {
            return null;
        }
        
        @Override
        public void onRemoveCompleted(final String packageName, final boolean succeeded) throws RemoteException {
        }
    }
}
