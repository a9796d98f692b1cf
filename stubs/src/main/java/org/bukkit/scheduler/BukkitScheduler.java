// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

public interface BukkitScheduler {

	void runTaskAsynchronously(Object plugin, Runnable task);

}
