package me.JalmeTra.PlayerJoinMessages;

/**
 * Base class for the listeners; keeps the plugin passed to their constructors.
 */
public class PluginListener {

    /** Getting main class as plugin
     * @see me.JalmeTra.PlayerJoinMessages.PlayerJoinMessages
     */
    public PlayerJoinMessages plugin;

    public PluginListener(PlayerJoinMessages pl) {
        this.plugin = pl;
    }
}
