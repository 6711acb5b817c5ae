// Stand-in for the game server itself, not a real one: loads one plug-in jar as a server does, lets
// the players named on the command line join, and plays each line of standard input, "Name text",
// as that player's chat line or, when the text starts with "/", command. A line "/command" is typed
// at the server's console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

	/** Arguments: the plug-in jar, then each player as Name[@x,y,z][:node,node,...]. */
	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("."), Arrays.copyOfRange(args, 1, args.length),
				new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out);
	}

	/** Runs the server until the input ends, its config under serverFolder/plugins/<name>/. */
	public static void run(File pluginFile, File serverFolder, String[] players, BufferedReader input,
			PrintStream console) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() },
				StandInServer.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		Logger logger = Logger.getAnonymousLogger();
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				console.println("[" + name + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		Bukkit.commands = ((Map<String, ?>) description.get("commands")).keySet();
		Bukkit.pluginManager = new PluginManager();
		Bukkit.scheduler = new BukkitScheduler();
		Bukkit.mainThread = Thread.currentThread();
		Bukkit.players.clear();
		Bukkit.plugin = JavaPlugin.create(loader.loadClass((String) description.get("main")), logger,
				new File(serverFolder, "plugins/" + name + "/config.yml"), loader.findResource("config.yml"));
		Bukkit.plugin.onEnable();

		for (String player : players) {
			String[] nameAndNodes = player.split(":", 2);
			String[] nameAndPlace = nameAndNodes[0].split("@", 2);
			double[] xyz = nameAndPlace.length > 1
					? Arrays.stream(nameAndPlace[1].split(",")).mapToDouble(Double::parseDouble).toArray()
					: new double[3];
			Bukkit.players.add(new Player(nameAndPlace[0], Bukkit.players.size() + 1,
					new Location(xyz[0], xyz[1], xyz[2]),
					new HashSet<String>(Arrays.asList(nameAndNodes.length > 1 ? nameAndNodes[1].split(",") : new String[0])),
					console));
		}

		CommandSender consoleSender = new CommandSender() {
			@Override
			public void sendMessage(String message) {
				console.println(message);
			}

			@Override
			public String getName() {
				return "CONSOLE";
			}
		};
		for (String line; (line = input.readLine()) != null;) {
			String[] nameAndText = line.split(" ", 2);
			Player player = Bukkit.players.stream().filter(p -> p.getDisplayName().equals(nameAndText[0]))
					.findFirst().orElse(null);
			if (line.startsWith("/")) {
				Bukkit.dispatchCommand(consoleSender, line.substring(1));
			} else if (player == null || nameAndText.length < 2) {
				console.println("No player " + nameAndText[0] + " to say anything");
			} else if (nameAndText[1].startsWith("/")) {
				Bukkit.dispatchCommand(player, nameAndText[1].substring(1));
			} else {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, nameAndText[1]);
				FutureTask<Void> chat = new FutureTask<Void>(() -> {
					Bukkit.pluginManager.callEvent(event);
					return null;
				});
				new Thread(chat, "Async Chat Thread").start();
				// The main thread waits here until the chat handlers finish, unlike Bukkit, where
				// the main thread does not wait for asynchronous chat.
				chat.get();
				if (!event.isCancelled()) {
					console.println("<" + player.getDisplayName() + "> " + event.getMessage());
				}
			}
			// Queued tasks run once after each input line, unlike Bukkit, whose scheduler runs
			// them on its own tick about twenty times a second.
			Bukkit.scheduler.runQueuedTasks();
		}
		Bukkit.plugin.onDisable();
	}
}
