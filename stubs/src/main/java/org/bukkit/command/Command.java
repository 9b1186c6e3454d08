// Stand-in of the Bukkit API: a command that plugin.yml declares, run by its executor.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public class Command {
    private final String name;
    private CommandExecutor executor;

    // The owning plug-in is the executor until another one is set.
    public Command(String name, Plugin owner) {
        this.name = name;
        this.executor = owner;
    }

    public String getName() {
        return name;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        return executor.onCommand(sender, this, label, args);
    }
}
