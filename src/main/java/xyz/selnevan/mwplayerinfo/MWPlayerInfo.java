/*
 * Plugin entry point: on enable it stores itself in a static field and checks the remote version
 * once on the server thread. It then registers the join listener and the playerinfo command
 * executor. getInstance lets the listener and the updater reach the plugin. It returns null until
 * onEnable runs.
 */
package xyz.selnevan.mwplayerinfo;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import xyz.selnevan.mwplayerinfo.commands.CMD_PlayerInfo;
import xyz.selnevan.mwplayerinfo.events.PlayerJoinE;
import xyz.selnevan.mwplayerinfo.manager.MWUpdater;

public class MWPlayerInfo extends JavaPlugin {

	CommandSender consoleSender = Bukkit.getConsoleSender();

    PluginManager manager = Bukkit.getPluginManager();

    
    private static MWPlayerInfo instance;
	
    /*
     * Main Class
     */
    
    
	@Override
	public void onEnable() {
		
		// Set first, because the updater below reads the plugin name and version through
		// getInstance.
		instance = this;
		
		try {
			if (MWUpdater.needUpdate()) {
				consoleSender.sendMessage("§6This version is outdated please enter here to update https://plugins.example/plugins/plugin?id=" + MWUpdater.getPluginDataWeb().get("id"));
			}
        } catch (Exception e) {
        	e.printStackTrace();
        }
		
    	manager.registerEvents(new PlayerJoinE(), this);
    	
    	getCommand("playerinfo").setExecutor(new CMD_PlayerInfo());
		
	}
	
	
	
	
	
	
	
	
	
	@Override
	public void onDisable() {
		
	}

	
	
	public static MWPlayerInfo getInstance() {
		return instance;
	}
	
}
