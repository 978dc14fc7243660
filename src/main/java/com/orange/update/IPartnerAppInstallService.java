/*
 * Binder interface for the partner install service, with a Stub that turns a raw IBinder into a
 * typed object and a Proxy that marshals each call into a Parcel transaction. The descriptor
 * string and the transaction codes 1 (getVersion), 2 (installApk) and 3 (installApks) must match
 * what the remote service expects. Each Proxy call writes the interface token and its arguments,
 * then transacts. If the transaction is not handled and a default implementation is set, the call
 * goes to that implementation. Otherwise any exception from the reply is rethrown as a
 * RemoteException or a runtime exception, and the integer result is read.
 */
package com.orange.update;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPartnerAppInstallService extends IInterface {
    int getVersion() throws RemoteException;

    int installApk(Uri apkFile) throws RemoteException;

    int installApks(Uri[] apkFiles) throws RemoteException;

    abstract class Stub extends Binder implements IPartnerAppInstallService {
        public Stub() {
        }

        /**
         * Returns null for a null binder and the local object when the binder lives in the same
         * process. For a binder in another process it returns a new Proxy.
         */
        public static IPartnerAppInstallService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface("com.orange.update.IPartnerAppInstallService");
                return (IPartnerAppInstallService)(iin != null && iin instanceof IPartnerAppInstallService ? (IPartnerAppInstallService)iin : new Stub.Proxy(obj));
            }
        }

        /**
         * Returns the Proxy's static fallback, which is null unless it has been assigned.
         */
        public static IPartnerAppInstallService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        private static class Proxy implements IPartnerAppInstallService {
            public static IPartnerAppInstallService sDefaultImpl;
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public int getVersion() throws RemoteException {
                // Both parcels come from the pool and go back to it in the finally block, even
                // when the call throws or returns early.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.orange.update.IPartnerAppInstallService");
                    // transact returns false when the remote side did not handle the code. Only
                    // then is the default implementation tried, and only if one exists.
                    if (!this.remote.transact(1, _data, _reply, 0) && IPartnerAppInstallService.Stub.getDefaultImpl() != null) {
                        _result = IPartnerAppInstallService.Stub.getDefaultImpl().getVersion();
                        return _result;
                    }

                    // readException rethrows any exception the service wrote into the reply,
                    // before the result is read.
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int installApk(Uri apkFile) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.orange.update.IPartnerAppInstallService");
                    // A leading 1 or 0 tells the receiver whether a Uri follows, so a null
                    // argument can be sent.
                    if (apkFile != null) {
                        _data.writeInt(1);
                        apkFile.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (!this.remote.transact(2, _data, _reply, 0) && IPartnerAppInstallService.Stub.getDefaultImpl() != null) {
                        _result = IPartnerAppInstallService.Stub.getDefaultImpl().installApk(apkFile);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int installApks(Uri[] apkFiles) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                int _result;
                try {
                    _data.writeInterfaceToken("com.orange.update.IPartnerAppInstallService");
                    // The URIs are written as a typed array: the length first, then each Uri.
                    _data.writeTypedArray(apkFiles, 0);
                    if (!this.remote.transact(3, _data, _reply, 0) && IPartnerAppInstallService.Stub.getDefaultImpl() != null) {
                        _result = IPartnerAppInstallService.Stub.getDefaultImpl().installApks(apkFiles);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
