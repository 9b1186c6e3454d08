/*
 * Runs Server.main with scripted standard input and compares everything it prints, from the load
 * and enable messages to the disable message. Each test first deletes config.yml so that the
 * plug-in writes its defaults again. Commands come from operator alex, from bob, who is never made
 * operator, and from the console.
 */
package de.dorsavia.mobile_stuff;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

// Types lines into the stand-in server as the README's start command does.
public class Mobile_stuffTest {
    /**
     * Resolved against the working directory, as the server's data folder is, so it matches only
     * if plugin.yml names the plug-in MobileStuff.
     */
    private static final Path CONFIG = Path.of("plugins", "MobileStuff", "config.yml");
    private static final String CONSOLE = "[Mobile stuff] This command can not be used in the console!\n";
    /**
     * bob is never opped, so hasPermission is false for him.
     */
    private static final String REFUSAL = "[bob] §cYou have no rights to this command!\n";

    @Before
    public void removeConfig() throws IOException {
        Files.deleteIfExists(CONFIG);
    }

    private static void assertAnswers(InputStream typed, String answers) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(typed);
        System.setOut(new PrintStream(printed, true, UTF_8));
        // Returns only once standard input runs out, so the whole session is captured before
        // System.out is restored.
        Server.main(new String[0]);
        System.setOut(out);
        assertEquals("[Mobile stuff] was reloaded!\n[Mobile stuff] Mobile stuff has been activated!\n" + answers
                + "[Mobile stuff] Mobile stuff was disabled!\n", printed.toString(UTF_8));
    }

    private static InputStream typed(String lines) {
        return new ByteArrayInputStream(lines.getBytes(UTF_8));
    }

    @Test
    public void startWritesDefaultConfig() throws Exception {
        assertAnswers(typed(""), "");
        // Parsed YAML is compared, not text, so the key order and layout written by dumpAsMap
        // don't matter.
        assertEquals(new Yaml().<Object>load(getClass().getResourceAsStream("/config.yml")), new Yaml().load(Files.readString(CONFIG)));
    }

    @Test
    public void mobilestuffListsCommands() throws Exception {
        assertAnswers(typed("op alex\nalex /mobilestuff\nbob /mobilestuff\nmobilestuff\n"), "[alex] §8 ~~~~~~~~~~\n[alex] \n"
                + "[alex]  §b*Mobile stuff*\n[alex] \n[alex]  §a/workbench §8- §3to open the workbench\n"
                + "[alex]  §a/enderchest §8- §3to open the enderchest\n[alex] \n[alex] §8 ~~~~~~~~~~\n" + REFUSAL + CONSOLE);
    }

    @Test
    public void workbenchOpensCrafting() throws Exception {
        assertAnswers(typed("op alex\nalex /workbench\nbob /workbench\nworkbench\n"),
                "[alex] §aThe workbench was opened!\n[alex] opens Crafting\n" + REFUSAL + CONSOLE);
    }

    @Test
    public void enderchestOpensOwnEnderChest() throws Exception {
        assertAnswers(typed("op alex\nalex /enderchest\nbob /enderchest\nenderchest\n"),
                "[alex] §aThe enderchest was opened!\n[alex] opens Ender Chest\n" + REFUSAL + CONSOLE);
    }

    @Test
    public void msReloadReadsEditedConfig() throws Exception {
        // The console ms-reload runs before alex's /workbench, so the edited message appears only
        // if reloadConfig rereads the file.
        String lines = "op alex\nms-reload\nalex /workbench\nalex /ms-reload\nbob /ms-reload\n";
        // Edits config.yml at the first read of input, which comes after onEnable.
        assertAnswers(new FilterInputStream(typed(lines)) {
            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                // This is true only before the first byte is consumed, so the file is edited once.
                // Matching length() works because the lines are ASCII.
                if (in.available() == lines.length()) {
                    // Each "&aThe" becomes "&eMy", so the workbench message later prints as §eMy.
                    Files.writeString(CONFIG, Files.readString(CONFIG).replace("&aThe", "&eMy"));
                }
                return super.read(b, off, len);
            }
        }, "[Mobile stuff] Mobile stuff was reloaded\n"
                + "[alex] §eMy workbench was opened!\n[alex] opens Crafting\n[alex] §7~§2Mobile Stuff §awas reloaded§7~\n" + REFUSAL);
    }
}
