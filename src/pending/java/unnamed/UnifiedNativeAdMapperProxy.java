/*
 * Client-side Binder proxy for a remote native-ad mapper interface, named by the descriptor given
 * to RemoteProxy. Each method follows one pattern: obtainParcel() supplies the request Parcel, any
 * object wrappers are written into it, and the request is sent with a fixed transaction code;
 * getters use transactForReply, read one value from the reply and recycle it, while trackView,
 * trackViews, untrackView and destroy use transactNoReply and read nothing. Each code from 2 to 25
 * belongs to exactly one method, so codes must match the remote implementation exactly.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public final class UnifiedNativeAdMapperProxy extends RemoteProxy implements sk3 {
    @Override
    public final List getImages() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 3);
        // The list is read with ParcelHelpers.classLoader so its element classes can be resolved;
        // the reply is recycled only after the read, since a recycled Parcel must not be read.
        ArrayList list = reply.readArrayList(ParcelHelpers.classLoader);
        reply.recycle();
        return list;
    }

    @Override
    public final String getPrice() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 10);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void trackView(oo0 objectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The wrapper is written before the transaction is sent, and nothing is read back for code
        // 22.
        ParcelHelpers.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        transactNoReply(obtainAndWriteInterfaceToken, 22);
    }

    @Override
    public final boolean getOverrideImageClickHandling() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 17);
        ClassLoader classLoader = ParcelHelpers.classLoader;
        // A boolean travels as an int: any non-zero value reads as true, so 1 and -1 both give
        // true and only 0 gives false.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void trackViews(oo0 objectWrapper, oo0 objectWrapper2, oo0 objectWrapper3) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // The three wrappers are written in argument order, and the remote side reads a Parcel
        // back positionally, so swapping arguments swaps their meaning under code 21.
        ParcelHelpers.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        ParcelHelpers.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper2);
        ParcelHelpers.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper3);
        transactNoReply(obtainAndWriteInterfaceToken, 21);
    }

    @Override
    public final String getHeadline() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 6);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void untrackView(oo0 objectWrapper) {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelHelpers.writeWrapper(obtainAndWriteInterfaceToken, objectWrapper);
        transactNoReply(obtainAndWriteInterfaceToken, 20);
    }

    @Override
    public final boolean getOverrideClickHandling() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 18);
        ClassLoader classLoader = ParcelHelpers.classLoader;
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final double getStarRating() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 8);
        // readDouble consumes eight bytes, so the remote side must write a double, not a float,
        // for code 8.
        double readDouble = reply.readDouble();
        reply.recycle();
        return readDouble;
    }

    @Override
    public final String getStore() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 9);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final float getMediaContentAspectRatio() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 23);
        // Codes 23, 24 and 25 each return a single float read with readFloat.
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getCurrentTime() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 24);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final float getScale() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 25);
        float readFloat = reply.readFloat();
        reply.recycle();
        return readFloat;
    }

    @Override
    public final Bundle getExtras() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 16);
        // ParcelHelpers.readTyped rebuilds the Bundle through Bundle.CREATOR before the reply is
        // recycled.
        Bundle bundle = (Bundle) ParcelHelpers.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final sc4 getVideoController() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 11);
        // The reply holds a strong binder, which VideoControllerStub.asInterface turns into an
        // sc4; the binder is read before the reply is recycled.
        sc4 controller = VideoControllerStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return controller;
    }

    @Override
    public final IconImage getIcon() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 12);
        // getImage under code 5 returns its interface the same way, from a binder read out of the
        // reply.
        IconImage icon = IconImageStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return icon;
    }

    @Override
    public final oo0 getMediaView() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // Here the reply Parcel is handed to ComposeEmitter.asWrapper instead of being read and
        // recycled in this method; codes 13, 14 and 15 share this path.
        return ComposeEmitter.asWrapper(transactForReply(obtainAndWriteInterfaceToken, 13));
    }

    @Override
    public final oo0 getAdChoicesContent() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        return ComposeEmitter.asWrapper(transactForReply(obtainAndWriteInterfaceToken, 14));
    }

    @Override
    public final String getBody() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 4);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final NativeImage getImage() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 5);
        NativeImage image = NativeImageStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return image;
    }

    @Override
    public final oo0 getAdChoicesView() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        return ComposeEmitter.asWrapper(transactForReply(obtainAndWriteInterfaceToken, 15));
    }

    @Override
    public final String getCallToAction() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 7);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void destroy() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // destroy sends code 19 with only the request Parcel and reads no reply.
        transactNoReply(obtainAndWriteInterfaceToken, 19);
    }

    public UnifiedNativeAdMapperProxy(IBinder iBinder) {
        // Binds the proxy to the given IBinder with a fixed interface descriptor and 0 as the
        // third RemoteProxy argument.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper", 0);
    }

    @Override
    public final String getHeadlineText() {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        // Code 2 differs from getHeadline's code 6, so the two headline getters request different
        // transactions from the remote side.
        Parcel reply = transactForReply(obtainAndWriteInterfaceToken, 2);
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
