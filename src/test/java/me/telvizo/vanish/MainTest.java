/*
 * Runs the vanish plugin end to end on the stubbed server and checks what it prints. Each test
 * calls run, which resets the shared config file and Main.vanish, feeds the given command lines
 * through standard input to Bukkit.main, and returns the output printed after the first
 * exampleuser line.
 */
package me.telvizo.vanish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {

	private static final File config = new File("plugins/CustomVanish/config.yml");
	private static final String messages = "Messages: {Prefix: P, Vanish-Enabled: E, Vanish-Disabled: D,"
			+ " Vanish-Already-Enabled: AE, Vanish-Already-Disabled: AD}";

	private String run(String yml, String... lines) throws Exception{
		config.delete();
		if(yml != null){
			config.getParentFile().mkdirs();
			Files.write(config.toPath(), yml.getBytes());
		}
		Main.vanish.clear();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		// Index 1 throws if no exampleuser line was printed.
		return out.toString("UTF-8").split("exampleuser\n", 2)[1];
	}

	@Test
	public void enablingSavesDefaultConfig() throws Exception{
		// With the config file deleted beforehand, its existence afterwards can only come from the
		// plugin saving its default config.
		assertEquals("", run(null));
		assertTrue(config.exists());
	}

	@Test
	public void vanishTogglesAndHidesFromLaterJoiners() throws Exception{
		// c joins while a is hidden, so c must be hidden from a at join and then shown a on the
		// second /vanish.
		assertEquals("b can't see a\n[a] PE\nc can't see a\nb sees a\nc sees a\n[a] PD\n",
				run(messages, "join a op", "join b", "a /vanish", "join c", "a /vanish"));
	}

	@Test
	public void onOffAlreadyUsageAndPermission() throws Exception{
		assertEquals("[a] PAD\nb can't see a\n[a] PE\n[a] PAE\nb sees a\n[a] PD\n[a] §cUsage: /vanish [on/off]\n[b] P§cNo permission.\n",
				run(messages, "join a op", "join b", "a /vanish off", "a /vanish on", "a /vanish on", "a /vanish off", "a /vanish a b",
						"b /vanish"));
	}
}
