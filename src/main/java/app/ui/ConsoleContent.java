package app.ui;

import ads.ui.CallbackDispatcher;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.Paddings;

/**
 * Content of the event console panel: a padded lazy column listing the connection log.
 */
public final class ConsoleContent implements Function2 {
    public final List logs;

    /**
     * kind is accepted but not stored.
     */
    public ConsoleContent(int kind, List logs) {
        this.logs = logs;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With no reported change in the low two bits and a composer that allows skipping, the
        // previous output is kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the modifier and the content are given (default mask 254).
            LazyDslKt.LazyColumn(Paddings.all(SizeKt.fillMaxSize(Modifier.Companion, 1f), 14), null, null, false, null, null, null, false, new CallbackDispatcher(7, logs), composer, 0, 254);
        }
        return Unit.INSTANCE;
    }
}
