/*
 * Handles a Bukkit command by sending a player holding the help permission a formatted list of the
 * workbench and enderchest commands, and a refusal message to any other player.
 */
package de.dorsavia.mobile_stuff.cmds;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class help implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
            // Non-player senders, such as the console, get no output at all.
            if(sender instanceof Player){
                Player p = (Player) sender;
                if (p.hasPermission("p.ms.help")){
                    // The § codes are Minecraft colour codes, and empty messages act as spacer
                    // lines.
                    p.sendMessage("§8 ~~~~~~~~~~");
                    p.sendMessage("");
                    p.sendMessage(" §b*Mobile stuff*");
                    p.sendMessage("");
                    p.sendMessage(" §a/workbench §8- §3to open the workbench");
                    p.sendMessage(" §a/enderchest §8- §3to open the enderchest");
                    p.sendMessage("");
                    p.sendMessage("§8 ~~~~~~~~~~");
                }else {
                    p.sendMessage("§cYou have no rights to this command!");
                }
            }
        // Returning true in every case stops Bukkit from printing the command's usage text.
        return true;
    }
}
