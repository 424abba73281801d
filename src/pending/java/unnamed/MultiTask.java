/*
 * Bundles several unrelated callbacks into one class: an int type chosen at construction picks the
 * branch, and each branch casts the payload to what it needs. execute runs event-store maintenance
 * and scheduling, and onResult handles two activity results. apply either sends a gzip-compressed
 * HTTP request or groups cursor rows, and create supplies components from a container. Each method
 * sends any type value it does not list to its default branch, so a type meant for another method
 * usually fails there with ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.encoders.EncodingException;
import com.zennera.precisevolume.PreciseVolumeApplication;
import com.zennera.precisevolume.activities.kotlin.AutoEqUtilityActivityKotlin;
import com.zennera.precisevolume.activities.kotlin.ManagePresetsActivityKotlin;
import com.zennera.precisevolume.viewmodels.AutoEqViewModel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Pair;

public final class MultiTask implements RetryFunction, StoreFunction, GuardedSection, ComponentCreator, ResultCallback
{
    public final int type;
    public final Object payload;

    public MultiTask(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Object execute() {
        switch (this.type) {
            case 2 -> {
                // The cutoff is now minus the retention period; for example, now 10,000 with
                // retentionMs 3,000 gives 7,000. The cutoff goes to CleanupCallback together with
                // the store, and the Integer the transaction returns is unboxed.
                LocalEventStore store = (LocalEventStore) (EventRecordStore) this.payload;
                return ((Integer) (
                    store.runInTransaction(new CleanupCallback(store, ((TimeSource) store.clock).now() - store.config.retentionMs))
                    )).intValue();
            }
            case 3 -> {
                StoreHolder holder = (StoreHolder) this.payload;
                LocalEventStore store = (LocalEventStore) holder.store;
                {
                    // Calling getClass only dereferences store, so a null store fails here with
                    // NullPointerException before the transaction starts.
                    store.getClass();
                    store.runInTransaction(new TransactionCallback(store, 0));
                    // Whatever the transaction produced is dropped; this branch always returns
                    // null.
                    return null;
                }
            }
            case 4 -> {
                LocalEventStore store = (LocalEventStore) (MetricsStore) this.payload;
                store.getClass();
                int revision = ClientMetrics.REVISION;
                MetricsBuilder builder = new MetricsBuilder(7);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = store.getDatabase();
                // The transaction opens before the query and is marked successful only after
                // withCursor returns. If the handler throws, endTransaction in the finally block
                // rolls the work back instead of committing it.
                database.beginTransaction();
                try {
                    // Every row of the dropped-event table goes to a CursorHandler that receives
                    // the map and builder made above; its result becomes the return value.
                    Object metrics = LocalEventStore.withCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(store, hashMap, builder, 3));
                    database.setTransactionSuccessful();
                    return metrics;
                } finally {
                    database.endTransaction();
                }
            }
            default -> {
                WorkInitializer initializer = (WorkInitializer) this.payload;
                LocalEventStore store = (LocalEventStore) initializer.store;
                store.getClass();
                // Targets are fetched inside a transaction, and each one is scheduled only after
                // runInTransaction has returned, so scheduling runs outside the transaction.
                Iterable<TransportTarget> targets = (Iterable<TransportTarget>) store.runInTransaction(new StoreQuery(11));
                {
                    Iterator<TransportTarget> it = targets.iterator();
                    while (it.hasNext()) {
                        ((WorkScheduler) initializer.scheduler).schedule(it.next(), 1, false);
                    }
                    return null;
                }
            }
        }
    }

    @Override
    public void onResult(Object result) {
        switch (this.type) {
            case 10 -> {
                AutoEqUtilityActivityKotlin activity = (AutoEqUtilityActivityKotlin) this.payload;
                Uri uri = (Uri) result;
                AppContextHolder companion = AutoEqUtilityActivityKotlin.Companion;
                NullChecks.requireParameter(activity, "this$0");
                // A null Uri skips the whole import, leaving no file and no change to the
                // selection.
                if (uri != null) {
                    AutoEqViewModel viewModel = activity.getViewModel();
                    ContentResolver contentResolver = activity.activity.getContentResolver();
                    NullChecks.requireExpression(contentResolver, "getContentResolver(...)");

                    InputStream inputStream = null;
                    try {
                        inputStream = contentResolver.openInputStream(uri);
                        Pair pathAndDisplayName = AutoEqViewModel.getDisplayNameAndPath(contentResolver, uri);
                        File fileDirectory = viewModel.application.getExternalFilesDir(null);
                        NullChecks.requireNonNull(fileDirectory);
                        // The profiles directory is the external files path with
                        // autoEqProfilesDirectory appended as plain text, so that string must
                        // begin with a separator to name a subdirectory.
                        String directoryPath = fileDirectory.getPath() + viewModel.autoEqProfilesDirectory;
                        File directory = new File(directoryPath);
                        // The mkdirs result is ignored; an existing directory is fine, and a
                        // failure surfaces when the output file is opened.
                        directory.mkdirs();
                        NullChecks.requireNonNull(pathAndDisplayName);
                        File file = new File(directory, (String) pathAndDisplayName.c());
                        // Rejects names whose canonical path leaves the directory: with directory
                        // /d/p, the name ../x resolves to /d/x and fails. The added separator also
                        // stops a sibling such as /d/p2 from passing the prefix test. The thrown
                        // IOException is caught below, where it is printed.
                        if (!file.getCanonicalPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            throw new IOException("File name resolves outside of " + directory.getPath());
                        }
                        FileOutputStream outputStream = new FileOutputStream(file);
                        // Copies in 1024-byte chunks until read returns -1.
                        byte[] buffer = new byte[1024];
                        boolean copied = false;

                        try {
                            int byteCount;
                            do {
                                NullChecks.requireNonNull(inputStream);
                                byteCount = inputStream.read(buffer);
                                if (byteCount == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, byteCount);
                            } while (true);
                            copied = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            NullChecks.requireNonNull(inputStream);
                            inputStream.close();
                            outputStream.close();
                            // The stored location is a file: scheme string built from the raw
                            // path.
                            String filePath = "file://" + file.getPath();
                            PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
                            // The location is added before it is selected, only after a complete copy.
                            if (copied) {
                                viewModel.addFileLocation(filePath, false);
                                viewModel.selectAutoEqFile(filePath, true);
                            }
                        }
                    } catch (Exception e) {
                        // Reached for any failure before or during the copy, including an error
                        // thrown by the closes in the finally block. It prints the error and
                        // closes the input stream if one was opened.
                        e.printStackTrace();
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException closeError) {
                                closeError.printStackTrace();
                            }
                        }
                    }
                    PreciseVolumeApplication application = PreciseVolumeApplication.currentApplication;
                }
            }
            default -> {
                ManagePresetsActivityKotlin activity = (ManagePresetsActivityKotlin) this.payload;
                ActivityOutcome outcome = (ActivityOutcome) result;
                IndexRange range = ManagePresetsActivityKotlin.emptyRange;
                NullChecks.requireParameter(activity, "this$0");
                NullChecks.requireParameter(outcome, "result");
                // The outcome is only checked for null; whatever it holds, the presets are
                // reloaded and result code 1337 is set.
                activity.getPresetsViewModel().reload();
                activity.setResult(1337);
            }
        }

    }

    @Override
    public Object apply(Object input) {
        try {
            switch (this.type) {
                case 1 -> {
                    CctBackend backend = (CctBackend) this.payload;
                    BackendRequest request = (BackendRequest) input;
                    URL url = request.url;
                    String tag = "TRuntime.".concat("CctTransportBackend");
                    // Level 4 is Log.INFO, so the URL is logged only when that tag allows info
                    // messages.
                    if (Log.isLoggable(tag, 4)) {
                        Log.i(tag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is 30 seconds; the read timeout comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeoutMs);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // check below and go back to the caller with the Location URL.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }

                    // Only failures while writing the compressed body are mapped to 500/400 responses
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        // Resources close in reverse order, so the gzip stream writes its trailer
                        // before the connection stream closes.
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new BackendResponse(500, null, 0L);
                    } catch (EncodingException | IOException e) {
                        TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new BackendResponse(400, null, 0L);
                    }

                    // Errors from here on are not mapped to a status; they reach the outer catch.
                    int responseCode = connection.getResponseCode();
                    String statusTag = "TRuntime.".concat("CctTransportBackend");
                    if (Log.isLoggable(statusTag, 4)) {
                        Log.i(statusTag, String.format("Status Code: %d", responseCode));
                    }
                    TransportLog.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    TransportLog.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        // A missing Location header gives new URL(null), which throws
                        // MalformedURLException.
                        return new BackendResponse(responseCode, new URL(location), 0L);
                    }
                    if (responseCode != 200) {
                        // Any other non-200 code returns with no redirect and a zero wait.
                        return new BackendResponse(responseCode, null, 0L);
                    }
                    // The body is unzipped only when the response Content-Encoding is exactly
                    // gzip; otherwise the raw stream is parsed.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only nextRequestWaitMillis is kept from the parsed response.
                        long nextRequestWaitMillis = ServerResponse.parse(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
                        return new BackendResponse(responseCode, null, nextRequestWaitMillis);
                    }
                }
                default -> {
                    Map map = (Map) this.payload;
                    Cursor cursor = (Cursor) input;
                    EventEncoding encoding = LocalEventStore.DEFAULT_ENCODING;
                    // Groups rows by the long in column 0, adding a KeyValue of columns 1 and 2 to
                    // that key's set. For example, rows (5,a,1), (5,b,2) and (7,c,3) give key 5
                    // two values and key 7 one. The payload map is filled in place, and the method
                    // returns null.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        // The id is boxed to Long for both get and put, so the map's keys are
                        // Long.
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new KeyValue(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves apply unchanged through sneakyThrow, even
            // though apply declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object create(ComponentLookup container) {
        switch (this.type) {
            // Types 0 and 1 register the payload itself as the component instance.
            case 0:
            case 1:
                return this.payload;
            default:
                // Any other type expects a QualifiedKey naming the Executor. The controller also
                // gets the Context, the app instance's storage key, the set of HeartbeatConsumer
                // and a UserAgentSource provider from the container.
                QualifiedKey executorKey = (QualifiedKey) this.payload;
                return new HeartbeatController((Context) container.get(Context.class),
                        ((AppInstance) container.get(AppInstance.class)).getStorageKey(),
                        container.setOf(QualifiedKey.unqualified(HeartbeatConsumer.class)),
                        container.getProvider(UserAgentSource.class),
                        (Executor) container.getQualified(executorKey));
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at run time,
        // so the original throwable is thrown as is. The RuntimeException return type only lets
        // callers write throw before the call.
        throw (T) thrown;
    }
}
