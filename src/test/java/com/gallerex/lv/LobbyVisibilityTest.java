/*
 * Drives the plugin through the stub server with console-style lines and checks its printed
 * output, the "lvs" team and the entities' potion effects. Each test starts a fresh server with
 * config.yml deleted, so the plugin enables with its bundled defaults.
 */
package com.gallerex.lv;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.LivingEntity;
import org.bukkit.scoreboard.Team;
import org.junit.*;

public class LobbyVisibilityTest {

	private Path config = Path.of("plugins/LobbyVisibility/config.yml");
	private Team team;

	@Before
	public void start() throws Exception {
		Files.deleteIfExists(this.config);
		Bukkit.start();
		this.team = Bukkit.scoreboardManager.main.teams.get("lvs");
	}

	private void run(String... lines) throws Exception {
		for (String line : lines) {
			Bukkit.run(line);
		}
	}

	/**
	 * Entity numbers are 1-based spawn positions that count players too, so entity 3 is list index
	 * 2.
	 */
	private boolean invisible(int entity) {
		return !((LivingEntity) Bukkit.world.entities.get(entity - 1)).effects.isEmpty();
	}

	@Test
	public void enableAndReload() throws Exception {
		assertTrue(Files.readString(this.config).contains("invisible_nametag: true"));
		assertEquals(2, this.team.options.size());
		assertTrue(this.team.canSeeFriendlyInvisibles);
		run("join Bob");
		// Emptying the team and then the options checks two things: reload puts online players
		// back, and it rereads the options. A missing key reads as false in the stub.
		this.team.entries.clear();
		Files.writeString(this.config, "options: {}");
		run("lv reload");
		assertTrue(Bukkit.out.contains("[CONSOLE] LobbyVisibility: Successfully reloaded."));
		assertFalse(this.team.canSeeFriendlyInvisibles);
		assertTrue(this.team.hasEntry("Bob"));
	}

	@Test
	public void helpOnlyForAdmins() throws Exception {
		run("join Alice", "Alice: lv", "op Alice", "Alice: lobbyvisibility", "Alice: lv BOGUS");
		// 27 spaces fit a bold 15-letter title: 15 × 7 = 105 pixels, and (160 − 52) / 4 = 27.
		assertEquals("[Alice] " + " ".repeat(27) + "LobbyVisibility", Bukkit.out.get(2));
		// Output 0 is Alice's spawn line and output 1 the reply to her as a non-op. The alias and
		// an unknown argument then print the same six lines.
		assertEquals(Bukkit.out.subList(2, 8), Bukkit.out.subList(8, 14));
		assertEquals(14, Bukkit.out.size());
	}

	@Test
	public void toggleByPunch() throws Exception {
		run("lv toggle", "join Alice", "op Alice", "spawn ITEM_FRAME", "spawn ZOMBIE", "punch Alice 3", "Alice: lv TOGGLE", "punch Alice 2");
		assertTrue(Bukkit.out.containsAll(List.of("[CONSOLE] Player-only command.", "* hit", "[Alice] title Oops! / That's not a living entity.", "* hit cancelled")));
		assertFalse(invisible(3));
		String zombie = Bukkit.world.entities.get(2).uuid.toString();
		run("punch Alice 3");
		assertTrue(invisible(3) && this.team.hasEntry(zombie));
		assertEquals("* hit cancelled", Bukkit.out.get(Bukkit.out.size() - 1));
		run("punch Alice 3", "Alice: lv toggle", "punch Alice 3");
		assertFalse(invisible(3) || this.team.hasEntry(zombie));
	}

	@Test
	public void joinQuitAndTimer() throws Exception {
		run("join Alice", "spawn ZOMBIE", "join Bob", "quit Bob");
		assertTrue(invisible(1) && this.team.hasEntry("Alice"));
		assertFalse(this.team.hasEntry("Bob"));
		this.team.addEntry(Bukkit.world.entities.get(1).uuid.toString());
		this.team.addEntry("ghost");
		this.team.addEntry(UUID.randomUUID().toString());
		// Effects must return at tick 21 and again at tick 161, and not before, so the timer's
		// runs are 140 ticks apart. The ghost and random-UUID entries must not stop it.
		for (int ticks : new int[] {20, 139}) {
			Bukkit.world.entities.forEach(entity -> ((LivingEntity) entity).effects.clear());
			run("tick " + ticks);
			assertFalse(invisible(1) || invisible(2));
			run("tick 1");
			assertTrue(invisible(1) && invisible(2));
		}
	}
}
