/*
 * Keeps the mediation listener given at construction in one final field.
 */
package ads.client;

public final class MediationListenerHolder extends ListenerStub {
    public final b4.f_2.a_2 listener;

    public MediationListenerHolder(com.google.ads.mediation.e_2 listener) {
        this.listener = listener;
    }
}
