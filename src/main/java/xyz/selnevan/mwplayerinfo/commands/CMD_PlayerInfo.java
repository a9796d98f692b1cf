/*
 * Handles /playerinfo for operators only. Given a username, it looks up an online player and
 * prints their name, UUID, game mode, op and whitelist flags and IP address between two divider
 * lines.
 */
package xyz.selnevan.mwplayerinfo.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMD_PlayerInfo implements CommandExecutor{
	

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.isOp()) {
			// No arguments prints the usage line, while an empty first argument prints nothing at
			// all.
			if (args.length < 1) { 
				sender.sendMessage("§cUse: /playerinfo <username>");
			} else if(!args[0].isEmpty())  {
				Player player = Bukkit.getPlayer(args[0]);
				if (player != null) {
					sender.sendMessage("§b§m----------------------------------------");
					sender.sendMessage("§6Username: §a" + player.getName());
					sender.sendMessage("§6UUID: §a"+ player.getUniqueId());
					sender.sendMessage("§6Gamemode: §a"+ player.getGameMode());
					sender.sendMessage("§6OP: §a"+ player.isOp());
					sender.sendMessage("§6Whitelist: §a"+ player.isWhitelisted());
					sender.sendMessage("§6IP: §a"+ player.getAddress().getAddress().getHostAddress());
					sender.sendMessage("§b§m----------------------------------------");
				} else {
					sender.sendMessage("§cThis player is not online.");
				}
				
			}
			
		}  else {
			sender.sendMessage("§4You dont have permission.");
		}
		
		
		// Always returns true, so Bukkit never adds the command's own usage message, even on the
		// error paths.
		return true;
	}


}
