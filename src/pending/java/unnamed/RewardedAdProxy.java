/*
 * Client-side binder proxy that forwards nine rewarded-ad callbacks to a remote object. Each call
 * obtains a parcel, writes the wrapped object as an interface, adds any extra argument, and sends
 * it under the method's own transaction code, so both the write order and the codes must match
 * what the remote side reads.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RewardedAdProxy extends BinderProxy implements RewardedAdCallback {
    public RewardedAdProxy(IBinder iBinder, String descriptor, int transactionOffset) {
        super(iBinder, descriptor, transactionOffset);
    }

    /**
     * Sends transaction code 1; in every method here the number in the method name equals the code
     * it sends.
     */
    @Override
    public final void notifyEvent1(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        sendTransaction(parcel, 1);
    }

    /**
     * Code 11 lies outside the 1 to 9 run used by the other methods; changing it would reach a
     * different remote method.
     */
    @Override
    public final void notifyEvent11(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        sendTransaction(parcel, 11);
    }

    @Override
    public final void notifyEvent3(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void notifyEvent4(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        sendTransaction(parcel, 4);
    }

    @Override
    public final void notifyEvent5(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        sendTransaction(parcel, 5);
    }

    @Override
    public final void notifyEvent6(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        sendTransaction(parcel, 6);
    }

    /**
     * The wrapper goes first and the metadata second; swapping these writes would make the remote
     * side read each value from the wrong position.
     */
    @Override
    public final void notifyEvent7(ObjectWrapper objectWrapper, RewardedAdMetadata rewardedAdMetadata) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        ParcelUtils.writeParcelable(parcel, rewardedAdMetadata);
        sendTransaction(parcel, 7);
    }

    @Override
    public final void notifyEvent8(ObjectWrapper objectWrapper) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        sendTransaction(parcel, 8);
    }

    /**
     * The int is written after the wrapper, and the remote side must read them in that order.
     */
    @Override
    public final void notifyEvent9(ObjectWrapper objectWrapper, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeInterface(parcel, objectWrapper);
        parcel.writeInt(i);
        sendTransaction(parcel, 9);
    }
}
