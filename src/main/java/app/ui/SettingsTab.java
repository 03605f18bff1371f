/*
 * Lists the bottom-navigation tabs, each with a label and a filled Material icon fetched once when
 * the enum class loads. getEntries returns them in declaration order.
 */
package app.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DnsKt;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.InsightsKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Arrays;
import java.util.List;

/**
 * The bottom-navigation tabs. SettingsScreenContent draws one screen per ordinal, so the order
 * must stay: home, profiles, telemetry, settings and tools.
 */
public enum SettingsTab {
    HOME("Home", HomeKt.getHome(Icons.Filled.INSTANCE)),
    PROFILES("Profiles", DnsKt.getDns(Icons.Filled.INSTANCE)),
    TELEMETRY("Telemetry", InsightsKt.getInsights(Icons.Filled.INSTANCE)),
    SETTINGS("Settings", SettingsKt.getSettings(Icons.Filled.INSTANCE));

    public final String label;
    public final ImageVector icon;

    SettingsTab(String label, ImageVector icon) {
        this.label = label;
        this.icon = icon;
    }

    /**
     * values() builds a new array on each call, so each caller gets its own fixed-size list that
     * cannot grow or shrink.
     */
    public static List<SettingsTab> getEntries() {
        return Arrays.asList(values());
    }
}
