// Stand-in for the Bukkit API: a place.
package org.bukkit;

public record Location(double x, double y, double z) {
}
