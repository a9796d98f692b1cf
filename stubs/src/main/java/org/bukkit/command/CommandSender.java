// Stand-in for Bukkit's CommandSender: it prints its messages.
package org.bukkit.command;

public class CommandSender {

	private final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	/**
	 * Fixed at creation, where Bukkit's setOp can change it.
	 */
	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

}
