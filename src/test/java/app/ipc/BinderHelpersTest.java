/*
 * Tests the IPC helpers in one process. A TransactionStub subclass answers transactions, and
 * BinderWriter.writeInterface writes a binder or null into a parcel. call() builds the request
 * parcel, with or without an interface token, and sends it through IBinder.transact. The tests
 * check token matching, system codes handled outside the subclass, and binder writing.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderHelpersTest {

    private static final String DESCRIPTOR = "com.fenvalin.techno_0ap.ICourse";

    /** Answers every call by writing the code back, and counts the calls it handles. */
    private static final class EchoStub extends TransactionStub {
        /**
         * Counts calls that reach handleTransaction, so it stays 0 when the base class answers a
         * call itself.
         */
        int handled;

        EchoStub() {
            super(0, DESCRIPTOR);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply) {
            handled++;
            reply.writeInt(code);
            return true;
        }
    }

    private static boolean call(IBinder binder, int code, String token, Parcel reply) throws Exception {
        Parcel data = Parcel.obtain();
        // A null token leaves the parcel empty, because system codes such as INTERFACE_TRANSACTION
        // are sent with no token.
        if (token != null) {
            data.writeInterfaceToken(token);
        }
        return binder.transact(code, data, reply, 0);
    }

    @Test
    public void inProcessCallerFindsStubAndReachesHandler() throws Exception {
        EchoStub stub = new EchoStub();
        // A matching descriptor makes queryLocalInterface return the stub itself, which is how an
        // in-process caller reaches it directly.
        assertSame(stub, stub.queryLocalInterface(DESCRIPTOR));

        Parcel reply = Parcel.obtain();
        assertTrue(call(stub, 7, DESCRIPTOR, reply));
        // The reply must be rewound before reading, because writeInt left the position after the
        // value.
        reply.setDataPosition(0);
        assertEquals(7, reply.readInt());
    }

    @Test
    public void wrongTokenIsRefusedAndSystemCodeGoesToBinder() throws Exception {
        EchoStub stub = new EchoStub();
        Parcel refused = Parcel.obtain();
        call(stub, 7, "other.IService", refused);
        // With a mismatched token the handler is not reached, and the reply holds an exception
        // record that readException rethrows as SecurityException.
        assertThrows(SecurityException.class, refused::readException);

        Parcel reply = Parcel.obtain();
        // Binder answers INTERFACE_TRANSACTION with the descriptor, and handled staying 0 proves
        // handleTransaction was skipped.
        assertTrue(call(stub, IBinder.INTERFACE_TRANSACTION, null, reply));
        reply.setDataPosition(0);
        assertEquals(DESCRIPTOR, reply.readString());
        assertEquals(0, stub.handled);
    }

    @Test
    public void writeInterfaceWritesBinderOrNull() {
        EchoStub stub = new EchoStub();
        Parcel parcel = Parcel.obtain();
        BinderWriter.writeInterface(parcel, stub);
        // Null writes a null binder slot, so reading back in order gives the stub first and then
        // null.
        BinderWriter.writeInterface(parcel, null);
        parcel.setDataPosition(0);
        assertSame(stub, parcel.readStrongBinder());
        assertNull(parcel.readStrongBinder());
    }
}
