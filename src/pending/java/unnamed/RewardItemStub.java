/*
 * Binder stub serving a fixed reward: transaction code 1 replies with the type string and code 2
 * with the amount.
 */
package unnamed;

import android.os.Parcel;

public final class RewardItemStub extends BinderStub implements RewardItem {
    public final int amount;

    public final String type;

    public RewardItemStub(int amount, String type) {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
        this.type = type;
        this.amount = amount;
    }

    @Override // unnamed.BinderStub
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any other code returns false, leaving it unhandled here; both handled codes write the
        // no-exception header before the value, which Parcel.readException on the calling side
        // needs.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(this.amount);
            return true;
        }
        reply.writeNoException();
        reply.writeString(this.type);
        return true;
    }

    @Override // unnamed.RewardItem
    public final int getAmount() {
        return this.amount;
    }

    @Override // unnamed.RewardItem
    public final String getType() {
        return this.type;
    }
}
