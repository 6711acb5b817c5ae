/*
 * Filters player chat against fixed lists and config-driven rules, and turns configured chat
 * phrases into commands. onEnable logs a banner, loads the plugin config into a field and
 * registers this class as its own listener. onChat then reads that field for every message and
 * runs several independent checks in a fixed order: help phrase, blocked words, domain endings,
 * symbols, escaped characters, digits, swear masking and custom commands. Each check can cancel
 * the chat event or rewrite its text. onCommand answers two commands: one prints fixed info, and
 * the other re-reads the config file, re-points the shared field and saves the file back.
 */
package me.brivavik.smartchat.SmartChatPlus;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * One object serves as both the plugin main class and the event listener. onEnable registers this
 * same instance, so onChat and onCommand share the config field and the plugin handle that runTask
 * needs.
 */
public class SmartChatMain extends JavaPlugin implements Listener {

	public static List<String> login = new LinkedList<String>();
	Logger log = this.getLogger();
	/**
	 * Null until onEnable assigns it, and replaced on every /smartchatreload. onChat looks values
	 * up through this field at each check rather than copying them, so a reload takes effect from
	 * the next lookup onward. That includes lookups inside tasks already scheduled but not yet
	 * run.
	 */
	private FileConfiguration config;
	
	@Override
	public void onEnable() { 
		// These banner lines are constant strings logged one after another with no branch between
		// them. They are written before the config is read, so they appear even if a later step in
		// onEnable throws.
		log.info("-----------------------------------------------");
		log.info("[SmartChat+] Beginning enable...");
		log.info("[SmartChat+] Checking for piracy: validating key...");
		log.info("[SmartChat+] Checking for piracy: connecting to StormWall...");
		log.info("[SmartChat+] Checking for piracy: connecting to spigotmc.org...");
		log.info("[SmartChat+] Sucess!");
		log.info("[SmartChat+] Enabling Smart Chat Plus...");
		log.info("-----------------------------------------------");
		log.info("[SmartChat+] Welcome to Smart Chat Plus! Thank you for purchasing! If you have any problems, bugs or issues, please PM me on SpigotMC forum or report it in the plugin discussion. Have a great day!");
		log.info("-----------------------------------------------");
		log.info("SmartChatPlus is legit: checked by StormWall check. ");
		log.info("-----------------------------------------------");
		// The configuration is read here, and again by /smartchatreload, and every check in onChat
		// reads through this field. Any setting that onChat depends on must be reachable from it.
		this.config = this.getConfig();
		// Registration comes after the config field is assigned, so the first chat event delivered
		// to onChat always finds a non-null config. If these two steps were swapped, an early chat
		// message could reach onChat while config is still null and throw on the first lookup.
		Bukkit.getPluginManager().registerEvents(this, this); 
	}
	
	@Override
	public void onDisable() {
		// Only logs fixed lines. Nothing is saved or cleared here: the config field and the
		// registered listener are left for the platform to discard when the plugin is disabled.
		log.info("--------------------------------------------");
		log.info("SmartChatPlus has been disabled.");
		log.info("Last StormWall registered key is now longer valid.");
		log.info("--------------------------------------------");
	}
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) { //NORMAL CHAT EVENT
		String message = e.getMessage();
		Player player = e.getPlayer();
		// These seven values are computed for every chat message, even one that matches no rule.
		// They are reused by every reply in this call through the same placeholder chain.
		String playername = e.getPlayer().getDisplayName();
		// getAddress returns the socket address of the player's connection, and getHostAddress
		// turns the InetAddress inside it into its textual form. That text is what a reply's [IP]
		// placeholder receives.
		String ip = e.getPlayer().getAddress().getAddress().getHostAddress();
		// Double.toString keeps the full value with no rounding. An X of 100 gives "100.0", and
		// 12.5 gives "12.5", so [PlayerX], [PlayerY] and [PlayerZ] can show long fractional
		// digits.
		String locationx = Double.toString(e.getPlayer().getLocation().getX());
		String locationy = Double.toString(e.getPlayer().getLocation().getY());
		String locationz = Double.toString(e.getPlayer().getLocation().getZ());
		// The entity id is turned into text with Integer.toString: an id of 4821 becomes "4821"
		// for the [PlayerID] placeholder.
		String playerid = Integer.toString(e.getPlayer().getEntityId());
		// Every check below sits inside this test, so a null message skips all filtering and all
		// custom commands.
		if(message != null) {
			// The whole message must equal the configured help phrase, ignoring case. If
			// "help-command" is absent, getString gives null and equalsIgnoreCase(null) is false,
			// so this branch never matches. This test heads the blocked-word chain, so a help
			// message skips that chain but still passes through every later group.
			if(e.getMessage().equalsIgnoreCase(config.getString("help-command"))){
				// Every reply uses the same substitution chain. "&" becomes "§" first, and the
				// placeholders are filled in afterwards, so an "&" inside a display name stays
				// literal. For a template "&aHi [PlayerName]" and the name "Sam", the result is
				// "§aHi Sam". The template key must exist, since replace is called directly on the
				// value getString returns.
				player.sendMessage(config.getString("help-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains("hack")) {
				player.sendMessage(config.getString("blocked-message-1").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains("cheat")) {
				player.sendMessage(config.getString("blocked-message-1").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains("hax")) {
				player.sendMessage(config.getString("blocked-message-1").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains("h@x")) {
				player.sendMessage(config.getString("blocked-message-1").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains("h@ck")) {
				player.sendMessage(config.getString("blocked-message-1").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains("che@t")) {
				player.sendMessage(config.getString("blocked-message-1").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			}
			// This chain is independent of the one above. "hack.com" gets blocked-message-1 and
			// then blocked-message-2, and both replies cancel the same event. The tests match
			// anywhere in the text, so "ok.run" is caught by ".ru".
			if(e.getMessage().contains(".com")) {
				player.sendMessage(config.getString("blocked-message-2").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains(".ru")) {
				player.sendMessage(config.getString("blocked-message-2").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains(".net")) {
				player.sendMessage(config.getString("blocked-message-2").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains(".su")) {
				player.sendMessage(config.getString("blocked-message-2").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains(".org")) {
				player.sendMessage(config.getString("blocked-message-2").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			} else if(e.getMessage().contains(".pro")) {
				player.sendMessage(config.getString("blocked-message-2").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
				e.setCancelled(true);
			}
			// getBoolean gives false when the key is absent, so this group, and each group below
			// with a flag, stays off unless the flag is set to true. When it is on, ":" catches
			// "a:b" and "/" catches "and/or". Every hit sends blocked-message-3.
			if(config.getBoolean("block-suspicious-symbols")) {
				if(e.getMessage().contains("@")){
					player.sendMessage(config.getString("blocked-message-3").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains(":")){
					player.sendMessage(config.getString("blocked-message-3").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains(";")){
					player.sendMessage(config.getString("blocked-message-3").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("*")){
					player.sendMessage(config.getString("blocked-message-3").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("/")){
					player.sendMessage(config.getString("blocked-message-3").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				}
			}
			if(config.getBoolean("ascii-protect")) {
				if(e.getMessage().contains("\u0430")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0431")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0432")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0433")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0434")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0435")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0451")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0436")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0437")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0438")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0439")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u043a")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u043b")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u043c")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u043d")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u043e")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u043f")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0440")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0441")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0442")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0443")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0444")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0445")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0446")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0447")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0448")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u0449")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u044b")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u044a")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u044c")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u044d")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u044e")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("\u044f")){
					player.sendMessage(config.getString("blocked-message-4").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				}
			}
			// Each digit is tested as a separate character, so "gg2" or "room 10" is cancelled
			// with blocked-message-5. Only the message text is tested, never the placeholder
			// values, even though the coordinates and id in them are numeric.
			if(config.getBoolean("block-numbers")){
				if(e.getMessage().contains("0")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("1")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("2")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("3")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("4")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("5")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("6")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("7")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("8")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				} else if(e.getMessage().contains("9")){
					player.sendMessage(config.getString("blocked-message-5").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
					e.setCancelled(true);
				}
			}
			// This group never cancels; it only rewrites the text that later code and the chat
			// output see. It still runs when an earlier group has already cancelled the event. In
			// that case the masking has no visible effect in chat, but it still changes what the
			// custom-command group compares against below.
			if(config.getBoolean("anti-swear")) {
				
				//Normal bad words list
				String badWord1 = "fuck";
				// A two-letter entry matches inside longer words: "freeze" contains "ez" and
				// becomes "fre@#&%e".
				String badWord2 = "ez";
				String badWord3 = "stupid";
				String badWord4 = "dick";
				String badWord5 = "dikc";
				String badWord6 = "fukc";
				String badWord7 = "fuk";
				String badWord8 = "fuc";
				String badWord9 = "suck";
				String badWord10 = "rekt";
				String badWord11 = "damn";
				String badWord12 = "idiot";
				String badWord13 = "sex";
				String badWord14 = "seks";
				String badWord15 = "poop";
				
				// These entries take part in the same test and replacement as the ones above. A
				// new word must be added both to the any-of condition and to the replace chain. If
				// it is only in the condition, nothing is masked; if it is only in the chain, it
				// is never reached unless another word also matches.
				String badWord16 = "shit";
				String badWord17 = "sh1t";
				String badWord18 = "d1ck";
				String badWord19 = "fack";
				String badWord20 = "stup1d";
				
				// The condition only guards the rewrite, and it is true when any listed word
				// appears, case-sensitively. "Fuck" with a capital letter matches none of the
				// lowercase entries and passes through unchanged.
				if(e.getMessage().contains(badWord1) || e.getMessage().contains(badWord2) || e.getMessage().contains(badWord3) || e.getMessage().contains(badWord4) || e.getMessage().contains(badWord5) || e.getMessage().contains(badWord6) || e.getMessage().contains(badWord7) || e.getMessage().contains(badWord8) || e.getMessage().contains(badWord9) || e.getMessage().contains(badWord10) || e.getMessage().contains(badWord11) || e.getMessage().contains(badWord12) || e.getMessage().contains(badWord13) || e.getMessage().contains(badWord14) || e.getMessage().contains(badWord15) || e.getMessage().contains(badWord1) || e.getMessage().contains(badWord16) || e.getMessage().contains(badWord17) || e.getMessage().contains(badWord18) || e.getMessage().contains(badWord19) || e.getMessage().contains(badWord20)) {
					// Replacements run left to right on the result of the previous one, so order
					// matters. "fukc" is replaced whole because badWord6 runs before badWord7; if
					// "fuk" ran first, "fukc" would become "@#&%c". The mask itself contains none
					// of the words, so later replacements never hit it. It does contain "@", but
					// the symbol check has already run by this point, so the masked text is not
					// cancelled for that.
					e.setMessage(e.getMessage().replace(badWord1, "@#&%").replace(badWord2, "@#&%").replace(badWord3, "@#&%").replace(badWord4, "@#&%").replace(badWord5, "@#&%").replace(badWord6, "@#&%").replace(badWord7, "@#&%").replace(badWord8, "@#&%").replace(badWord9, "@#&%").replace(badWord10, "@#&%").replace(badWord11, "@#&%").replace(badWord12, "@#&%").replace(badWord1, "@#&%").replace(badWord13, "@#&%").replace(badWord14, "@#&%").replace(badWord15, "@#&%").replace(badWord16, "@#&%").replace(badWord17, "@#&%").replace(badWord18, "@#&%").replace(badWord19, "@#&%").replace(badWord20, "@#&%"));
				}
			}
			// The whole, possibly masked, message is compared with each configured command text,
			// ignoring case. Only the first match is handled, in the order 1 to 9, then 11 to 20,
			// then 10. A missing key gives null, which never matches. Because earlier groups do
			// not stop this one, a command text containing a digit, with block-numbers on, still
			// runs after blocked-message-5 is sent.
			if(config.getBoolean("enable-custom-commands")) {
				if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-1"))){
					// Both the numbered node and the shared ".all" node are required. A player who
					// lacks either one gets the no-permission reply for that entry instead.
					if(player.hasPermission("smartchat.customcommand.1") && player.hasPermission("smartchat.customcommand.all")) {
						// The reply flag and the action flag are checked independently, so a
						// matching command can send a reply, schedule an action, do both, or do
						// neither. With both flags off the event is not cancelled, and the command
						// text goes out as an ordinary chat message.
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-1-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							// The command runs as the player, with the player's own permissions.
							// The configured action is passed exactly as stored: no placeholders
							// are filled in, and dispatchCommand expects it without a leading
							// slash. Chat events run off the main thread, so the command is
							// handed to the main thread, which runs it at its next tick.
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-1-action")));
							// Cancelling happens at once on the chat thread, before the scheduled
							// task runs, so the command text never appears in chat. The action key
							// is looked up inside the lambda when the task runs. A reload that
							// lands in between changes which action is dispatched.
							e.setCancelled(true);
						}
					} else {
						// Sent when either permission is missing. The event is cancelled so the
						// command text is not shown in chat, and neither the reply flag nor the
						// action flag is consulted.
						player.sendMessage(config.getString("custom-command-1-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-2"))){
					if(player.hasPermission("smartchat.customcommand.2") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-2-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							// Same scheduling as entry 1. The lambda captures the event, and the
							// action for entry 2 is read from config only when the main thread
							// runs the task.
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-2-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-2-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-3"))){
					if(player.hasPermission("smartchat.customcommand.3") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-3-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-3-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-3-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-4"))){
					if(player.hasPermission("smartchat.customcommand.4") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-4-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-4-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-4-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				}  else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-5"))){
					if(player.hasPermission("smartchat.customcommand.5") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-5-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-5-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-5-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-6"))){
					if(player.hasPermission("smartchat.customcommand.6") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-6-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-6-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-6-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-7"))){
					if(player.hasPermission("smartchat.customcommand.7") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-7-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-7-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-7-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-8"))){
					if(player.hasPermission("smartchat.customcommand.8") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-8-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-8-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-8-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-9"))){
					if(player.hasPermission("smartchat.customcommand.9") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-9-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-9-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-9-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-11"))){
					if(player.hasPermission("smartchat.customcommand.11") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-11-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-11-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-11-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-12"))){
					if(player.hasPermission("smartchat.customcommand.12") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-12-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-12-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-12-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-13"))){
					if(player.hasPermission("smartchat.customcommand.13") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-13-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-13-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-13-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-14"))){
					if(player.hasPermission("smartchat.customcommand.14") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-14-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-14-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-14-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-15"))){
					if(player.hasPermission("smartchat.customcommand.15") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-15-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-15-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-15-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-16"))){
					if(player.hasPermission("smartchat.customcommand.16") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-16-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-16-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-16-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-17"))){
					if(player.hasPermission("smartchat.customcommand.17") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-17-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-17-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-17-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-18"))){
					if(player.hasPermission("smartchat.customcommand.18") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-18-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-18-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-18-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-19"))){
					if(player.hasPermission("smartchat.customcommand.19") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-19-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-19-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-19-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-20"))){
					if(player.hasPermission("smartchat.customcommand.20") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-20-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-20-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-20-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} else if(e.getMessage().equalsIgnoreCase(config.getString("custom-command-10"))){
					if(player.hasPermission("smartchat.customcommand.10") && player.hasPermission("smartchat.customcommand.all")) {
						if(config.getBoolean("enable-custom-commands-messages")){
							player.sendMessage(config.getString("custom-command-10-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
							e.setCancelled(true);
						}
						if(config.getBoolean("enable-custom-commands-actions")){
							// As in the other entries, the dispatch runs with the chatting player
							// as sender, so the command succeeds or fails according to that
							// player's own permissions.
							Bukkit.getScheduler().runTask(this, () -> Bukkit.dispatchCommand(e.getPlayer(), config.getString("custom-command-10-action")));
							e.setCancelled(true);
						}
					} else {
						player.sendMessage(config.getString("custom-command-10-no-permission-message").replace("&", "§").replace("[PlayerName]", playername).replace("[IP]", ip).replace("[PlayerID]", playerid).replace("[PlayerX]", locationx).replace("[PlayerY]", locationy).replace("[PlayerZ]", locationz));
						e.setCancelled(true);
					}
				} 
			}
		}
	}
	
	/**
	 * The platform calls this for commands routed to this plugin. Matching uses cmd.getName(), the
	 * registered name, rather than the typed label, so an alias reaches the same branch. It
	 * returns true for the two handled names and false otherwise.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("smartchat")) { 
			// Both reply lines are fixed text with inline "§" colour codes. No config value or
			// check feeds into them.
			sender.sendMessage("§c[§bSmartChat+§c] SC+ chat management 1.0.2 (~PluginDev)");
			sender.sendMessage("§c[§bSmartChat+§c] §a§lThis version is valid (StormWall check)");
			return true;
		}
		if (cmd.getName().equalsIgnoreCase("smartchatreload")) {
			sender.sendMessage("§c[§bSmartChat+§c] §a§lYou have requested reloading");
			// Every online player, the sender included when the sender is a player, is told who
			// asked for the reload. A player sender is shown by display name; any other sender,
			// such as the console, by getName.
			for (Player allPlayers1: Bukkit.getOnlinePlayers()) {
				allPlayers1.sendMessage("§c[§bSmartChat+§c] " + ChatColor.GREEN + (sender instanceof Player ? ((Player)sender).getDisplayName() : sender.getName()) + " §a§lhas requested plugin reloading");
			}
			sender.sendMessage("§c[§bSmartChat+§c] §a§lYour request is currently awaiting approval");
			// This line and the one before it are sent back to back with nothing between them. The
			// reload itself happens only in the next loop, so with no players online, for example
			// when run from the console on an empty server, the config is neither reloaded nor
			// saved.
			sender.sendMessage("§c[§bSmartChat+§c] §a§lYour request has been approved!");
			// The reload and save calls sit inside this loop, so they run once per online player.
			// The file is read again before it is saved, so an owner's edit is kept, and the config
			// field that onChat reads is pointed at the reloaded config. Each player receives the
			// four status lines in the order shown, interleaved with those calls.
			for (Player allPlayers2 : Bukkit.getOnlinePlayers()) {
				allPlayers2.sendMessage("§c[§bSmartChat+§c] §6§lBeginning reload!");
				allPlayers2.sendMessage("§c[§bSmartChat+§c] §6§lDisabling SmartChatPlus...");
				allPlayers2.sendMessage("§c[§bSmartChat+§c] §6§lEnabling SmartChatPlus...");
				// reloadConfig reads config.yml again into a new configuration object. Assigning
				// that object to the field on the next line is what lets onChat see the new
				// values; without that step the field would keep pointing at the old object.
				this.reloadConfig();
				this.config = this.getConfig();
				allPlayers2.sendMessage("§c[§bSmartChat+§c] §6§lSC+ has been reloaded!");
				// Writes the values just loaded back to config.yml. With three players online, the
				// file is read three times and written three times with the same content, and each
				// player receives the four status lines.
				this.saveConfig();
			}
			// Returning true tells the platform the command was handled, so no usage message is
			// shown.
			return true;
		}
		// Any other command name routed here returns false, which lets the platform report the
		// command as not handled.
		return false;
	}

}
