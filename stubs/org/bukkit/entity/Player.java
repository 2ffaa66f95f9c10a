// Stand-in for the Bukkit API: a player, printing what it is sent and where it moves.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private Location location;

	public Player(String name, Location location, Set<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions = permissions;
	}

	/**
	 * Only listed names count; Bukkit also grants op and default permissions.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public Location getLocation() {
		return location;
	}

	public void teleport(Location location) {
		this.location = location;
		System.out.println(name + " teleported to " + location);
	}

	public String getDisplayName() {
		return name;
	}
}
