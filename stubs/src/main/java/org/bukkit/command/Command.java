// Stand-in for the game server's API, not the real one: a command as the plug-in declared it.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
