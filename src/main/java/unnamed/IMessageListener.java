/*
 * Callback interface over an IInterface binding that receives text messages and a separate
 * completion signal.
 */
package unnamed;

import android.os.IInterface;

public interface IMessageListener extends IInterface {
    void onMessage(String text);
    void onComplete();
}
