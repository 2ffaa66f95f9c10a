// Stand-in for the Bukkit API: reaches the running server.
package org.bukkit;

public final class Bukkit {
	public static Server server;

	public static String getVersion() {
		return server.getVersion();
	}
}
