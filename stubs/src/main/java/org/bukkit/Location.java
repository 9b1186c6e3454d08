// Stand-in of the Bukkit API: a place in a world, which the stand-in server does not model.
package org.bukkit;

public class Location {
}
