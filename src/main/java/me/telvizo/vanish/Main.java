/*
 * Serves as the plugin entry point: it loads the message strings from config, turning & colour
 * codes into §, and wires up the vanish command, the join listener and its own quit handler. The
 * static fields are the state shared with VanishCMD and JoinListener: vanish holds the currently
 * hidden players, and the strings are read on every reply.
 */
package me.telvizo.vanish;

import java.util.ArrayList;

import me.telvizo.vanish.Commands.VanishCMD;
import me.telvizo.vanish.Listeners.JoinListener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	
	public static Main plugin; 
	public static String pr;
	public static String noperm;
	public static String vanishenabled;
	public static String vanishdisabled;
	public static String alreadyenabled;
	public static String alreadydisabled;
	/**
	 * Holds Player objects; onQuit drops a leaving player, so that player starts visible after
	 * rejoining.
	 */
	public static ArrayList<Player> vanish = new ArrayList<Player>();
	
	 
	
	public void onEnable(){
		
		Bukkit.getConsoleSender().sendMessage("§8[§eCustomVanish§8] §fby ExampleAuthor");
		Bukkit.getConsoleSender().sendMessage("§eSkype: §fexampleuser");
		
		plugin = this;
		
		// A key missing from the config falls back to the jar's config.yml.
		pr = getConfig().getString("Messages.Prefix").replace('&', '§');
		noperm = getConfig().getString("Messages.No-Permission").replace('&', '§');
		vanishenabled = getConfig().getString("Messages.Vanish-Enabled").replace('&', '§');
		vanishdisabled = getConfig().getString("Messages.Vanish-Disabled").replace('&', '§');
		alreadyenabled = getConfig().getString("Messages.Vanish-Already-Enabled").replace('&', '§');
		alreadydisabled = getConfig().getString("Messages.Vanish-Already-Disabled").replace('&', '§');
		
		// Registers this class itself so that onQuit receives quit events.
		Bukkit.getPluginManager().registerEvents(this, this);
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		getCommand("vanish").setExecutor(new VanishCMD());
		// saveDefaultConfig writes the jar's config.yml to the data folder only when no file
		// exists there yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		
		
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		vanish.remove(e.getPlayer());
	}
}
