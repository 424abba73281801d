/*
 * A binder proxy that forwards listener callbacks to a remote object. Each method writes its
 * single argument into a fresh parcel from obtainParcel and sends it with transact under a fixed
 * code: 1 for a file descriptor, 2 for a response. The constructor hands the interface descriptor
 * to the base class.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class NonagonStreamingListenerProxy extends BinderProxyBase implements NonagonStreamingListener {
    public NonagonStreamingListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener", 0);
    }

    @Override // unnamed.NonagonStreamingListener
    public final void onDescriptorReceived(ParcelFileDescriptor parcelFileDescriptor) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, parcelFileDescriptor);
        transact(obtainParcel, 1);
    }

    @Override // unnamed.NonagonStreamingListener
    public final void onResponseReceived(ParcelableResponse parcelableResponse) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, parcelableResponse);
        transact(obtainParcel, 2);
    }
}
