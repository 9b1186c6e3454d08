/*
 * Lets players open a crafting table or their ender chest by command, show a help list, or reload
 * the config. On enable the plugin stores itself in a static field, merges config defaults and
 * saves them, and registers itself as executor for three commands. onCommand picks a branch by
 * command name, then by sender type, then by permission. For the workbench and ender chest it
 * sends a message read from config with & colour codes translated, then opens the inventory.
 */
package de.dorsavia.mobile_stuff;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Mobile_stuff extends JavaPlugin implements CommandExecutor{

    /**
     * Set in onEnable, so getPlugin returns null before the plugin is enabled.
     */
    private static Mobile_stuff plugin;

    public static Mobile_stuff getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable(){
        plugin = this;

        // Runs before any command can be used, so the message keys read in onCommand are already
        // present in the saved config.
        loadConfig();
        this.getCommand("mobilestuff").setExecutor(this);
        this.getCommand("workbench").setExecutor(this);
         this.getCommand("enderchest").setExecutor(this);

        //Enabled Message
        System.out.println("[Mobile stuff] Mobile stuff has been activated!");


    }

    @Override
    public void onDisable(){

        //Disabled Message
        System.out.println("[Mobile stuff] Mobile stuff was disabled!");

    }

    @Override
    public void onLoad() {
            System.out.println("[Mobile stuff] was reloaded!");
        }
    public void loadConfig(){

        //Config
        getConfig().options().copyDefaults(true);
        // Writes the merged defaults to disk, so server owners get a file with every message key
        // to edit.
        saveConfig();
    }

    //Commandhandler
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] arg){
        // getName is the registered command name, not the typed label, so aliases take the same
        // branch.
        if(cmd.getName().equalsIgnoreCase("workbench")){
            if(sender instanceof ConsoleCommandSender){
                System.out.println("[Mobile stuff] This command can not be used in the console!");
            }else if(sender instanceof Player){
                Player p = (Player) sender;
                if(p.hasPermission("p.workbench")){
                    String open = getConfig().getString("Config.workbench-open-message");
                    // Turns & codes into Minecraft colour codes, e.g. "&aOpened" becomes green
                    // "Opened".
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', open));
                    // A null location means the player's own location, and force true opens the
                    // crafting grid even with no crafting table block there.
                    p.openWorkbench(null, true);
                }else {
                    String error = getConfig().getString("Config.workbench-error-message");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
                }
            }
        }else if(cmd.getName().equalsIgnoreCase("enderchest")){
            if(sender instanceof ConsoleCommandSender){
                System.out.println("[Mobile stuff] This command can not be used in the console!");
            }else if(sender instanceof Player){
                Player p = (Player) sender;
                if(p.hasPermission("p.enderchest")){
                    String open = getConfig().getString("Config.enderchest-open-message");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', open));
                    // Opens the player's own ender chest inventory, not a copy, so items moved
                    // here stay in it.
                    p.openInventory(p.getEnderChest());
                }else {
                    String error = getConfig().getString("Config.enderchest-error-message");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', error));
                }
            }
        }else if(cmd.getName().equalsIgnoreCase("ms-reload")){
            if(sender instanceof ConsoleCommandSender){
                System.out.println("[Mobile stuff] Mobile stuff was reloaded");
                // Finds the plugin by its registered name, and reloadConfig reads the file again
                // from disk, so edited messages apply to the next command.
                Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("MobileStuff");
                plugin.reloadConfig();
            }else if(sender instanceof Player){
                Player p = (Player) sender;
                if(p.hasPermission("p.ms-reload")){
                    // This reply and the refusal below are fixed in code, not read from config.
                    p.sendMessage("§7~§2Mobile Stuff §awas reloaded§7~");
                    Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("MobileStuff");
                    plugin.reloadConfig();
                }else {
                    p.sendMessage("§cYou have no rights to this command!");
                }
            }
        }else {
            // Any other command name lands here, including mobilestuff, and shows the help list.
            if(sender instanceof ConsoleCommandSender){
                System.out.println("[Mobile stuff] This command can not be used in the console!");
            }else if(sender instanceof Player){
                Player p = (Player) sender;
                if(p.hasPermission("p.ms.help")){
                    p.sendMessage("§8 ~~~~~~~~~~");
                    p.sendMessage("");
                    p.sendMessage(" §b*Mobile stuff*");
                    p.sendMessage("");
                    p.sendMessage(" §a/workbench §8- §3to open the workbench");
                    p.sendMessage(" §a/enderchest §8- §3to open the enderchest");
                    p.sendMessage("");
                    p.sendMessage("§8 ~~~~~~~~~~");
                }else{
                    p.sendMessage("§cYou have no rights to this command!");
                }

            }
        }
        // True tells Bukkit the command was handled, so it sends no usage text.
        return true;
    }
}
