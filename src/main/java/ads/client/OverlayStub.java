package ads.client;

/**
 * Base for local overlay implementations of IAdOverlay.
 */
public abstract class OverlayStub extends RemoteStub implements IAdOverlay
{
  public static final int FLAG_NONE = 0;

  protected OverlayStub()
  {
    super(null);
  }
}
