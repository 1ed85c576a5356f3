/*
 * Hides every player listed in Main.vanish from each newly joining player, since earlier
 * hidePlayer calls reached only players online at that time.
 */
package me.telvizo.vanish.Listeners;

import me.telvizo.vanish.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{

	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();
		for(Player v : Main.vanish){
			p.hidePlayer(v);
		}
	}
	
}
