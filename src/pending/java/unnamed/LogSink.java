/*
 * Receives categorised error, warning and info logs, plus plain uncategorised messages.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfio;

public interface LogSink {
    void logError(zzfio category, String message, Throwable throwable);

    void logWarning(zzfio category, String message);

    void logInfo(zzfio category, String message);

    void logMessage(String message);
}
