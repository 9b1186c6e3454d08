// Stand-in of the Bukkit API: a plug-in, which runs its own commands unless another executor is set.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
    void reloadConfig();
}
