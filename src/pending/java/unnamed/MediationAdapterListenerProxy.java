/*
 * Sends mediation listener callbacks across a Binder as transactions. Most methods obtain a
 * parcel, write their arguments in order and send it under a fixed code. For example,
 * onAdFailedWithReason writes an int, then a string, under code 22. The codes follow no order tied
 * to the methods, so the receiving side must match each code and read the fields in the same
 * order; changing either breaks the peer.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class MediationAdapterListenerProxy extends BaseBinderProxy implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder iBinder) {
        // The descriptor names the remote interface this binder serves, and it goes to the base
        // proxy together with the extra 0 argument.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener", 0);
    }

    @Override
    public final void onAdImpression() {
        // The parcel for a callback with no arguments carries nothing beyond what obtainParcel
        // puts in it.
        sendTransaction(obtainParcel(), 18);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void onAdOpened() {
        sendTransaction(obtainParcel(), 11);
    }

    @Override
    public final void onAdLoaded() {
        sendTransaction(obtainParcel(), 6);
    }

    @Override
    public final void onAdMetadataChanged(AdInfoParcel info) {
        Parcel parcel = obtainParcel();
        // Written through the shared typed helper rather than field by field; onNewReward sends
        // the same type this way under code 24.
        ParcelWriter.writeTyped(parcel, info);
        sendTransaction(parcel, 23);
    }

    @Override
    public final void onAdFailedToShow(int errorCode) {
        throw null;
    }

    @Override
    public final void onVideoStart() {
        sendTransaction(obtainParcel(), 15);
    }

    @Override
    public final void onRequestInfo(RequestInfo requestInfo) {
        throw null;
    }

    @Override
    public final void onAdClosed() {
        sendTransaction(obtainParcel(), 13);
    }

    @Override
    public final void onAppEvent(String eventName, String eventData) {
        Parcel parcel = obtainParcel();
        parcel.writeString(eventName);
        parcel.writeString(eventData);
        sendTransaction(parcel, 9);
    }

    @Override
    public final void onDebugInfo(String info) {
        Parcel parcel = obtainParcel();
        parcel.writeString(info);
        sendTransaction(parcel, 21);
    }

    @Override
    public final void onAdClicked() {
        sendTransaction(obtainParcel(), 1);
    }

    @Override
    public final void onAdLeftApplication() {
        sendTransaction(obtainParcel(), 2);
    }

    @Override
    public final void onAdSpecificData(SpecificDataCallback callback) {
        Parcel parcel = obtainParcel();
        // The callback goes in as a binder, so the receiver gets a handle it can call back on.
        ParcelWriter.writeBinder(parcel, callback);
        sendTransaction(parcel, 16);
    }

    @Override
    public final void onAdCompleted() {
        sendTransaction(obtainParcel(), 5);
    }

    @Override
    public final void onAdFailedWithReason(int errorCode, String message) {
        Parcel parcel = obtainParcel();
        // The int goes before the string, and the receiver must read them in this order.
        parcel.writeInt(errorCode);
        parcel.writeString(message);
        sendTransaction(parcel, 22);
    }

    @Override
    public final void onAdSkipped() {
        sendTransaction(obtainParcel(), 8);
    }

    @Override
    public final void onAdShown() {
        sendTransaction(obtainParcel(), 4);
    }

    @Override
    public final void onNewReward(AdInfoParcel info) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeTyped(parcel, info);
        sendTransaction(parcel, 24);
    }

    @Override
    public final void onVideoReady() {
        sendTransaction(obtainParcel(), 20);
    }

    @Override
    public final void onAdInitialized(InitializationCallback callback, String value) {
        Parcel parcel = obtainParcel();
        ParcelWriter.writeBinder(parcel, callback);
        // The binder is written first and then the string, under code 10.
        parcel.writeString(value);
        sendTransaction(parcel, 10);
    }
}
