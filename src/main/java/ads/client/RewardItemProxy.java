/*
 * Fetches a reward's amount and type from a remote IRewardItem: transaction 1 returns the type
 * string and transaction 2 the amount, each read from the reply before the reply is recycled.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardItemProxy extends BinderProxy implements RewardItem {

    @Override
    public final int getAmount() {
        Parcel reply = this.transactWithReplyChecked(this.createParcel(), 2);
        int amount = reply.readInt();
        reply.recycle();
        return amount;
    }

    @Override
    public final String getType() {
        Parcel reply = this.transactWithReplyChecked(this.createParcel(), 1);
        String type = reply.readString();
        reply.recycle();
        return type;
    }

    public RewardItemProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem", 0);
    }
}
