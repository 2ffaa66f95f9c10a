/*
 * Bukkit plugin that teleports players on the tp, tphelp and tphelpadmin commands. onEnable stores
 * the instance in a static field and keeps the logger that onDisable reuses. All three commands
 * are handled in onCommand by comparing the typed label, and only players are served. tp either
 * moves the sender to one named player or moves one named player to another.
 */
package org.valralix.simplyteleport;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class simplyteleport extends JavaPlugin {
	/**
	 * Set in onEnable, so it stays null until the plugin is enabled.
	 */
	public static simplyteleport plugin;
	/**
	 * Assigned in onEnable; onDisable uses it without a null check.
	 */
	Logger log;

	public void onEnable() {
		plugin = this;
		log = this.getLogger();
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info(pdfFile.getName() + " Version " + pdfFile.getVersion()
				+ " Has Been Enabled!");
		log.info("SimplyTeleport!");
	}

	public void onDisable() {
		log.info(this.getDescription().getName() + " Has Been Disabled!");

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,
			String commandLabel, String[] args) {
		// The pattern binds player; for console or command-block senders false is returned, which
		// makes Bukkit show the command's usage text.
		if (!(sender instanceof Player player)) {
			return false;
		}

		// Separate if blocks match on the label the sender typed, ignoring case, rather than on
		// cmd.getName().
		if (commandLabel.equalsIgnoreCase("tphelpadmin")) {
			// Without this permission nothing is sent, yet true is still returned.
			if (player.hasPermission("simplyteleport.tphelpadmin")) {
				player.sendMessage(ChatColor.GOLD + "SimplyTeleport OP Help");
				player.sendMessage(ChatColor.GOLD + "Commands:");
				player.sendMessage(ChatColor.AQUA
						+ "   1. /tp <player>\t\t" + ChatColor.GREEN
						+ "- Tp to a player e.g /tp exampleplayer");
				player.sendMessage(ChatColor.AQUA
						+ "   2. /tp <player1> <player2>\t\t"
						+ ChatColor.GREEN
						+ "- Tp player1 to player2, e.g /tp alex tom");
				player.sendMessage(ChatColor.GOLD + "Permissions:");
				player.sendMessage(ChatColor.AQUA
						+ "   1. simplyteleport.*\t\t" + ChatColor.GREEN
						+ "- Gives access to ALL simplyteleport commands");
				player.sendMessage(ChatColor.AQUA
						+ "   2. simplyteleport.user\t\t"
						+ ChatColor.GREEN
						+ "- Gives access to recomended user simplyteleport commands.Look at project page");
				player.sendMessage(ChatColor.GOLD
						+ "Look on project page for single permissions");
				player.sendMessage("");
				player.sendMessage(ChatColor.RED + "-" + ChatColor.UNDERLINE
						+ "INFO:");
				player.sendMessage(ChatColor.YELLOW
						+ "You are running simplyteleport version "
						+ ChatColor.GOLD + this.getDescription().getVersion());
				player.sendMessage(ChatColor.YELLOW
						+ "You are running bukkit version " + ChatColor.GOLD
						+ Bukkit.getVersion());
				player.sendMessage(ChatColor.YELLOW + "Plugin developed by"
						+ ChatColor.GOLD
						+ "exampleplayer. Based off of ExampleDev's SimpleTP");
			}
		}
		// Unlike the admin help, this listing needs no permission.
		if (commandLabel.equalsIgnoreCase("tphelp")) {
			player.sendMessage(ChatColor.GOLD + "SimplyTeleport Help");
			player.sendMessage(ChatColor.GOLD + "Commands:");
			player.sendMessage(ChatColor.AQUA + "	1. /tp <player>\t\t"
					+ ChatColor.GREEN
					+ "- Tp to a player e.g /tp exampleplayer");
			player.sendMessage(ChatColor.AQUA
					+ "	2. /tp <player1> <player2>\t\t" + ChatColor.GREEN
					+ "- Teleport player1 to player2, e.g /tp exampleplayer notch");
		}

		if (commandLabel.equalsIgnoreCase("tp")) {

			// A sender lacking simplyteleport.tp gets no reply at all.
			if (player.hasPermission("simplyteleport.tp")) {

				// if no argument is passed
				if (args.length == 0) {
					player.sendMessage(ChatColor.RED
							+ "Use /tphelp to get help with this plugin.");
					// if one argument is passed
				} else if (args.length == 1) {
					// player to tp to
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					// getPlayer looks among online players and yields null when none matches
					// args[0].
					if (targetPlayer == null) {
						player.sendMessage(ChatColor.BOLD
								+ "Player is not found, or is not online");
					} else {
						player.teleport(targetPlayer.getLocation());
						player.sendMessage(ChatColor.GOLD
								+ "You Have been teleported to " + ChatColor.GOLD
								+ targetPlayer.getDisplayName());
					}
					// if two arguments are passed
				} else if (args.length == 2) {
					// player that is moved
					Player targetPlayer = player.getServer().getPlayer(args[0]);
					// player that is moved to
					Player destinationPlayer = player.getServer().getPlayer(args[1]);
					// If either name fails to resolve, the same message is sent and no one is
					// moved.
					if (targetPlayer == null || destinationPlayer == null) {
						player.sendMessage(ChatColor.BOLD
								+ "Player is not found, or is not online");
					} else {
						// For example, /tp alex tom moves alex to tom's current location.
						targetPlayer.teleport(destinationPlayer.getLocation());
						targetPlayer.sendMessage(ChatColor.BLUE
								+ "You Have been teleported to " + ChatColor.BLUE
								+ destinationPlayer.getDisplayName());
						// The sender is told as well, even when the sender was neither player.
						player.sendMessage(ChatColor.BLUE
								+ "You Have been teleported to " + ChatColor.GOLD
								+ destinationPlayer.getDisplayName());
					}
				} else {
					// Three or more arguments get the not-found message rather than help.
					player.sendMessage(ChatColor.BOLD
							+ "Player is not found, or is not online");
				}
			}
		}

		// Every player command ends here with true, so Bukkit never prints usage for players.
		return true;
	}

}
