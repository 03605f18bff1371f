package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the document picker for a config file; the picked Uri goes to the launcher's callback.
 */
public final class LauncherAction implements Function0 {
    /**
     * kind is stored but not read here.
     */
    public final int kind;
    public final ActivityResultLauncher launcher;

    public LauncherAction(int kind, ActivityResultLauncher launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Only files of these three MIME types are offered. The launcher must have been registered
        // with an input of String[].
        launcher.launch(new String[]{"application/json", "text/plain", "application/octet-stream"});
        return Unit.INSTANCE;
    }
}
