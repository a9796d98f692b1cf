/*
 * Runs the plugin end to end on the stub server: a local HTTP site serves the update JSON under
 * target/site, and the JVM's HTTP proxy points at it. Each test writes that file, replays a script
 * of joins and commands through Bukkit.main, and compares all that the senders print to stdout.
 */
package xyz.selnevan.mwplayerinfo;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.UpdateSite;
import xyz.selnevan.mwplayerinfo.manager.MWUpdater;

public class MWPlayerInfoTest {

	private static final String NOTICE = " §6This version is outdated please enter here to update https://plugins.example/plugins/plugin?id=7\n";
	private static final Path file = Paths.get("target/site/plugins/archives/MWPlayerInfo.json");

	@BeforeClass
	public static void startSite() throws Exception {
		Files.createDirectories(file.getParent());
		// Proxied requests keep their path, which UpdateSite maps under target/site whatever host
		// the update URL names.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + UpdateSite.start(0, Paths.get("target/site")).getAddress().getPort());
	}

	// The stand-in server's output, the site serving json (no file for null).
	private static String run(String json, String script) throws Exception {
		// Deleting first makes a null json give a 404 and keeps one test's file from leaking into
		// the next.
		Files.deleteIfExists(file);
		if (json != null) {
			Files.write(file, json.getBytes());
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setIn(new ByteArrayInputStream(script.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[0]);
		System.setOut(stdout);
		return out.toString("UTF-8");
	}

	@Test
	public void playerInfo() throws Exception {
		String out = run("{\"version\": \"1.0.0\"}", "join Alex 127.0.0.5 op\njoin Steve 127.0.0.6\n"
				+ "Alex /playerinfo steve\nSteve /playerinfo Alex\nAlex /playerinfo\nAlex /playerinfo Nobody\n");
		String rule = "[Alex] §b§m----------------------------------------\n";
		// The UUID comes from the stub's offline derivation; the stub's player map is static, so
		// Steve is still found after main returns.
		assertEquals(rule + "[Alex] §6Username: §aSteve\n[Alex] §6UUID: §a" + Bukkit.getPlayer("Steve").getUniqueId()
				+ "\n[Alex] §6Gamemode: §aSURVIVAL\n[Alex] §6OP: §afalse\n[Alex] §6Whitelist: §afalse\n[Alex] §6IP: §a127.0.0.6\n"
				+ rule + "[Steve] §4You dont have permission.\n[Alex] §cUse: /playerinfo <username>\n[Alex] §cThis player is not online.\n", out);
	}

	@Test
	public void updateNotice() throws Exception {
		// Only the op, Alex, gets the notice besides the console.
		String out = run("{\"id\": 7, \"version\": \"2.0\"}", "join Alex 127.0.0.5 op\njoin Steve 127.0.0.6\n");
		assertEquals("[CONSOLE]" + NOTICE + "[Alex]" + NOTICE, out);
	}

	// A site that never answers is only logged, and joins don't wait for it.
	@Test(timeout = 3500)
	public void updateRules() throws Exception {
		try (ServerSocket site = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", "" + site.getLocalPort());
			String join = "join Alex 127.0.0.5 op\n";
			assertEquals("[CONSOLE] §cUse: /playerinfo <username>\n", run(null, join + join + join + join + "CONSOLE /playerinfo\n"));
		} finally {
			// Restores a working site and proxy port for the needUpdate checks below and for later
			// tests.
			startSite();
		}
		Files.write(file, "[]".getBytes());
		assertFalse(MWUpdater.needUpdate());
		Files.write(file, "{}".getBytes());
		assertTrue(MWUpdater.needUpdate());
	}

}
