package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    public static abstract class Stub extends Binder implements RemoteService {

        private static final String DESCRIPTOR = decodeString("", 103);

        // Decodes a hex string, then undoes a rolling XOR keyed by the given value
        private static String decodeString(String hex, int key) {
            try { int len = hex.length()/2; char[] chars = hex.toCharArray();
                byte[] b = new byte[len];
                for (int i = 0; i < len; i++) {
                    int high = "".indexOf(chars[i*2]) << 4;
                    b[i]=(byte)("".indexOf(chars[i*2+1]) | high);
                }
                byte k = (byte)(0x4f^key); b[0] ^= 0x50;
                byte prev = b[0]; for (int i = 1; i<len; i++){
                    b[i]=(byte)(prev^b[i]^k); prev=b[i];
                } return new String(b, "");
            } catch (Exception e) { e.printStackTrace(); return ""; }
        }

        public static RemoteService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(decodeString("", 118));
            if (iin != null && iin instanceof RemoteService) {
                return (RemoteService)iin;
            }
            return new Proxy(obj);
        }

        public static RemoteService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                String descriptor = decodeString("", 35);
                switch (code) {
                    case 1: {
                        data.enforceInterface(descriptor);
                        String _result = this.getStatus();
                        reply.writeNoException();
                        reply.writeString(_result);
                        return true;
                    }
                    case 2: {
                        data.enforceInterface(descriptor);
                        String _arg0 = data.readString();
                        String _result = this.lookup(_arg0);
                        reply.writeNoException();
                        reply.writeString(_result);
                        return true;
                    }
                    case 3: {
                        data.enforceInterface(descriptor);
                        String _arg0 = data.readString();
                        String _result = this.resolve(_arg0);
                        reply.writeNoException();
                        reply.writeString(_result);
                        return true;
                    }
                    case INTERFACE_TRANSACTION: {
                        reply.writeString(descriptor);
                        return true;
                    }
                }
                return super.onTransact(code, data, reply, flags);
            }

        public static class Proxy implements RemoteService {
            // Decodes a hex string, then undoes a rolling XOR keyed by the given value
            private static String decodeString(String hex, int key) {
                try { int len = hex.length()/2; char[] chars = hex.toCharArray();
                    byte[] b = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int high = "".indexOf(chars[i*2]) << 4;
                        b[i]=(byte)("".indexOf(chars[i*2+1]) | high);
                    }
                    byte k = (byte)(0x35^key); b[0] ^= 0x51;
                    byte prev = b[0]; for (int i = 1; i<len; i++){
                        b[i]=(byte)(prev^b[i]^k); prev=b[i];
                    } return new String(b, "");
                } catch (Exception e) { e.printStackTrace(); return ""; }
            }

                private IBinder mRemote;

                public Proxy(IBinder remote) {
                    mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }

                @Override
                public String getStatus() throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    try {
                        _data.writeInterfaceToken(decodeString("", 80));
                        boolean _status = mRemote.transact(1, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().getStatus();
                        }
                        _reply.readException();
                        _result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                }

                @Override
                public String lookup(String path) throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    try {
                        _data.writeInterfaceToken(decodeString("", 70));
                        _data.writeString(path);
                        boolean _status = mRemote.transact(2, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().lookup(path);
                        }
                        _reply.readException();
                        _result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                }

                public static RemoteService sDefaultImpl;

                @Override
                public String resolve(String data) throws RemoteException {
                    Parcel _data = Parcel.obtain();
                    Parcel _reply = Parcel.obtain();
                    String _result;
                    try {
                        _data.writeInterfaceToken(decodeString("", 31));
                        _data.writeString(data);
                        boolean _status = mRemote.transact(3, _data, _reply, 0);
                        if (!_status && Stub.getDefaultImpl() != null) {
                            return Stub.getDefaultImpl().resolve(data);
                        }
                        _reply.readException();
                        _result = _reply.readString();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                }
            }
        }

    public String resolve(String data) throws RemoteException;

    public String lookup(String path) throws RemoteException;

    public String getStatus() throws RemoteException;
}
