/*
 * These tests drive the plugin's six commands end to end. Each test enables it through the Bukkit
 * class from plugin.yml and captures everything printed to standard output. Alice is opped and Bob
 * is not, and the stub Player grants every permission to an op and none to anyone else, so
 * permission checks depend only on that flag. Replies appear as "[Name] text", game commands as
 * "CONSOLE issued server command: /...", and a false executor result adds the usage line last.
 */
package de.pelritec.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the commands through the stand-in server, which enables the plugin from plugin.yml with
 * Alice (an operator) and Bob online, and reads what each one printed.
 */
class OPSystemTest {
    /**
     * Fully qualified because the imported JUnit Test annotation shadows the same-package Test
     * class.
     */
    private static final String P = de.pelritec.test.Test.Prefix;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Kept so restore can put the real stream back after each test.
     */
    private final PrintStream stdout = System.out;

    @BeforeEach
    void start() throws Exception {
        // Redirected before start so the load message printed during onEnable is captured;
        // autoflush keeps each println visible at once.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // start clears the player and command maps, so every test begins with a fresh plugin
        // instance and only these two players.
        Bukkit.start("Alice", "Bob");
        Bukkit.getPlayer("Alice").setOp(true);
    }

    @AfterEach
    void restore() {
        System.setOut(stdout);
    }

    /** Dispatches a line as the named player and returns the lines it printed. */
    private List<String> run(String name, String line) {
        // Cleared first, so the returned lines hold only this command's output and the earlier
        // load message is dropped.
        out.reset();
        Bukkit.dispatchCommand(Bukkit.getPlayer(name), line);
        return out.toString(StandardCharsets.UTF_8).lines().toList();
    }

    @Test
    void enablingRegistersAllSixCommandsAndEachReplyEndsWithItsUsage() {
        assertTrue(out.toString(StandardCharsets.UTF_8).contains(P + "wurde erfolgreich geladen"));
        for (String name : List.of("day", "night", "regen", "sonnig", "op", "deop")) {
            // Bob holds no permission and gives two extra words, so each command must answer with
            // one line and then its usage, e.g. "day x y" gives a reply followed by "[Bob] /day".
            List<String> reply = run("Bob", name + " x y");
            assertEquals(2, reply.size());
            assertTrue(reply.get(1).startsWith("[Bob] /" + name), reply.get(1));
        }
    }

    @Test
    void opGivesTheTargetItsRightsAndNotifiesHolders() {
        // Holders are notified in insertion order of the online map, Alice then Bob, once Bob has
        // just become an op.
        assertEquals(List.of("[Alice] " + P + "§aDu hast erfolgreich den User Bob Op gegeben!",
                "[Alice] §cDer Spieler Bob hat von Alice OP bekommen!",
                "[Bob] §cDer Spieler Bob hat von Alice OP bekommen!"), run("Alice", "op bob"));
        // Checked with contains because the success and usage lines follow the console line.
        assertTrue(run("Bob", "night").contains("CONSOLE issued server command: /time set night"));
        // getPlayer ignores case, so "alice" still resolves to the sender.
        assertEquals(List.of("[Alice] " + P + "§cDu kannst dir nicht selber Op geben", "[Alice] /op <Spieler>"),
                run("Alice", "op alice"));
    }

    @Test
    void deopTakesTheTargetsRightsAndNotifiesHolders() {
        // Bob must be an op to reach the self check rather than a refusal.
        Bukkit.getPlayer("Bob").setOp(true);
        assertEquals(List.of("[Bob] " + P + "§cDu kannst dich nicht selber Deoppen ", "[Bob] /deop <Spieler>"),
                run("Bob", "deop bob"));
        assertEquals(List.of("[Alice] " + P + "§aDu hast erfolgreich den User Bob Deopped!",
                "[Alice] §cDer Spieler Bob wurde von Alice DeOpped!"), run("Alice", "deop Bob"));
        // Only the first line is compared; unlike the regen refusal this text has no "!".
        assertEquals("[Bob] §cDazu hast du keine Berechtigung", run("Bob", "night").get(0));
    }

    @Test
    void dayHasTheConsoleSetDayWithoutASuccessLine() {
        assertEquals(List.of("CONSOLE issued server command: /time set day", "[Alice] /day"), run("Alice", "day"));
    }

    @Test
    void nightHasTheConsoleSetNightAndTellsTheSender() {
        assertEquals(List.of("CONSOLE issued server command: /time set night",
                "[Alice] " + P + "§a Du hast erfolgreich die Zeit auf Nacht gesetzt",
                "[Alice] /night"), run("Alice", "night"));
    }

    @Test
    void regenSetsRainAndTellsHoldersWhoDidIt() {
        assertEquals(List.of("CONSOLE issued server command: /weather rain",
                "[Alice] " + P + "§bDas Wetter wurde zu Regen geändert!",
                "[Alice] §bvon: Alice",
                "[Alice] /regen"), run("Alice", "regen"));
    }

    @Test
    void sonnigClearsTheWeatherAndTellsHoldersWhoDidIt() {
        assertEquals(List.of("CONSOLE issued server command: /weather clear",
                "[Alice] " + P + "§bDas Wetter wurde zu Sonnig geändert!",
                "[Alice] §bvon: Alice",
                "[Alice] /sonnig"), run("Alice", "sonnig"));
    }

    @Test
    void sendersWithoutThePermissionAreRefused() {
        assertEquals(List.of("[Bob] §cDazu hast du keine Berechtigung!", "[Bob] /regen"), run("Bob", "regen"));
        assertEquals(List.of("[Bob] §bDu denkst wirklich auf diesem server gibt es free op?", "[Bob] /op <Spieler>"),
                run("Bob", "op Bob"));
        assertFalse(Bukkit.getPlayer("Bob").hasPermission("opsystem.night"));
    }

    @Test
    void aWrongArgumentCountChangesNothing() {
        // One argument where none is allowed.
        assertEquals(List.of("[Alice] " + P + "§cFalscher Syntax.Benutze /night!", "[Alice] /night"),
                run("Alice", "night now"));
        // The first argument is Alice, so the self-op message still follows the syntax message.
        assertEquals(List.of("[Alice] " + P + "§cFalscher Syntax. Benutze /op <Spieler>",
                "[Alice] " + P + "§cDu kannst dir nicht selber Op geben",
                "[Alice] /op <Spieler>"), run("Alice", "op Alice Bob"));
        assertEquals(List.of("[Alice] " + P + "§cFalscher Syntax. Benutze /deop <Spieler>",
                "[Alice] /deop <Spieler>"), run("Alice", "deop Bob Bob"));
        // Confirms the rejected commands left Bob without rights.
        assertFalse(Bukkit.getPlayer("Bob").hasPermission("opsystem.night"));
    }

    @Test
    void aTargetThatIsNotOnlineIsReported() {
        // Carl was never started, so the lookup yields null.
        assertEquals(List.of("[Alice] §cDer Spieler ist nicht online oder Existiert nicht!", "[Alice] /op <Spieler>"),
                run("Alice", "op Carl"));
        assertEquals(List.of("[Alice] §cDer Spieler ist nicht online oder Existiert nicht!", "[Alice] /deop <Spieler>"),
                run("Alice", "deop Carl"));
    }
}
