/*
 * Holds one tunnel profile and converts it to the formats the app stores and exports. ConfigStore
 * persists it through toJson, and toText produces a commented key=value export. isValid applies
 * different rules to locked and unlocked profiles. A second constructor fills omitted arguments
 * from a bit mask of defaults, and equals and hashCode cover all twelve fields so profiles can be
 * matched in lists.
 */
package app.tunnel;

import android.util.Base64;

import hashing.HashSteps;

import hashmix.IntHashSteps;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TunnelConfig {
    public final String name;
    public final String serverAddress;
    public final int port;
    public final String username;
    public final String password;
    public final ProtocolMode protocolMode;
    public final String dns1;
    public final String dns2;
    public final int mtu;
    public final String note;
    /**
     * When true, isValid looks only at lockedConfig and ignores the connection fields.
     */
    public final boolean isLocked;
    public final String lockedConfig;

    /**
     * Kotlin's null checks reject null for every reference argument. Port, MTU and blank strings
     * are not checked here; isValid checks them.
     */
    public TunnelConfig(String name, String serverAddress, int port, String username, String password,
                        ProtocolMode protocolMode, String dns1, String dns2, int mtu, String note,
                        boolean isLocked, String lockedConfig) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(serverAddress, "serverAddress");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(protocolMode, "protocolMode");
        Intrinsics.checkNotNullParameter(dns1, "dns1");
        Intrinsics.checkNotNullParameter(dns2, "dns2");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(lockedConfig, "lockedConfig");
        this.name = name;
        this.serverAddress = serverAddress;
        this.port = port;
        this.username = username;
        this.password = password;
        this.protocolMode = protocolMode;
        this.dns1 = dns1;
        this.dns2 = dns2;
        this.mtu = mtu;
        this.note = note;
        this.isLocked = isLocked;
        this.lockedConfig = lockedConfig;
    }

    // Each set bit of defaults replaces the matching argument with its default value;
    // isLocked is true unless bit 1024 is set.
    public TunnelConfig(String name, String serverAddress, int port, String username, String password,
                        ProtocolMode protocolMode, String dns1, String dns2,
                        int mtu, String note, String lockedConfig, int defaults) {
        // For example, defaults = 4 | 256 = 260 keeps every passed argument except port, which
        // becomes 443, and mtu, which becomes 1400. Bit 1024 is unset, so isLocked is true.
        // Passing 1024 alone gives an unlocked config with all the given values.
        this((defaults & 1) != 0 ? "Default" : name, (defaults & 2) != 0 ? "" : serverAddress,
                (defaults & 4) != 0 ? 443 : port,
                (defaults & 8) != 0 ? "admin" : username, (defaults & 16) != 0 ? "" : password,
                (defaults & 32) != 0 ? ProtocolMode.AUTOMATIC : protocolMode,
                (defaults & 64) != 0 ? "1.1.1.1" : dns1, (defaults & 128) != 0 ? "8.8.8.8" : dns2,
                (defaults & 256) != 0 ? 1400 : mtu, (defaults & 512) != 0 ? "" : note,
                (defaults & 1024) == 0, (defaults & 2048) != 0 ? "" : lockedConfig);
    }

    /**
     * Locked configs need only a non-blank lockedConfig. Unlocked ones need a non-blank server and
     * password, a port from 1 to 65535 and an mtu from 576 to 1500; name, username and DNS are not
     * checked. For example, port 0 or mtu 1501 fails and mtu 1500 passes.
     */
    public final boolean isValid() {
        if (this.isLocked) {
            return !StringsKt.isBlank(this.lockedConfig);
        }
        return !StringsKt.isBlank(this.serverAddress) && 1 <= this.port && this.port < 65536
                && !StringsKt.isBlank(this.password) && 576 <= this.mtu && this.mtu < 1501;
    }

    /**
     * Produces JSON indented by two spaces, with every field plus fixed "protocol" and "version"
     * keys that no constructor takes. The key "server" holds serverAddress.
     */
    public final String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("name", this.name);
            json.put("server", this.serverAddress);
            json.put("port", this.port);
            json.put("username", this.username);
            json.put("password", this.password);
            // The enum is stored by name, so renaming a ProtocolMode constant breaks configs
            // written earlier.
            json.put("protocolMode", this.protocolMode.name());
            json.put("dns1", this.dns1);
            json.put("dns2", this.dns2);
            json.put("mtu", this.mtu);
            json.put("note", this.note);
            json.put("isLocked", this.isLocked);
            json.put("lockedConfig", this.lockedConfig);
            json.put("protocol", "hyper-udp-tunnel");
            json.put("version", "2.0");
            String result = json.toString(2);
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        } catch (Throwable thrown) {
            // JSONObject.put declares a checked JSONException, and sneakyThrow rethrows it as is.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one key=value per line after two comment lines and omits isLocked and lockedConfig.
     * The note line appears only when the note is non-blank. Only the note is encoded; the other
     * values are written as they are.
     */
    public final String toText() {
        StringBuilder sb = new StringBuilder();
        sb.append("# Hyper UDP Tunnel Config\n");
        sb.append("# Protocol: UDP Tunnel\n");
        sb.append("name=" + this.name + '\n');
        sb.append("server=" + this.serverAddress + '\n');
        sb.append("port=" + this.port + '\n');
        sb.append("username=" + this.username + '\n');
        sb.append("password=" + this.password + '\n');
        sb.append("protocolMode=" + this.protocolMode.name() + '\n');
        sb.append("dns1=" + this.dns1 + '\n');
        sb.append("dns2=" + this.dns2 + '\n');
        sb.append("mtu=" + this.mtu + '\n');
        String text = this.note;
        if (!StringsKt.isBlank(text)) {
            Intrinsics.checkNotNullParameter(text, "text");
            // The note is converted to UTF-8 bytes first, so non-ASCII characters survive the
            // Base64 step.
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // NO_WRAP keeps the encoded note on a single line so the
            // line-based format holds.
            String encoded = Base64.encodeToString(bytes, Base64.NO_WRAP);
            Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
            sb.append("noteBase64=" + encoded + '\n');
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Value equality over all twelve fields, so two configs that differ only in note or
     * lockedConfig are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TunnelConfig)) {
            return false;
        }
        TunnelConfig tunnelConfig = (TunnelConfig) obj;
        return Intrinsics.areEqual(this.name, tunnelConfig.name)
                && Intrinsics.areEqual(this.serverAddress, tunnelConfig.serverAddress)
                && this.port == tunnelConfig.port
                && Intrinsics.areEqual(this.username, tunnelConfig.username)
                && Intrinsics.areEqual(this.password, tunnelConfig.password)
                && this.protocolMode == tunnelConfig.protocolMode
                && Intrinsics.areEqual(this.dns1, tunnelConfig.dns1)
                && Intrinsics.areEqual(this.dns2, tunnelConfig.dns2)
                && this.mtu == tunnelConfig.mtu
                && Intrinsics.areEqual(this.note, tunnelConfig.note)
                && this.isLocked == tunnelConfig.isLocked
                && Intrinsics.areEqual(this.lockedConfig, tunnelConfig.lockedConfig);
    }

    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in declaration order, with port, mtu and
        // isLocked folded in through the IntHashSteps and HashSteps helpers. Any field added to
        // equals must also be added here.
        int result = IntHashSteps.mixInt(this.port, (this.serverAddress.hashCode() + (this.name.hashCode() * 31)) * 31, 31);
        result = (this.username.hashCode() + result) * 31;
        result = (this.password.hashCode() + result) * 31;
        result = (this.protocolMode.hashCode() + result) * 31;
        result = (this.dns1.hashCode() + result) * 31;
        result = (this.dns2.hashCode() + result) * 31;
        result = IntHashSteps.mixInt(this.mtu, result, 31);
        result = HashSteps.mixBoolean((this.note.hashCode() + result) * 31, 31, this.isLocked);
        return this.lockedConfig.hashCode() + result;
    }

    public final String toString() {
        return "TunnelConfig(name=" + this.name + ", serverAddress=" + this.serverAddress
                + ", port=" + this.port + ", username=" + this.username
                + ", password=" + this.password + ", protocolMode=" + this.protocolMode
                + ", dns1=" + this.dns1 + ", dns2=" + this.dns2 + ", mtu=" + this.mtu
                + ", note=" + this.note + ", isLocked=" + this.isLocked
                + ", lockedConfig=" + this.lockedConfig + ")";
    }

    /**
     * The unchecked cast to an erased type parameter lets any Throwable escape without being
     * declared or wrapped. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
