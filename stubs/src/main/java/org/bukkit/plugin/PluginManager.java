// Stand-in of the Bukkit API: finds a loaded plug-in by name.
package org.bukkit.plugin;

public interface PluginManager {
    Plugin getPlugin(String name);
}
