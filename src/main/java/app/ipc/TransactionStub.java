/*
 * Base for local Binder objects that also act as their own IInterface. The constructor registers
 * the object under a descriptor, and onTransact screens each incoming call before passing it to
 * handleTransaction, which subclasses override to read arguments from data and write results into
 * reply.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class TransactionStub extends Binder implements IInterface {
    public final int kind;

    /**
     * Both branches attach this object under the same descriptor, so kind does not change how the
     * stub is registered.
     */
    public TransactionStub(final int KIND, String descriptor) {
        kind = KIND;
        switch (KIND) {
            case 1:
                attachInterface(TransactionStub.this, descriptor);
                break;
            default:
                attachInterface(TransactionStub.this, descriptor);
                break;
        }
    }

    @Override
    public final boolean onTransact(
            int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are Binder's own system transactions.
        switch (kind) {
            case 0: {
                // System codes go to Binder first; if Binder declines one, it still reaches
                // handleTransaction without an interface check.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Throws a SecurityException when the caller's interface token differs from
                    // this stub's descriptor.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            }
            default: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            }
        }
    }

    /**
     * Returning false reports the code as unrecognised to the caller.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return TransactionStub.this;
    }
}
