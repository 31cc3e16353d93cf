// Stand-in for the Bukkit API and a Minecraft server, its own plugin manager: loads the plugin, reads console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static List<String> out;
	public static long tick;
	public static List<BukkitRunnable> tasks;
	public static Map<String, Player> players;
	public static World world;
	public static Map<String, Command> commands;
	public static List<Listener> listeners;
	public static ScoreboardManager scoreboardManager;
	public static CommandSender console = () -> "CONSOLE";

	public Bukkit getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	static void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public static Player getPlayer(String name) {
		return players.get(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static List<World> getWorlds() {
		return List.of(world);
	}

	public static void print(String line) {
		out.add(line);
		System.out.println(line);
	}

	public static void start() throws Exception {
		out = new ArrayList<>();
		tick = 0;
		tasks = new ArrayList<>();
		players = new LinkedHashMap<>();
		world = new World();
		commands = new HashMap<>();
		listeners = new ArrayList<>();
		scoreboardManager = new ScoreboardManager();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		((Map<String, Map<String, List<String>>>) yml.get("commands")).forEach((name, declared) -> {
			Command command = new Command();
			commands.put(name, command);
			declared.getOrDefault("aliases", List.of()).forEach(alias -> commands.put(alias, command));
		});
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
		case "join":
			Player player = new Player(words[1]);
			players.put(player.name, player);
			spawn(player);
			callEvent(new PlayerJoinEvent(player));
			return;
		case "quit":
			callEvent(new PlayerQuitEvent(players.get(words[1])));
			// The player's entity stays in world.entities here, while a real server takes it out
			// of the world.
			players.remove(words[1]);
			return;
		case "op":
			players.get(words[1]).op = true;
			return;
		case "spawn":
			EntityType type = EntityType.valueOf(words[1]);
			spawn(type == EntityType.ITEM_FRAME ? new Entity(type) : new LivingEntity(type));
			return;
		case "punch":
			EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(players.get(words[1]), world.entities.get(Integer.parseInt(words[2]) - 1));
			callEvent(hit);
			print(hit.cancelled ? "* hit cancelled" : "* hit");
			return;
		case "tick":
			for (int i = Integer.parseInt(words[1]); i > 0; i--) {
				tick++;
				for (BukkitRunnable task : new ArrayList<>(tasks)) {
					if (task.next == tick) {
						task.next += task.period;
						if (task.period == 0) {
							tasks.remove(task);
						}
						task.run();
					}
				}
			}
			return;
		}
		CommandSender sender = console;
		if (words[0].endsWith(":")) {
			sender = players.get(words[0].replace(":", ""));
			words = Arrays.copyOfRange(words, 1, words.length);
		}
		Command command = commands.get(words[0].toLowerCase());
		// An unknown command throws a NullPointerException here, and a false result is ignored.
		// Bukkit reports unknown commands and sends the plugin.yml usage on false.
		command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	static void spawn(Entity entity) {
		world.entities.add(entity);
		if (entity.name == null) {
			entity.name = entity.type + " " + world.entities.size();
		}
		print("* entity " + world.entities.size() + ": " + entity.name);
	}

	public static void main(String[] args) throws Exception {
		start();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				run(in.nextLine());
			} catch (Exception ex) {
				print("* " + ex);
			}
		}
	}
}
