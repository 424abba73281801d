package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Chooses the insets implementation once, at construction; both constructors always set impl and
 * it never changes afterwards.
 */
public final class WindowInsetsControllerWrapper {
    public final InsetsControllerImpl impl;

    /**
     * Wraps an existing platform insets controller.
     */
    public WindowInsetsControllerWrapper(WindowInsetsController insetsController) {
        impl = new Api30InsetsController(insetsController, new InsetsHolder(insetsController));
    }

    /**
     * Uses the platform insets controller of the window on API 30 and later, a window-based
     * implementation before that.
     *
     * @param view The View the insets belong to.
     * @param window The Window to control.
     */
    public WindowInsetsControllerWrapper(View view, Window window) {
        // One holder is built before the API check, so both branches track insets through the same
        // object.
        InsetsHolder insetsHolder = new InsetsHolder(view, 11);
        if (Build.VERSION.SDK_INT >= 30) {
            Api30InsetsController api30Controller = new Api30InsetsController(
                    WindowApiHelper.getInsetsController(window), insetsHolder);
            // The window is set only on this path; the constructor that wraps an existing
            // controller leaves it unset.
            api30Controller.window = window;
            impl = api30Controller;
        } else {
            // WindowInsetsController exists only from API 30, so older versions never reach
            // WindowApiHelper.getInsetsController.
            impl = new BaseInsetsController(window, insetsHolder);
        }
    }
}
