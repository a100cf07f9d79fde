/*
 * Callback implementation that adds no behaviour; the constructor ignores its KIND argument.
 */
package app.ui;

import callbacks.Callback;

final public class EmptyCallback implements Callback {

    public EmptyCallback( final int KIND) {
    }
}
