/*
 * Stores one e4.o1_2 callback, written under lock and volatile so readers see the latest value.
 */
package ads.client;

public final class CallbackHolder extends e4.l1_2 {
    public volatile e4.o1_2 callback;
    public final Object lock = new Object();

    public final void setCallback(e4.o1_2 callback) {
        synchronized (this.lock) {
            this.callback = callback;
        }
    }
}
