// Stand-in of the Bukkit API: a player who prints what they get. An operator holds every
// permission, any other player none.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {
    private final String name;
    private final Inventory enderChest = () -> "Ender Chest";
    private boolean op;

    public Player(String name) {
        this.name = name;
    }

    public void setOp(boolean value) {
        op = value;
    }

    public boolean hasPermission(String name) {
        return op;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void openWorkbench(Location location, boolean force) {
        openInventory(() -> "Crafting");
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public void openInventory(Inventory inventory) {
        sendMessage("opens " + inventory.getTitle());
    }
}
