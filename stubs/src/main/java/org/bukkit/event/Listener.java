// Stand-in for the game server's API, not the real one: a class with @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
