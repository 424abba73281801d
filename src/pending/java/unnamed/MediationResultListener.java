/*
 * A Binder-capable callback that delivers one ad-info parcel as a result.
 */
package unnamed;

import android.os.IInterface;

public interface MediationResultListener extends IInterface {
    void onResult(AdInfoParcel info);
}
