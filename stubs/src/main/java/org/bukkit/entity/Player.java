// Stand-in for Bukkit's Player, on a new offline-mode server.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final InetSocketAddress address;

	public Player(String name, boolean op, String ip) {
		super(name, op);
		address = new InetSocketAddress(ip, 0);
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes());
	}

	/**
	 * A String here, where Bukkit returns the GameMode enum.
	 */
	public String getGameMode() {
		return "SURVIVAL";
	}

	public boolean isWhitelisted() {
		return false;
	}

	public InetSocketAddress getAddress() {
		return address;
	}

}
