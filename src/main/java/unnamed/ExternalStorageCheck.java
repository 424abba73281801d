/*
 * Shared singleton Callable whose call() compares Environment.getExternalStorageState() with the
 * literal "mounted" and returns the boxed Boolean result.
 */
package unnamed;

import android.os.Environment;

import java.util.concurrent.Callable;

// Reports whether external storage is currently mounted.
public final class ExternalStorageCheck implements Callable {
   public static final ExternalStorageCheck INSTANCE = new ExternalStorageCheck();

   @Override
   public final Object call() {
      return "mounted".equals(Environment.getExternalStorageState());
   }
}
