/*
 * Tests the join and quit message plug-in end to end: each test builds a Server, which reads
 * plugin.yml and enables the plug-in, then sends it console lines and compares the chat text
 * returned or the values read back through Methods. All tests share config.yml on disk, so
 * cleanFolder deletes it and its folder before each test, and stop disables the plug-in after each
 * one. The edit helper changes the file during a run to check that hand edits are read on the next
 * event and survive a disable.
 */
package me.JalmeTra.PlayerJoinMessages;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import me.JalmeTra.PlayerJoinMessages.Config.Methods;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Server;

/** Runs the plug-in as the server stand-in loads it. */
class PlayerJoinMessagesTest {
    private static final Path CONFIG = Path.of("plugins/PlayerJoinMessages/config.yml");
    private Server server;

    @BeforeEach
    void cleanFolder() throws Exception {
        Files.deleteIfExists(CONFIG);
        // This runs after the file is deleted because a directory must be empty to be removed; any
        // other file left in the folder makes this throw DirectoryNotEmptyException.
        Files.deleteIfExists(CONFIG.getParent());
    }

    @AfterEach
    void stop() {
        if (server != null) {
            server.command("stop");
        }
    }

    /** A hand edit of config.yml. */
    private static void edit(String from, String to) throws Exception {
        // The from argument is a regular expression and only its first match is replaced, so
        // edit("Enabled: true", ...) flips just the first Enabled key in the file.
        Files.writeString(CONFIG, Files.readString(CONFIG).replaceFirst(from, to));
    }

    @Test
    void enableCreatesDefaults() throws Exception {
        server = new Server();
        Methods methods = new Methods();
        assertEquals("&2Join &8>> &7{PLAYERNAME}", methods.getDefaultJoin());
        assertEquals("&4Quit &7>> &c{PLAYERNAME}", methods.getAdminQuit());
        assertTrue(methods.getEnabledAdminQuit());
    }

    @Test
    void enableKeepsAFileWithContent() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, "PlayerJoinMessages:\n  Join Message:\n    VIP:\n      Message: Hi {PLAYERNAME}\n");
        server = new Server();
        Methods methods = new Methods();
        assertEquals("Hi {PLAYERNAME}", methods.getVipJoin());
        assertNull(methods.getDefaultJoin());
        assertEquals("§eSteve joined the game", server.command("join Steve pjm.vip.join"));
    }

    @Test
    void joinPicksTheFirstHeldAndEnabledEntry() throws Exception {
        server = new Server();
        assertEquals("§2Join §7>> §fSteve", server.command("join Steve pjm.vip.join"));
        assertEquals("§2Join §8>> §7Alex", server.command("join Alex pjm.default.join pjm.admin.join"));
        assertEquals("§eNobody joined the game", server.command("join Nobody pjm.vip.quit"));
        // The first Enabled key in the file is Join Message.Default's; the edit applies on the next join.
        edit("Enabled: true", "Enabled: false");
        assertEquals("§2Join §7>> §cBob", server.command("join Bob pjm.default.join pjm.admin.join"));
    }

    @Test
    void quitPicksTheMessageByPermission() throws Exception {
        server = new Server();
        server.command("join Alex pjm.admin.quit");
        assertEquals("§4Quit §7>> §cAlex", server.command("quit Alex"));
    }

    @Test
    void disableKeepsHandEdits() throws Exception {
        server = new Server();
        edit("&2Join &7>> &f", "&6VIP ");
        server.command("stop");
        // Clearing the field keeps the @AfterEach method from sending a second stop.
        server = null;
        assertEquals("&6VIP {PLAYERNAME}", new Methods().getVipJoin());
    }
}
