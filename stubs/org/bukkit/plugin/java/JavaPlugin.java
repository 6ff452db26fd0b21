// Stand-in for the Bukkit API, which no registry here serves.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private File dataFolder;

    /** Called by the server with the name from plugin.yml, before onEnable. */
    public final void init(String name) {
        dataFolder = new File("plugins", name);
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
