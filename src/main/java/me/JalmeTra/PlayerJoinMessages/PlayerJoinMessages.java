/*
 * Acts as the plugin entry point. On enable it prepares the settings file, then registers the join
 * and quit listeners, and on disable it writes the file back.
 */
package me.JalmeTra.PlayerJoinMessages;

import me.JalmeTra.PlayerJoinMessages.Config.Methods;
import me.JalmeTra.PlayerJoinMessages.Events.PlayerJoin;
import me.JalmeTra.PlayerJoinMessages.Events.PlayerQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerJoinMessages extends JavaPlugin {

    @ Override
    public void onEnable() {
        PluginManager plManager = Bukkit.getPluginManager();
        Methods methods = new Methods();
        if (!getDataFolder().exists())
            getDataFolder().mkdirs();
        methods.createConfig();
        methods.createDefaults();
        methods.saveConfig();
        // Listeners are registered only after the save, so their first read of the file finds the
        // defaults.
        plManager.registerEvents(new PlayerJoin(this), this);
        plManager.registerEvents(new PlayerQuit(this), this);
    }

    @ Override
    public void onDisable() {
        // A new instance rereads the file, so this save writes back the file's current contents.
        Methods methods = new Methods();
        methods.saveConfig();
    }
}
