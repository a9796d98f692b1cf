/*
 * Listens for joins and, for operators only, tells the joining player when the plugin's version
 * differs from the published one.
 */
package xyz.selnevan.mwplayerinfo.events;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import xyz.selnevan.mwplayerinfo.MWPlayerInfo;
import xyz.selnevan.mwplayerinfo.manager.MWUpdater;

public class PlayerJoinE implements Listener{
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		
		// The check runs on every operator join, doing a web request off the main thread.
		if (p.isOp()) {
			// The lambda captures the Player and messages it from the async task. Any failure only
			// prints a stack trace, and the join itself is unaffected.
			Bukkit.getScheduler().runTaskAsynchronously(MWPlayerInfo.getInstance(), () -> {
				try {
					if (MWUpdater.needUpdate()) {
						p.sendMessage("§6This version is outdated please enter here to update https://plugins.example/plugins/plugin?id=" + MWUpdater.getPluginDataWeb().get("id"));
					}
		        } catch (Exception e1) {
		        	e1.printStackTrace();
		        }
			});
            
            
        
		}
		
	}
	

}
