/*
 * Parcelable that carries a View and a Map, each received as an IBinder and written back wrapped
 * in ee1 as fields 1 and 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewMapParcel extends i0 {
    public static final Parcelable.Creator<ViewMapParcel> CREATOR = new mv2(29);
    public final View view;
    public final Map map;

    public ViewMapParcel(IBinder iBinder, IBinder iBinder2) {
        // Each value passes through ee1.d0 and then ee1.e0 before being cast to its field type.
        this.view = (View) ee1.e0(ee1.d0(iBinder));
        this.map = (Map) ee1.e0(ee1.d0(iBinder2));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        // am.F's result goes to am.P only after both fields are written, so both writes sit
        // between those two calls.
        int n2 = am.F(parcel, 20293);
        am.y(parcel, 1, new ee1(this.view));
        am.y(parcel, 2, new ee1(this.map));
        am.P(parcel, n2);
    }
}
