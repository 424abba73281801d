/*
 * Binder proxy that talks through the given IBinder using the rewarded video ad listener interface
 * descriptor.
 */
package unnamed;

import android.os.IBinder;

public final class RewardedVideoAdListenerProxy extends BinderProxyBase implements RewardedAdListener {
    public RewardedVideoAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener", 0);
    }
}
