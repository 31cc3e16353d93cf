/*
 * Keeps players and living entities in the "lvs" scoreboard team invisible. Joining players are
 * added to the team by name and quitting ones are removed. A player in the toggling list, filled
 * by the command, punches a living entity to add or remove its UUID string as a team entry. A
 * repeating task walks the team entries and resolves each one as an online player name or else as
 * an entity UUID found in any world. It then reapplies the long invisibility effect so that the
 * effect is refreshed.
 */
package com.gallerex.lv;

import com.gallerex.lv.utils.Utility;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Team;

public class LobbyListener implements Listener {

	private LobbyVisibility plugin;
	private PotionEffect invisibilityPotion;
	/**
	 * Players in punch-to-toggle mode; it holds Player objects, so onQuit drops the quitting
	 * player.
	 */
	private ArrayList<Player> toggling;

	public LobbyListener(LobbyVisibility plugin) {
		// The duration is in ticks, so 100000 ticks at 20 per second is about 83 minutes;
		// amplifier 1 is level II.
		this.invisibilityPotion = new PotionEffect(PotionEffectType.INVISIBILITY, 100000, 1);
		this.toggling = new ArrayList<>();
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, this.plugin);
		// Periodically reapply invisibility to every player and entity in the team
		new BukkitRunnable() {

			@Override
			public void run() {
				Team t = Bukkit.getScoreboardManager().getMainScoreboard().getTeam("lvs");
				if (t == null) {
					return;
				}
				for (String entry : t.getEntries()) {
					Player player = Bukkit.getPlayer(entry);
					if (player == null) {
						UUID uuid;
						try {
							uuid = UUID.fromString(entry);
						} catch (IllegalArgumentException ex) {
							// Entries that are neither an online player's name nor a UUID, such as
							// the names of offline players, are skipped.
							continue;
						}
						if (uuid == null) {
							continue;
						}
						Entity e = getEntity(uuid);
						if (e == null) {
							continue;
						}
						LivingEntity le = (LivingEntity) e;
						new BukkitRunnable() {

							@Override
							public void run() {
								le.addPotionEffect(invisibilityPotion);
							}
						}.runTask(LobbyListener.this.plugin);
						continue;
					}
					new BukkitRunnable() {

						@Override
						public void run() {
							player.addPotionEffect(invisibilityPotion);
						}
					}.runTask(LobbyListener.this.plugin);
				}
			}
		}.runTaskTimer(this.plugin, 20L, 140L);
	}

	/**
	 * Searches each loaded world in turn and returns the first match, or null when no world holds
	 * the UUID.
	 */
	private Entity getEntity(UUID uuid) {
		for (World world : Bukkit.getWorlds()) {
			Entity e = world.getEntity(uuid);
			if (e != null) {
				return e;
			}
		}
		return null;
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		this.toggling.remove(e.getPlayer());
		Team t = Bukkit.getScoreboardManager().getMainScoreboard().getTeam("lvs");
		if (t == null) {
			return;
		}
		// Player entries are names, so the quitting player's name is removed; onJoin adds it again
		// on the next join.
		if (t.hasEntry(e.getPlayer().getName())) {
			t.removeEntry(e.getPlayer().getName());
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Team t = Bukkit.getScoreboardManager().getMainScoreboard().getTeam("lvs");
		if (t == null) {
			return;
		}
		// A player already in the team is left alone, and the timer task still refreshes their
		// effect.
		if (t.hasEntry(e.getPlayer().getName())) {
			return;
		}
		e.getPlayer().addPotionEffect(this.invisibilityPotion);
		t.addEntry(e.getPlayer().getName());
	}

	@EventHandler
	public void onPunch(EntityDamageByEntityEvent e) {
		if (e.getDamager().getType() != EntityType.PLAYER) {
			return;
		}
		Player player = (Player) e.getDamager();
		// Only players who ran the toggle subcommand are handled; every other hit passes through
		// untouched.
		if (!this.toggling.contains(player)) {
			return;
		}
		// A hit on a non-living target is cancelled without ending toggle mode, so the player can
		// try again.
		if (!(e.getEntity() instanceof LivingEntity)) {
			Utility.sendTitle(player, 5, 30, 5, "&c&lOops!", "&7That's not a living entity.");
			e.setCancelled(true);
			return;
		}
		// Leaving toggle mode before acting means each /lv toggle covers exactly one living
		// entity.
		this.toggling.remove(player);
		Team t = Bukkit.getScoreboardManager().getMainScoreboard().getTeam("lvs");
		// A UUID entry marks an entity toggled earlier. Removing it ends the invisibility, and
		// unlike the add branch this punch is not cancelled, so it deals damage.
		if (t.hasEntry(e.getEntity().getUniqueId().toString())) {
			t.removeEntry(e.getEntity().getUniqueId().toString());
			Utility.sendMsg(player, "&bSuccessfully removed invisibility.");
			LivingEntity le = (LivingEntity) e.getEntity();
			if (le.hasPotionEffect(PotionEffectType.INVISIBILITY)) {
				le.removePotionEffect(PotionEffectType.INVISIBILITY);
			}
			return;
		}
		LivingEntity le = (LivingEntity) e.getEntity();
		le.addPotionEffect(this.invisibilityPotion);
		// Cancelling the event keeps the marking punch from hurting the entity.
		e.setCancelled(true);
		Utility.sendMsg(player, "&bSuccessfully added invisibility.");
		t.addEntry(e.getEntity().getUniqueId().toString());
	}

	public ArrayList<Player> getToggling() {
		return this.toggling;
	}
}
