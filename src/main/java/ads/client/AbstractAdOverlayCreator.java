/*
 * Abstract overlay creator base: a RemoteStub built with a null argument.
 */
package ads.client;

public abstract class AbstractAdOverlayCreator extends RemoteStub implements AdOverlayCreator {
    public static final int NONE = 0;

    protected AbstractAdOverlayCreator() {
        super(null);
    }
}
