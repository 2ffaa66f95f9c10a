// Stand-in for the Bukkit API: chat formatting codes.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), AQUA('b'), GREEN('a'), RED('c'), UNDERLINE('n'), YELLOW('e'), BOLD('l'),
	BLUE('9');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
