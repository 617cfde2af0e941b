// Stand-in for a Bukkit server, which is not rebuilt here.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	Properties yml = new Properties();
	JavaPlugin plugin;
	List<Listener> listeners = new ArrayList<>();
	Map<String, Player> players = new HashMap<>();

	public Server() throws Exception {
		yml.load(getClass().getResourceAsStream("/plugin.yml"));
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Player join(String name, boolean op) {
		Player player = new Player(name, op);
		players.put(name, player);
		return player;
	}

	public Player getPlayer(String name) {
		return players.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		boolean done = plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		if (!done) {
			sender.sendMessage(yml.getProperty("usage").replace("<command>", words[0]));
		}
		return done;
	}

	public void kill(Player player) throws Exception {
		player.getActivePotionEffects().forEach(effect -> player.removePotionEffect(effect.getType()));
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					// Each @EventHandler method gets the death event whatever type it declares,
					// whereas Bukkit passes an event only to handlers declaring that type.
					method.invoke(listener, new PlayerDeathEvent(player));
				}
			}
		}
	}

	public void stop() {
		plugin.onDisable();
	}
}
