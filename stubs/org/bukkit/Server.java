// Stand-in for a Bukkit server: runs the plugin for players typed on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Player> players = new HashMap<>();

	public String getVersion() {
		// Fixed text here; Bukkit returns the running server's version string.
		return "stand-in";
	}

	/**
	 * Exact name, case ignored; Bukkit's getPlayer also matches a name prefix.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Map<String, Map<String, Map<String, Boolean>>>> description = new Yaml()
				.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")))
				.getConstructor().newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			String[] words = input.nextLine().split(" ");
			if (words[0].equals("join")) {
				Set<String> permissions = new HashSet<>();
				for (String permission : Arrays.copyOfRange(words, 5, words.length)) {
					permissions.add(permission);
					Map<String, Map<String, Boolean>> declared = description.get("permissions")
							.get(permission);
					if (declared != null) {
						permissions.addAll(declared.get("children").keySet());
					}
				}
				Location location = new Location(Double.parseDouble(words[2]),
						Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				server.players.put(words[1].toLowerCase(), new Player(words[1], location, permissions));
			} else {
				Player player = server.getPlayer(words[0]);
				String label = words[1].substring(1);
				if (description.get("commands").keySet().stream().anyMatch(label::equalsIgnoreCase)) {
					if (!plugin.onCommand(player, new Command(), label,
							Arrays.copyOfRange(words, 2, words.length))) {
						// Bukkit sends the usage text from plugin.yml instead.
						player.sendMessage("Usage: /" + label);
					}
				} else {
					player.sendMessage("Unknown command: " + label);
				}
			}
		}
		plugin.onDisable();
	}
}
