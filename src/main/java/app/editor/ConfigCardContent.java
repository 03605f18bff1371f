package app.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;
import app.theme.AppColors;
import app.tunnel.ConnectionEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import material.TextLabel;

/**
 * Log-row item of the event console: the event at the index as one line with its time and
 * message, in the danger colour when it is an error.
 */
public final class ConfigCardContent implements Function4 {
    public final List logs;

    /**
     * kind is accepted but not stored.
     */
    public ConfigCardContent(int kind, List logs) {
        this.logs = logs;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        ConnectionEvent event = (ConnectionEvent) logs.get(((Number) index).intValue());
        // The timestamp is read as epoch milliseconds and shown on a 24-hour clock in the default
        // time zone. Locale.US keeps the digits ASCII.
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(event.timestamp));
        long color = event.isError ? AppColors.danger : AppColors.textColor;
        // Two spaces separate the time from the message. Monospace keeps the times in one column.
        TextLabel.show(time + "  " + event.message, null, color, TextUnitKt.getSp(12), null, FontFamily.Companion.getMonospace(), 0L, 0L, 0, false, 0, 0, null, (Composer) composerArg, 0, 0, 130994);
        return Unit.INSTANCE;
    }
}
