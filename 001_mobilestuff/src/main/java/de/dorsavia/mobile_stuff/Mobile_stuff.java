package de.dorsavia.mobile_stuff;

import de.dorsavia.mobile_stuff.cmds.enderchest;
import de.dorsavia.mobile_stuff.cmds.help;
import de.dorsavia.mobile_stuff.cmds.workbench;

import org.bukkit.plugin.java.JavaPlugin;

public class Mobile_stuff extends JavaPlugin {
    private static Mobile_stuff plugin;

    /**
     * Null until onEnable has run, because the field is only assigned there.
     */
    public static Mobile_stuff getPlugin(){
        return plugin;
    }
    @Override
    public void onEnable() {
        plugin = this;
        // Each name must be declared in plugin.yml, otherwise getCommand returns null and enabling
        // fails here.
        this.getCommand("mobilestuff").setExecutor(new help());
        this.getCommand("workbench").setExecutor(new workbench());
         this.getCommand("enderchest").setExecutor(new enderchest());
        System.out.println("[Mobile stuff] Mobile stuff has been activated!");
    }

    @Override
    public void onDisable() {
        System.out.println("[Mobile stuff] Mobile stuff was disabled!");
    }

    @Override
    public void onLoad() {
        System.out.println("[Mobile stuff] was reloaded!");
    }
}
