/*
 * Reads a reward's amount and type; RewardItemProxy implements it over binder.
 */
package ads.client;

import android.os.IInterface;

public interface RewardItem extends IInterface {
    public int getAmount();

    public String getType();
}
