/*
 * Exposes the shared Defaults instance as a constant on this interface.
 */
package ads.ui;

public interface ConfigHolder {

    Defaults INSTANCE = Defaults.INSTANCE;
}
