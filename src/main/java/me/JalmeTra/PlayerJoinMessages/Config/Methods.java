/*
 * Reads and writes the plugin's YAML settings file, which holds a join message, a quit message and
 * an enabled flag for each of three tiers: Default, VIP and Admin. The file is parsed once, when
 * an instance is built, so each new instance sees the file as it is at that moment. Setup needs
 * the order createConfig, createDefaults, saveConfig: the first makes an empty file, the second
 * fills the in-memory copy only while the file is empty, and only the third writes to disk. The
 * getters read single keys from the parsed copy.
 */
package me.JalmeTra.PlayerJoinMessages.Config;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Methods {
    /**
     * A relative path resolves against the server's working directory, not against the plugin's
     * own folder.
     */
    private File config = new File("plugins/PlayerJoinMessages/config.yml");
    private FileConfiguration fileConfig = YamlConfiguration.loadConfiguration(config);

    /**
     * Creates the config file.
     */
    public void createConfig() {
        try {
            // An existing file is left untouched. A failure, such as a missing parent directory,
            // is only printed, so the later setup steps still run.
            config.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the default settings.
     */
    public void createDefaults() {
        // A file that does not exist also has length zero, so defaults are set in that case too. A
        // file with any content gets no defaults, even if it lacks some keys.
        if (config.length() == 0) {
            fileConfig.set("PlayerJoinMessages.Join Message.Default.Message",
                    "&2Join &8>> &7{PLAYERNAME}");
            fileConfig.set("PlayerJoinMessages.Join Message.VIP.Message",
                    "&2Join &7>> &f{PLAYERNAME}");
            fileConfig.set("PlayerJoinMessages.Join Message.Admin.Message",
                    "&2Join &7>> &c{PLAYERNAME}");
            fileConfig.set("PlayerJoinMessages.Quit Message.Default.Message",
                    "&4Quit &8>> &7{PLAYERNAME}");
            fileConfig.set("PlayerJoinMessages.Quit Message.VIP.Message",
                    "&4Quit &7>> &f{PLAYERNAME}");
            fileConfig.set("PlayerJoinMessages.Quit Message.Admin.Message",
                    "&4Quit &7>> &c{PLAYERNAME}");
            fileConfig.set("PlayerJoinMessages.Join Message.Default.Enabled", true);
            fileConfig.set("PlayerJoinMessages.Quit Message.Default.Enabled", true);
            fileConfig.set("PlayerJoinMessages.Join Message.VIP.Enabled", true);
            fileConfig.set("PlayerJoinMessages.Quit Message.VIP.Enabled", true);
            fileConfig.set("PlayerJoinMessages.Join Message.Admin.Enabled", true);
            fileConfig.set("PlayerJoinMessages.Quit Message.Admin.Enabled", true);
        }
    }

    /**
     * Save the config.
     */
    public void saveConfig() {
        try {
            // The whole parsed copy is written back, so an instance with no changes rewrites the
            // file with what it read.
            fileConfig.save(config);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //Join Method Getters
    public String getDefaultJoin() {
        return fileConfig.getString("PlayerJoinMessages.Join Message.Default.Message");
    }

    public String getVipJoin() {
        return fileConfig.getString("PlayerJoinMessages.Join Message.VIP.Message");
    }

    public String getAdminJoin() {
        return fileConfig.getString("PlayerJoinMessages.Join Message.Admin.Message");
    }
    //Quit Method Getters

    public String getDefaultQuit() {
        return fileConfig.getString("PlayerJoinMessages.Quit Message.Default.Message");
    }

    public String getVipQuit() {
        return fileConfig.getString("PlayerJoinMessages.Quit Message.VIP.Message");
    }

    public String getAdminQuit() {
        return fileConfig.getString("PlayerJoinMessages.Quit Message.Admin.Message");
    }
    //Enabled/Disabled Getters

    public boolean getEnabledDefaultJoin() {
        // A missing or non-boolean Enabled key reads as false, which turns that tier off.
        return fileConfig.getBoolean("PlayerJoinMessages.Join Message.Default.Enabled");
    }

    public boolean getEnabledDefaultQuit() {
        return fileConfig.getBoolean("PlayerJoinMessages.Quit Message.Default.Enabled");
    }

    public boolean getEnabledVipJoin() {
        return fileConfig.getBoolean("PlayerJoinMessages.Join Message.VIP.Enabled");
    }

    public boolean getEnabledVipQuit() {
        return fileConfig.getBoolean("PlayerJoinMessages.Quit Message.VIP.Enabled");
    }

    public boolean getEnabledAdminJoin() {
        return fileConfig.getBoolean("PlayerJoinMessages.Join Message.Admin.Enabled");
    }

    public boolean getEnabledAdminQuit() {
        return fileConfig.getBoolean("PlayerJoinMessages.Quit Message.Admin.Enabled");
    }
}
