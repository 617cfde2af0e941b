/*
 * Toggles a set of long-lasting potion effects on a player through the superman command, keeping
 * each player's on/off state in a shared map. The command handler reads and flips that map for the
 * sender or a named online player, calling GivePowers to switch on and clearing effects to switch
 * off. The death handler marks the dead player as off.
 */
package fr.meldavex.SuperMan;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class SuperMan extends JavaPlugin implements Listener{

	
	/**
	 * Entries are never removed, and a missing key counts as off.
	 */
	public Map<Player, Boolean> isSuperman = new HashMap<Player, Boolean>();
	
	@Override
	public void onEnable() {
		
		getLogger().info("SuperMan by sample_dev activated!");
		// Registering the plugin as its own listener is what lets playerDeath run; without it a
		// player who died would stay marked as on.
		getServer().getPluginManager().registerEvents(this, this);

	}
	
	@Override
	public void onDisable() {
		
		getLogger().info("SuperMan by sample_dev disactivated!");

		
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

	
	//Superman on/off
	
	if (cmd.getName().equalsIgnoreCase("superman")){
		// The same permission covers toggling oneself and toggling another player.
		if (sender.hasPermission("superman.use")){
		   if (args.length == 0 && sender instanceof Player){
			   Player target = (Player) sender;
				if (isSuperman.containsKey(target)){
					if (isSuperman.get(target) == false){
						GivePowers(target);
						target.sendMessage("§8superpowers ON!");
						isSuperman.put(target, true);
						return true;
					}else{
						// Switching off removes every active effect, including ones not added by
						// GivePowers.
						for (PotionEffect effect : target.getActivePotionEffects()) {
						    target.removePotionEffect(effect.getType());
						}
						target.sendMessage("§8superpowers OFF!");
						isSuperman.put(target, false);
						return true;
					}
				}else{
					GivePowers(target);
					target.sendMessage("§8superpowers ON!");
					isSuperman.put(target, true);
					return true;
				}
			}else if (args.length == 1){
				// An unknown or offline name gives null, so the usage is shown.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if (target == null){
					return false;
				}
				if (isSuperman.containsKey(target)){
					if (isSuperman.get(target) == false){
						GivePowers(target);
						target.sendMessage("§8superpowers ON!");
						sender.sendMessage(target.getName() + " §8superpowers ON!");
						isSuperman.put(target, true);
						return true;
					}else{
						for (PotionEffect effect : target.getActivePotionEffects()) {
						    target.removePotionEffect(effect.getType());
						}
						target.sendMessage("§8superpowers OFF!");
						sender.sendMessage(target.getName() + " §8superpowers OFF!");
						isSuperman.put(target, false);
						return true;
					}
				}else{
					GivePowers(target);
					target.sendMessage("§8superpowers ON!");
					sender.sendMessage(target.getName() + " §8superpowers ON!");
					isSuperman.put(target, true);
					return true;
				}
			}
		}
	}
		// Returning false makes Bukkit show the command's usage. This happens without permission
		// or a target player, or with two or more arguments.
		return false;
	}
	
	//SuperPowers
	
	public void GivePowers(Player player){
		
		// Durations are in ticks: 10000000 at 20 per second is about 5.8 days. Amplifiers start at
		// zero, so 2 gives level III and the health boost's 5 gives level VI.
		player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 10000000, 2));
		player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10000000, 2));
		player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000000, 2));
		player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 10000000, 5));
		player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 10000000, 2));
		player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 10000000, 2));
		player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 10000000, 2));
		player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 10000000, 2));

	}	
	
	//Mort
	
	@EventHandler
	public void playerDeath(PlayerDeathEvent event){
		Player target = event.getEntity();
		// This handler removes no effects itself, and the next command takes the ON branch.
		isSuperman.put(target, false);
		target.sendMessage("§8superpowers OFF!");
	}
}
