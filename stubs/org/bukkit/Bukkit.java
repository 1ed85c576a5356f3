// Stand-in for Bukkit's Bukkit and, in main(), for a Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;

import me.telvizo.vanish.Main;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static final Map<String, Player> online = new LinkedHashMap<String, Player>();
	private static PluginManager pluginManager;

	public static CommandSender getConsoleSender(){
		return System.out::println;
	}

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	public static Collection<Player> getOnlinePlayers(){
		return online.values();
	}

	/**
	 * Bukkit has no main; here each input line either joins a player ("join a op") or runs a
	 * command as one ("a /vanish on").
	 */
	public static void main(String[] args) throws Exception{
		online.clear();
		pluginManager = new PluginManager();
		Main plugin = new Main();
		plugin.onEnable();
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()){
			String[] w = in.nextLine().split(" +/?");
			if(w[0].equals("join")){
				Player p = new Player(w[1], w.length > 2 && w[2].equals("op"));
				online.put(w[1], p);
				pluginManager.callEvent(new PlayerJoinEvent(p));
			}else if(w.length > 1){
				plugin.getCommand(w[1]).execute(online.get(w[0]), w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
	}
}
