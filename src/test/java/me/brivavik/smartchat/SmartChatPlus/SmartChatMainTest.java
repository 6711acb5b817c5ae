/*
 * Each test writes an owner's config.yml into a fresh temporary server folder when it needs one,
 * runs StandInServer on the compiled plug-in in target/classes with player specs and input lines,
 * and then checks the captured console text. In that text "[to Name] " marks a message sent to a
 * player, "<Name> " marks a chat line that was delivered, and "[SmartChatPlus] " marks a log line.
 * Player specs are separated by spaces and take the form Name[@x,y,z][:node,...], which sets the
 * player's position and permission nodes.
 */
package me.brivavik.smartchat.SmartChatPlus;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in into the stand-in server as a server owner would, and plays players' lines. */
class SmartChatMainTest {

	/**
	 * The custom-command tests look for this line to tell whether a command's action ran, as well
	 * as for the reply sent to the player.
	 */
	private static final String INFO = "[to Steve] §c[§bSmartChat+§c] SC+ chat management 1.0.2 (~PluginDev)";

	/**
	 * JUnit gives each test its own empty folder, so a run finds no owner config unless the test
	 * writes one.
	 */
	@TempDir
	Path server;

	private Path configFile() {
		// This must match the path StandInServer builds from the name in plugin.yml,
		// plugins/<name>/config.yml.
		return server.resolve("plugins/SmartChatPlus/config.yml");
	}

	/** Runs the server with an owner's config.yml (none when null) over the jar's defaults. */
	private String run(String ownerConfig, String players, String... lines) throws Exception {
		// With null the file is never created, so only the defaults in the plug-in's own
		// config.yml apply.
		if (ownerConfig != null) {
			Files.createDirectories(configFile().getParent());
			Files.writeString(configFile(), ownerConfig);
		}
		return run(players, new BufferedReader(new StringReader(String.join("\n", lines))));
	}

	private String run(String players, BufferedReader input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A URLClassLoader can load a directory as well as a jar, so plugin.yml and config.yml are
		// found directly in target/classes.
		StandInServer.run(new File("target/classes"), server.toFile(), players.split(" "), input,
				new PrintStream(out, true, UTF_8));
		// StandInServer.run returns only after the input ends and onDisable has run, so this holds
		// the whole session.
		return out.toString(UTF_8);
	}

	/** The line gets the reply and is not delivered. */
	private void assertBlocked(String ownerConfig, String line, String reply) throws Exception {
		String out = run(ownerConfig, "Steve", line);
		// The trailing newline makes the reply count only if it is the complete line.
		assertTrue(out.contains("[to Steve] " + reply + "\n"));
		// StandInServer prints "<Name> text" only for chat events left uncancelled, so its absence
		// shows the line was stopped.
		assertFalse(out.contains("<Steve>"));
	}

	@Test
	void enableLogsBannerAndFiltersChatFromThenOn() throws Exception {
		String out = run(null, "Steve", "Steve hack");
		assertTrue(out.startsWith("[SmartChatPlus] -----------------------------------------------\n"
				+ "[SmartChatPlus] [SmartChat+] Beginning enable...\n"));
		assertTrue(out.contains("[to Steve] §cNo talk of hacks or cheats, Steve.\n"));
	}

	@Test
	void disableLogsItsLines() throws Exception {
		// With no input lines, the output ends with the lines logged by onDisable.
		assertTrue(run(null, "Steve").endsWith("[SmartChatPlus] SmartChatPlus has been disabled.\n"
				+ "[SmartChatPlus] Last StormWall registered key is now longer valid.\n"
				+ "[SmartChatPlus] --------------------------------------------\n"));
	}

	@Test
	void smartchatCommandSendsInfoLines() throws Exception {
		String out = run(null, "Steve", "Steve /smartchat", "/smartchat");
		assertTrue(out.contains(INFO + "\n[to Steve] §c[§bSmartChat+§c] §a§lThis version is valid (StormWall check)\n"));
		// The bare "/smartchat" line runs at the console, whose messages print without a "[to
		// Name] " prefix, so the same info text appears unprefixed.
		assertTrue(out.contains("\n" + INFO.substring("[to Steve] ".length()) + "\n"));
	}

	@Test
	void helpCommandFillsPlaceholders() throws Exception {
		// Alex is second in the player list, so his entity id is 2; his coordinates print as
		// doubles, so 64 becomes 64.0; every player's address is the loopback address 127.0.0.1.
		String out = run(null, "Steve Alex@64,70.5,-12", "Alex !HELP");
		assertTrue(out.contains("[to Alex] §6Hello Alex! You are player 2 from 127.0.0.1, at 64.0 70.5 -12.0.\n"));
		assertFalse(out.contains("<Alex>"));
	}

	@Test
	void keywordIsBlocked() throws Exception {
		assertBlocked(null, "Steve no che@ting", "§cNo talk of hacks or cheats, Steve.");
	}

	@Test
	void domainIsBlocked() throws Exception {
		assertBlocked(null, "Steve join play.example.net", "§cNo advertising, Steve.");
	}

	@Test
	void symbolIsBlockedWhenSwitchedOn() throws Exception {
		assertBlocked("block-suspicious-symbols: true\n", "Steve hi :)", "§cThat symbol is not allowed in chat.");
	}

	@Test
	void cyrillicIsBlockedWhenSwitchedOn() throws Exception {
		assertBlocked("ascii-protect: true\n", "Steve привет", "§cPlease write in English.");
	}

	@Test
	void digitIsBlockedWhenSwitchedOn() throws Exception {
		assertBlocked("block-numbers: true\n", "Steve 42", "§cNumbers are not allowed in chat.");
	}

	@Test
	void swearWordsAreMaskedWholeAndDelivered() throws Exception {
		// Both words are masked while the comma and space between them stay, and the line is still
		// delivered.
		assertTrue(run(null, "Steve", "Steve you fukc, shit").contains("<Steve> you @#&%, @#&%\n"));
	}

	@Test
	void plainChatIsDeliveredUnchanged() throws Exception {
		String out = run(null, "Steve", "Steve hello there");
		// The leading newline ensures "<Steve>" begins a line.
		assertTrue(out.contains("\n<Steve> hello there\n"));
		assertFalse(out.contains("[to Steve]"));
	}

	@Test
	void customCommandSendsMessageAndRunsActionAsPlayer() throws Exception {
		// Steve holds both nodes and Alex holds none; the upper-case "!ONE" and lower-case "!one"
		// are expected to be treated as the same command.
		String out = run(null, "Steve:smartchat.customcommand.all,smartchat.customcommand.1 Alex", "Steve !ONE", "Alex !one");
		assertTrue(out.contains("[to Steve] §aCustom command 1, Steve.\n" + INFO + "\n"));
		assertTrue(out.contains("[to Alex] §cYou may not use custom command 1.\n"));
		// No "<" anywhere means neither line was delivered as chat.
		assertFalse(out.contains("<"));
	}

	@Test
	void customCommandNeedsBothNodes() throws Exception {
		// Steve has only the node for command 2, and Alex has the general node plus the node for
		// command 1, so neither holds both nodes that command 2 needs.
		String out = run(null, "Steve:smartchat.customcommand.2 Alex:smartchat.customcommand.all,smartchat.customcommand.1",
				"Steve !two", "Alex !two");
		assertTrue(out.contains("[to Steve] §cYou may not use custom command 2.\n"));
		assertTrue(out.contains("[to Alex] §cYou may not use custom command 2.\n"));
		assertFalse(out.contains("Custom command 2"));
	}

	@Test
	void messagesAndActionsSwitchesEachDecideTheirPart() throws Exception {
		String players = "Steve:smartchat.customcommand.all,smartchat.customcommand.3";
		// All three runs share one server folder, and each call overwrites config.yml, so only
		// that run's switch applies.
		String out = run("enable-custom-commands-messages: false\n", players, "Steve !three");
		assertTrue(out.contains(INFO) && !out.contains("Custom command 3") && !out.contains("<Steve>"));
		out = run("enable-custom-commands-actions: false\n", players, "Steve !three");
		assertTrue(!out.contains(INFO) && out.contains("Custom command 3") && !out.contains("<Steve>"));
		out = run("enable-custom-commands-messages: false\nenable-custom-commands-actions: false\n", players, "Steve !three");
		assertTrue(!out.contains(INFO) && !out.contains("Custom command 3") && out.contains("<Steve> !three\n"));
	}

	@Test
	void switchedOffGroupsLetLinesPass() throws Exception {
		String out = run("anti-swear: false\nenable-custom-commands: false\n",
				"Steve:smartchat.customcommand.all,smartchat.customcommand.1", "Steve :) 42 привет ez", "Steve !one");
		assertTrue(out.contains("<Steve> :) 42 привет ez\n<Steve> !one\n"));
		assertFalse(out.contains("[to Steve]"));
	}

	@Test
	void severalGroupsAnswerOneLine() throws Exception {
		// Because the three replies are checked as one string, the order keyword, domain, symbol
		// is fixed as well.
		String out = run("block-suspicious-symbols: true\n", "Steve", "Steve h@x at a.com");
		assertTrue(out.contains("[to Steve] §cNo talk of hacks or cheats, Steve.\n[to Steve] §cNo advertising, Steve.\n"
				+ "[to Steve] §cThat symbol is not allowed in chat.\n"));
		assertFalse(out.contains("<Steve>"));
	}

	@Test
	void reloadKeepsOwnersEditAndChatFollowsIt() throws Exception {
		BufferedReader input = new BufferedReader(new StringReader("Steve hack\nSteve /smartchatreload\nSteve hack\n/smartchatreload")) {
			private int lines;

			@Override
			public String readLine() throws IOException {
				// The second readLine call happens after the first "Steve hack" has been handled
				// and before the reload command is read, so the edit lands between them.
				if (++lines == 2) {
					Files.createDirectories(configFile().getParent());
					Files.writeString(configFile(), "blocked-message-1: '&eNew text for [PlayerName]'\n");
				}
				return super.readLine();
			}
		};
		String out = run("Steve Alex", input);
		assertTrue(out.contains("[to Steve] §cNo talk of hacks or cheats, Steve.\n"
				+ "[to Steve] §c[§bSmartChat+§c] §a§lYou have requested reloading\n"));
		assertTrue(out.contains("[to Alex] §c[§bSmartChat+§c] §aSteve §a§lhas requested plugin reloading\n"));
		assertTrue(out.contains("[to Alex] §c[§bSmartChat+§c] §6§lSC+ has been reloaded!\n"));
		// The second "hack" gets the edited text, with &e turned into §e and [PlayerName] filled
		// in.
		assertTrue(out.contains("§6§lSC+ has been reloaded!\n[to Steve] §eNew text for Steve\n"));
		// The reload must leave the owner's edit on disk rather than overwrite it.
		assertTrue(Files.readString(configFile()).contains("New text for [PlayerName]"));
		// The last input line is typed at the console, so the notice names CONSOLE.
		assertTrue(out.contains("[to Alex] §c[§bSmartChat+§c] §aCONSOLE §a§lhas requested plugin reloading\n"));
	}
}
