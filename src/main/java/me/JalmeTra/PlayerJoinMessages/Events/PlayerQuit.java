/*
 * Replaces the server's quit message the same way, choosing a tier from the leaving player's
 * permissions and the settings file.
 */
package me.JalmeTra.PlayerJoinMessages.Events;

import me.JalmeTra.PlayerJoinMessages.Config.Methods;
import me.JalmeTra.PlayerJoinMessages.PlayerJoinMessages;
import me.JalmeTra.PlayerJoinMessages.PluginListener;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit extends PluginListener implements Listener {

    public PlayerQuit(PlayerJoinMessages pl) {
        super(pl);
    }
    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event) {
        Player player = event.getPlayer();
        // The file is reread on each quit, so the latest saved text and flags apply.
        Methods methods = new Methods();
        // The first match wins, so a player who holds both the default and admin permissions gets
        // the Default text while that tier is enabled. With no match, the quit message is not
        // changed.
        if (player.hasPermission("pjm.default.quit") && methods.getEnabledDefaultQuit()) {
            event.setQuitMessage(
                    ChatColor.translateAlternateColorCodes('&', methods.getDefaultQuit()).replace("{PLAYERNAME}", player.getName()));
        } else if (player.hasPermission("pjm.vip.quit") && methods.getEnabledVipQuit()) {
            event.setQuitMessage(
                    ChatColor.translateAlternateColorCodes('&', methods.getVipQuit()).replace("{PLAYERNAME}", player.getName()));
        } else if (player.hasPermission("pjm.admin.quit") && methods.getEnabledAdminQuit()) {
            event.setQuitMessage(
                    ChatColor.translateAlternateColorCodes('&', methods.getAdminQuit()).replace("{PLAYERNAME}", player.getName()));
        }
    }
}
