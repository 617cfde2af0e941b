/*
 * Tests the plugin's superman command end to end through the stub Server: each test builds a fresh
 * server, which enables the plugin named in plugin.yml, joins op Steve, dispatches command lines
 * and checks the resulting potion effects.
 */
package fr.meldavex.SuperMan;

import static org.junit.Assert.*;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.*;

public class SuperManTest implements CommandSender {
	Server server;
	Player steve;

	@Before
	public void start() throws Exception {
		server = new Server();
		steve = server.join("Steve", true);
	}

	@Test
	public void togglesOwnPowers() {
		assertTrue(server.dispatchCommand(steve, "superman"));
		// Eight is every PotionEffectType, since Player keeps one effect per type.
		assertEquals(8, steve.getActivePotionEffects().size());
		server.dispatchCommand(steve, "superman");
		assertTrue(steve.getActivePotionEffects().isEmpty());
		// The test class itself is a sender with every permission but not a Player, and the bare
		// command must fail for it.
		assertFalse(server.dispatchCommand(this, "superman"));
	}

	@Test
	public void givesPowersToNamedPlayer() {
		Player alex = server.join("Alex", false);
		assertFalse(server.dispatchCommand(steve, "superman Bob"));
		server.dispatchCommand(steve, "superman Alex");
		assertEquals(8, alex.getActivePotionEffects().size());
		assertTrue(steve.getActivePotionEffects().isEmpty());
	}

	@Test
	public void refusesWithoutPermissionOrWithTwoNames() {
		Player alex = server.join("Alex", false);
		assertFalse(server.dispatchCommand(alex, "superman"));
		assertFalse(server.dispatchCommand(steve, "superman Alex Steve"));
		assertTrue(alex.getActivePotionEffects().isEmpty());
		assertTrue(steve.getActivePotionEffects().isEmpty());
	}

	@Test
	public void deathResetsPowers() throws Exception {
		server.dispatchCommand(steve, "superman");
		// kill clears the effects and fires the death event, so the next toggle must grant the
		// powers again.
		server.kill(steve);
		server.dispatchCommand(steve, "superman");
		assertEquals(8, steve.getActivePotionEffects().size());
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public void sendMessage(String message) {
	}
}
