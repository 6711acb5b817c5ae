// Stand-in for the game server's API, not the real one: the base of a plug-in's main class, with
// its logger and its config (plugins/<name>/config.yml over the jar's config.yml).
package org.bukkit.plugin.java;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private static Logger nextLogger;
	private static File nextConfigFile;
	private static URL nextDefaults;

	/**
	 * Creates a plug-in's main class as the server does, handing it its logger and config files
	 * first, since a plug-in may use them while it is being constructed.
	 */
	public static JavaPlugin create(Class<?> main, Logger logger, File configFile, URL defaults)
			throws ReflectiveOperationException {
		nextLogger = logger;
		nextConfigFile = configFile;
		nextDefaults = defaults;
		return (JavaPlugin) main.getDeclaredConstructor().newInstance();
	}

	private final Logger logger = nextLogger;
	private final File configFile = nextConfigFile;
	private final URL defaults = nextDefaults;
	private FileConfiguration config;

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Drops the loaded config and reads the file again. */
	public void reloadConfig() {
		try {
			URL file = configFile.exists() ? configFile.toURI().toURL() : null;
			config = new FileConfiguration(file, new FileConfiguration(defaults, null));
		} catch (MalformedURLException e) {
			throw new IllegalStateException(e);
		}
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
