// Stand-in for the game server's API, not the real one: the server's state as a plug-in reaches it
// through org.bukkit.Bukkit, set up by StandInServer.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

	static PluginManager pluginManager;
	static final List<Player> players = new ArrayList<Player>();
	static BukkitScheduler scheduler;
	static JavaPlugin plugin;
	/** The thread that reads the input; chat events are fired off it, as on a real server. */
	static Thread mainThread;
	/** The command names that the loaded plug-in's plugin.yml declares. */
	static Collection<String> commands;

	private Bukkit() {
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	/**
	 * Runs a command line (without its slash) as the sender, through the plug-in that declares it.
	 * Only the main thread may run commands.
	 */
	public static void dispatchCommand(CommandSender sender, String commandLine) {
		if (Thread.currentThread() != mainThread) {
			throw new IllegalStateException("Command " + commandLine + " dispatched off the main thread");
		}
		String[] words = commandLine.split(" ");
		String name = words[0].toLowerCase();
		if (commands.contains(name)) {
			plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
		} else {
			sender.sendMessage("Unknown command: " + words[0]);
		}
	}
}
