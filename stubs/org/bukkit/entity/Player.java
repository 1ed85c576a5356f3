// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}

	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Every permission check returns the op flag, unlike Bukkit's per-permission checks.
	 */
	public boolean hasPermission(String permission){
		return op;
	}

	public void hidePlayer(Player other){
		if(other != this){
			System.out.println(name + " can't see " + other.name);
		}
	}

	public void showPlayer(Player other){
		if(other != this){
			System.out.println(name + " sees " + other.name);
		}
	}
}
