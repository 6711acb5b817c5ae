// Stand-in for the game server's API, not the real one: an online player. What the player receives
// is printed to the server's console as "[to Name] text".
package org.bukkit.entity;

import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final int entityId;
	private final Location location;
	private final Set<String> permissions;
	private final PrintStream console;

	public Player(String name, int entityId, Location location, Set<String> permissions, PrintStream console) {
		this.name = name;
		this.entityId = entityId;
		this.location = location;
		this.permissions = permissions;
		this.console = console;
	}

	public String getDisplayName() {
		return name;
	}

	@Override
	public String getName() {
		return name;
	}

	/** Players of the stand-in server all connect from this machine. */
	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
	}

	public Location getLocation() {
		return location;
	}

	public int getEntityId() {
		return entityId;
	}

	/** True only for the nodes the player was given. */
	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	@Override
	public void sendMessage(String message) {
		console.println("[to " + name + "] " + message);
	}
}
