// Stand-in for the Bukkit API: the server, which knows the online players.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Server {
	final Map<String, Player> players = new HashMap<>();

	public String getVersion() {
		return "stand-in";
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}
}
