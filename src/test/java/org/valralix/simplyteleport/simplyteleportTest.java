/*
 * Runs the plugin through the stub server with three players: alex holds simplyteleport.*, tom
 * holds simplyteleport.user and steve holds none. Each test then types commands on standard input
 * and compares what players are sent, where they move, and what the plugin logs.
 */
package org.valralix.simplyteleport;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.junit.Test;

public class simplyteleportTest {
	/**
	 * Prepends the three joins so each test's commands find their players, and returns everything
	 * printed while the server ran; the finally block restores the console even when main throws.
	 */
	private static String run(String commands) throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("join alex 0 64 0 simplyteleport.*\n"
				+ "join tom 1 2 3 simplyteleport.user\njoin steve 3 3 3\n"
				+ commands).getBytes(UTF_8)));
		System.setOut(new PrintStream(out, true, UTF_8));
		try {
			Server.main(null);
		} finally {
			System.setOut(console);
		}
		return out.toString(UTF_8);
	}

	@Test
	public void enablingAndDisablingAreLogged() throws Exception {
		List<String> log = new ArrayList<>();
		Logger logger = Logger.getLogger("SimplyTeleport");
		// add returns true, so every record still passes while its message is collected.
		logger.setFilter(record -> log.add(record.getMessage()));
		// Cleared first so the check below shows this run set it again.
		simplyteleport.plugin = null;
		run("");
		logger.setFilter(null);
		assertTrue(simplyteleport.plugin != null);
		assertEquals(List.of("SimplyTeleport Version 1.0 Has Been Enabled!",
				"SimplyTeleport!", "SimplyTeleport Has Been Disabled!"), log);
	}

	@Test
	public void adminHelpNeedsItsPermission() throws Exception {
		String out = run("alex /tphelpadmin\ntom /tphelpadmin\n");
		assertTrue(out.contains("[alex] §eYou are running simplyteleport version §61.0\n"));
		// tom lacks the admin permission and is sent nothing at all, not even a refusal.
		assertFalse(out.contains("[tom]"));
	}

	@Test
	public void helpIsSent() throws Exception {
		assertTrue(run("steve /tphelp\n").startsWith("[steve] §6SimplyTeleport Help\n"));
	}

	@Test
	public void tpMovesTheSenderToAPlayer() throws Exception {
		// steve's /tp alex and alex's bare /tp add no line to the expected output.
		assertEquals("[alex] §lPlayer is not found, or is not online\n"
				+ "[alex] §cUse /tphelp to get help with this plugin.\n"
				+ "alex teleported to Location[x=1.0, y=2.0, z=3.0]\n"
				+ "[alex] §6You Have been teleported to §6tom\n",
				run("alex /tp nobody\nsteve /tp alex\nalex /tp\nalex /tp tom\n"));
	}

	@Test
	public void tpMovesOnePlayerToAnother() throws Exception {
		// An unknown second player and an extra third argument each give the not-found message,
		// hence two copies.
		assertEquals("[alex] §lPlayer is not found, or is not online\n".repeat(2)
				+ "steve teleported to Location[x=1.0, y=2.0, z=3.0]\n"
				+ "[steve] §9You Have been teleported to §9tom\n"
				+ "[alex] §9You Have been teleported to §6tom\n",
				run("alex /tp steve nobody\nalex /tp steve tom alex\nalex /tp steve tom\n"));
	}

	@Test
	public void labelIgnoresCase() throws Exception {
		// The stub server matches TP to the declared command ignoring case.
		assertTrue(run("tom /TP alex\n")
				.startsWith("tom teleported to Location[x=0.0, y=64.0, z=0.0]\n"));
	}
}
