/*
 * Service component that needs no initialization. It offers a static helper that reads the whole
 * response body of a connection into a byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionDownloader extends ServiceComponent {
    public ConnectionDownloader(ServiceContext serviceContext) {
        super(serviceContext);
    }

    /**
     * Reads in 1024-byte chunks until read returns zero or less, so a 2500-byte body takes reads
     * of 1024, 1024 and 452. On failure the stream is closed if it was opened and the exception is
     * rethrown. If getInputStream itself throws, there is nothing to close.
     */
    public static byte[] readFully(HttpURLConnection connection) throws IOException {
        byte[] data;
        InputStream input = null;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            input = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                if (read <= 0) {
                    data = output.toByteArray();
                    break;
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            if (input != null) {
                input.close();
            }
            throw th;
        }
        input.close();
        return data;
    }

    @Override
    public final boolean isInitRequired() {
        return false;
    }
}
