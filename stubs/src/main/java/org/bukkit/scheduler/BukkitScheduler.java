// Stand-in for the game server's API, not the real one: holds the tasks a plug-in hands to the
// main thread, which the server runs at its next tick.
package org.bukkit.scheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();

	/** Queues the task, from any thread, to run on the main thread. */
	public void runTask(JavaPlugin plugin, Runnable task) {
		tasks.add(task);
	}

	/** The server's tick, on the main thread: runs the queued tasks in the order queued. */
	public void runQueuedTasks() {
		for (Runnable task; (task = tasks.poll()) != null;) {
			task.run();
		}
	}
}
