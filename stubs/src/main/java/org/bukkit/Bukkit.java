// Stand-in for Bukkit and for the server, whose part main plays.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	private static final CommandSender console = new CommandSender("CONSOLE", true);
	private static final Map<String, Player> players = new HashMap<>();
	private static final List<Thread> tasks = new ArrayList<>();
	private static PluginManager pluginManager;

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	// Each async task gets a thread, which main waits for.
	public static BukkitScheduler getScheduler() {
		// Returns void, where Bukkit's runTaskAsynchronously returns a BukkitTask.
		return (plugin, task) -> {
			Thread thread = new Thread(task);
			tasks.add(thread);
			thread.start();
		};
	}

	/**
	 * Exact, case-insensitive lookup only; Bukkit's getPlayer also matches a name prefix.
	 */
	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		pluginManager = new PluginManager();
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], words.length > 3 && words[3].equals("op"), words[2]);
				players.put(words[1].toLowerCase(), player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words.length > 1) {
				String label = words[1].substring(1);
				CommandSender sender = words[0].equals("CONSOLE") ? console : getPlayer(words[0]);
				plugin.getCommand(label).execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		for (Thread task : tasks) {
			task.join();
		}
		plugin.onDisable();
	}

}
