/*
 * Lazy-list items for the profile editor and the save-button label, written as plain classes that
 * implement function types so Java can build them with values and callbacks. Each invoke enters
 * Compose through run, which casts a composable lambda to its compiled (Composer, Int) form. The
 * sections hold no state of their own: they draw the values they were given and report every edit
 * through the matching callback.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.tunnel.ProtocolMode

// Editor form items of the profile editor list (ProfileFormContent) and the primary button label
// (ConnectButtonItem). The trailing int of each constructor is the caller's lambda kind tag.

@Suppress("UNCHECKED_CAST")
private fun run(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 1)

/**
 * Builds one single-line outlined field. number only switches the keyboard hint and does not
 * filter the text. secret masks the display while the state keeps the real text.
 */
@Composable
private fun Field(label: String, value: String, onChange: (String) -> Unit, number: Boolean = false, secret: Boolean = false) =
    OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (number) KeyboardType.Number else KeyboardType.Text),
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
    )

/**
 * Lays the content out in a Column spaced 8 dp and composes it through run, so a section needs no
 * composable function of its own.
 */
private fun form(composer: Composer, content: @Composable ColumnScope.() -> Unit) =
    run(composer) { Column(verticalArrangement = Arrangement.spacedBy(8.dp), content = content) }

/**
 * The label's weight takes the remaining width, which keeps the switch at the row's end whatever
 * the label length.
 */
@Composable
private fun Toggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit) =
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked, onChange)
    }

/**
 * Fields appear as name, server, port, username and password. The port stays raw text here;
 * AppScreens.buildProfile later turns text that is not an integer into 0.
 */
class ServerFieldsSection(
    private val name: String, private val onName: (String) -> Unit,
    private val server: String, private val onServer: (String) -> Unit,
    private val port: String, private val onPort: (String) -> Unit,
    private val username: String, private val onUsername: (String) -> Unit,
    private val password: String, private val onPassword: (String) -> Unit,
    kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = form(composer) {
        Field("Profile name", name, onName)
        Field("Server", server, onServer)
        Field("Port", port, onPort, number = true)
        Field("Username", username, onUsername)
        Field("Password", password, onPassword, secret = true)
    }
}

/**
 * Builds one chip per ProtocolMode constant, in declaration order. A chip is selected when it
 * equals mode, and clicking it calls onMode even if it is already selected.
 */
class ModeChipsSection(private val mode: ProtocolMode, private val onMode: (ProtocolMode) -> Unit, kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = run(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (option in ProtocolMode.values()) FilterChip(mode == option, { onMode(option) }, { Text(option.displayName) })
        }
    }
}

/**
 * DNS and MTU stay strings. Like the port, the MTU gets only a number keyboard, and buildProfile
 * stores 0 when its text is not an integer.
 */
class NetworkFieldsSection(
    private val dns1: String, private val onDns1: (String) -> Unit,
    private val dns2: String, private val onDns2: (String) -> Unit,
    private val mtu: String, private val onMtu: (String) -> Unit,
    kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = form(composer) {
        Field("DNS 1", dns1, onDns1)
        Field("DNS 2", dns2, onDns2)
        Field("MTU", mtu, onMtu, number = true)
    }
}

class OptionsSection(
    private val lock: Boolean, private val onLock: (Boolean) -> Unit,
    private val includeNote: Boolean, private val onIncludeNote: (Boolean) -> Unit,
    private val note: String, private val onNote: (String) -> Unit,
    kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * The note field is composed only while includeNote is true. Hiding it keeps the note text in
     * state, but buildProfile drops the note unless includeNote is on.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = form(composer) {
        Toggle("Lock profile", lock, onLock)
        Toggle("Include note", includeNote, onIncludeNote)
        // The label is held untyped in SettingKeys. It is cast to its compiled form and called
        // with the composer that is current inside the label slot.
        @Suppress("UNCHECKED_CAST")
        val label = SettingKeys.configNoteLabel as (Composer, Int) -> Any?
        if (includeNote) OutlinedTextField(note, onNote, Modifier.fillMaxWidth(), label = { label(currentComposer, 0) }, minLines = 3)
    }
}

/**
 * The label comes from the lock flag given at construction, so a new item must be built when that
 * flag changes.
 */
class SaveButtonLabel(private val lock: Boolean) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) =
        run(composer) { Text(if (lock) "Lock & Save" else "Save Profile") }
}
