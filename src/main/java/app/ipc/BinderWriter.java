/*
 * Writes an interface's binder to a parcel, or a null binder for a null interface.
 */
package app.ipc;

import android.os.IInterface;
import android.os.Parcel;

public abstract class BinderWriter {
    public static void writeInterface(Parcel dest, IInterface value) {
        dest.writeStrongBinder((value != null) ? value.asBinder() : null);
    }
}
