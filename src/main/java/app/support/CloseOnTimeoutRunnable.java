/*
 * Runnable that only calls NfcConnectionHandler.closeOnTimeout when run, holding no state.
 */
package app.support;

public final class CloseOnTimeoutRunnable implements Runnable {
    @Override
    public final void run() {
        NfcConnectionHandler.closeOnTimeout();
    }
}
