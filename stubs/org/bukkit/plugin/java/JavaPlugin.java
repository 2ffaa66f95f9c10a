// Stand-in for the Bukkit API: the base of a plugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	public Logger getLogger() {
		return Logger.getLogger(getDescription().getName());
	}

	public PluginDescriptionFile getDescription() {
		// Re-reads plugin.yml on every call; Bukkit caches it.
		return new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		return false;
	}
}
