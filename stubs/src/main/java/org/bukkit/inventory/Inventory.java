// Stand-in of the Bukkit API: an inventory, known by its title only.
package org.bukkit.inventory;

public interface Inventory {
    String getTitle();
}
