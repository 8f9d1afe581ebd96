package ads.client;

/**
 * Base for local overlay implementations of AdOverlay2.
 */
public abstract class OverlayStub extends RemoteStub implements AdOverlay2
{
  public static final int FLAG_NONE = 0;

  protected OverlayStub()
  {
    super(null);
  }
}
