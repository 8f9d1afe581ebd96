/*
 * Holds the list of every registered flag and the separate list of experiment flags; Flag fills
 * both.
 */
package ads.client;

import java.util.ArrayList;

public final class FlagRegistry
{
  public final ArrayList allFlags;

  public final ArrayList experimentFlags;

  public FlagRegistry()
  {
    this.allFlags = new ArrayList();
    this.experimentFlags = new ArrayList();
    new ArrayList();
  }
}
