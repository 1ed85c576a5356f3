/*
 * Toggles whether the calling player is hidden from every online player, keeping the shared
 * Main.vanish list in step so that JoinListener also hides them from players who join later. With
 * no argument it flips the current state, while "on" or "off" sets the state and reports when
 * nothing changes. Each reply is Main.pr followed by a message string loaded in Main.onEnable, so
 * those fields must be set before the command runs.
 */
package me.telvizo.vanish.Commands;

import me.telvizo.vanish.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCMD implements CommandExecutor {

	
	
	/**
	 * Only a player can run this; for the console it returns false, so the server prints usage.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String s, String args[]){
		
		if(!(sender instanceof Player)){
			return false;
		}
		Player p = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("vanish")){
			
			if(p.hasPermission("CustomVanish.use")){
					
				
				// Membership in Main.vanish is the only record of the state, so hiding goes with
				// add and showing goes with remove; for example, a listed player running /vanish
				// is shown to all and removed.
				if(args.length == 0){
					if(!Main.vanish.contains(p)){
						for(Player all : Bukkit.getOnlinePlayers()){
							all.hidePlayer(p);
						}
						Main.vanish.add(p);
						p.sendMessage(Main.pr+Main.vanishenabled);
						return true;
					}else{
						if(Main.vanish.contains(p)){
							for(Player all : Bukkit.getOnlinePlayers()){
								all.showPlayer(p);
							}
							Main.vanish.remove(p);
							p.sendMessage(Main.pr+Main.vanishdisabled);
							return true;
						}
					}
				}else if(args.length == 1){
					if(args[0].equalsIgnoreCase("on")){
						if(Main.vanish.contains(p)){
							p.sendMessage(Main.pr+Main.alreadyenabled);
						}else if(!Main.vanish.contains(p)){
							for(Player all : Bukkit.getOnlinePlayers()){
								all.hidePlayer(p);
							}
							Main.vanish.add(p);
							p.sendMessage(Main.pr+Main.vanishenabled);
							return true;
						}
					}else if(args[0].equalsIgnoreCase("off")){
						if(!Main.vanish.contains(p)){
							p.sendMessage(Main.pr+Main.alreadydisabled);
						}else if(Main.vanish.contains(p)){
							for(Player all : Bukkit.getOnlinePlayers()){
								all.showPlayer(p);
							}
							Main.vanish.remove(p);
							p.sendMessage(Main.pr+Main.vanishdisabled);
							return true;
						}
					}
					
				}else{
					p.sendMessage("§cUsage: /vanish [on/off]");
				}
				
			}else{
				p.sendMessage(Main.pr+Main.noperm);
			}
			
		}
		
		// Every path past the console check returns true, so for a player the server never prints
		// its own usage text.
		return true;
	}
		
		
		
		
	
	
	
}
