/*
 * Holds a mediation adapter object in a final field, on top of the AdapterWrapperBase type.
 */
package ads.client;

public final class MediationAdapterWrapper extends AdapterWrapperBase
{
  public final com.google.ads.mediation.a_2 adapter;

  public MediationAdapterWrapper(com.google.ads.mediation.a_2 adapter)
  {
    this.adapter = adapter;
  }
}
