// Stand-in for the game server's API, not the real one: whoever runs a command.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();
}
