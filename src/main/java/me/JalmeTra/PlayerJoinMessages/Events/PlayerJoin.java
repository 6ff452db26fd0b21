/*
 * Replaces the server's join message with one from the settings file, picking one of three tiers
 * by the joining player's permissions.
 */
package me.JalmeTra.PlayerJoinMessages.Events;

import me.JalmeTra.PlayerJoinMessages.Config.Methods;
import me.JalmeTra.PlayerJoinMessages.PlayerJoinMessages;
import me.JalmeTra.PlayerJoinMessages.PluginListener;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin extends PluginListener implements Listener {
    public PlayerJoin(PlayerJoinMessages pl) {
        super(pl);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        // A fresh instance rereads the file on every join, so edits to it take effect without a
        // restart.
        Methods methods = new Methods();
        // Tiers are tried in the order Default, VIP, Admin, and the first whose permission is held
        // and whose flag is on wins. If none matches, the event keeps its own message.
        if (player.hasPermission("pjm.default.join") && methods.getEnabledDefaultJoin()) {
            event.setJoinMessage(
                    ChatColor.translateAlternateColorCodes('&', methods.getDefaultJoin()).replace("{PLAYERNAME}", player.getName()));
        } else if (player.hasPermission("pjm.vip.join") && methods.getEnabledVipJoin()) {
            event.setJoinMessage(
                    ChatColor.translateAlternateColorCodes('&', methods.getVipJoin()).replace("{PLAYERNAME}", player.getName()));
        } else if (player.hasPermission("pjm.admin.join") && methods.getEnabledAdminJoin()) {
            event.setJoinMessage(
                    ChatColor.translateAlternateColorCodes('&', methods.getAdminJoin()).replace("{PLAYERNAME}", player.getName()));
        }
    }
}
