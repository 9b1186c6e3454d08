// Stand-in of the Bukkit API: the server console as a command sender.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
}
