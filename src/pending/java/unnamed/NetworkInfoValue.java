/*
 * Immutable value pairing a network type with a mobile subtype, with null-tolerant equality, a
 * matching hash and a readable toString.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

public final class NetworkInfoValue extends ConnectionInfo {
    public final NetworkConnectionInfo$NetworkType networkType;
    public final NetworkConnectionInfo$MobileSubtype mobileSubtype;

    public NetworkInfoValue(NetworkConnectionInfo$NetworkType networkType, NetworkConnectionInfo$MobileSubtype mobileSubtype) {
        super();
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object other) {
        // Two nulls in the same field count as equal; non-null fields compare with equals.
        if(other == this) {
            return true;
        }
        if(other instanceof ConnectionInfo) {
            NetworkConnectionInfo$NetworkType type = this.networkType;
            if((type == null ? ((NetworkInfoValue)(((ConnectionInfo)other))).networkType == null : type.equals(((NetworkInfoValue)(((ConnectionInfo)other))).networkType))) {
                NetworkConnectionInfo$MobileSubtype subtype = this.mobileSubtype;
                return (subtype == null ? ((NetworkInfoValue)(((ConnectionInfo)other))).mobileSubtype == null : subtype.equals(((NetworkInfoValue)(((ConnectionInfo)other))).mobileSubtype));
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003. A null field hashes as 0, so two null fields give 1000003 * 1000003
        // wrapped to int. Equal fields always give equal hashes.
        return ((this.networkType == null ? 0 : this.networkType.hashCode()) ^ 0xF4243) * 1000003 ^ (this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode());
    }

    @Override
    public final String toString() {
        // Prints null for unset fields, for example NetworkConnectionInfo{networkType=null,
        // mobileSubtype=null}.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
